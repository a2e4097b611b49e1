/*
 * Shows a dialog that lists vehicle features. newInstance puts the feature texts, icons and click
 * listener on a fresh instance and passes it through getFancyIconDialog. Later, onCreateView
 * injects languages, sets the localized title and button text and, when texts were given, binds
 * them to a RecyclerView through VehicleFeaturesAdapter.
 */
package garnofen.core.ui.modules.vehicle.detail;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import garnofen.core.R;
import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.views.util.CustomDialog;
import garnofen.core.utils.Languages;

import java.util.Objects;

import javax.inject.Inject;

public class VehicleFeaturesDialog extends CustomDialog {

    @Inject
    Languages languages;
    /**
     * Kept as plain fields, not fragment arguments; nothing here saves them in a Bundle, so a
     * dialog whose fields were never set has list null.
     */
    private String[] list;
    private int[] iconList;

    public static VehicleFeaturesDialog newInstance(int messageType, String[] list, int[] iconList, View.OnClickListener listener) {
        VehicleFeaturesDialog customDialog = new VehicleFeaturesDialog();
        customDialog.list = list;
        customDialog.iconList = iconList;
        customDialog.setOnExternalClickListener(listener);

        // The cast throws ClassCastException if getFancyIconDialog returns anything other than a
        // VehicleFeaturesDialog.
        return (VehicleFeaturesDialog)getFancyIconDialog(messageType, customDialog);
    }

    /**
     * The host must be a GarnofenActivity. With no attached activity, requireNonNull throws.
     * Injection must come before the texts, which use languages.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((GarnofenActivity) Objects.requireNonNull(getActivity())).getAppComponent().inject(this);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        TextView dialogButton = view.findViewById(R.id.dialog_button_text);
        dialogButton.setText(languages.get(R.string.error_ok));
        TextView dialogTitle = view.findViewById(R.id.features_title);
        dialogTitle.setText(languages.get(R.string.more_features));

        // With no texts the dialog shows only title and button, and the recycler gets no adapter.
        // iconList is not checked and goes to the adapter as it is.
        if (list == null) return view;

        RecyclerView recyclerView = view.findViewById(R.id.features_recycler);
        VehicleFeaturesAdapter adapter = new VehicleFeaturesAdapter(list, iconList);
        recyclerView.setAdapter(adapter);

        return view;
    }
}
