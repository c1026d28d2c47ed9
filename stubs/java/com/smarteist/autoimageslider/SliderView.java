// Stand-in for the auto image slider (com.smarteist, not served): a FrameLayout around a ViewPager,
// with the auto-cycle settings the app's cycling runnable reads.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Unlike the library's SliderView, this stub draws no indicator and has no adapter setter or
 * startAutoCycle.
 */
public class SliderView extends FrameLayout {
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public boolean mFlagBackAndForth = true;
    public boolean mIsAutoCycle;
    public int mAutoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    public int mScrollTimeInSec = 2;
    public final ViewPager mSliderPager;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSliderPager = new ViewPager(context);
        addView(mSliderPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getAdapterItemsCount() {
        return mSliderPager.getAdapter() == null ? 0 : mSliderPager.getAdapter().getCount();
    }
}
