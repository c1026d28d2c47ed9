/*
 * Runs the card payment screen. It applies the SDK language to the resources, copies the Intent's
 * cart items into bill items, and totals them into the order amount held by PaymentManager. It
 * then fetches merchant info and, on success, shows the confirmation fragment. Results for request
 * code 5642 go to the visible ConfirmationFragment, and the shared singletons and SdkConfig are
 * cleared only when the activity is finishing.
 */
package com.selvetor.android.fawryplugin.views.activities;

import android.app.Fragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import models.BillItem;
import items.OrderAmountItem;

import app.zaltevex.MerchantInfoManager;
import app.zaltevex.PaymentManager;
import app.zaltevex.SessionManager;
import errors.ErrorInfo;
import app.payment.ConfirmationFragment;
import app.payment.RootStepFragment;
import app.payment.StepperFragment;
import app.resources4.StringResources;

import listeners.MerchantInfoListener;
import models.BillingInfo;
import models.MerchantInfo;
import navigation.FragmentNavigator;
import app.results.PaymentResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import utils.FlagUtils;

import sdk.CartItem;
import sdk.SdkConfig;

public class ZaltevexPaymentActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only request code 5642 is forwarded, and only to a ConfirmationFragment that is
            // attached and visible in the container. Any other result stops at super.
            if(requestCode == 5642){
                Fragment currentFragment = getFragmentManager().findFragmentById(frameLayoutContainerId);
                if(currentFragment != null && currentFragment instanceof ConfirmationFragment && currentFragment.isVisible() && currentFragment.isAdded()){
                    ((ConfirmationFragment)currentFragment).onActivityResult(requestCode,resultCode,data);
                }
            }
    }

    @Override
    public void onBackPressed() {
        Fragment currentFragement = getFragmentManager().findFragmentById(frameLayoutContainerId);
        // Back press is ignored while the visible step is the root step
        if(currentFragement !=null && currentFragement instanceof StepperFragment && currentFragement.isAdded() && currentFragement.isVisible() ){
            if(currentFragement instanceof  RootStepFragment){
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The locale is set on the resources before super.onCreate inflates the layout, so the
        // base layout and the fragments shown afterwards use the SDK language.
        Resources res = getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        Configuration currentConfig = res.getConfiguration();
        currentConfig.setLocale(new Locale(FlagUtils.getLanguageCode(SdkConfig.language)));
        res.updateConfiguration(currentConfig, metrics);
        super.onCreate(savedInstanceState);
        // ZaltevexButton fills "cart_items" from SdkConfig.cartItems. The loop below needs a non-null
        // list.
        List<CartItem> cartItemList =(List<CartItem>) getIntent().getSerializableExtra("cart_items");
        // Each CartItem is copied field by field into a BillItem, keeping the list order.
        ArrayList<BillItem> zaltevexItems = new ArrayList<BillItem>();
        for(CartItem cartItem : cartItemList){
            BillItem zaltevexItem = new BillItem(cartItem.getZaltevexItemSKU(), cartItem.getZaltevexItemDescription(), cartItem.getZaltevexItemQuantity(), cartItem.getZaltevexItemPrice(),cartItem.getZaltevexItemOriginalPrice(), cartItem.getZaltevexItemWidth(), cartItem.getZaltevexItemHeight(), cartItem.getZaltevexItemWeight(), cartItem.getZaltevexItemVariantCode(), cartItem.getZaltevexItemReservationCodes(), cartItem.getZaltevexItemEarningRuleID());
            zaltevexItems.add(zaltevexItem);
        }
        PaymentManager paymentManager = PaymentManager.getInstance();
        paymentManager.billItems = zaltevexItems;
        // The order amount is the sum of price times quantity over all items. For example, price
        // 10.5 with quantity 2 plus price 4 with quantity 1 gives 25.0. An empty list gives 0.
        double orderAmount = 0d;
        for(BillItem zaltevexItem : zaltevexItems){
            orderAmount += Double.valueOf(zaltevexItem.getZaltevexItemPrice()) * Double.valueOf(zaltevexItem.getZaltevexItemQuantity());
        }
        // The total is wrapped with its label resource and the key "order_amount" before
        // PaymentManager stores it.
        OrderAmountItem orderAmountItem = new OrderAmountItem(StringResources.cost_order_amount,"order_amount", orderAmount);
        paymentManager.setOrderAmount(orderAmountItem);
        // The merchant-info callback can arrive after the user has left. On failure nothing is
        // done here, so no step fragment is shown.
        MerchantInfoManager.getInstance().fetchMerchantInfo(this, new MerchantInfoListener() {
            @Override
            public void onResult(ErrorInfo errorInfo) {
                // The merchant is known: the order is paid by card and shown for confirmation.
                if (errorInfo.isSuccess() && !isFinishing()) {
                    // A successful ErrorInfo is cast to PaymentResult, whose response must be a
                    // MerchantInfo. It is kept in MerchantInfoManager's merchantInfoApi.
                    MerchantInfoManager.getInstance().merchantInfoApi = (MerchantInfo) ((PaymentResult) errorInfo).response;
                    PaymentManager.getInstance().billing = new BillingInfo("CARD");
                    FragmentNavigator.showFragment(ZaltevexPaymentActivity.this, new ConfirmationFragment(), true, false);
                }
            }
        });



    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // A screen recreated on rotation keeps the order and the SDK settings.
        if (!isFinishing()) return;
        // Dropping the singleton instances discards this order's bill items, amount, merchant info
        // and session held by them.
        MerchantInfoManager.instance = null;
        SessionManager.instance = null;
        PaymentManager.instance = null;
        SdkConfig.reset();

    }
}
