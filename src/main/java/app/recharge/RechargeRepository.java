/*
 * Recharge data source. It holds the API client used for package and recharge calls. The ApiCaller
 * base class takes the context and supplies the subscribe method the presenter uses to run those
 * calls.
 */
package app.recharge;

import android.content.Context;

import app.ui2.ApiCaller;

import com.selmeza.tazcara.remote.ApiHelper;

public class RechargeRepository extends ApiCaller implements RechargeUseCase {

    public final ApiHelper apiHelper;

    public RechargeRepository(ApiHelper apiHelper, Context context) {
        super(context);
        this.apiHelper = apiHelper;
    }


}
