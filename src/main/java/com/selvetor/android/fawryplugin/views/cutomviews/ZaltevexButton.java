/*
 * An image button that opens the SDK's screen from the host app. Its image comes from the
 * button_style attribute and SdkConfig.logoType. A click reads SdkConfig to choose the payment or
 * card tokenization activity and starts it for a result from SdkConfig.currentActivity. If the SDK
 * is not initialized, or no activity or known mode is set, it shows a toast instead.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.R;

import com.selvetor.android.fawryplugin.views.activities.CardTokenizationActivity;
import com.selvetor.android.fawryplugin.views.activities.ZaltevexPaymentActivity;

import java.io.Serializable;

import sdk.SdkConfig;

public class ZaltevexButton extends AppCompatImageButton {
    public ZaltevexButton(Context context) {
        super(context);
        init(context, null);
    }

    public ZaltevexButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ZaltevexButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    public void init(final android.content.Context context, android.util.AttributeSet attrs) {
        // When the button is built in code, attrs is null, so button_style falls back to its
        // default of 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.zaltevex_button_style, 0, 0);
        // Removing the background leaves only the logo image drawn.
        setBackground(null);
        try {
            int buttonStyle = a.getInt(R.styleable.zaltevex_button_style_button_style,0);
                // Style 0 always shows merchant_logo. Any other style uses logoType: 1 gives
                // merchant_logo, 2 gives header_logo, and any other value leaves no image set
                // here.
                if(buttonStyle == 0){
                    setImageResource(R.drawable.merchant_logo);
                }else{
                    switch (SdkConfig.logoType){
                        case 1:
                            setImageResource(R.drawable.merchant_logo);
                            break;
                        case 2:
                            setImageResource(R.drawable.header_logo);
                            break;
                   }
                }
        }finally {
           // The TypedArray is recycled in finally, so it is released even if reading the
           // attribute throws.
           a.recycle();
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String errorMessage=null;
                Intent intent = null;

                // sdkMode 1: payment portal, sdkMode 2: card tokenizer
                if(SdkConfig.initialized){
                    // With no current activity the mode is treated as 0. That matches no case and
                    // leaves intent null, so the final toast is shown.
                    switch (SdkConfig.currentActivity != null ? SdkConfig.sdkMode : 0){
                        case 1:
                            intent = new Intent((Activity)SdkConfig.currentActivity,ZaltevexPaymentActivity.class);
                            intent.putExtra("merchant_id", SdkConfig.merchantId);
                            // The list travels as a Serializable extra, so the list and each
                            // CartItem in it must be serializable for the Intent to carry them.
                            intent.putExtra("cart_items", (Serializable) SdkConfig.cartItems);
                            // The language extra is always null. ZaltevexPaymentActivity takes the
                            // language from SdkConfig instead.
                            intent.putExtra("language", (String) null);
                            break;
                        case 2:
                            intent = new Intent((Activity)SdkConfig.currentActivity,CardTokenizationActivity.class);
                            break;
                    }
                }else{
                    // The toast names the init call for the chosen mode, and the click stops there
                    // without launching anything.
                    if(SdkConfig.sdkMode == 2){
                        errorMessage = "sdk is not initialized correctly .. please invoke ZaltevexSDK.initializeCardTokenizer()";
                    }else if(SdkConfig.sdkMode == 1){
                        errorMessage = "sdk is not initialized correctly .. please invoke ZaltevexSDK.initialize()";

                    }else{
                        errorMessage = "sdk is not initialized correctly";
                    }
                    Toast.makeText(context, errorMessage,Toast.LENGTH_SHORT).show();
                    return;
                }
                // The screen is started for a result on the host activity, so its onActivityResult
                // receives the outcome under SdkConfig.requestCode.
                if(SdkConfig.currentActivity != null && intent != null){
                    ((Activity)(SdkConfig.currentActivity)).startActivityForResult(intent,SdkConfig.requestCode);
                }else{
                    // Reached when the SDK is initialized but either there is no current activity
                    // or sdkMode is neither 1 nor 2.
                    Toast.makeText(context, "You must initialize the sdk first",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
