/*
 * In right-to-left layouts, mirrors the pager by rotating it 180 degrees around the Y axis. It
 * applies the same rotation to each added page, so the page order is reversed while the page
 * contents read normally.
 */
package com.selmeza.tazcara.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class RTLViewPager extends ViewPager {
    public RTLViewPager(Context context) {
        super(context);
    }

    public RTLViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            setRotationY(180);
        }
    }

    @Override
    public void onViewAdded(View child) {
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            // Combined with the pager's own 180-degree rotation, this gives 360, so the page draws
            // unmirrored.
            child.setRotationY(180);
        }
        super.onViewAdded(child);
    }
}
