/*
 * A ValueAnimator that keeps its target as a View and runs an optional setup hook right before
 * every start.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.View;

public class TargetAnimator extends ValueAnimator {
  public View view;
  public AnimatorSetup setupListener;

  @Override
  public void setTarget(Object target) {
    super.setTarget(target);
    view = (View) target;
  }

  @Override
  public void start() {
    if (setupListener != null) {
      setupListener.setup();
    }
    super.start();
  }
}
