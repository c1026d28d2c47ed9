/*
 * Abstract view binding base for a layout with a list, two radio buttons, title and subtitle
 * texts, a content layout, a swipe-to-refresh wrapper and an action button. It only stores view
 * references and a public RechargePresenter slot, and holds no binding logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import carbon.widget.RadioButton;

import app.recharge.RechargePresenter;

public abstract class ListLayoutBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatButton actionButton;
    /**
     * Not final and assigned nowhere here, so it stays null until something else sets it.
     */
    public RechargePresenter viewModel;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final TextView subtitleText;
    /**
     * Views are matched purely by parameter position, so callers must pass them in this exact
     * order. Only the eight views assigned below are kept, and the remaining layouts, images and
     * texts are accepted but dropped.
     */
    public ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ConstraintLayout bottomEmpty, ConstraintLayout contentLayoutBottom, TextView titleText, RadioButton firstRadio, ConstraintLayout contentLayoutTop, ImageView imageView10, TextView textView6, RadioButton secondRadio, ConstraintLayout innerLayout, TextView subtitleText, ConstraintLayout contentLayout, ImageView imageView14, ImageView imageView16, TextView titleTextHeader, TextView textView6Bottom, TextView textView6Top, TextView editText, TextView filterLabel, SwipeRefreshLayout refreshLayout, AppCompatButton actionButton, ImageView container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.actionButton = actionButton;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.subtitleText = subtitleText;
    }
}
