/*
 * Sets up its TargetAnimator to slide a view out of sight along Y, from its current translation to
 * its measured height plus the matching margin. The duration shrinks the further out the view
 * already is.
 */
package animation;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public final class SlideAnimationSetup implements AnimatorSetup {
    public final TargetAnimator owner;
    public final int gravity;

    public SlideAnimationSetup(TargetAnimator owner, int gravity) {
        this.owner = owner;
        this.gravity = gravity;
    }

    @Override
    public void setup() {
        TargetAnimator animator = owner;
        int gravity = this.gravity;
        View view = animator.view;
        int targetTranslationY = view.getMeasuredHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();

        // slides out past the bottom edge for bottom gravity, past the top edge otherwise
        boolean isMainBottom = (gravity & 0x50) == Gravity.BOTTOM;

        // Margins count only for MarginLayoutParams: the bottom margin when sliding down, the top
        // margin when sliding up.
        if (!(params == null || !(params instanceof ViewGroup.MarginLayoutParams))) {
            targetTranslationY += isMainBottom ? ((ViewGroup.MarginLayoutParams) params).bottomMargin
                    : ((ViewGroup.MarginLayoutParams) params).topMargin;
        }
        animator.setFloatValues(view.getTranslationY(), isMainBottom ? targetTranslationY : -targetTranslationY);
        // Height 100 and margin 20 give a distance of 120; a view already at 60 has half the way
        // left and gets 100 ms, and a view at rest gets the full 200 ms.
        animator.setDuration((long) ((float) (1 - Math.abs(view.getTranslationY() / targetTranslationY)) * 200));
    }
}
