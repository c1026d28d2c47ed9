/*
 * Copies each animated float from a ValueAnimator into the target view's translation Z; every kind
 * takes the same path, so kind never changes what is written.
 */
package animation;

import android.animation.ValueAnimator;

public final class ElevationListener implements ValueAnimator.AnimatorUpdateListener {
    public final elevation.ElevatedView target;
    /**
     * Selector read by the switch below; no value alters the result.
     */
    public final int kind;

    public ElevationListener(elevation.ElevatedView target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 0:
                target.setTranslationZ((Float) animation.getAnimatedValue());
                break;
            default:
                target.setTranslationZ((Float) animation.getAnimatedValue());
                break;
        }
    }
}
