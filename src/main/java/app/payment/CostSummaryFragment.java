/*
 * Builds a cost table from the payment manager's fee cart: bindCostItems looks up the order
 * amount, shipping fees and fixed fees in that order, adds a cell for each non-zero one, then adds
 * the total. addCostRow packs cells two to a row by filling the last row that holds a single cell
 * before it starts a new one. The total spans both columns when it starts a fresh row, and one
 * column when it completes a half-filled row.
 */
package app.payment;

import app.models.CostItem;
import app.models.OrderCosts;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import app.zaltevex.PaymentManager;
import com.selmeza.tazcara.R;
import app.resources4.IdResources;
import com.selmeza.tazcara.R;
import app.resources4.StringResources;

import com.selvetor.android.fawryplugin.views.cutomviews.CostView;
import java.math.BigDecimal;

/**
 * Goal: show all non-zero cost items and the total in a table
 */
public class CostSummaryFragment extends Fragment {

    public View rootView;
    public TableLayout costTable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_cost, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootView = view;

        costTable = rootView.findViewById(IdResources.cost_table_view);

        bindCostItems();
    }

    public final void bindCostItems() {

        // feeCart must be non-null and hold an items list, because the lookups below iterate it
        // directly.
        OrderCosts orderCosts = PaymentManager.getInstance().feeCart;

        CostItem itemsCost = findCostItem("order_amount", orderCosts);

        if (itemsCost != null) {

            // An item that is present but zero is left out; keys that are absent are skipped.
            if (itemsCost.amount != 0) {

                addCostRow(itemsCost);
            }
        }

        CostItem shippingFees = findCostItem("shipping_fees", orderCosts);

        if (shippingFees != null) {

            if (shippingFees.amount != 0) {

                addCostRow(shippingFees);
            }
        }

        CostItem fixedFees = findCostItem("fixed_fees", orderCosts);

        if (fixedFees != null) {

            if (fixedFees.amount != 0) {

                addCostRow(fixedFees);
            }
        }

        // The total is added in every case; if all items were skipped on an otherwise empty table,
        // it gets a row to itself spanning two columns.
        addCostRow(orderCosts);
    }

    /**
     * Linear scan that returns the first item whose key equals type, or null when none matches;
     * every item key must be non-null.
     */
    public final CostItem findCostItem(String type, OrderCosts orderCosts) {

        for (CostItem item : orderCosts.items) {

            if (item.key.equals(type)) {

                return item;
            }
        }

        return null;
    }

    /**
     * Replaces the row's layout params with new ones, so a second call keeps only that call's
     * margins; the total's call sets the top and bottom margins together.
     */
    public final void applyRowMargins(TableRow row, boolean setTopMargin, boolean total) {

        TableLayout.LayoutParams params = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT
        );

        if (setTopMargin) {

            params.topMargin = ((int) getResources().getDimension(R.dimen.margin_top_between_table_rows));
        }

        if (total) {

            params.bottomMargin = ((int) getResources().getDimension(R.dimen.margin_bottom_between_table_rows));

        }

        row.setLayoutParams(params);
    }

    /**
     * Adds a cost item or the order total as a Table Row
     *
     * @param costItem      [{@link CostItem} or {@link OrderCosts}]
     */
    public final void addCostRow(Object costItem) {

        boolean newTotalRow = true;
        int totalRowIndex = 0;

        // Finds the last TableRow with exactly one cell, and the new cell goes into it instead of
        // a new row. Example: after the order amount alone, row 0 has one cell, so shipping fees
        // join it; a third cell then finds no half-filled row and starts row 1.
        for (int i = 0; i < costTable.getChildCount(); i++) {
            //Looping through ALL children of Parent
            if (costTable.getChildAt(i) instanceof TableRow) {
                //If Child is of Type TableRow
                if (((TableRow) costTable.getChildAt(i)).getChildCount() == 1) {
                    //If the ROW holds a single cell, the next cell goes into it
                    totalRowIndex = i;
                    newTotalRow = false;
                }
            }
        }

        boolean totalRow = costItem instanceof OrderCosts;

        String titleValue = null, amountValue = null;
        double amount = 0;

        TableRow row;

        if (newTotalRow) {

            row = new TableRow(getActivity());
            // The tag records the row's index at creation, which is the child count before the row
            // is added.
            row.setTag(String.valueOf(costTable.getChildCount()));
            applyRowMargins(row, true, false);
            costTable.addView(row);
        } else {

            row = ((TableRow) costTable.getChildAt(totalRowIndex));
        }

        if (!totalRow) {

            amount = ((CostItem) costItem).amount;

            titleValue = getString(((CostItem) costItem).labelId);
            // Scale 2 with rounding mode 4 (half up) turns 12.345 into 12.35 before the EGP suffix
            // is appended.
            amountValue = BigDecimal.valueOf(
                    amount).setScale(
                    2,
                    4
            ) + " EGP";
        } else {

            OrderCosts total = ((OrderCosts) costItem);

            titleValue = getString(StringResources.total_cost);
            amountValue = BigDecimal.valueOf(
                    total.getTotal()).setScale(
                    2,
                    4
            ) + " EGP";
            // The numeric amount for CostView comes from the same getTotal() used for the text.
            amount = total.getTotal();
        }

        CostView costView = new CostView(
                getActivity(),
                titleValue,
                amountValue,
                amount,
                totalRow
        );

        TableRow.LayoutParams params = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT
        );

        int columnsNumber = 1;

        // With order amount and shipping fees both shown, row 0 is full, so the total starts row 1
        // with span 2; with only the order amount, the total joins row 0 with span 1.
        if (totalRow) {
            if (row.getChildCount() == 0)
                columnsNumber = 2;
        }

        /**
         * The total spans 2 columns when it starts an empty row,
         * everything else spans 1 column
         */
        params.span = columnsNumber;
        params.gravity = Gravity.CENTER;

        costView.setLayoutParams(params);

        if (totalRow) {

            // Total rows also get the bottom margin; when the total shares a row, that shared
            // row's params are replaced as well.
            applyRowMargins(row, true, true);
        }

        row.addView(costView);
    }
}
