/*
 * Shows a no-availability error dialog built on CustomDialog's fancy-icon layout. newInstance sets
 * the click listener and the icon. onCreateView then injects Languages through the hosting
 * activity's component and replaces the button, title and subtitle texts in the inflated view.
 */
package garnofen.core.ui.modules.search.presenter;

import android.os.Bundle;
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

public class ResultsErrorDialog extends CustomDialog {

  public static ResultsErrorDialog newInstance(int fancyIcon,
      View.OnClickListener onClickListener) {
    ResultsErrorDialog dialog = new ResultsErrorDialog();
    dialog.setOnExternalClickListener(onClickListener);
    // The cast assumes getFancyIconDialog returns a ResultsErrorDialog, such as the one passed in;
    // any other type would throw a ClassCastException.
    return (ResultsErrorDialog) getFancyIconDialog(fancyIcon, dialog);
  }

  @Inject
  Languages languages;

  private String[] list;
  private int[] iconList;

  /**
   * Injection has to run before languages is read below. requireNonNull throws if the dialog has
   * no activity when its view is created.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ((GarnofenActivity) Objects.requireNonNull(getActivity()))
        .getAppComponent()
        .inject(this);
    View view = super.onCreateView(inflater, container, savedInstanceState);
    ((TextView) view.findViewById(R.id.dialog_button_text)).setText(languages.get(R.string.error_ok));
    ((TextView) view.findViewById(R.id.dialog_button_text)).setContentDescription("okNoResultsDialog");
    ((TextView) view.findViewById(R.id.features_title)).setText(R.string.error_payment_loading1);
    // The subtitle is made visible whatever its earlier visibility, so the availability message
    // set on the next line shows.
    view.findViewById(R.id.features_sub_title).setVisibility(View.VISIBLE);
    ((TextView) view.findViewById(R.id.features_sub_title)).setText(languages.get(R.string.No_Avail_Search_Error));
    return view;
  }
}
