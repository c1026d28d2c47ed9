/*
 * Fills in start value, end value and duration for its owning TargetAnimator from the view's
 * current state, so a half-finished animation runs only over what remains. Kinds 3 and 5 fade in,
 * kinds 0 and 4 and any unlisted kind fade out, kind 2 slides back to zero Y translation, and kind
 * 1 shrinks a ProgressBar's width to 0. The matching update listener writes the values to the
 * view.
 */
package animation;

import android.view.View;
import android.view.ViewGroup;

import carbon.widget.ProgressBar;

public final class ViewAnimationSetup implements AnimatorSetup {
    public final TargetAnimator owner;
    public final int kind;

    public ViewAnimationSetup(TargetAnimator owner, int kind) {
        this.kind = kind;
        switch (this.kind) {
            default:
                this.owner = owner;
                break;
        }
    }

    @Override
    public void setup() {
        switch (this.kind) {
            case 5:
                {
                    TargetAnimator animator = owner;
                    View view = animator.view;
                    // An invisible view is reset to alpha 0 first, so its fade starts from
                    // transparent; otherwise the fade resumes from the current alpha, where 0.5
                    // gives 100 ms.
                    if (view.getVisibility() != View.VISIBLE) {
                        view.setAlpha(0);
                    }
                    float alpha = view.getAlpha();
                    animator.setFloatValues(alpha, 1);
                    animator.setDuration((long) ((1 - alpha) * 200));
                    break;
                }
            case 4:
                {
                    TargetAnimator animator = owner;
                    float alpha = animator.view.getAlpha();
                    animator.setFloatValues(alpha, 0);
                    // Time is proportional to the alpha left to lose: alpha 0.4 gives 80 ms, and a
                    // view that is already transparent gets 0 ms.
                    animator.setDuration((long) (200 * alpha));
                    break;
                }
            case 3:
                {
                    TargetAnimator animator = owner;
                    View view = animator.view;
                    if (view.getVisibility() != View.VISIBLE) {
                        view.setAlpha(0);
                    }
                    float alpha = view.getAlpha();
                    animator.setFloatValues(alpha, 1);
                    animator.setDuration((long) ((1 - alpha) * 200));
                    break;
                }
            case 2:
                {
                    TargetAnimator animator = owner;
                    View view = animator.view;
                    float translationY = view.getTranslationY();
                    float targetTranslationY = 0;
                    animator.setFloatValues(translationY, targetTranslationY);
                    int height = view.getMeasuredHeight();
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    // Height plus bottom margin is the full hidden distance: translation 60 with
                    // height 100 and margin 20 gives 60/120 of 200 ms, which is 100 ms.
                    if (!(params == null || !(params instanceof ViewGroup.MarginLayoutParams))) {
                        height += ((ViewGroup.MarginLayoutParams) params).bottomMargin;
                    }
                    animator.setDuration((long) (Math.abs(view.getTranslationY() / height) * 200));
                    break;
                }
            case 1:
                {
                    TargetAnimator animator = owner;
                    ProgressBar bar = (ProgressBar) animator.view;
                    float progress = bar.getBarWidth();
                    animator.setFloatValues(progress, 0);
                    // The duration is 100 ms per unit of width, so a width of 3 collapses in 300
                    // ms.
                    animator.setDuration((long) (progress * 100));
                    break;
                }
            case 0:
                {
                    TargetAnimator animator = owner;
                    float alpha = animator.view.getAlpha();
                    animator.setFloatValues(alpha, 0);
                    animator.setDuration((long) (200 * alpha));
                    break;
                }
            // Unlisted kinds fade out in the same way as kinds 0 and 4.
            default:
                {
                    TargetAnimator animator = owner;
                    float alpha = animator.view.getAlpha();
                    animator.setFloatValues(alpha, 0);
                    animator.setDuration((long) (200 * alpha));
                    break;
                }
        }
    }
}
