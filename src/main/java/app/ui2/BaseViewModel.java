/*
 * Base view model holding a weak reference to its view or navigator, a loading flag for layouts,
 * and the ResetView that reports messages. The constructor takes a ResourceProvider from the
 * application's component, so ApplicationClass.appComponent must exist before any view model is
 * built.
 */
package app.ui2;

import android.content.Intent;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import app.di.DaggerAppComponent;
import app.ui.ResetView;

import com.selmeza.tazcara.ApplicationClass;

import java.lang.ref.WeakReference;

public abstract class BaseViewModel<N> extends ViewModel {
    public WeakReference<N> mNavigator;
    public ResourceProvider component;
    public ResetView listener;
    public final ObservableBoolean loading = new ObservableBoolean(false);

    public void setLoading(boolean loading){
        // Setting the same value still calls notifyChange, so observers hear of it again even when
        // nothing changed.
        if (loading != this.loading.get()) {
            this.loading.set(loading);
        }
        this.loading.notifyChange();
    }

    public void attachView(N view) {
        mNavigator = new WeakReference<>(view);
    }
    public BaseViewModel() {
        component = ((DaggerAppComponent) ApplicationClass.appComponent).newAppCompatDialogHelper();
    }
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public N getView() {
        // attachView must run first, otherwise mNavigator is null. Once the view has been
        // garbage-collected, this returns null.
        return mNavigator.get();
    }

    public N getNavigator() {
        return mNavigator.get();
    }

    @Override
    public void onCleared() {
    }

    /**
     * Screen lifecycle hooks the screens forward to their view model; none does work by default.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }


}
