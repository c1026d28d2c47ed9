/*
 * Holds an ApiHelper on top of an ApiCaller built from the context; the ResourceProvider argument
 * is not kept.
 */
package app.ui3;

import android.content.Context;

import app.ui2.ApiCaller;
import app.ui2.ResourceProvider;

import com.selmeza.tazcara.remote.ApiHelper;

public class ApiViewModel extends ApiCaller implements InfoRepository {
    public final ApiHelper apiHelper6;

    public ApiViewModel(ApiHelper apiHelper6, Context context, ResourceProvider activity) {
        super(context);
        this.apiHelper6 = apiHelper6;
    }
}
