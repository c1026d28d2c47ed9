/*
 * Runs the card recharge screen. It reads the card from the launching intent, puts it on the
 * presenter's recharge request and asks the presenter to load packages. The presenter then calls
 * back through the RechargeView methods here to confirm a package, start payment collection,
 * report completion or show errors. Payment collection runs in CollectCardInfoActivity under
 * request code 1001, and its result goes straight back to the presenter through onActivityResult.
 */
package com.selmeza.tazcara.ui.card_recharge;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.mastercard.gateway.android.sdk.Gateway;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.model.request.Recharge;
import com.selmeza.tazcara.model.response.RechargeResponse;
import com.selmeza.tazcara.ui.aaib.CollectCardInfoActivity;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;

import app.binding.ListLayoutBinding;
import app.recharge.RechargePresenter;
import app.recharge.RechargeView;
import app.support.AlertDialogs;
import app.ui2.BaseViewModel;

import java.util.Objects;

public class CardRechargeActivity extends ActivityWithBack implements RechargeView {


    public Card card;
    public RechargePresenter presenter;


    @Override
    public void startPayment(RechargeResponse rechargeResponse) {
        // Sends the response amount plus 5 as a string built by concatenation, so an amount of
        // 100.0 becomes "105.0"; the currency is always EGP.
        Intent intent = new Intent(CardRechargeActivity.this,CollectCardInfoActivity.class);
        double totalAmount = rechargeResponse.getAmount();
        totalAmount+=5;
        intent.putExtra("com.mastercard.gateway.sample.EXTRA_GOOGLE_PAY_TXN_AMOUNT",totalAmount+"");
        intent.putExtra("com.mastercard.gateway.sample.EXTRA_GOOGLE_PAY_TXN_CURRENCY", "EGP");
        startActivityForResult(intent,1001);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The card extra is read before super.onCreate, so the field is already set while the base
        // class's onCreate runs; a non-Card value stored under "card" fails the cast with
        // ClassCastException.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("card")) {
                card = ((Card) extras.getSerializable("card"));
            }
        }
        super.onCreate(savedInstanceState);
        // attachView runs here and again in setupViews; presenter must already be assigned when
        // onCreate runs, or this throws NullPointerException.
        presenter.attachView(this);
        ListLayoutBinding binding = (ListLayoutBinding)viewDataBinding;

        // Without a card extra, no request is prepared and loadRechargePackages is never called
        // from here.
        if (card != null) {
            // make sure a recharge request exists before attaching the card to it
            if (presenter.rechargeRequest.get() == null) {
                presenter.rechargeRequest.set(new Recharge());
            }
            // Changing the held Recharge does not go through set, so notifyChange is called
            // explicitly to signal observers before the packages load.
            presenter.rechargeRequest.get().setCard(card);
            presenter.rechargeRequest.notifyChange();
            presenter.loadRechargePackages();
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        presenter.attachView(this);

    }

    @Override
    public Drawable getLogoDrawable() {
        return null;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.recharge);

    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_recharge;
    }

    @Override
    public int getMenuResId() {
        return -1;
    }




    @Override
    public int getNavigationIconRes() {
        return R.drawable.ic_back_mirroring;
    }

    @Override
    public void showConfirmation(Recharge recharge, DialogInterface.OnClickListener onClickListener) {
        // Builds the question from the package's gross value and the le string, ending with an
        // Arabic question mark. The presenter's listener handles the confirm button, while the
        // other button only dismisses the dialog; a null recharge package throws here.
        AlertDialogs.showMessageDialog(this, getString(R.string.are_you_sure_recharge) +" "+ recharge.getRechargePackage().getGross() + " " + getString(R.string.le)+"؟", R.string.recharge_confirmation_message, onClickListener, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onRechargeCompleted() {
        onBackPressed();
        finish();
    }

    @Override
    public void showError(String message) {
        Gateway.start3DSecureActivity(this,message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request code, including 1001 from startPayment, is handed to the presenter, and
        // super.onActivityResult is not called.
        presenter.onActivityResult(requestCode,resultCode,data);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The lifecycle hooks only assert that presenter is non-null, throwing
        // NullPointerException otherwise.
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onPause() {
        super.onPause();
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        Objects.requireNonNull(presenter);
    }
}
