/*
 * Wraps the pricing_table layout as a table of label and amount lines with a header and a total.
 * Rows are inflated from the shared price-line layout and appended in call order under the
 * additional-items container; a zero amount adds bullet and info drawables to the label. The
 * header text and the total can be set independently of the rows.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrerex.droid.common.ui.AbstractViewItem;
import com.ixrerex.droid.common.utils.UIUtils;
import com.ixrerex.droid.common.widget.CurrencyView;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.Currency;
import com.ixrerex.droid.easyjet.data.model.PricingTableRow;
import com.ixrerex.droid.easyjet.util.dates.EJFormats;

public class PricingTable extends AbstractViewItem<View> {

    public PricingTable(View target, Context context) {
        super(target, R.layout.pricing_table, context);
    }

    /**
     * Static so it can fill any inflated price line that has the currency text view, not only
     * those in this table.
     */
    public static void setRowAmount(View view, Currency currency) {
        final String combinedCurrency = currency.getCode() + EJFormats.getBasicCurrencyFormat().format(currency.getAmount());
        ((TextView) view.findViewById(R.id.booking_confirmation_price_line_currency)).setText(combinedCurrency);
    }

    public void setTotal(final Currency currency) {
        ((CurrencyView) view.findViewById(R.id.currency)).setCurrency(currency.getCode(), currency.getAmount());
    }

    /**
     * Wraps the string and amount in a Currency and delegates to the Currency overload.
     */
    public void setTotal(final String totalCurrency, final double totalAmount) {
        setTotal(new Currency(totalCurrency, totalAmount));
    }

    public void setTotalLabel(int labelId) {
        setText(R.id.pricing_table_total_label, context.getString(labelId));
    }

    public void setHeaderVisibility(int visibility) {
        getView().findViewById(R.id.pricing_table_additional_items_text).setVisibility(visibility);
    }

    public void setHeaderTextForNoAddtionalItems() {
        setHeaderText(R.string.common_noadditionalitems);
    }

    public void setHeaderTextForFlightExtras() {
        setHeaderText(R.string.payment_flightextras_title);
    }

    /**
     * Keeps the left, top and right padding and sets only the bottom padding to 10 dp converted to
     * pixels.
     */
    private void setHeaderText(final int label) {
        final TextView headerText = (TextView) getView().findViewById(R.id.pricing_table_additional_items_text);
        headerText.setText(label);
        headerText.setPadding(headerText.getPaddingLeft(),
                headerText.getPaddingTop(),
                headerText.getPaddingRight(),
                UIUtils.dipToPixels(10.0F));
    }

    /**
     * Method to add a new simple label-value to the table.
     */
    public void addRow(PricingTableRow row) {
        // -1 is the value of View.NO_ID, so the line gets no usable ID.
        addRow(row, -1);
    }

    /**
     * Method to add a new simple label-value to the table.
     * The ID of the new view is set to whatever is in the argument.
     *
     * @return the added line view
     */
    public View addRow(PricingTableRow row, int id) {
        View line = View.inflate(context, R.layout.booking_confirmation_price_line_inc, null);
        line.setId(id);

        TextView label = (TextView) line.findViewById(R.id.booking_confirmation_price_line_text);

        // A zero amount gets an orange bullet on the left and an info icon on the right; a null
        // value skips both this and the amount text.
        if ((row.getValue() != null) && (row.getValue().getAmount() == 0d)) {
            label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.orange_bullet, 0, R.drawable.sport_info, 0);
        }

        label.setText(row.getLabel());
        if (row.getValue() != null) {
            PricingTable.setRowAmount(line, row.getValue());
        }

        ViewGroup table = (ViewGroup) getView().findViewById(R.id.pricing_table_additional_items);
        table.addView(line);

        return line;

    }

}
