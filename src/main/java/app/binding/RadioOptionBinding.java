/*
 * Abstract binding for one selectable package row: it exposes a title, a subtitle and a
 * RadioButton, holds the PackageItemViewModel being shown, and leaves setPosition and setOption to
 * a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.recharge.PackageItemViewModel;

public abstract class RadioOptionBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;


    @NonNull
    public final TextView titleView;


    @NonNull
    public final TextView subtitleView;


    @NonNull
    public final RadioButton radioButton;

    /**
     * Public and left null by the constructor until it is assigned.
     */
    public PackageItemViewModel option;


    public RadioOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView titleView, TextView subtitleView, RadioButton radioButton

    ) {


        super(_bindingComponent, _root, _localFieldCount);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.radioButton = radioButton;
    }


    /**
     * Takes a boxed Integer, so callers may pass null.
     */
    public abstract void setPosition(java.lang.Integer data);

    public abstract void setOption(PackageItemViewModel data);

}
