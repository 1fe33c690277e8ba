/*
 * Tracks one media session and pushes its now-playing details into views. Registering a session
 * listener stores one callback, builds a shared MediaController.Callback and subscribes to
 * active-session changes for this notification-listener component. Each change picks an active
 * controller after a one-second delay. Metadata, playback and session-destroyed events all funnel
 * into the stored listener, which can then read state through updateNotification.
 */
package com.example.demo.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.callback.ActionCallback;
import app.equalizer.prefs.EqualizerTheme;
import app.prefs.AppPrefs;

import lib.ads.core.util.Logger;

import java.io.InputStream;
import java.util.List;
import java.util.Set;

import music.effect.sound.equalizer.bass.volume.R;

public class NotificationServiceExt extends NotificationListenerService {

	/**
	 * Set on create, bind and listener connect, and cleared on listener disconnect.
	 */
	public static NotificationServiceExt instance;

	/**
	 * The controller whose callback is registered; it is shared by the session picker, the
	 * destroyed handler and updateNotification.
	 */
	public static MediaController activeController = null;
	private static MediaController.Callback callback = null;


	private static ActionCallback sessionListener = null;

	public static void refreshSessions(List<MediaController> controllers) {
		updateActiveSession(controllers);
	}

	public static MediaController.Callback getCallback() {
		return callback;
	}

	public static void notifyChanged() {
		notifyListener();
	}

	/**
	 * Every callback except the session-event one ends in notifyChanged, so listeners hear about
	 * metadata, playback and teardown alike.
	 */
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	private static void createCallback() {
		try {
			callback = new MediaController.Callback() {
				@Override
				public void onMetadataChanged(@Nullable MediaMetadata metadata) {
					super.onMetadataChanged(metadata);
					Logger.debug("onMetadataChanged");
					notifyChanged();
				}

				@Override
				public void onPlaybackStateChanged(@Nullable PlaybackState state) {
					super.onPlaybackStateChanged(state);
					Logger.debug("onPlaybackStateChanged");
					notifyChanged();
				}

				@Override
				public void onSessionDestroyed() {
					super.onSessionDestroyed();
					Logger.debug("onSessionDestroyed");
					// The destroyed controller is dropped so later reads do not use a dead
					// session; the next session change picks a new one.
					if (activeController != null) {
						activeController.unregisterCallback(getCallback());
						activeController = null;
					}
					notifyChanged();
				}

				@Override
				public void onSessionEvent(@NonNull String event, @Nullable Bundle extras) {
					super.onSessionEvent(event, extras);
					Logger.debug("onSessionEvent");
					if (extras != null) {
						Set<String> keys = extras.keySet();
						for (String key : keys) {
							Logger.info(key + " - " + extras.get(key));
						}
					}
				}
			};
		} catch (Exception ignored) {

		}
	}

