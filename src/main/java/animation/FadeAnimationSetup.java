/*
 * Configures the start value, end value and duration of its owning TargetAnimator according to
 * kind: a fixed 800 ms rise from 0 to 1 (kind 2) or fall from 1 to 0 (other kinds), a ProgressBar
 * width grow (kind 1), or a fade-in from the view's current alpha (kind 0). It only sets values;
 * the matching update listener applies them to the view.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.View;

import carbon.widget.ProgressBar;

public final class FadeAnimationSetup implements AnimatorSetup {
    public final TargetAnimator owner;
    public final int kind;

    public FadeAnimationSetup(TargetAnimator owner, int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 0:
                this.owner = owner;
                break;
            case 1:
                this.owner = owner;
                break;
            case 2:
                this.owner = owner;
                break;
            default:
                this.owner = owner;
                break;
        }
    }

    @Override
    public void setup() {
        switch (this.kind) {
            case 2:
                {
                    ValueAnimator animator = owner;
                    animator.setFloatValues(0, 1);
                    animator.setDuration(800);
                    break;
                }
            case 1:
                {
                    TargetAnimator animator = owner;
                    ProgressBar bar = (ProgressBar) animator.view;
                    float end = bar.getBarPadding() + bar.getBarWidth();
                    float start = bar.getBarWidth();
                    animator.setFloatValues(bar.getBarWidth(), end);
                    // Duration is 100 ms per unit of padding: width 2 and padding 3 give a 2 to 5
                    // range over 300 ms.
                    animator.setDuration((long) ((end - start) * 100));
                    break;
                }
            case 0:
                {
                    TargetAnimator animator = owner;
                    View view = animator.view;
                    // An invisible view is forced to alpha 0 so the fade starts from transparent
                    // rather than from an old alpha; at alpha 0.5 the remaining fade takes 100 ms.
                    if (view.getVisibility() != View.VISIBLE) {
                        view.setAlpha(0);
                    }
                    float alpha = view.getAlpha();
                    animator.setFloatValues(alpha, 1);
                    animator.setDuration((long) ((1 - alpha) * 200));
                    break;
                }
            // Kind 3 lands here; it is the fade-out that pairs with the desaturating listener.
            default:
                {
                    ValueAnimator animator = owner;
                    animator.setFloatValues(1, 0);
                    animator.setDuration(800);
                    break;
                }
        }
    }
}
