/*
 * Base array adapter whose rows show two text values supplied by subclasses for each position.
 * getView inflates the given layout only when no recycled view is passed in. It then fills the
 * two_box_left_text and two_box_right_text views, so the layout must contain both ids.
 */
package com.ixrerex.droid.common.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixrerex.droid.common.R;

import java.util.List;

public abstract class TwoBoxArrayAdapter<T> extends ArrayAdapter<T> {

    /**
     * Layout inflated for new rows; the superclass receives the same id.
     */
    protected int viewResourceId;

    public TwoBoxArrayAdapter(Context context, int viewResourceId, List<T> objects) {
        super(context, viewResourceId, objects);
        this.viewResourceId = viewResourceId;
    }

    @Override
    public View getView(int position, View userConvertView, ViewGroup parent) {
        View convertView = userConvertView;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing the parent with attachToRoot false applies the parent's layout params
            // without attaching; the list attaches the row itself.
            convertView = inflater.inflate(viewResourceId, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.two_box_left_text)).setText(getLeftBoxText(position));
        ((TextView) convertView.findViewById(R.id.two_box_right_text)).setText(getRightBoxText(position));
        return convertView;
    }

    /**
     * Returns text to be displayed at the left box
     */
    public abstract String getLeftBoxText(int position);

    /**
     * Returns text to be displayed at the right box
     */
    public abstract String getRightBoxText(int position);
}
