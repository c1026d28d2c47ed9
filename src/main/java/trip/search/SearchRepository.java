/*
 * Pairs the context-built ApiCaller base with the API helper that search calls go through.
 */
package trip.search;

import android.content.Context;

import app.ui2.ApiCaller;

import com.selmeza.tazcara.remote.ApiHelper;

public class SearchRepository extends ApiCaller implements SearchApi {
    public final ApiHelper apiHelper;

    public SearchRepository(ApiHelper apiHelper, Context context) {
        super(context);
        this.apiHelper = apiHelper;
    }
}
