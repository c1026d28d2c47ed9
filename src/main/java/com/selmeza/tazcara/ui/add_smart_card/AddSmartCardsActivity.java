/*
 * Screen for buying a smart card, driven by SubscriptionPresenter through PaymentView callbacks.
 * Six bottom sheets are bound in onCreate. The activeSheet field tracks the one most recently
 * opened through toggleSheet, so a newly opened sheet first hides the old one. setupViews starts
 * loading the subscription list. When the presenter reports a payment ready, the card form opens
 * with request code 1001. Every activity result, including that form's, is forwarded to the
 * presenter.
 */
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
import app.subscription.CompanyLoadCallback;
import app.subscription.SmartCardSheetCallback;
import app.subscription.SmartCardSheetCallbackB;
import app.subscription.SmartCardSheetCallbackC;
import app.subscription.SmartCardSheetCallbackD;
import app.subscription.SmartCardSheetCallbackE;
import app.subscription.SmartCardSheetCallbackF;
import app.subscription.SubscriptionPresenter;
import app.subscription.SubscriptionService;
import app.subscription.BasePresenter;
import app.support.AlertDialogs;
import util.DensityUtils;
import app.ui2.BaseViewModel;

import java.util.Objects;

public class AddSmartCardsActivity extends ActivityWithBack implements PaymentView {


    public SubscriptionPresenter presenter;
    /**
     * activeSheet is null or the sheet last opened by toggleSheet. hideSheet, refreshSummary and
     * onBackPressed reset it to null. The six named sheets are fixed once onCreate binds them.
     */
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
        // Every sheet gets the same setup. addBottomSheetCallback keeps each callback from being added
        // twice if this runs again.
        subscriptionSheet = BottomSheetBehavior.from(binding2.thirdInclude.contentLayout);
        subscriptionSheet.setHideable(true);
        SmartCardSheetCallback subscriptionCallback = new SmartCardSheetCallback(this);
        subscriptionSheet.addBottomSheetCallback(subscriptionCallback);
        // A peek height of 0 dp is set on every sheet.
        subscriptionSheet.setPeekHeight(DensityUtils.dpToPx(0.0F));

        paymentSheet = BottomSheetBehavior.from(binding2.firstInclude.container);
        paymentSheet.setHideable(true);
        SmartCardSheetCallbackB paymentCallback = new SmartCardSheetCallbackB(this);
        paymentSheet.addBottomSheetCallback(paymentCallback);
        paymentSheet.setPeekHeight(DensityUtils.dpToPx(0.0F));


        confirmSheet = BottomSheetBehavior.from(binding2.secondInclude.container);
        confirmSheet.setHideable(true);
        SmartCardSheetCallbackC confirmCallback = new SmartCardSheetCallbackC(this);
        confirmSheet.addBottomSheetCallback(confirmCallback);
        confirmSheet.setPeekHeight(DensityUtils.dpToPx(0.0F));

        citySheet = BottomSheetBehavior.from(binding2.fifthInclude.container);
        citySheet.setHideable(true);
        SmartCardSheetCallbackD cityCallback = new SmartCardSheetCallbackD(this);
        citySheet.addBottomSheetCallback(cityCallback);
        citySheet.setPeekHeight(DensityUtils.dpToPx(0.0F));

        infoSheet = BottomSheetBehavior.from(binding2.fourthInclude.container);
        infoSheet.setHideable(true);
        SmartCardSheetCallbackE infoCallback = new SmartCardSheetCallbackE(this);
        infoSheet.addBottomSheetCallback(infoCallback);
        infoSheet.setPeekHeight(DensityUtils.dpToPx(0.0F));

