/*
 * Abstract data-binding base for a form layout of labelled inputs, a divider and a button. A
 * subclass builds it with the binding component, root view, observable field count and the form's
 * views, and the constructor passes the first three to ViewDataBinding, which then drives the
 * subclass's rebinding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import carbon.widget.Button;

public abstract class FormLayoutBinding extends ViewDataBinding {

    public FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             Button button, EditText codeInput, EditText nameInput,
                             ConstraintLayout busLayout, TextView busLabel, TextView companyLabel,
                             ConstraintLayout companyLayout, TextView dateLabel,
                             TextView titleLabel, TextView codeLabel, EditText dateInput,
                             EditText siteInput, LinearLayout form, View memberDivider,
                             TextView micLabel, TextView nameLabel,
                             LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
