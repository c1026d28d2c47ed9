/*
 * Dagger Android injector builder type for SmartCardsActivity, with no members of its own.
 */
package app.di;

import com.selmeza.tazcara.ui.smart_cards.SmartCardsActivity;

public abstract class SmartCardsActivitySubcomponent extends dagger.android.AndroidInjector.Builder<SmartCardsActivity> {
}
