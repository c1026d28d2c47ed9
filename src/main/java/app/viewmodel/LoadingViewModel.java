/*
 * Minimal view model exposing only a loaded flag, false until a caller sets it.
 */
package app.viewmodel;

import androidx.databinding.ObservableBoolean;

import app.ui2.BaseViewModel;

public class LoadingViewModel extends BaseViewModel<Object> {
    public ObservableBoolean loaded = new ObservableBoolean(false);
}
