/*
 * Robolectric tests of the static NotificationServiceExt API, which keeps the chosen media session
 * in the static activeController field. registerSessionListener reads the controllers from
 * MediaSessionManager, keeps the playing one and calls back, then calls back again when that
 * controller's metadata changes. updateNotification is handed the four views and checked on the
 * play icon, title and artist it fills from activeController. isListenerEnabled and
 * openListenerSettings are checked against the package manager, the secure settings and the app
 * preferences, and because activeController is static each test clears it afterwards.
 */
package com.example.demo.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.AppPrefs;
import music.effect.sound.equalizer.bass.volume.R;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceExtTest {
    /**
     * The action that isListenerEnabled looks up in the package manager and that
     * openListenerSettings is expected to start; it is the value of
     * Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS.
     */
    private static final String SETTINGS = "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Views built on the application context and handed to updateNotification by show(); each test
     * reads them back after the call.
     */
    private final ImageView play = new ImageView(app), disc = new ImageView(app);
    private final TextView title = new TextView(app), artist = new TextView(app);
    /**
     * How many times the callback passed to registerSessionListener has run.
     */
    private int heard;

    @After
    public void forgetSession() {
        // activeController is static, so a controller set by one test would otherwise still be
        // there in the next.
        NotificationServiceExt.activeController = null;
    }

    /**
     * Wraps a fresh MediaSession's token in a controller whose shadow reports the given state
     * (position 0, speed 1) and metadata, so no player has to run.
     */
    private MediaController session(int state, MediaMetadata metadata) {
        MediaController controller = new MediaController(app, new MediaSession(app, "player").getSessionToken());
        shadowOf(controller).setPlaybackState(new PlaybackState.Builder().setState(state, 0, 1f).build());
        shadowOf(controller).setMetadata(metadata);
        return controller;
    }

    /**
     * Reads the arguments as key, value pairs: metadata(TITLE, "Song") puts one string, and no
     * arguments gives metadata with no keys. An odd count fails on the index i + 1.
     */
    private static MediaMetadata metadata(String... keysAndValues) {
        MediaMetadata.Builder builder = new MediaMetadata.Builder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            builder.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return builder.build();
    }

    private void show() {
        NotificationServiceExt.updateNotification(app, play, disc, title, artist);
    }

    /**
     * getDrawable gives a new Drawable object, so identity can't be compared; drawables from the
     * same resource share one ConstantState, and that is what shows the view holds that resource's
     * image.
     */
    private void assertImage(int res, ImageView view) {
        Drawable expected = app.getDrawable(res);
        assertSame(expected.getConstantState(), view.getDrawable().getConstantState());
    }

    @Test
    public void thePlayingSessionIsPickedFollowedAndShown() {
        MediaController paused = session(PlaybackState.STATE_PAUSED, metadata(MediaMetadata.METADATA_KEY_TITLE, "Intro"));
        MediaController playing = session(PlaybackState.STATE_PLAYING, metadata(
                MediaMetadata.METADATA_KEY_TITLE, "Song", MediaMetadata.METADATA_KEY_ARTIST, "Band"));
        MediaSessionManager manager = (MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE);
        // The paused session is added first, so a pick by order alone would fail the check below.
        shadowOf(manager).addController(paused);
        shadowOf(manager).addController(playing);

        NotificationServiceExt.registerSessionListener(app, () -> heard++);
        // Running the main looper a second forward lets the work posted by the registration run
        // before the result is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(playing, NotificationServiceExt.activeController);
        assertEquals(1, heard);

        // A metadata change on the followed controller must reach the same callback: heard goes
        // from 1 to 2.
        shadowOf(playing).executeOnMetadataChanged(playing.getMetadata());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, heard);

        show();
        assertEquals("Song", title.getText().toString());
        assertEquals("Band", artist.getText().toString());
        // STATE_PLAYING shows ic_play_song; the next test shows STATE_PAUSED giving ic_pause_song.
        assertImage(R.drawable.ic_play_song, play);
    }

    @Test
    public void albumStandsInForArtistAndUnknownForNothing() {
        String unknown = app.getString(R.string.unknown);
        // Set directly, without registerSessionListener, since updateNotification only reads the
        // static field.
        NotificationServiceExt.activeController = session(PlaybackState.STATE_PAUSED,
                metadata(MediaMetadata.METADATA_KEY_TITLE, "Song", MediaMetadata.METADATA_KEY_ALBUM, "Album"));
        show();
        // With no artist key, the album fills the artist view.
        assertEquals("Album", artist.getText().toString());
        assertImage(R.drawable.ic_pause_song, play);

        // Empty metadata: title and artist both fall back to the unknown string.
        NotificationServiceExt.activeController = session(PlaybackState.STATE_PAUSED, metadata());
        show();
        assertEquals(unknown, title.getText().toString());
        assertEquals(unknown, artist.getText().toString());

        // With no controller at all the title is reset to unknown, even over text already in the
        // view.
        NotificationServiceExt.activeController = null;
        title.setText("Song");
        show();
        assertEquals(unknown, title.getText().toString());
    }

    @Test
    public void listenerAccessIsGrantedNotGrantedOrNotAsked() {
        // With no settings screen to grant it, access counts as given.
        assertTrue(NotificationServiceExt.isListenerEnabled(app));

        // Once a settings activity resolves, access is asked for, and with no entry in the secure
        // setting it is reported as missing.
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.applicationInfo = new ApplicationInfo();
        // The package name is set on both the activity and its ApplicationInfo so the shadow
        // package manager can resolve the intent to it.
        settings.activityInfo.packageName = settings.activityInfo.applicationInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "com.android.settings.ListenerSettings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(SETTINGS), settings);
        assertFalse(NotificationServiceExt.isListenerEnabled(app));

        // The enabled listeners setting holds package/class names; naming this service turns the
        // answer back to true.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + NotificationServiceExt.class.getName());
        assertTrue(NotificationServiceExt.isListenerEnabled(app));

        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        // The setting is emptied again, but with the request preference off access counts as
        // given; commit() writes synchronously, so the next read sees it.
        app.getSharedPreferences(AppPrefs.NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(AppPrefs.REQUEST_NOTIFICATION_PERMISSION, false).commit();
        assertTrue(NotificationServiceExt.isListenerEnabled(app));
    }

    @Test
    public void openListenerSettingsStartsTheSettingsScreen() {
        NotificationServiceExt.openListenerSettings(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SETTINGS, started.getAction());
        // Started from the application context rather than an activity, so the intent must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
