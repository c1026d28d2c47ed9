/*
 * Copies each frame of the wallet-balance animation into the owner's walletBalance text.
 */
package app.settings;

import android.animation.ValueAnimator;

import app.util.StringEscaper;

public class BalanceAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SettingsViewModel owner;

    public BalanceAnimatorListener(SettingsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value is the Float from ofFloat, e.g. "63.25" before escaping; notifyChange forces a
        // refresh even when set changed nothing.
        this.owner.walletBalance.set(StringEscaper.escape(animation.getAnimatedValue().toString()));
        this.owner.walletBalance.notifyChange();
    }
}
