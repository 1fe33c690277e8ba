package lib.ads.core.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Unit conversion and link opening shared by the views and the ad screens.
 */
public final class IntentHelper {

    private IntentHelper() {
    }

    /**
     * Density-independent pixels to whole screen pixels, rounded.
     */
    public static int dpToPx(Context context, int dp) {
        // Example: density 2.625 turns 10 dp into 26.25, which rounds to 26.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Opens the link in whatever app views it. NEW_TASK lets a non-activity context start it; with
     * no such app the failure is only logged.
     */
    public static void openLink(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.exception("openLink " + link, e);
        }
    }
}
