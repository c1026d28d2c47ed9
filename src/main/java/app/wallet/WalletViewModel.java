package app.wallet;

import androidx.databinding.ObservableField;

import app.ui2.BaseViewModel;

import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.ui.wallet.WalletActivity;

/**
 * Wallet screen state: the signed-in user whose wallet card the screen shows. The wallet card's
 * recharge and history actions go to the screen through getNavigator().
 */
public class WalletViewModel extends BaseViewModel<WalletActivity> {
    public final ObservableField<UserData> currentUser = new ObservableField<>();
}
