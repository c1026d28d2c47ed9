/*
 * Declares an abstract binding base for a header layout: the subclass passes fifteen views, made
 * up of guidelines, images, containers and text views, and of these only layout1 is stored, as the
 * public layoutContainer field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout layoutContainer;

    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , Guideline guideline1
        , ImageView imageView
        , ConstraintLayout layout
        , TextView textView
        , ConstraintLayout layout1
        , ImageView imageView1
        , ConstraintLayout layout2
        , TextView textView1
        , Guideline guideline2
        , ImageView imageView2
        , ConstraintLayout layout3
        , TextView textView2
        , TextView textView3
        , TextView textView4
        ) {
        // The local field count goes to ViewDataBinding, which sizes its observer slots by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layout1;
    }
}
