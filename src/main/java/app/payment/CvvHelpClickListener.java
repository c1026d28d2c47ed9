/*
 * Click handler for the CVV help icon; it only sets the card fragment's CVV help image visible.
 */
package app.payment;

import android.view.View;

public class CvvHelpClickListener implements View.OnClickListener{
    public final CardPaymentFragment fragment;
    public CvvHelpClickListener(CardPaymentFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.cvvHelpImage.setVisibility(View.VISIBLE);
    }
}
