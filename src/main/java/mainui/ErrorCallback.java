/*
 * Failure listener for a Play Core task; it only prints the exception's stack trace.
 */
package mainui;

import com.selmeza.tazcara.ui.main.MainActivity;

public class ErrorCallback implements com.google.android.play.core.tasks.OnFailureListener {
    public ErrorCallback(MainActivity mainActivity) {
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
    }
}
