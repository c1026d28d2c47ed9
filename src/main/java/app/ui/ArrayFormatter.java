/*
 * Adapts a String array to NumberPicker.Formatter, so the picker shows the string at index value
 * for each numeric value.
 */
package app.ui;

import android.widget.NumberPicker;

public class ArrayFormatter implements NumberPicker.Formatter {

    public final String[] values;

    public ArrayFormatter(String[] values) {
        this.values = values;
    }

    @Override
    public String format(int value) {
        // value must lie in 0..values.length-1, or this throws ArrayIndexOutOfBoundsException.
        // With three strings, for example, the picker's range must be 0 to 2.
        return values[value];
    }
}
