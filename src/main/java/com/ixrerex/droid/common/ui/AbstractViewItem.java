/*
 * Wraps a view, either passed in or inflated from a layout, and offers helpers that fill child
 * views found by id. Each helper looks up the child under the wrapped view and does nothing when
 * it is absent, except setCurrency, which logs an error.
 */
package com.ixrerex.droid.common.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrerex.common.api.TCurrency;
import com.ixrerex.droid.common.widget.CurrencyView;

import roboguice.util.Ln;

public class AbstractViewItem<V extends View> {

    protected final Context context;

    protected final V view;

    protected AbstractViewItem(V view, int layoutResource, Context context) {
        this(view, layoutResource, context, null);
    }

    protected AbstractViewItem(V view, int layoutResource, Context context, ViewGroup parent) {
        this.context = context;
        // A non-null view is used as is, so layoutResource and parent are then ignored; otherwise
        // View.inflate attaches the inflated layout to parent when parent is non-null.
        this.view = view != null ? view : (V) View.inflate(context, layoutResource, parent);
    }

    public V getView() {
        return view;
    }

    protected void setText(int resource, String text) {
        TextView textView = (TextView) this.view.findViewById(resource);
        if(textView != null) {
            textView.setText(text);
        }
    }

    protected void setVisibility(int resource, int visibility) {
        View view = this.view.findViewById(resource);
        if(view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void setCurrency(int resource, TCurrency currency) {
        View view = this.view.findViewById(resource);
        // The else branch also runs when the id is not found, so both cases log the same message.
        if(view != null && view instanceof CurrencyView) {
            ((CurrencyView) view).setCurrency(currency);
        } else {
            Ln.e("You can only use this with CurrencyView");
        }
    }

    protected void setCurrency(int resource, String currencyCode, double amount) {
        setCurrency(resource, new TCurrency(currencyCode, amount));
    }
}
