package app.di;

import com.selmeza.tazcara.ui.wallet.WalletActivity;

/**
 * Subcomponent for WalletActivity; it declares nothing beyond its generic superclass.
 */
public abstract class WalletActivitySubcomponent extends ue.a.a_2<WalletActivity> {
}
