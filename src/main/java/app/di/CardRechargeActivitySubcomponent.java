/*
 * Dagger Android injector builder type for CardRechargeActivity, adding nothing to its inherited
 * members.
 */
package app.di;

import com.selmeza.tazcara.ui.card_recharge.CardRechargeActivity;

public abstract class CardRechargeActivitySubcomponent extends dagger.android.AndroidInjector.Builder<CardRechargeActivity> {
}
