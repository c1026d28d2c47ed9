/*
 * Lists the UI callbacks for finishing, dismissing, showing field errors, and showing messages and
 * toasts as strings or ints.
 */
package app.ui;

public interface ResetView {
    void onFinish();

    void showEmailError(String error);

    void showPasswordError(String error);

    void showErrorCode(int error);

    void showMessage(int message);

    void showMessageText(String message);

    void dismiss();

    void showToast(String s);
}
