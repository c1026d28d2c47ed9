package mainui;

import com.selmeza.tazcara.ui.main.MainActivity;

/**
 * Only prints the stack trace; the activity argument is not kept.
 */
public class ErrorCallback implements w9.a {
    public ErrorCallback(MainActivity mainActivity) {
    }

    @Override
    public void c(Exception e) {
        e.printStackTrace();
    }
}
