package com.ixrerex.droid.common.ui;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixrerex.droid.common.utils.UIUtils;

import java.util.List;

/**
 * Specification for an ArrayAdapter applied for choosing one value from a Spinner. In combination with a list of
 * value options allows to position an accompanying icon alongside text.
 *
 */
public abstract class AbstractOptionsAdapter<T> extends ArrayAdapter<String> {

    public static final int DEFAULT_ITEM_RESOURCE_ID = android.R.layout.simple_spinner_dropdown_item;

    protected final List<T> options;

    protected final DrawableProvider<T> iconProvider;

    public AbstractOptionsAdapter(Context context, List<T> options, List<String> labels, DrawableProvider<T> iconProvider, int resourceId) {
        super(context, resourceId, labels);
        this.options = options;
        this.iconProvider = iconProvider;
    }

    /**
     * The id is used directly as an index into options, so options must line up with the labels
     * position by position.
     */
    public T getOptionValue(long id) {
        return options.get((int) id);
    }

    /**
     * The item view must be a TextView. The icon goes before the text with 6 dip padding. The
     * drawable needs bounds already set, because setCompoundDrawables uses them as given. Without
     * a provider the view is left unchanged.
     */
    protected void decorateWithIcon(int position, View view) {
        if (iconProvider != null) {
            TextView textView = (TextView) view;
            T item = getOptionValue(position);
            textView.setCompoundDrawables(iconProvider.get(item), null, null, null);
            textView.setCompoundDrawablePadding(UIUtils.dipToPixels(6));
        }
    }

}
