// Stand-in for InfiniteCycleViewPager's HorizontalInfiniteCycleViewPager (not served here): a plain
// ViewPager, which is all the theme screen's binding needs.
package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class HorizontalInfiniteCycleViewPager extends ViewPager {

    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
