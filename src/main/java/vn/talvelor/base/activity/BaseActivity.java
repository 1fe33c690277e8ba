package vn.talvelor.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import lib.ads.core.BaseApplication;
import lib.ads.core.listener.PopupListener;
import lib.ads.core.util.Logger;
import app.ads.InterstitialManager;
import app.ads.PopupBannerView;

/**
 * Base screen that routes popup ad callbacks through InterstitialManager and blocks back presses
 * while a PopupBannerView is attached to the window.
 */
public class BaseActivity extends AppCompatActivity implements PopupListener {

    public BaseActivity activity;
    public BaseApplication app;

    public Handler handler;

    public boolean openPopup(Object data, boolean needDelay, boolean onTab) {
        return InterstitialManager.getInstance().showPopup(this, data, needDelay, onTab);
    }

    @Override
    public void onPopupClosed(Object data) {
        Logger.log("onClosePopup: " + data);
    }

    @Override
    public void onPopupResult(Object data) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2211 reports a closed popup with the manager's current data; 2219 reopens a
        // popup only when the result is RESULT_OK.
        if (requestCode == 2211) {
            onPopupClosed(InterstitialManager.getInstance().getData());
        } else if (requestCode == 2219 && resultCode == RESULT_OK) {
            openPopup(null, true, true);
        }
    }

    @Override
    public void onBackPressed() {
// ignore back while an ads popup is displayed
        boolean isShowing = false;
        // Only direct children of the decor view are scanned, so a PopupBannerView nested deeper
        // does not block back.
        ViewGroup content = ((ViewGroup)this.getWindow().getDecorView());
        for(int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if(child instanceof PopupBannerView) {
                isShowing = true;
                break;
            }
        }
        if(isShowing) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;

        // Bound to the main looper so posted work runs on the UI thread; onDestroy clears its
        // queue before dropping it.
        this.handler = new Handler(Looper.getMainLooper());
        this.app = (BaseApplication) getApplication();
    }

    public void onAfterCreate() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            // A null token removes every pending callback and message, so nothing posted here runs
            // after the activity is gone.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (activity != null) {
            activity = null;
        }
        if (app != null) {
            app = null;
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the framework's own post-create work, so subclasses can rely on the view
        // hierarchy being set up.
        onAfterCreate();
    }
}
