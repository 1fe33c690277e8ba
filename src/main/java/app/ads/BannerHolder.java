/*
 * Holder for one RecyclerView row that looks up the R.id.banner view once, when it is built, and
 * keeps it in a public field.
 */
package app.ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.lib.R;
import vn.talvelor.base.ads.Banner;

public class BannerHolder extends RecyclerView.ViewHolder {

    public Banner banner;

    public BannerHolder(View itemView) {
        super(itemView);
        banner = itemView.findViewById(R.id.banner);
    }

}
