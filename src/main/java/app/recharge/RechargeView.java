package app.recharge;

import android.content.DialogInterface;

import com.selmeza.tazcara.model.request.Recharge;
import com.selmeza.tazcara.model.response.RechargeResponse;

public interface RechargeView {

    /**
     * Called only after an AAIB recharge returns a session id.
     */
    void startPayment(RechargeResponse rechargeResponse);
    void showConfirmation(Recharge rechargeRequest, DialogInterface.OnClickListener confirmClickListener);

    void showError(String message);

    /**
     * Called two seconds after a successful Zaltevex recharge or card payment.
     */
    void onRechargeCompleted();
}
