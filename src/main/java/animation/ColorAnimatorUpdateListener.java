/*
 * Wraps another frame listener so that on each update of a color ValueAnimator the animated
 * integer is first stored as the state list's current color and then the frame is forwarded, with
 * both steps done while holding the state list's lock.
 */
package animation;

import android.animation.ValueAnimator;

import carbon.animation.AnimatedColorStateList;

import java.lang.reflect.Field;

public final class ColorAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final AnimatedColorStateList colorStateList;
  public final ValueAnimator.AnimatorUpdateListener listener;

  public ColorAnimatorUpdateListener(AnimatedColorStateList colorStateList,
      ValueAnimator.AnimatorUpdateListener listener) {
    this.colorStateList = colorStateList;
    this.listener = listener;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    AnimatedColorStateList colorStateList = this.colorStateList;
    ValueAnimator.AnimatorUpdateListener listener = this.listener;
    Field field = AnimatedColorStateList.mStateSpecsField;
    synchronized (colorStateList) {
      // The cast assumes the animator yields Integer values; an animator of any other value type
      // throws ClassCastException here.
      colorStateList.animatedColor = (Integer) animation.getAnimatedValue();
      listener.onAnimationUpdate(animation);
    }
  }
}
