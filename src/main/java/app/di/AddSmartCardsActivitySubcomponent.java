package app.di;

import com.selmeza.tazcara.ui.add_smart_card.AddSmartCardsActivity;

/**
 * Subcomponent for AddSmartCardsActivity; it declares nothing beyond its generic superclass.
 */
public abstract class AddSmartCardsActivitySubcomponent extends ue.a.a_2<AddSmartCardsActivity> {
}
