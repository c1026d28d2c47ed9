/*
 * Dagger Android injector builder type for CardRechargeHistoryActivity, with no members of its
 * own.
 */
package app.di;

import com.selmeza.tazcara.ui.card_recharge_history.CardRechargeHistoryActivity;

public abstract class CardRechargeHistoryActivitySubcomponent extends dagger.android.AndroidInjector.Builder<CardRechargeHistoryActivity> {
}
