package app.ui2;

import android.content.Intent;

import androidx.appcompat.app.n_2;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.y_2;

import app.di.DaggerAppComponent;
import app.ui.ResetView;

import com.selmeza.tazcara.ApplicationClass;

import java.lang.ref.WeakReference;

public abstract class BaseViewModel<N> extends y_2 {
    public WeakReference<N> mNavigator;
    public n_2 component;
    public ResetView listener;
    public final ObservableBoolean loading = new ObservableBoolean(false);

    public void setLoading(boolean loading){
        // Store and notify only on change; the notify below still always fires, so a change
        // notifies twice.
        if (loading != this.loading.o) {
            this.loading.o = loading;
            this.loading.notifyChange();
        }
        this.loading.notifyChange();
    }

    public void attachView(N view) {
        mNavigator = new WeakReference<>(view);
    }
    public BaseViewModel() {
        // ApplicationClass.appComponent must be a DaggerAppComponent before any view model is
        // created.
        component = ((DaggerAppComponent) ApplicationClass.appComponent).newAppCompatDialogHelper();
    }
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public N getView() {
        // Throws if attachView was never called; returns null once the view has been collected.
        return mNavigator.get();
    }

    @Override
    public void e() {
    }

}
