/*
 * Binds one checkin_selection_item row: a LinearLayout root with passenger and infant name texts,
 * a checked-in tick, a not-checked-in warning and six buttons covering check-in and boarding-pass
 * actions. bind resolves all ten children by id in a fixed order before the private constructor
 * stores them; when any is absent, it throws a NullPointerException naming that id. The inflate
 * overload that takes a parent lets a container supply layout parameters while the caller chooses
 * whether to attach the row.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class CheckinSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EJTextView checkedinTick;

  @NonNull
  public final EJButton checkinAvailableButton;

  @NonNull
  public final EJButton checkinMaxBoardingPassesButton;

  @NonNull
  public final EJButton checkinSagButton;

  @NonNull
  public final EJButton checkinUnavailableButton;

  @NonNull
  public final EJButton downloadBoardingPassButton;

  /**
   * Required like every other field: bind fails if the layout lacks this view, whatever it would
   * display.
   */
  @NonNull
  public final EJTextView infantPassengerName;

  @NonNull
  public final EJTextView notCheckedinWarning;

  @NonNull
  public final EJTextView passengerName;

  @NonNull
  public final EJButton showBoardingPassButton;

  /**
   * Takes the ten children in the same order bind finds them; the root is also the LinearLayout
   * returned by getRoot.
   */
  private CheckinSelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull EJTextView checkedinTick, @NonNull EJButton checkinAvailableButton,
      @NonNull EJButton checkinMaxBoardingPassesButton, @NonNull EJButton checkinSagButton,
      @NonNull EJButton checkinUnavailableButton, @NonNull EJButton downloadBoardingPassButton,
      @NonNull EJTextView infantPassengerName, @NonNull EJTextView notCheckedinWarning,
      @NonNull EJTextView passengerName, @NonNull EJButton showBoardingPassButton) {
    this.rootView = rootView;
    this.checkedinTick = checkedinTick;
    this.checkinAvailableButton = checkinAvailableButton;
    this.checkinMaxBoardingPassesButton = checkinMaxBoardingPassesButton;
    this.checkinSagButton = checkinSagButton;
    this.checkinUnavailableButton = checkinUnavailableButton;
    this.downloadBoardingPassButton = downloadBoardingPassButton;
    this.infantPassengerName = infantPassengerName;
    this.notCheckedinWarning = notCheckedinWarning;
    this.passengerName = passengerName;
    this.showBoardingPassButton = showBoardingPassButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because a null parent fails with
   * NullPointerException at addView.
   */
  @NonNull
  public static CheckinSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so LayoutInflater returns the row root itself;
    // attaching, when requested, happens on the next line instead.
    View root = inflater.inflate(R.layout.checkin_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinSelectionItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value can still be read after a break.
    int id;
    // Each break leaves the block with id set to the id that failed; returning from inside the
    // block is the only path that skips the throw.
    missingId: {
      id = R.id.checkedin_tick;
      EJTextView checkedinTick = (EJTextView) rootView.findViewById(id);
      if (checkedinTick == null) {
        break missingId;
      }

      id = R.id.checkin_available_button;
      EJButton checkinAvailableButton = (EJButton) rootView.findViewById(id);
      if (checkinAvailableButton == null) {
        break missingId;
      }

      id = R.id.checkin_max_boarding_passes_button;
      EJButton checkinMaxBoardingPassesButton = (EJButton) rootView.findViewById(id);
      if (checkinMaxBoardingPassesButton == null) {
        break missingId;
      }

      id = R.id.checkin_sag_button;
      EJButton checkinSagButton = (EJButton) rootView.findViewById(id);
      if (checkinSagButton == null) {
        break missingId;
      }

      id = R.id.checkin_unavailable_button;
      EJButton checkinUnavailableButton = (EJButton) rootView.findViewById(id);
      if (checkinUnavailableButton == null) {
        break missingId;
      }

      id = R.id.download_boarding_pass_button;
      EJButton downloadBoardingPassButton = (EJButton) rootView.findViewById(id);
      if (downloadBoardingPassButton == null) {
        break missingId;
      }

      id = R.id.infant_passenger_name;
      EJTextView infantPassengerName = (EJTextView) rootView.findViewById(id);
      if (infantPassengerName == null) {
        break missingId;
      }

      id = R.id.not_checkedin_warning;
      EJTextView notCheckedinWarning = (EJTextView) rootView.findViewById(id);
      if (notCheckedinWarning == null) {
        break missingId;
      }

      id = R.id.passenger_name;
      EJTextView passengerName = (EJTextView) rootView.findViewById(id);
      if (passengerName == null) {
        break missingId;
      }

      id = R.id.show_boarding_pass_button;
      EJButton showBoardingPassButton = (EJButton) rootView.findViewById(id);
      if (showBoardingPassButton == null) {
        break missingId;
      }

      // Root cast: a row layout whose top view is not a LinearLayout throws ClassCastException
      // here, after all ten lookups have succeeded.
      return new CheckinSelectionItemBinding((LinearLayout) rootView, checkedinTick,
          checkinAvailableButton, checkinMaxBoardingPassesButton, checkinSagButton,
          checkinUnavailableButton, downloadBoardingPassButton, infantPassengerName,
          notCheckedinWarning, passengerName, showBoardingPassButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking show_boarding_pass_button passes the first nine checks, then
    // throws with the resource name for that id appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
