/*
 * Holds the application object that AppContextProvider and HeaderInterceptorProvider read. It is
 * set once at construction.
 */
package app.di;

import com.selmeza.tazcara.ApplicationClass;

public class ApplicationModule {

    public final ApplicationClass application;

    public ApplicationModule(ApplicationClass application) {
        this.application = application;
    }

}
