/*
 * Base for presenters that make API calls: it passes the context to ApiCaller and keeps the
 * ApiHelper and resource provider as public fields for subclasses.
 */
package app.subscription;

import android.content.Context;

import com.selmeza.tazcara.remote.ApiHelper;

import app.ui2.ApiCaller;

public class BasePresenter extends ApiCaller implements SubscriptionService {
    public final app.ui2.ResourceProvider delegate;
    public final ApiHelper apiHelper2;

    public BasePresenter(ApiHelper apiHelper2, Context context, app.ui2.ResourceProvider delegate) {
        super(context);
        this.apiHelper2 = apiHelper2;
        this.delegate = delegate;
    }

}
