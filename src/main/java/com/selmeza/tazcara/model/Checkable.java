package com.selmeza.tazcara.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * An item of a filter or selection list with its checked state; bound views follow the state.
 */
public class Checkable<T extends BaseModel> extends BaseObservable implements Serializable {
    public T model;
    public boolean checked;

    public Checkable(T model, boolean checked) {
        this.model = model;
        this.checked = checked;
    }

    public T getModel() {
        return model;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyChange();
    }
}