	public static void registerSessionListener(Context context, final ActionCallback onSessionUpdate) {
		sessionListener = onSessionUpdate;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			createCallback();
			try {
				MediaSessionManager sessionManager = (MediaSessionManager) context.getSystemService(MEDIA_SESSION_SERVICE);
				sessionManager.addOnActiveSessionsChangedListener(new MediaSessionManager.OnActiveSessionsChangedListener() {
					@Override
					public void onActiveSessionsChanged(@Nullable List<MediaController> controllers) {
						// The list passed in is not used; sessions are re-read for this component
						// and sent through the same delayed picker.
						List<MediaController> mediaControllers = sessionManager.getActiveSessions(new ComponentName(context.getPackageName(), NotificationServiceExt.class.getName()));
						refreshSessions(mediaControllers);
					}
				}, new ComponentName(context.getPackageName(), NotificationServiceExt.class.getName()));
				// Reads the current sessions right away, since the change listener fires only on
				// later changes. Without notification-listener access the session manager throws a
				// SecurityException, which the catch below logs.
				updateActiveSession(sessionManager.getActiveSessions(new ComponentName(context.getPackageName(), NotificationServiceExt.class.getName())));
			} catch (Exception e) {
				Logger.error("MediaSessionManager", e);
			}
		}
	}

	public static boolean isListenerEnabled(Context context) {
		// A preference saying no permission request is needed makes the check report true at once.
		if (!AppPrefs.getInstance().shouldRequestNotificationPermission()) return true;
		try {
			Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);

			// When no activity can show the listener settings, the check reports enabled rather
			// than prompting.
			if (intent.resolveActivity(context.getPackageManager()) == null) {
				return true;
			}

			// check if the user has already granted permission
			final String pkgName = context.getPackageName();
			final String flat = Settings.Secure.getString(context.getContentResolver(),
														  "enabled_notification_listeners");
			// The secure setting lists enabled listener components joined by colons, so a
			// substring test for the package name decides; an empty or missing value means not
			// enabled.
			return !TextUtils.isEmpty(flat) && flat.contains(pkgName);
		} catch (Exception e) {
			Logger.error("NotificationEnabledUtil isServicePermission", e);
			return false;
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	private static void notifyListener() {
		if (sessionListener != null) {
			sessionListener.onAction();
		}
	}

	public static void openListenerSettings(Context context) {
		try {
			Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
			// NEW_TASK is needed because the activity is started from the application context, not
			// from an activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.getApplicationContext().startActivity(intent);
		} catch (Exception ignored) {
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public static void updateNotification(Context context,
										  ImageView playNext, ImageView disc, TextView title, TextView artist) {
		// With no active controller metaData stays null, so the lookups below throw and both catch
		// blocks fall back to the theme disc icon and the unknown text.
		MediaMetadata metaData = null;
		if (activeController != null) {
			if (activeController.getPlaybackState() != null) {
				if (activeController.getPlaybackState().getState() == PlaybackState.STATE_PLAYING) {
					playNext.setImageResource(R.drawable.ic_play_song);
				} else {
					playNext.setImageResource(R.drawable.ic_pause_song);
				}
			}

			metaData = activeController.getMetadata();
		}
		try {
			// Bitmaps are tried in order: art, album art, then display icon, skipping recycled
			// bitmaps because they can no longer be drawn.
			Bitmap art = metaData.getBitmap(MediaMetadata.METADATA_KEY_ART);
			if (art == null || art.isRecycled()) {
				art = metaData.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
			}
			if (art == null || art.isRecycled()) {
				art = metaData.getBitmap(MediaMetadata.METADATA_KEY_DISPLAY_ICON);
			}
			if (art == null || art.isRecycled()) {
				// If no bitmap is usable, the same three keys are tried as URIs and the first
				// non-empty one is decoded through the content resolver.
				try {
					String artUri = metaData.getString(MediaMetadata.METADATA_KEY_ART_URI);
					if (TextUtils.isEmpty(artUri)) {
						artUri = metaData.getString(MediaMetadata.METADATA_KEY_ALBUM_ART_URI);
					}
					if (TextUtils.isEmpty(artUri)) {
						artUri = metaData.getString(MediaMetadata.METADATA_KEY_DISPLAY_ICON_URI);
					}
					if (!TextUtils.isEmpty(artUri)) {
						final Uri uri = Uri.parse(artUri);
						try (InputStream in = context.getContentResolver().openInputStream(uri)) {
							art = BitmapFactory.decodeStream(in);
						}
					}
				} catch (Exception e) {
					Logger.error("get uri art mp controller", e);
				}
			}

			if (art != null && !art.isRecycled()) {
				// Glide loads and circle-crops the bitmap asynchronously, so the disc image is set
				// later in onResourceReady.
				Glide.with(context).load(art).circleCrop().into(new SimpleTarget<Drawable>() {
					@Override
					public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
						if (disc != null) {
							disc.setImageDrawable(resource);
						}
					}
				});

			} else {
				disc.setImageResource(EqualizerTheme.Companion.getThemeDiscIcon());
			}
		} catch (Exception e) {
			Logger.error("update disc", e);
			disc.setImageResource(EqualizerTheme.Companion.getThemeDiscIcon());
		}

		try {
			// The display title is used only when the title key is absent; an empty title still
			// ends as the unknown string.
			String titleStr = metaData.getString(MediaMetadata.METADATA_KEY_TITLE);

			if (titleStr == null) {
				titleStr = metaData.getString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE);
			}

			if (!TextUtils.isEmpty(titleStr)) {
				title.setText(titleStr);
			} else {
				title.setText(context.getString(R.string.unknown));
			}


			String artistStr = metaData.getString(MediaMetadata.METADATA_KEY_ARTIST);
			if (artistStr == null) {
				artistStr = metaData.getString(MediaMetadata.METADATA_KEY_ALBUM_ARTIST);
			}

			// Artist tries artist, then album artist, then album name, before the unknown string.
			if (!TextUtils.isEmpty(artistStr)) {
				artist.setText(artistStr);
			} else {
				artistStr = metaData.getString(MediaMetadata.METADATA_KEY_ALBUM);
				if (!TextUtils.isEmpty(artistStr)) {
					artist.setText(artistStr);
				} else {
					artist.setText(context.getString(R.string.unknown));
				}
			}
		} catch (Exception e) {
			Logger.error("update text", e);
			title.setText(context.getString(R.string.unknown));
			artist.setText(context.getString(R.string.unknown));
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	private static void updateActiveSession(final List<MediaController> sessions) {
		// new Handler() binds to the calling thread's looper, so this must be called on a looper
		// thread; the captured list is evaluated one second later.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// A null or empty list clears the active controller and still notifies listeners
				// so views can refresh.
				if (sessions == null || sessions.size() == 0) {
					if (activeController != null) {
						activeController.unregisterCallback(getCallback());
						activeController = null;
					}
					notifyChanged();
					return;
				}
				// The first controller is taken only when none is active; after that, the first
				// controller reported as playing replaces it and ends the loop. Example: with none
				// active and [A paused, B playing], A is taken, then B replaces it; with X active
				// and [A paused], X stays.
				for (MediaController controller : sessions) {
					if (activeController == null) {
						activeController = controller;
						activeController.registerCallback(getCallback());
					} else {

						if (controller.getPlaybackState() != null) {
							if (controller.getPlaybackState().getState() == PlaybackState.STATE_PLAYING) {
								if (activeController != null) {
									activeController.unregisterCallback(getCallback());
								}
								activeController = controller;
								activeController.registerCallback(getCallback());
								break;
							}
						}
					}
				}
				notifyChanged();
			}
		}, 1000);
	}

	@Override
	public IBinder onBind(Intent intent) {
		instance = this;
		return super.onBind(intent);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	@Override
	public void onListenerConnected() {
		super.onListenerConnected();
		instance = this;
	}

	@Override
	public void onListenerDisconnected() {
		super.onListenerDisconnected();
		instance = null;
	}

	@Override
	public void onNotificationPosted(StatusBarNotification sbn) {
		// Posted and removed notifications go only to the base class; session tracking does not
		// use them.
		super.onNotificationPosted(sbn);
	}

	@Override
	public void onNotificationRemoved(StatusBarNotification sbn) {
		super.onNotificationRemoved(sbn);
	}
}
