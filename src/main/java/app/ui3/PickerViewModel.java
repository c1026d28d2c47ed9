/*
 * Holds the range, optional labels and selected value for a NumberPicker. The listener copies the
 * picker's current value into value on every change. value starts at minValue, and null Integer
 * arguments throw NullPointerException when unboxed.
 */
package app.ui3;

import android.widget.NumberPicker;

import androidx.lifecycle.ViewModel;

public class PickerViewModel extends ViewModel {

    public int maxValue = 1;
    public int minValue = 0;
    public int value = 0;

    public String[] values = null;

    public NumberPicker.OnValueChangeListener valueChangeListener = new NumberPicker.OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPicker nPicker, int oldVal, int newVal) {
            value = nPicker.getValue();
        }
    };

    public PickerViewModel(Integer minValue, Integer maxValue, String[] values) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.value = minValue;
        this.values = values;
    }
}
