/*
 * Click handler for the app bar cancel button that bindStepper sets up. It opens a confirmation
 * dialog and hands it the fragment's closeAction(), so the effect of exiting depends on the
 * subclass; the card step, for example, ends with a cancelled result.
 */
package app.payment;

import android.view.View;

import app.resources4.StringResources;
import app.util.DialogUtils;

/**
 * Asks the user to confirm leaving the payment screens.
 */
public class ExitClickListener implements View.OnClickListener {
    public final StepperFragment fragment;

    public ExitClickListener(StepperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        DialogUtils.showDialog(fragment.getActivity(),
                fragment.getString(StringResources.sdk_name),
                fragment.getString(StringResources.are_you_sure_you_want_to_exit),
                fragment.getString(StringResources.exit_button),
                fragment.getString(StringResources.cancel_button),
                fragment.closeAction(),
                null,
                true
        );
    }
}
