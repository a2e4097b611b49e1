/*
 * Binds the cabin_bag_changeflow_clash_error_dialog layout, a LinearLayoutCompat root with a
 * title, a bodyText and an okSelection view, all of type CustomTextView. inflate builds the layout
 * and forwards it to bind; bind checks bodyText, okSelection and title in that order and throws
 * for the first one missing.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class CabinBagChangeflowClashErrorDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CustomTextView bodyText;

    @NonNull
    public final CustomTextView okSelection;

    @NonNull
    public final CustomTextView title;

    /**
     * Private; bind calls it only after all three text views were found.
     */
    private CabinBagChangeflowClashErrorDialogBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull CustomTextView bodyText, @NonNull CustomTextView okSelection,
            @NonNull CustomTextView title) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.okSelection = okSelection;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached and without container layout parameters;
     * the caller decides where getRoot() goes.
     */
    @NonNull
    public static CabinBagChangeflowClashErrorDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CabinBagChangeflowClashErrorDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent shapes the layout parameters only; attaching happens below and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.cabin_bag_changeflow_clash_error_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CabinBagChangeflowClashErrorDialogBinding bind(@NonNull View rootView) {
        // Updated before each of the three lookups, so at a break it names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.bodyText;
            CustomTextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.okSelection;
            CustomTextView okSelection = ViewBindings.findChildViewById(rootView, id);
            if (okSelection == null) {
                break missingId;
            }

            id = R.id.title;
            CustomTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast runs after all three lookups pass and assumes the root is a
            // LinearLayoutCompat.
            return new CabinBagChangeflowClashErrorDialogBinding((LinearLayoutCompat) rootView,
                    bodyText, okSelection, title);
        }
        // For example, if title were missing, bodyText and okSelection resolve, id holds
        // R.id.title, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
