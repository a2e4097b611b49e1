package com.ixrerex.droid.easyjet.ui.user.ejplus;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public class EjPlusValidationDialog extends DialogFragment {

    private static final String TAG = "ValidationDialog";
    private static final String LAYOUT_ID_KEY = "layoutId";
    private int layoutId;

    public EjPlusValidationDialog() {
        // Empty constructor required for DialogFragment
    }

    /**
     * layoutId must name a layout resource, because onCreateView inflates it as is. The dialog
     * shows no title, and back or an outside touch does not dismiss it.
     */
    @SuppressLint("ValidFragment")
    EjPlusValidationDialog(int layoutId) {
        this.layoutId = layoutId;
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        setCancelable(false);
    }

    /**
     * isAdded also covers a dialog that is attached but not yet visible, so a repeated call does
     * nothing.
     */
    public void show(FragmentActivity activity) {
        // only show this dialog if it is not already shown
        if (!isVisible() && !isAdded()) {
            show(activity.getSupportFragmentManager(), TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A dialog recreated by the framework comes through the empty constructor, so its layout
        // id is read back from the saved state.
        if (savedInstanceState != null) {
            layoutId = savedInstanceState.getInt(LAYOUT_ID_KEY, layoutId);
        }
        View view = inflater.inflate(layoutId, container, false);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(LAYOUT_ID_KEY, layoutId);
    }
}
