package com.selmeza.tazcara.ui.add_smart_card;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mastercard.gateway.android.sdk.Gateway;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.request.SmartSubscriptionRequest;
import com.selmeza.tazcara.model.response.RechargeResponse;
import com.selmeza.tazcara.ui.aaib.CollectCardInfoActivity;
import com.selmeza.tazcara.ui.base.templates.ActivityWithBack;

import app.binding.FormBinding;
import app.subscription.ListCallback;
import app.subscription.PaymentView;
import subscription.ResponseObserver;
import app.subscription.SmartCardSheetCallback;
import app.subscription.SmartCardSheetCallbackB;
import app.subscription.SmartCardSheetCallbackC;
import app.subscription.SmartCardSheetCallbackD;
import app.subscription.SmartCardSheetCallbackE;
import app.subscription.SmartCardSheetCallbackF;
import app.subscription.SubscriptionPresenter;
import subscription.SubscriptionRepository;
import subscription.SubscriptionRepositoryImpl;
import app.support.AlertDialogs;
import util.DensityUtils;
import app.ui2.BaseViewModel;

import java.util.Objects;

/**
 * Smart-card purchase screen with six bottom sheets. activeSheet tracks at most one open sheet at
 * a time.
 */
public class AddSmartCardsActivity extends ActivityWithBack implements PaymentView {


    public SubscriptionPresenter presenter;
    public BottomSheetBehavior activeSheet, infoSheet, subscriptionSheet, confirmSheet, paymentSheet, summarySheet, citySheet;
    public FormBinding binding2;


    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter.attachView(this);
        binding2 = (FormBinding) binding;
        // Every sheet gets the same setup. The contains check keeps each callback from being added
        // twice if this runs again.
        subscriptionSheet = BottomSheetBehavior.x(binding2.thirdInclude.layoutContainer);
        subscriptionSheet.A(true);
        SmartCardSheetCallback subscriptionCallback = new SmartCardSheetCallback(this);
        if (!subscriptionSheet.P.contains(subscriptionCallback)) {
            subscriptionSheet.P.add(subscriptionCallback);
        }
        subscriptionSheet.B(DensityUtils.dpToPx(0.0F));

        paymentSheet = BottomSheetBehavior.x(binding2.firstInclude.layoutContainer);
        paymentSheet.A(true);
        SmartCardSheetCallbackB paymentCallback = new SmartCardSheetCallbackB(this);
        if (!paymentSheet.P.contains(paymentCallback)) {
            paymentSheet.P.add(paymentCallback);
        }
        paymentSheet.B(DensityUtils.dpToPx(0.0F));


        confirmSheet = BottomSheetBehavior.x(binding2.secondInclude.layoutContainer);
        confirmSheet.A(true);
        SmartCardSheetCallbackC confirmCallback = new SmartCardSheetCallbackC(this);
        if (!confirmSheet.P.contains(confirmCallback)) {
            confirmSheet.P.add(confirmCallback);
        }
        confirmSheet.B(DensityUtils.dpToPx(0.0F));

        citySheet = BottomSheetBehavior.x(binding2.fifthInclude.layoutContainer);
        citySheet.A(true);
        SmartCardSheetCallbackD cityCallback = new SmartCardSheetCallbackD(this);
        if (!citySheet.P.contains(cityCallback)) {
            citySheet.P.add(cityCallback);
        }
        citySheet.B(DensityUtils.dpToPx(0.0F));

        infoSheet = BottomSheetBehavior.x(binding2.fourthInclude.layoutContainer);
        infoSheet.A(true);
        SmartCardSheetCallbackE infoCallback = new SmartCardSheetCallbackE(this);
        if (!infoSheet.P.contains(infoCallback)) {
            infoSheet.P.add(infoCallback);
        }
        infoSheet.B(DensityUtils.dpToPx(0.0F));

