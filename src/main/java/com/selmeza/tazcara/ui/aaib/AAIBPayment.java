package com.selmeza.tazcara.ui.aaib;

import android.app.Activity;

/**
 * Result codes of the bank card screen: a card was entered for the gateway session.
 */
public final class AAIBPayment {
    public static final int TOKENIZE_RESULT_CODE = Activity.RESULT_OK;

    private AAIBPayment() {
    }
}
