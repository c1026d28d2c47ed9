/*
 * Provides a row of five buttons that act as a single-choice toggle which can be cleared. Every
 * click goes through onClick to onButtonClicked. That method highlights the chosen button,
 * restyles the rest and reports a 1-based state to the listener, or -1 when the selected button is
 * clicked again. selectedButton and selectedIndex hold the current choice between calls.
 * setSelected changes only the styling and recorded choice, without notifying the listener.
 */
package com.selmeza.tazcara.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selmeza.tazcara.R;

import java.util.ArrayList;
import java.util.List;

public class FiveStateSwitch extends ConstraintLayout implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        onButtonClicked(view);
    }

    public interface OnStateChangeListener {
        void onStateChanged(int state);
    }

    public Button switch1Button;
    public Button switch2Button;
    public Button switch3Button;
    public Button switch4Button;
    public Button switch5Button;

    public Button selectedButton;
    /**
     * Zero-based. It keeps its last value after the selection is cleared, because the clear branch
     * does not reset it.
     */
    public int selectedIndex = 0;

    /**
     * Filled in switch1 to switch5 order, so list index i reports state i + 1.
     */
    public List<Button> buttons = new ArrayList<>();

    public void setOnSwitchChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    public OnStateChangeListener onStateChangeListener = null;

    public FiveStateSwitch(Context context) {
        super(context);
        initViews();
    }

    public FiveStateSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FiveStateSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Works like a click on the i-th button. For example, 2 clicks switch3 and the listener gets
     * 3. If that button is already selected, the click clears it. An i outside 0 to 4 throws
     * IndexOutOfBoundsException from List.get.
     */
    public void setSelectedIndex(int i) {
        selectedIndex = i;
        onButtonClicked(buttons.get(i));
    }

    public final void initViews() {
        // Inflated with a null parent and then added with addView, so layout parameters on the
        // layout's root are not taken from the XML.
        View view = FiveStateSwitch.inflate(getContext(), R.layout.five_state_switch, null);

        switch1Button = view.findViewById(R.id.switch_1Btn);
        switch2Button = view.findViewById(R.id.switch_2Btn);
        switch3Button = view.findViewById(R.id.switch_3Btn);
        switch4Button = view.findViewById(R.id.switch_4Btn);
        switch5Button = view.findViewById(R.id.switch_5Btn);

        switch1Button.setOnClickListener(FiveStateSwitch.this);
        switch2Button.setOnClickListener(FiveStateSwitch.this);
        switch3Button.setOnClickListener(FiveStateSwitch.this);
        switch4Button.setOnClickListener(FiveStateSwitch.this);
        switch5Button.setOnClickListener(FiveStateSwitch.this);

        buttons.add(switch1Button);
        buttons.add(switch2Button);
        buttons.add(switch3Button);
        buttons.add(switch4Button);
        buttons.add(switch5Button);

        addView(view);
    }

    public final void onButtonClicked(View view) {
        // Buttons are matched by view id. A second click on the selected button clears the
        // selection and reports -1.
        if (selectedButton != null && selectedButton.getId() == view.getId()) {
            resetButtonStyle(selectedButton);
            selectedButton = null;
            if (onStateChangeListener != null) {
                onStateChangeListener.onStateChanged(-1);
            }
        } else {

            // Every button is restyled, so afterwards only the clicked one is highlighted.
            for (int i = 0; i < buttons.size(); i++) {
                Button b = buttons.get(i);
                if (view.getId() == b.getId()) {
                    highlightButton(b);
                    if (onStateChangeListener != null) {
                        // The listener runs before selectedIndex and selectedButton are updated,
                        // so getSelectedIndex inside the callback still returns the previous
                        // value.
                        onStateChangeListener.onStateChanged(i + 1);
                    }
                    selectedIndex = i;
                    selectedButton = b;
                } else {
                    resetButtonStyle(b);
                }
            }
        }
    }


    /**
     * Position is 1-based. Cases 1 to 5 highlight one button and record it without restyling the
     * others. Any other value, such as 0 or -1, restyles all five as unselected and leaves
     * selectedButton and selectedIndex unchanged.
     */
    public void setSelected(int position) {
        switch (position) {
            case 1:
                highlightButton(switch1Button);
                selectedIndex = position - 1;
                selectedButton = switch1Button;
                break;
            case 2:
                highlightButton(switch2Button);
                selectedIndex = position - 1;
                selectedButton = switch2Button;
                break;
            case 3:
                highlightButton(switch3Button);
                selectedIndex = position - 1;
                selectedButton = switch3Button;
                break;
            case 4:
                highlightButton(switch4Button);
                selectedIndex = position - 1;
                selectedButton = switch4Button;
                break;
            case 5:
                highlightButton(switch5Button);
                selectedIndex = position - 1;
                selectedButton = switch5Button;
                break;
            default:
                for (int i = 0; i < buttons.size(); i++) {
                    resetButtonStyle(buttons.get(i));
                }
        }
    }

    public final void resetButtonStyle(Button button) {
        // The drawable is resolved with the button's own theme.
        button.setBackground(getResources().getDrawable(
                R.drawable.round_solid_white_gray_stroke, button.getContext().getTheme()));
        button.setTypeface(Typeface.DEFAULT);
    }

    public final void highlightButton(Button button) {
        button.setBackground(getResources().getDrawable(
                R.drawable.round_solid_white_primary_stroke, button.getContext().getTheme()));
        button.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