        summarySheet = BottomSheetBehavior.x(binding2.sixthInclude.layoutContainer);
        summarySheet.A(true);
        SmartCardSheetCallbackF summaryCallback = new SmartCardSheetCallbackF(this);
        if (!summarySheet.P.contains(summaryCallback)) {
            summarySheet.P.add(summaryCallback);
        }
        summarySheet.B(DensityUtils.dpToPx(0.0F));

    }

    /**
     * Each view callback toggles one fixed sheet. The sheet opened is the field passed, whatever
     * the callback name says.
     */
    @Override
    public void showProgress() {
        toggleSheet(summarySheet);
    }

    @Override
    public void showLoading() {
        toggleSheet(infoSheet);
    }

    @Override
    public void hideLoading() {
        toggleSheet(paymentSheet);
    }


    @Override
    public void refreshSummary() {

        // The null check lets toggleSheet run when no sheet is open.
        if (activeSheet != null)
            hideSheet(activeSheet);

    }

    @Override
    public void showDismissPrompt() {
        toggleSheet(confirmSheet);
    }

    @Override
    public void showCardSelection() {
        toggleSheet(citySheet);
    }


    @Override
    public void showPaymentRedirect() {
        // If back only closed an expanded sheet, finish still ends the activity.
        onBackPressed();
        finish();
    }

    @Override
    public void showError() {
        toggleSheet(subscriptionSheet);
    }

    @Override
    public void showRedirectPage(String evcRedirectPage) {
        Gateway.f(this, evcRedirectPage);
    }

    @Override
    public void showPaymentReady(RechargeResponse response, SmartSubscriptionRequest subscriptionRequest) {
        Intent requestPayment = new Intent(this, CollectCardInfoActivity.class);
        requestPayment.putExtra(
                "com.mastercard.gateway.sample.EXTRA_GOOGLE_PAY_TXN_AMOUNT",
                String.valueOf(subscriptionRequest.getCard().getCertificateCost()+5.0)
        );
        requestPayment.putExtra(
                "com.mastercard.gateway.sample.EXTRA_GOOGLE_PAY_TXN_CURRENCY",
                "EGP"
        );
        // The result comes back through onActivityResult, which forwards every request code to the
        // presenter without filtering.
        startActivityForResult(
                requestPayment,
                1001);
    }


    // Hides any open sheet, then expands the given one (state 3) or collapses it (state 4) if already expanded
    public final void toggleSheet(BottomSheetBehavior sheet) {
        // The previously active sheet is hidden first, so opening one sheet closes any other.
        refreshSummary();
        activeSheet = sheet;
        if (sheet.F != 3)
            sheet.C(3);
        else
            sheet.C(4);

    }

    // State 5 hides the sheet
    public void hideSheet(BottomSheetBehavior sheet) {
        activeSheet = null;
        sheet.A(true);
        sheet.C(5);
    }

    @Override
    public void showFromCitySelection() {

        int delay = 0;
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // With the keyboard up, the sheet hides 200 ms after the keyboard is dismissed. Otherwise
        // the hide is posted with no delay.
        if (imm.isActive()) {
            hideKeyboard();
            delay = 200;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideSheet(confirmSheet);
            }
        }, delay);
    }

    @Override
    public void showToCitySelection() {
        int delay = 0;
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            hideKeyboard();
            delay = 200;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideSheet(citySheet);
            }
        }, delay);
    }


    @Override
    public void onBackPressed() {
        BottomSheetBehavior sheet = activeSheet;
        // Back closes an expanded active sheet instead of leaving. With no active sheet, or one
        // not expanded, u.b() runs.
        if(sheet==null)
            u.b();
        else if (sheet.F == 3) {
            // These are the same steps as hideSheet.
            activeSheet = null;
            sheet.A(true);
            sheet.C(5);
        } else {
            u.b();
        }
    }


    @Override
    public void setupViews() {
        super.setupViews();
        presenter.attachView(this);
        getIntent();
        // The loading dialog is shown before the subscription list request. ListCallback handles
        // the response through the presenter.
        presenter.view.showLoadingDialog();
        SubscriptionRepository repository = presenter.repository;
        ListCallback listCallback = new ListCallback(presenter);
        // The cast requires presenter.repository to be a SubscriptionRepositoryImpl. Any other
        // implementation throws ClassCastException.
        SubscriptionRepositoryImpl repositoryImpl = (SubscriptionRepositoryImpl) repository;
        disposable = repositoryImpl.execute(repositoryImpl.apiService.getSubscriptionList(),
                new ResponseObserver(repositoryImpl, listCallback));
    }

    @Override
    public void showConfirmDialog(SmartSubscriptionRequest request, DialogInterface.OnClickListener onClickListener) {
        // A space is appended to the message. The second listener only dismisses the dialog, and
        // onClickListener runs the purchase path.
        AlertDialogs.showMessageDialog(
                this,
                getString(R.string.are_you_sure_buy_smart_card)+ " ",
                R.string.are_you_sure,
                onClickListener,
                (dialog, which) -> {
                    dialog.dismiss();
                });
    }

    @Override
    public Drawable getLogoDrawable() {
        return null;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.add_smart_card);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is not called, so every result, including the card-form result, is handled only by
        // the presenter.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_smart_card;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // requireNonNull throws if presenter was never injected.
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onPause() {
        super.onPause();
        Objects.requireNonNull(presenter);
    }

}
