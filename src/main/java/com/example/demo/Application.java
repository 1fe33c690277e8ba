/*
 * Application entry point that enables vector drawable inflation and installs multidex support. On
 * creation it runs app-wide initialization and then initializes the equalizer preferences
 * singleton.
 */
package com.example.demo;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import org.jetbrains.annotations.NotNull;

import app.equalizer.prefs.EqualizerPrefs;
import app.init.AppInitializer;

import lib.ads.core.BaseApplication;

public class Application extends BaseApplication {
	static {
		// allow vector drawables to be inflated from resources on older platforms
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	@Override
	public void attachBaseContext(@NotNull Context base) {
		super.attachBaseContext(base);
		// Runs after the base context is attached, because multidex installation needs that
		// context to reach the app's files.
		MultiDex.install(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		AppInitializer.initialize(this);
		EqualizerPrefs.INSTANCE.init(getApplicationContext());
	}
}
