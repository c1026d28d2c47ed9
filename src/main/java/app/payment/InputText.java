/*
 * Returns an edit field's text with leading and trailing whitespace removed, for reading form
 * input.
 */
package app.payment;

import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomEditText;

public final class InputText {
    public static String getTrimmedText(ZaltevexPluginCustomEditText textView){
        return textView.getText().toString().trim();
    }
}
