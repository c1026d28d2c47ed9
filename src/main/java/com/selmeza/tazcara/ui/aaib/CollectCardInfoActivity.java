/*
 * Shows a card-entry form for a payment amount and returns what the user entered to the activity
 * that started it. The amount and currency arrive as intent extras and are shown side by side. The
 * pay button packs the card fields into a result intent and finishes. Back finishes with result
 * code 0 and no data. A Google Pay result arriving in onActivityResult goes to the gateway
 * listener, which sets a result carrying the card description and payment token before finishing.
 */
package com.selmeza.tazcara.ui.aaib;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.api.Status;
import com.mastercard.gateway.android.sdk.Gateway;
import com.mastercard.gateway.android.sdk.GatewayGooglePayCallback;
import com.selmeza.tazcara.R;

import app.binding.CardFormBinding;

import org.json.JSONObject;

public class CollectCardInfoActivity extends AppCompatActivity {

    public CardFormBinding binding;
    public static final int DEFAULT_RESULT_CODE = 0;
    public String amount, currency;
    public GatewayResultListener paymentListener = new GatewayResultListener();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The gateway consumes the result when it belongs to a Google Pay request
        if (Gateway.handleGooglePayResult(
                requestCode,
                resultCode,
                data,
                paymentListener)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Result code 0 is the same value as Activity.RESULT_CANCELED, so the caller sees back as
        // a cancel with no extras.
        setResult(DEFAULT_RESULT_CODE, null);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collect_card_info);
        Intent requestPayment = getIntent();
        // Either extra is null if the launching intent lacks it. The concatenations below then
        // show the text "null".
        amount = requestPayment.getStringExtra("com.mastercard.gateway.sample.EXTRA_GOOGLE_PAY_TXN_AMOUNT");
        currency = requestPayment.getStringExtra("com.mastercard.gateway.sample.EXTRA_GOOGLE_PAY_TXN_CURRENCY");
        binding.cardForm.setPayBtnClickListner(view -> {
            Intent returnResult = new Intent();
            // The pay button returns TOKENIZE_RESULT_CODE with the entered card in the extras the
            // payment presenter reads.
            returnResult.putExtra("com.mastercard.gateway.sample.EXTRA_CARD_NAME", binding.cardForm.getCardName());
            returnResult.putExtra("com.mastercard.gateway.sample.EXTRA_CARD_NUMBER", binding.cardForm.getCardNumber());
            returnResult.putExtra("com.mastercard.gateway.sample.EXTRA_CARD_EXPIRY_MONTH", binding.cardForm.getExpiryMonth());
            returnResult.putExtra("com.mastercard.gateway.sample.EXTRA_CARD_EXPIRY_YEAR", binding.cardForm.getExpiryYear());
            returnResult.putExtra("com.mastercard.gateway.sample.EXTRA_CARD_CVC", binding.cardForm.getCvc());
            setResult(AAIBPayment.TOKENIZE_RESULT_CODE, returnResult);
            finish();

        });
        // The two strings are joined with no separator, e.g. amount "55.0" and currency "EGP" give
        // "55.0EGP".
        binding.cardForm.setAmount(amount+currency);
        ((TextView)binding.cardForm.findViewById(R.id.payment_amount)).setText(amount+currency);
    }

    /**
     * Receives the Google Pay outcome that the gateway hands back from onActivityResult.
     */
    public class GatewayResultListener implements GatewayGooglePayCallback {
        @Override
        public void onReceivedPaymentData(JSONObject apiResponse) {

            // A missing description only skips this log line. Any exception is swallowed, so token
            // extraction below still runs.
            try {
                String description = apiResponse.getJSONObject("paymentMethodData").getString("description");
                Log.d(GatewayResultListener.class.getSimpleName(), "ReceivedPaymentData: " + description);
            } catch (Exception ignored) {
            }

            // The result must be set before finish() for the caller to receive it. Its returned
            // intent is not used here.
            extractTokenizationData(apiResponse);
            CollectCardInfoActivity.this.finish();

        }

        @Override
        public void onGooglePayError(Status status) {
            Log.d(GatewayResultListener.class.getSimpleName(), "Error");
            Toast.makeText(CollectCardInfoActivity.this, "Google Pay Error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * All three lookups run before any putExtra. If any key is missing, the intent is still empty
     * when the result is set to 0. On success the result is -1, the value of Activity.RESULT_OK,
     * with both extras.
     */
    private Intent extractTokenizationData(JSONObject paymentData) {
        Intent intent = new Intent();
        try {
            JSONObject paymentMethodData = paymentData.getJSONObject("paymentMethodData");
            String description = paymentMethodData.getString("description");
            String token = paymentMethodData.getJSONObject("tokenizationData").getString("token");
            intent.putExtra("com.mastercard.gateway.sample.EXTRA_CARD_DESCRIPTION", description);
            intent.putExtra("com.mastercard.gateway.sample.EXTRA_PAYMENT_TOKEN",token);
            setResult(-1, intent);
        } catch (Exception e) {
            setResult(DEFAULT_RESULT_CODE, intent);

        }
        return intent;
    }
}
