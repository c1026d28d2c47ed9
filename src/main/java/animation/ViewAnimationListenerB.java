/*
 * Applies each animated float to the owning TargetAnimator's view. Kind 0 fades the view in while
 * sliding it up into place, kind 1 moves a ProgressBar's width while keeping width plus padding
 * fixed, and any other kind sets Y translation directly.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.View;

import carbon.widget.ProgressBar;

import com.selmeza.tazcara.R;

public final class ViewAnimationListenerB implements ValueAnimator.AnimatorUpdateListener {
    public final TargetAnimator owner;
    public final int kind;

    public ViewAnimationListenerB(TargetAnimator owner, int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 0:
                this.owner = owner;
                break;
            case 1:
                this.owner = owner;
                break;
            default:
                this.owner = owner;
                break;
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            // Although default comes first, it still catches only kinds other than 0 and 1.
            default:
                owner.view.setTranslationY((float) animation.getAnimatedValue());
                break;
            case 1:
                {
                    ProgressBar bar = (ProgressBar) owner.view;
                    float end = bar.getBarPadding() + bar.getBarWidth();
                    float animated = (float) animation.getAnimatedValue();
                    bar.setBarWidth(animated);
                    // Padding takes up whatever width gives back: width 2 and padding 3 animated
                    // to width 1 leave padding 4.
                    bar.setBarPadding(end - animated);
                    break;
                }
            case 0:
                {
                    View view = owner.view;
                    view.setAlpha((float) animation.getAnimatedValue());
                    // At value 0 the view sits min(height / 2, 50 carbon_1dip) below its place and
                    // rises to 0 at value 1; height / 2 uses integer division.
                    float max = Math.min(view.getHeight() / 2, view.getResources().getDimension(R.dimen.carbon_1dip) * 50);
                    view.setTranslationY((1.0f - (float) animation.getAnimatedValue()) * max);
                    break;
                }
        }
    }
}
