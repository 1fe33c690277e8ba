/*
 * Starts the launcher activity through MainActivityTest.launch on a fixed 360 by 720 dp,
 * extra-high density screen. It then walks the view tree, printing each shown view that has an id
 * with its class and any text, and draws the decor view into a PNG. NATIVE graphics mode makes the
 * drawing produce real pixels.
 */
package com.example.demo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command: launches the app from its manifest, prints what the screen shows
 * and writes target/screenshot.png. Not a test of its own (surefire runs it only when named).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LaunchApp {
    @Test
    public void start() throws Exception {
        Activity activity = MainActivityTest.launch();
        View window = activity.getWindow().getDecorView();
        System.out.println("Started " + activity.getClass().getName());
        print(window);
        // The bitmap takes the decor view's laid-out size, so the window must already be laid out;
        // a zero size would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which needs an existing target folder.
        try (OutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }

    private static void print(View view) {
        // Views with no id, or not shown, are left out of the print but still walked, so their
        // children can appear.
        if (view.getId() != View.NO_ID && view.isShown()) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            // getResourceEntryName gives the id's bare name, without package or type.
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + " "
                    + view.getClass().getSimpleName() + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
