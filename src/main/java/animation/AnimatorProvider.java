package animation;

import android.animation.Animator;

/**
 * Applied to a view in order to use a {@link StateAnimatorController} with it
 */
public interface AnimatorProvider {
  /**
   * The controller cancels an animator only while it is the one returned here.
   */
  Animator getAnimator();

  void setInAnimator(Animator inAnimator);

  void setOutAnimator(Animator outAnimator);
}
