/*
 * A row that shows a cost label and an amount. It inflates the total layout when total is true and
 * the regular cost layout otherwise. Callers pass the displayed amount as preformatted text and
 * keep the numeric value alongside it for getValue.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.resources4.IdResources;
import com.selmeza.tazcara.R;

public class CostView extends LinearLayout {
    public ZaltevexPluginCustomTextView amountLabelView;
    public ZaltevexPluginCustomTextView amountValueView;
    public boolean total;
    public double value;

    public CostView(Context context) {
        super(context);
        initViews();
    }

    /**
     * total must be set before initViews runs, since it picks the layout. The other constructors
     * always get the regular layout because total is still false there.
     */
    public CostView(Context context, String amountLabel, String amountValue,double value, boolean total){
        super(context);
        this.total = total;
        this.value = value;
        initViews();
        // findViewById returns null when the inflated layout lacks the id, so the text is set only
        // on views that were found.
        if(amountLabelView != null)
            amountLabelView.setText(amountLabel);
        if(amountValueView != null)
            amountValueView.setText(amountValue);
    }

    public CostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
    public final void initViews(){
        inflate(getContext(), total? R.layout.total_cost_custom_view_layout  : R.layout.cost_custom_view_layout, this);
        amountLabelView  = findViewById(IdResources.amount_label_text_view);
        amountValueView  = findViewById(IdResources.amount_value_text_view);
    }

    public double getValue() {
        return value;
    }
}
