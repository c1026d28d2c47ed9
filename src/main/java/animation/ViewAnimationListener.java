/*
 * Applies each animated float to the view held by the owning TargetAnimator, with kind choosing
 * which properties change: alpha alone, alpha with uniform scale, alpha with an upward slide, Y
 * translation, or ProgressBar width. It only writes values; start, end and duration come from the
 * matching setup object.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.View;

import carbon.widget.ProgressBar;

import com.selmeza.tazcara.R;

public final class ViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final TargetAnimator owner;
    public final int kind;

    public ViewAnimationListener(TargetAnimator owner, int kind) {
        this.kind = kind;
        switch (this.kind) {
            default:
                this.owner = owner;
                break;
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 5:
                {
                    View view = owner.view;
                    view.setAlpha((float) animation.getAnimatedValue());
                    view.setScaleX((float) animation.getAnimatedValue());
                    view.setScaleY((float) animation.getAnimatedValue());
                    break;
                }
            case 4:
                {
                    View view = owner.view;
                    view.setAlpha((float) animation.getAnimatedValue());
                    // The slide distance is half the view height, capped at 50 carbon_1dip units.
                    // Height 300 with 2 px per unit gives min(150, 100) = 100, so value 0.5 places
                    // the view 50 px down; the halving uses integer division.
                    float max = Math.min(view.getHeight() / 2, view.getResources().getDimension(R.dimen.carbon_1dip) * 50);
                    view.setTranslationY((1.0f - (float) animation.getAnimatedValue()) * max);
                    break;
                }
            case 3:
                owner.view.setAlpha((float) animation.getAnimatedValue());
                break;
            case 2:
                owner.view.setTranslationY((float) animation.getAnimatedValue());
                break;
            case 1:
                {
                    ProgressBar bar = (ProgressBar) owner.view;
                    float end = bar.getBarPadding() + bar.getBarWidth();
                    // Width plus padding stays constant: width 2 and padding 3 animated to width 1
                    // leave padding 4.
                    float animated = (float) animation.getAnimatedValue();
                    bar.setBarWidth(animated);
                    bar.setBarPadding(end - animated);
                    break;
                }
            case 0:
                owner.view.setAlpha((float) animation.getAnimatedValue());
                break;
            // Unlisted kinds behave like kind 5.
            default:
                {
                    View view = owner.view;
                    view.setAlpha((float) animation.getAnimatedValue());
                    view.setScaleX((float) animation.getAnimatedValue());
                    view.setScaleY((float) animation.getAnimatedValue());
                    break;
                }
        }
    }
}
