/*
 * Fades an ImageView out while draining its colour, updated each frame from its TargetAnimator.
 * The animated value sets saturation, while the reversed fraction, eased by the shared curve,
 * scales RGB and sets alpha.
 */
package animation;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

public final class DesaturationListener implements ValueAnimator.AnimatorUpdateListener {
    public final TargetAnimator owner;
    public ColorMatrix saturationMatrix;
    public ColorMatrix scaleMatrix;
    public final AccelerateDecelerateInterpolator interpolator;

    public DesaturationListener(TargetAnimator owner, AccelerateDecelerateInterpolator interpolator) {
        this.owner = owner;
        this.interpolator = interpolator;

        saturationMatrix = new ColorMatrix();
        scaleMatrix = new ColorMatrix();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ImageView imageView = (ImageView) owner.view;
        float f = 1.0f - owner.getAnimatedFraction();
        // setSaturation rewrites the whole matrix each frame, so the preConcat below applies the
        // scale once instead of compounding over frames.
        saturationMatrix.setSaturation((Float) owner.getAnimatedValue());
        // Colours stay unscaled until fraction 0.25, where f is 0.75 and the input is capped at 1;
        // after that they brighten toward s = 2 at the end.
        float s = interpolator.getInterpolation(Math.min(f * 4 / 3f, 1));
        s = 2f - s;
        scaleMatrix.setScale(s, s, s, 1);
        saturationMatrix.preConcat(scaleMatrix);
        imageView.setColorFilter(new ColorMatrixColorFilter(saturationMatrix));
        // Alpha stays at 1 for the first half of the animation and reaches 0 at the end.
        s = interpolator.getInterpolation(Math.min(f * 2, 1));
        imageView.setAlpha(s);
    }
}
