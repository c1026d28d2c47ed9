package startup;

import app.support.LocaleHelper;

import com.selmeza.tazcara.ApplicationClass;

/**
 * Posted by ApplicationClass just after start: puts the stored app language on the application's
 * resources.
 */
public class ApplicationStartTask implements Runnable {
    public final ApplicationClass application;

    public ApplicationStartTask(ApplicationClass application) {
        this.application = application;
    }

    @Override
    public void run() {
        LocaleHelper.switchLocale(application);
    }
}
