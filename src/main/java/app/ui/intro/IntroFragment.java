/*
 * Intro screen fragment that uses IntroPresenter as its view model under binding variable 8 with
 * the first-intro layout. setupViews attaches the fragment to the presenter, while setupListeners
 * and onActivityCreated each post a StatusBarRunnable 200 ms later, so the status bar styling can
 * run twice.
 */
package app.ui.intro;

import android.os.Bundle;
import android.os.Handler;

import app.ui2.BaseFragment;
import app.ui2.BaseViewModel;
import com.selmeza.tazcara.R;

public class IntroFragment
        extends BaseFragment
 {
     public IntroPresenter presenter;

     @Override
     public int getBindingVariable() {
         return 8;
     }
     @Override
     public BaseViewModel createViewModel() {
         return presenter;
     }

     @Override
     public int getLayoutId() {
         return R.layout.fragment_first_intro;
     }

     @Override
     public void setupViews()
     {
         presenter.attachView(this);
     }

    @Override
    public void setupListeners()
    {
        if(this.activity == null)
            return;

        // new Handler() posts on the calling thread's looper; the null check comes first because
        // the runnable dereferences activity.
        Handler h = new Handler();
        h.postDelayed(new StatusBarRunnable(this), 200);
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
    }

    @Override
    public void onActivityCreated(Bundle state)
    {
        super.onActivityCreated(state);

        if(this.activity == null)
            return;

        Handler h = new Handler();
        h.postDelayed(new StatusBarRunnable(this), 200);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
