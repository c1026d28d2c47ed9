/*
 * Attaches itself to WalletViewModel and, in setupViews, sets currentUser once from the intent or
 * from storage. Every onResume asks the app component's user view model to reload the user. The
 * reloaded user is saved and replaces currentUser. Recharge and history taps start their screens
 * with the card under the "card" extra.
 */
package com.selmeza.tazcara.ui.wallet;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;
import com.selmeza.tazcara.ui.card_recharge.CardRechargeActivity;
import com.selmeza.tazcara.ui.card_recharge_history.CardRechargeHistoryActivity;

import java.util.List;

import app.callback.ResultCallback;
import app.common.ErrorDetail;
import app.di.DaggerAppComponent;
import app.support.UserDataStore;
import app.wallet.WalletViewModel;

/**
 * Wallet screen: the user's wallet card (balance, discount, OTP) with recharge and recharge-history
 * actions. The user comes from the "user_data" extra, else from the stored user.
 */
public class WalletActivity extends ActivityWithBack<WalletViewModel> {
    public static final int INIT_TOKEN = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public WalletViewModel createViewModel() {
        return viewModel;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        viewModel.attachView(this);
        // getSerializableExtra gives null when the extra is absent, which is what sends the code
        // to the stored user.
        UserData user = (UserData) getIntent().getSerializableExtra("user_data");
        if (user == null) {
            user = UserDataStore.getUserData(this);
        }
        // This first value stays on screen until the reload started in onResume answers.
        viewModel.currentUser.set(user);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the user (GET agent/check) on every resume, so a recharge shows in the balance
        disposable = ((DaggerAppComponent) ApplicationClass.appComponent).userViewModel().loadUser(new ResultCallback<UserData>() {
            @Override
            public void onResult(UserData user) {
                // The fresh user is saved before it is shown, so a later launch without the extra
                // starts from the latest data.
                UserDataStore.saveUserData(WalletActivity.this, user);
                viewModel.currentUser.set(user);
            }

            @Override
            public void onError(List<ErrorDetail> errors) {
                // Only the first error's message is shown, so the list needs at least one entry.
                showMessageText(errors.get(0).message);
            }
        });
    }

    public void openRecharge(Card card) {
        Intent intent = new Intent(this, CardRechargeActivity.class);
        intent.putExtra("card", card);
        startActivity(intent);
    }

    public void openRechargeHistory(Card card) {
        Intent intent = new Intent(this, CardRechargeHistoryActivity.class);
        intent.putExtra("card", card);
        startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.wallet);
    }

    @Override
    public Drawable getLogoDrawable() {
        return null;
    }

    @Override
    public int getMenuResId() {
        return -1;
    }

    @Override
    public int getNavigationIconRes() {
        return R.drawable.ic_back_mirroring;
    }
}
