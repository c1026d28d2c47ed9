package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Dialogs, field errors and the soft keyboard as the screens and the card-payment pages use them.
 */
public class DialogUtils {
    /**
     * Shows a spinner dialog that the back key does not close; the caller dismisses it.
     */
    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * The loading dialog of the card plugin call in progress (one at a time); hideAlert closes it.
     */
    public static ProgressDialog alert;

    public static ProgressDialog showAlert(Activity activity) {
        return alert = showLoadingDialog(activity);
    }

    public static void hideAlert() {
        if (alert != null && alert.isShowing()) alert.dismiss();
        alert = null;
    }

    /**
     * A null button text leaves that button out; a button runs its action, if any, then closes.
     */
    public static AlertDialog showDialog(Activity activity, String title, String message, String positiveText,
                                         String negativeText, Runnable positiveAction, Runnable negativeAction,
                                         boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, (dialog, which) -> {
                if (positiveAction != null) positiveAction.run();
            });
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (dialog, which) -> {
                if (negativeAction != null) negativeAction.run();
            });
        }
        return builder.show();
    }

    public static void showError(TextInputLayout layout, String error) {
        layout.setError(error);
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
