/*
 * A FloatingActionButton subclass whose two-argument constructor reads show and hide animation
 * resource ids from the FloatingActionButton styleable. It falls back to show_from_bottom and
 * hide_to_bottom and loads both animations.
 */
package com.selmeza.tazcara.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selmeza.tazcara.R;

public class FloatingButton extends FloatingActionButton {

    public FloatingButton(Context context) {
        this(context, null);
    }

    public FloatingButton(Context context, AttributeSet attrs) {
        // The chain runs one-argument to two-argument to three-argument with defStyleAttr 0.
        // Attributes are read only here, after chaining, so calling the three-argument constructor
        // directly skips them.
        this(context, attrs, 0);

        // Skipped in the layout editor's preview.
        if (!isInEditMode()) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FloatingActionButton, 0, 0);
            int showAnimationID = typedArray.getResourceId(24, R.anim.show_from_bottom);
            AnimationUtils.loadAnimation(getContext(), showAnimationID);
            int hideAnimationID = typedArray.getResourceId(23, R.anim.hide_to_bottom);
            AnimationUtils.loadAnimation(getContext(), hideAnimationID);
            // Returns the TypedArray to the framework pool; it must not be used afterwards.
            typedArray.recycle();
        }
    }

    public FloatingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
    }


    public void setHideAnimation(Animation hideAnimation) {
    }


    public void setShowAnimation(Animation showAnimation) {
    }

}
