/*
 * Runs the onboarding carousel: five slide fragments in a ViewPager2 with a circle indicator, and
 * automatic paging driven by a Timer. The presenter must be set before onCreate, which attaches
 * the view, builds the slides in order and shares that list with the pager adapter. A page-change
 * callback keeps the presenter's currentPage and currentPosition in step with the visible slide.
 * The activity also wires up the auto-slide runnable and a repeating task. finishIntro records a
 * flag in shared preferences and opens the home screen. The activity also serves the Dagger
 * fragment injector.
 */
package com.selmeza.tazcara.ui.intro;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.OnboardingBinding;
import app.ui2.BaseActivity2;
import app.ui2.BaseFragment;
import app.ui2.BaseViewModel;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import intro.AutoSlideRunnable;
import intro.AutoSlideTask;
import intro.IntroPagerAdapter;
import app.ui.intro.IntroPresenter;
import intro.IntroView;
import navigation.Navigator;
import app.ui.intro.IntroFragment;
import app.ui.intro.slide2.IntroSlide2Fragment;
import app.ui.intro.slide3.IntroSlide3Fragment;
import app.ui.intro.slide4.IntroSlide4Fragment;
import app.ui.intro.slide5.IntroSlide5Fragment;

import com.selmeza.tazcara.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

import me.relex.circleindicator.CircleIndicator3;

public class IntroActivity extends BaseActivity2 implements IntroView, HasSupportFragmentInjector {

    public IntroPresenter presenter;

    public DispatchingAndroidInjector<Fragment> fragmentList;

    public static final int DEFAULT_PAGE;

    static {
        DEFAULT_PAGE = 0;
    }

    public OnboardingBinding onboardingBinding;
    public IntroPagerAdapter pagerAdapter;
    public ViewPager2 viewPager;

    public CircleIndicator3 pagerIndicator;
    public List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Starts at DEFAULT_PAGE, which is 0, and is then updated on each page selection.
     */
    public int currentPosition = DEFAULT_PAGE;

    //AutoSwipe
    public Handler handler;
    public Runnable autoSlideRunnable;
    public Timer autoSlideTimer;


    @Override
    public int getLayoutId() {
        return R.layout.activity_intro;
    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //init viewModel
        presenter.attachView(this);

        //init binding
        onboardingBinding = (OnboardingBinding) this.binding;

        //init pager adapter
        pagerAdapter = new IntroPagerAdapter(this);

        // Each slide gets an empty arguments bundle, and the order of the add calls is the page
        // order: IntroFragment is page 0 and the fifth slide is page 4.
        IntroFragment introFragment = new IntroFragment();
        introFragment.setArguments(new Bundle());
        this.fragments.add(introFragment);
        IntroSlide2Fragment slide2Fragment = new IntroSlide2Fragment();
        slide2Fragment.setArguments(new Bundle());
        this.fragments.add(slide2Fragment);
        IntroSlide3Fragment slide3Fragment = new IntroSlide3Fragment();
        slide3Fragment.setArguments(new Bundle());
        this.fragments.add(slide3Fragment);
        IntroSlide4Fragment slide4Fragment = new IntroSlide4Fragment();
        slide4Fragment.setArguments(new Bundle());
        this.fragments.add(slide4Fragment);
        IntroSlide5Fragment slide5Fragment = new IntroSlide5Fragment();
        slide5Fragment.setArguments(new Bundle());
        this.fragments.add(slide5Fragment);


        // The adapter receives this same list reference, so the adapter and onPageSelected index
        // the same fragment objects.
        pagerAdapter.fragments = this.fragments;

        viewPager = onboardingBinding.viewPager;
        pagerIndicator = onboardingBinding.pagerIndicator;

        //init viewPager adapter
        this.viewPager.setAdapter(this.pagerAdapter);

        //init pager indicator
        this.pagerIndicator.setViewPager(this.viewPager);

        // The position passed to onPageSelected indexes the fragments list, so the adapter must
        // never report more pages than the list holds.
        this.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                presenter.currentPage.set(position);
                presenter.currentPage.notifyChange();

                currentPosition = position;

                fragments.get(position).setupListeners();
            }
        });

        //AutoSwipe
        if (handler != null && autoSlideRunnable != null) handler.removeCallbacks(autoSlideRunnable);
        // The Handler is created only if none exists; its no-argument constructor binds it to the
        // thread running onCreate.
        if (handler == null) handler = new Handler();
        autoSlideRunnable = new AutoSlideRunnable(this);
        autoSlideTimer = new Timer();
        // The AutoSlideTask first runs 3000 ms after scheduling and then every 3000 ms, on the
        // Timer's own background thread.
        autoSlideTimer.schedule(new AutoSlideTask(this), 3000, 3000);
    }

    /**
     * Intentionally empty, since all view setup happens in onCreate.
     */
    @Override
    public void setupViews() {
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void finishIntro() {
        // The preference is written with apply, so the write completes in the background while the
        // home screen opens.
        getSharedPreferences("general_pref", MODE_PRIVATE)
                .edit()
                .putBoolean("intro", true)
                .apply();
        Navigator.openHome(this);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Fragments hosted by this activity get their injections from this
        // DispatchingAndroidInjector.
        return fragmentList;
    }

    @Override
    public void onBackPressed() {
        // Back on the first page leaves the activity; on any later page it moves back one slide,
        // for example from page 3 to page 2.
        if (this.viewPager.getCurrentItem() == 0) {
            super.onBackPressed();
        }
        else {
            this.viewPager.setCurrentItem((this.viewPager.getCurrentItem() - 1));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Objects.requireNonNull(presenter);
        // Removes any queued auto-slide runnable and cancels the timer, so no slide changes happen
        // after the activity is destroyed.
        handler.removeCallbacks(autoSlideRunnable);
        autoSlideTimer.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        Objects.requireNonNull(presenter);
    }
}
