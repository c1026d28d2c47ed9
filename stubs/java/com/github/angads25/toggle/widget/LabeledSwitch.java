// Stand-in for the angads25 toggle library (not served): a plain switch view; a click flips it and
// tells the listener.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.angads25.toggle.model.ToggleableView;

public class LabeledSwitch extends ToggleableView {
    public LabeledSwitch(Context context) {
        super(context);
        init();
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        isOn = !isOn;
        invalidate();
        if (onToggledListener != null) {
            onToggledListener.onSwitched(this, isOn);
        }
        return true;
    }
}
