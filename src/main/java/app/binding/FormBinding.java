/*
 * Abstract binding holder for a subscription form built from two radio buttons, six text inputs, a
 * confirm button and six included layouts. The constructor receives every inflated view and nested
 * binding and passes the root view and field count to ViewDataBinding. It keeps the inputs,
 * radios, labels, icon, content layout, button and nested bindings as public final fields. The
 * SubscriptionPresenter field holds the bound presenter and has no setter in this class.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import carbon.widget.RadioButton;
import app.subscription.SubscriptionPresenter;

public abstract class FormBinding extends ViewDataBinding {

    public final TextView titleView;
    public final RadioButton radioOne;
    public final ImageView iconView;
    public final EditText inputOne;
    public final RadioButton radioTwo;
    public final TextView labelView;
    public final ConstraintLayout contentLayout;
    public final EditText inputTwo;
    public final EditText inputThree;
    public final EditText inputFour;
    public final AppCompatButton confirmButton;
    public final EditText inputFive;
    public final EditText inputSix;
    /**
     * Each nested binding wraps the views of one included layout. SearchFieldBinding and
     * BookingFilterBinding each appear twice, so their includes are told apart only by field name.
     */
    public final CardListBinding firstInclude;
    public final SearchFieldBinding secondInclude;
    public final RecyclerBinding thirdInclude;
    public final BookingFilterBinding fourthInclude;
    public final BookingFilterBinding sixthInclude;
    public final SearchFieldBinding fifthInclude;


    /**
     * This class has no setter for the presenter, so callers assign it directly.
     */
    public SubscriptionPresenter viewModel;
    /**
     * Callers must pass 35 view arguments in exactly this order. Several share a type (EditText,
     * ConstraintLayout, TextView, BookingFilterBinding), so swapping two of them still compiles
     * but stores the wrong view; for example, inputTwo is the 20th argument and inputThree the
     * 23rd.
     */
    public FormBinding(final Object bindingComponent, final View view, final int n,
                       final CardListBinding cardListBinding,
                       final SearchFieldBinding searchFieldBinding,
                       final RecyclerBinding recyclerBinding,
                       final ConstraintLayout constraintLayout,
                       final ConstraintLayout constraintLayout2, final TextView titleView,
                       final RadioButton radioOne, final ImageView iconView,
                       final EditText inputOne, final Guideline guideline,
                       final ConstraintLayout constraintLayout3,
                       final ImageView imageView, final TextView textView,
                       final RadioButton radioTwo,
                       final ConstraintLayout constraintLayout4, final TextView labelView,
                       final ConstraintLayout contentLayout,
                       final ImageView imageView2, final ImageView imageView3,
                       final EditText inputTwo, final TextView textView4,
                       final BookingFilterBinding bookingFilterBinding, final EditText inputThree,
                       final TextView textView5, final TextView textView6,
                       final TextView textView7, final EditText inputFour,
                       final Guideline guideline2,
                       final AppCompatButton confirmButton, final SearchFieldBinding searchFieldBinding2,
                       final ImageView imageView4, final EditText inputFive,
                       final EditText inputSix, final TextView textView8,
                       final BookingFilterBinding bookingFilterBinding2) {
        // super records only the root view and the local field count n; the views and nested
        // bindings are stored by the assignments that follow.
        super(bindingComponent, view, n);
        this.firstInclude = cardListBinding;
        this.secondInclude = searchFieldBinding;
        this.thirdInclude = recyclerBinding;
        this.titleView = titleView;
        this.radioOne = radioOne;
        this.iconView = iconView;
        this.inputOne = inputOne;
        this.radioTwo = radioTwo;
        this.labelView = labelView;
        this.contentLayout = contentLayout;
        this.inputTwo = inputTwo;
        this.fourthInclude = bookingFilterBinding;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.fifthInclude = searchFieldBinding2;
        this.inputFive = inputFive;
        this.inputSix = inputSix;
        this.sixthInclude = bookingFilterBinding2;
        this.confirmButton = confirmButton;
    }
}
