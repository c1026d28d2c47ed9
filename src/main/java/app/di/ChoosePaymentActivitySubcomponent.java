/*
 * Dagger Android injector builder type for ChoosePaymentActivity, adding no members of its own.
 */
package app.di;

import com.selmeza.tazcara.ui.complete_payment.ChoosePaymentActivity;

public abstract class ChoosePaymentActivitySubcomponent extends dagger.android.AndroidInjector.Builder<ChoosePaymentActivity> {
}
