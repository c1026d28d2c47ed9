/*
 * Holds the views of the onboarding screen: the navigation bar, the ViewPager2, its circle
 * indicator and the skip text, plus the IntroPresenter that drives them. OnboardingPagerBinding
 * extends this class and fills these fields from its mapped view array.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.intro.IntroPresenter;

import me.relex.circleindicator.CircleIndicator3;

public abstract class OnboardingBinding extends ViewDataBinding {
  public IntroPresenter viewModel;

  public final ConstraintLayout navigationLayout;

  public final CircleIndicator3 pagerIndicator;

  public final TextView skipTv;

  public final ViewPager2 viewPager;

  public OnboardingBinding(
      Object obj,
      View view,
      int i,
      ConstraintLayout constraintLayout,
      ImageView logoIm,
      CircleIndicator3 circleIndicator3,
      TextView textView,
      ViewPager2 viewPager) {
    // logoIm is received, but no field keeps it.
    super(obj, view, i);
    this.navigationLayout = constraintLayout;
    this.pagerIndicator = circleIndicator3;
    this.skipTv = textView;
    this.viewPager = viewPager;
  }
}
