/*
 * Dagger Android injector builder type for WalletActivity, with no members of its own.
 */
package app.di;

import com.selmeza.tazcara.ui.wallet.WalletActivity;

public abstract class WalletActivitySubcomponent extends dagger.android.AndroidInjector.Builder<WalletActivity> {
}
