/*
 * Writes each animated float from a ValueAnimator to the target view's translation Z; both
 * branches do the same, so the result is identical for every kind.
 */
package animation;

import android.animation.ValueAnimator;

public final class ElevationListenerB implements ValueAnimator.AnimatorUpdateListener {
    public final elevation.ElevatedView target;
    /**
     * Read only by the switch in onAnimationUpdate.
     */
    public final int kind;

    public ElevationListenerB(elevation.ElevatedView target, int kind) {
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