        summarySheet = BottomSheetBehavior.from(binding2.sixthInclude.container);
        summarySheet.setHideable(true);
        SmartCardSheetCallbackF summaryCallback = new SmartCardSheetCallbackF(this);
        summarySheet.addBottomSheetCallback(summaryCallback);
        summarySheet.setPeekHeight(DensityUtils.dpToPx(0.0F));

    }

    /**
     * The PaymentView callbacks map to sheets by code, not by name. showProgress opens the summary
     * sheet, showLoading the info sheet, hideLoading the payment sheet, showDismissPrompt the
     * confirm sheet, showCardSelection the city sheet and showError the subscription sheet.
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


    /**
     * toggleSheet calls this when switching sheets, so at most one sheet stays tracked as open.
     */
    @Override
    public void refreshSummary() {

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
        // onBackPressed closes an expanded active sheet or runs the back dispatcher. finish() then
        // ends the activity in either case.
        onBackPressed();
        finish();
    }

    @Override
    public void showError() {
        toggleSheet(subscriptionSheet);
    }

    @Override
    public void showRedirectPage(String evcRedirectPage) {
        // Hands the redirect page from the presenter to the Gateway SDK's 3-D Secure screen.
        Gateway.start3DSecureActivity(this, evcRedirectPage);
    }

    @Override
    public void showPaymentReady(RechargeResponse response, SmartSubscriptionRequest subscriptionRequest) {
        // The amount sent is the card's certificate cost plus 5.0, as text. For example, a cost of
        // 50.0 gives "55.0" and the form shows "55.0EGP".
        Intent requestPayment = new Intent(this, CollectCardInfoActivity.class);
        requestPayment.putExtra(
                "com.mastercard.gateway.sample.EXTRA_GOOGLE_PAY_TXN_AMOUNT",
                String.valueOf(subscriptionRequest.getCard().getCertificateCost()+5.0)
        );
        requestPayment.putExtra(
                "com.mastercard.gateway.sample.EXTRA_GOOGLE_PAY_TXN_CURRENCY",
                "EGP"
        );
        // Request code 1001 comes back through onActivityResult to the presenter. With the pay
        // button the result code is TOKENIZE_RESULT_CODE and the card fields are in the extras.
        startActivityForResult(
                requestPayment,
                1001);
    }


    // Hides any open sheet, then expands the given one or collapses it if already expanded
    public final void toggleSheet(BottomSheetBehavior sheet) {
        // Calling this with the current active sheet skips the hide, so a second call on the same
        // sheet collapses it rather than hiding it.
        if (activeSheet != sheet)
            refreshSummary();
        activeSheet = sheet;
        if (sheet.getState() != BottomSheetBehavior.STATE_EXPANDED)
            sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        else
            sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);

    }

    /**
     * Clears activeSheet only when the hidden sheet is the tracked one. Making the sheet hideable
     * first lets BottomSheetBehavior accept STATE_HIDDEN.
     */
    public void hideSheet(BottomSheetBehavior sheet) {
        if (activeSheet == sheet)
            activeSheet = null;
        sheet.setHideable(true);
        sheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void showFromCitySelection() {

        // When the input method is active, the keyboard is hidden and the sheet hide waits 200 ms.
        // Otherwise it is posted with no delay.
        int delay = 0;
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            hideKeyboard();
            delay = 200;
        }
        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // the hide runs on the UI thread.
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
                // Same keyboard-then-hide sequence as showFromCitySelection, applied to the city
                // sheet instead of the confirm sheet.
                hideSheet(citySheet);
            }
        }, delay);
    }


    @Override
    public void onBackPressed() {
        BottomSheetBehavior sheet = activeSheet;
        // Back closes an expanded active sheet instead of leaving. With no active sheet, or one
        // not expanded, the back dispatcher runs.
        if(sheet==null)
            getOnBackPressedDispatcher().onBackPressed();
        else if (sheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            // Same steps as hideSheet for the active sheet, inlined.
            activeSheet = null;
            sheet.setHideable(true);
            sheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }


    @Override
    public void setupViews() {
        super.setupViews();
        presenter.attachView(this);
        getIntent();
        // The loading dialog is shown before the subscription list request. CompanyLoadCallback handles
        // the response through the presenter.
        presenter.listener.onFinish();
        SubscriptionService repository = presenter.repository;
        CompanyLoadCallback listCallback = new CompanyLoadCallback(presenter);
        // The cast requires presenter.repository to be a BasePresenter. Any other
        // implementation throws ClassCastException.
        BasePresenter repositoryImpl = (BasePresenter) repository;
        // The subscription is stored in the base class's disposable field. ListCallback passes the
        // list response to CompanyLoadCallback, which acts on the presenter.
        disposable = repositoryImpl.subscribe(repositoryImpl.apiHelper2.getSubscriptionList(),
                new ListCallback(repositoryImpl, listCallback));
    }

    @Override
    public void showConfirmDialog(SmartSubscriptionRequest request, DialogInterface.OnClickListener onClickListener) {
        // The positive button runs the presenter's listener. The negative button only dismisses
        // the dialog.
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
        // Every request code goes to the presenter, which receives the card form and gateway
        // results from here.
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
        // Each lifecycle hook only checks that presenter is set, throwing NullPointerException if
        // it is null.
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
