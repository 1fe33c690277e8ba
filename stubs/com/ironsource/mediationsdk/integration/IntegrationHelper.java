// Stand-in for the IronSource ad SDK (not served here): the integration check, called with the
// activity right after init; the caller shows nothing more of it, so it does nothing.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;

public final class IntegrationHelper {
    private IntegrationHelper() {
    }

    /**
     * The real helper writes its check to the log.
     */
    public static void validateIntegration(Activity activity) {
    }
}
