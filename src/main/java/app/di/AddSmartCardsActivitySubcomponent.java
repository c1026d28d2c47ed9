/*
 * Dagger Android injector builder type for AddSmartCardsActivity, with an empty body.
 */
package app.di;

import com.selmeza.tazcara.ui.add_smart_card.AddSmartCardsActivity;

public abstract class AddSmartCardsActivitySubcomponent extends dagger.android.AndroidInjector.Builder<AddSmartCardsActivity> {
}
