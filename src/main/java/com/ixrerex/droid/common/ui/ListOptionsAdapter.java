/*
 * Concrete options adapter whose rows show the label text from ArrayAdapter and, when an icon
 * provider is given, that option's icon on the left. The options and labels lists must line up by
 * index, because the row position picks both.
 */
package com.ixrerex.droid.common.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ListOptionsAdapter<T> extends AbstractOptionsAdapter<T> {

    public ListOptionsAdapter(Context context, List<T> options, List<String> labels) {
        // With a null provider no icon is drawn.
        this(context, options, labels, null);
    }

    public ListOptionsAdapter(Context context, List<T> options, List<String> labels,
            DrawableProvider<T> iconProvider) {
        this(context, options, labels, iconProvider, android.R.layout.simple_spinner_dropdown_item);
    }

    public ListOptionsAdapter(Context context, List<T> options, List<String> labels,
            DrawableProvider<T> iconProvider, int resourceId) {
        super(context, options, labels, iconProvider, resourceId);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        decorateWithIcon(position, view);
        return view;
    }
}
