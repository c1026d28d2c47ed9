/*
 * Copies each frame of the subscription-balance animation, as escaped text, into the owner's
 * subscriptionBalance; notifyChange forces bound views to refresh even when set changed nothing.
 */
package app.settings;

import android.animation.ValueAnimator;

import app.util.StringEscaper;

public class SubscriptionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SettingsViewModel owner;

    public SubscriptionAnimatorListener(SettingsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.owner.subscriptionBalance.set(StringEscaper.escape(animation.getAnimatedValue().toString()));
        this.owner.subscriptionBalance.notifyChange();
    }
}
