/*
 * Shows a full-screen, title-less popup with one promo image chosen at random from the configured
 * promo items. Tapping the image opens that item's link, and the close button leaves through
 * onBackPressed. If there are no promo items, or the chosen item has no image URL, the screen
 * closes itself as soon as it is created.
 */
package vn.talvelor.base.ads;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Random;

import lib.base.core.AppResources;
import app.base.lib.config.AdConfig;
import lib.ads.core.util.IntentHelper;

import vn.talvelor.base.activity.BaseActivity;

public class PopupCustom extends BaseActivity {
    /**
     * Set once in onPostCreate; the image click handler reads it to know which link to open.
     */
    private AdConfig.AdItem selectedPromo = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these calls stay ahead of
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(AppResources.LayoutIds.activity_popup_custom);
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        findViewById(AppResources.ViewIds.popup_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        if (AdConfig.getInstance().getPromoItems().size() > 0) {
            // Show one promo item picked at random
            selectedPromo = AdConfig.getInstance().getPromoItems().get(new Random().nextInt(AdConfig.getInstance().getPromoItems().size()));
            ImageView imageView = findViewById(AppResources.ViewIds.popup_image);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedPromo != null) {
                        IntentHelper.openLink(PopupCustom.this, selectedPromo.getLink());
                    }

                }
            });
            // An empty or null URL closes the popup instead of showing a blank image; Glide loads
            // the image asynchronously and center-crops it to fill the view.
            if (!TextUtils.isEmpty(selectedPromo.getImageUrl())) {
                Glide.with(this)
                        .load(selectedPromo.getImageUrl())
                        .apply(new RequestOptions().centerCrop())
                        .into(imageView);
            } else {
                onBackPressed();
            }

        } else {
            onBackPressed();
        }
    }
}
