/*
 * Pairs the context-built ApiCaller base with the API helper whose calls the view model passes to
 * the inherited subscribe.
 */
package cardrecharge;

import android.content.Context;

import app.ui2.ApiCaller;

import com.selmeza.tazcara.remote.ApiHelper;

public class HistoryRepository extends ApiCaller implements HistoryApi {
    public final ApiHelper apiHelper;

    public HistoryRepository(ApiHelper apiHelper, Context context) {
        super(context);
        this.apiHelper = apiHelper;
    }

}
