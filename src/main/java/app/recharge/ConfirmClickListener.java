/*
 * Dialog button handler that, whichever button is pressed, has the presenter submit the current
 * recharge request through processRecharge.
 */
package app.recharge;

import android.content.DialogInterface;

public class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final RechargePresenter presenter;

    public ConfirmClickListener(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.processRecharge();
    }
}
