/*
 * Abstract data-binding holder for a row that pairs a CheckBox with a label TextView. Subclasses
 * implement setViewModel to attach a CheckableSelection, kept in the public mviewModel field, and
 * use it to bind both views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.CheckableSelection;
import carbon.widget.CheckBox;

public abstract class CheckItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView labelTv;
    public CheckableSelection mviewModel;


    public CheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, TextView labelTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.labelTv = labelTv;
    }
    public abstract void setViewModel(CheckableSelection viewModel);

    public static final int NO_ID = 0;

}
