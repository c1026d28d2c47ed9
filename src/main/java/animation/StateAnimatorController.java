/*
 * Plays one animator per view state. setState picks the first item whose state spec matches the
 * view's states. When the match changes, it cancels the running animator and starts the new one
 * only if the provider view is visible. The provider is held weakly and is cast to View. The
 * listener clears the running animator once it ends.
 */
package animation;

import android.animation.Animator;
import android.util.StateSet;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class StateAnimatorController {
  /**
   * Weak, so the controller does not keep the view alive; once the view is collected, setState
   * starts nothing.
   */
  public WeakReference<AnimatorProvider> animatorRef;
  /**
   * Checked in insertion order and the first match wins, so narrower state sets must be added
   * before broader ones.
   */
  public final ArrayList<StateItem> stateItems = new ArrayList<>();
  public StateItem currentItem = null;
  public Animator currentAnimator = null;
  /**
   * Clears the running animator only if the one ending is still current, so a late end from a
   * replaced animator cannot clear its successor.
   */
  public Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
      if (currentAnimator == animator) {
        currentAnimator = null;
      }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
  };

  public StateAnimatorController(AnimatorProvider animatorProvider) {
    AnimatorProvider lastProvider = getAnimatorProvider();
    if (lastProvider != animatorProvider) {
      //cancel the previous provider's running animators
      if (lastProvider != null) {
        Animator a;
        lastProvider = getAnimatorProvider();
        for (int i = 0, k = stateItems.size(); i < k; i++) {
          a = stateItems.get(i).animator;
          if (lastProvider.getAnimator() == a) {
            a.cancel();
          }
        }
        animatorRef = null;
        currentItem = null;
        currentAnimator = null;
      }
      //assign new provider
      animatorRef = new WeakReference<>(animatorProvider);
    }
  }

  public void setState(int[] stateSet) {
    StateItem newItem = null;

    for (int i = 0, k = stateItems.size(); i < k; i++) {
      StateItem stateItem = stateItems.get(i);
      if (StateSet.stateSetMatches(stateItem.stateSet, stateSet)) {
        newItem = stateItem;
        break;
      }
    }

    // The same item, including no match twice in a row, leaves a running animation untouched
    // rather than restarting it.
    if (newItem == currentItem) {
      return;
    }

    if (currentItem != null && currentAnimator != null) {
      AnimatorProvider animatorProvider = getAnimatorProvider();
      // Cancels only when the provider still reports this animator; otherwise the controller just
      // stops tracking it.
      if (animatorProvider != null && animatorProvider.getAnimator() == currentAnimator) {
        currentAnimator.cancel();
      }
      currentAnimator = null;
    }

    currentItem = newItem;

    View viewInstance = (View) animatorRef.get();
    // For an invisible view the new item is recorded as current but not animated, and a later call
    // with the same states will not start it either.
    if (newItem != null && viewInstance != null && viewInstance.getVisibility() == View.VISIBLE) {
      newItem.listener.onAnimationStart(newItem.animator);
      currentAnimator = newItem.animator;
      currentAnimator.start();
    }
  }

  public AnimatorProvider getAnimatorProvider() {
    return animatorRef == null ? null : animatorRef.get();
  }

  /**
   * Pairs a state spec with the animator to run while the view's states match it.
   */
  public static class StateItem {
    public final int[] stateSet;
    public final Animator animator;
    public Animator.AnimatorListener listener;

    public StateItem(int[] stateSet, Animator animator, Animator.AnimatorListener defaultListener) {
      this.stateSet = stateSet;
      this.animator = animator;
      this.listener = defaultListener;
    }
  }
}
