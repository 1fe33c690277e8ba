/*
 * Builds the main screen in a fixed order. The activity binding is inflated and set as the
 * content, then the equalizer screen is inflated into its main_content container and themed. Last,
 * a session listener is registered; whenever it fires, it pushes the kept screen views to the
 * notification update.
 */
package com.example.demo;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.example.demo.base.BaseHomeActivity;
import com.example.demo.service.NotificationServiceExt;

import app.callback.ActionCallback;
import app.core.databinding.ActivityMainBinding;
import app.core.databinding.FragmentEqualizerBinding;
import app.equalizer.prefs.EqualizerPrefs;
import app.equalizer.prefs.EqualizerTheme;

import music.effect.sound.equalizer.bass.volume.R;

/**
 * Launcher: the drawer and banner around the equalizer screen, themed from the stored settings,
 * with the now-playing panel fed by the active media session.
 */
public class MainActivity extends BaseHomeActivity {
	private FragmentEqualizerBinding screen;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		ViewGroup content = binding.getRoot().findViewById(R.id.main_content);
		// With attachToParent set to true, the equalizer views go straight into main_content. The
		// binding is kept in a field because the session callback reads its views later.
		screen = FragmentEqualizerBinding.inflate(getLayoutInflater(), content, true);
		// Theming works on the inflated binding, so it must come after inflation; the enabled
		// state passed in is the stored equalizer switch.
		EqualizerTheme.Companion.applyBindingTheme(screen, this, EqualizerPrefs.INSTANCE.isEqualizerEnable());
		NotificationServiceExt.registerSessionListener(this, new ActionCallback() {
			@Override
			public void onAction() {
				// Each time the listener fires, the arrow, power button and both labels of the
				// kept binding are handed to updateNotification.
				NotificationServiceExt.updateNotification(MainActivity.this, screen.arrowUp, screen.powerButton,
						screen.subtitleLabel, screen.titleLabel);
			}
		});
	}
}
