/*
 * Updates an ImageView each frame from its TargetAnimator, running forward. The animated value
 * sets colour saturation, and the eased fraction scales RGB from 2 down to 1 while raising alpha
 * from 0 to 1.
 */
package animation;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

public final class SaturationListener implements ValueAnimator.AnimatorUpdateListener {
    public final TargetAnimator owner;
    public ColorMatrix saturationMatrix;
    public ColorMatrix scaleMatrix;
    public final AccelerateDecelerateInterpolator interpolator;

    public SaturationListener(TargetAnimator owner, AccelerateDecelerateInterpolator interpolator) {
        this.owner = owner;
        this.interpolator = interpolator;

        saturationMatrix = new ColorMatrix();
        scaleMatrix = new ColorMatrix();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ImageView imageView = (ImageView) owner.view;
        float f = owner.getAnimatedFraction();
        saturationMatrix.setSaturation((Float) owner.getAnimatedValue());
        // The scale input reaches 1 at fraction 0.75: at fraction 0, s ends as 2, doubling RGB,
        // and from 0.75 on it is 1, leaving colours unscaled.
        float s = interpolator.getInterpolation(Math.min(f * 4 / 3f, 1));
        s = 2f - s;
        scaleMatrix.setScale(s, s, s, 1);
        saturationMatrix.preConcat(scaleMatrix);
        imageView.setColorFilter(new ColorMatrixColorFilter(saturationMatrix));
        // Alpha rises twice as fast as the fraction and is fully opaque from fraction 0.5 on.
        s = interpolator.getInterpolation(Math.min(f * 2, 1));
        imageView.setAlpha(s);
    }
}
