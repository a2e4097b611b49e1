/*
 * Binds a layout whose CardView root contains ten required child views: four LinearLayouts, two
 * CustomButtons and four CustomTextViews, kept as final public fields. Both inflate overloads end
 * in bind, which looks each id up in a fixed order and either builds the binding or throws for the
 * first missing one. The constructor is private, so every instance comes from bind with all ten
 * fields non-null.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class CheckinPassengersViewBinding implements ViewBinding {
  /**
   * The CardView root is returned by getRoot with its own type, so callers can use CardView
   * methods without casting.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This and checkedInPassengersContainerRoot are separate lookups with their own ids; neither is
   * derived from the other in this class.
   */
  @NonNull
  public final LinearLayout checkedInPassengersContainer;

  @NonNull
  public final LinearLayout checkedInPassengersContainerRoot;

  @NonNull
  public final CustomButton checkinAll;

  @NonNull
  public final CustomButton downloadAllPassesCta;

  @NonNull
  public final CustomTextView messageInfo;

  @NonNull
  public final CustomTextView messageInfoCheckedIn;

  @NonNull
  public final CustomTextView passengerTitleCheckedIn;

  @NonNull
  public final CustomTextView passengerTitleCheckin;

  @NonNull
  public final LinearLayout passengersContainer;

  @NonNull
  public final LinearLayout passengersToCheckinContainer;

  /**
   * Stores arguments as given; bind has already rejected nulls, so no check is repeated here.
   */
  private CheckinPassengersViewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout checkedInPassengersContainer,
      @NonNull LinearLayout checkedInPassengersContainerRoot, @NonNull CustomButton checkinAll,
      @NonNull CustomButton downloadAllPassesCta, @NonNull CustomTextView messageInfo,
      @NonNull CustomTextView messageInfoCheckedIn,
      @NonNull CustomTextView passengerTitleCheckedIn,
      @NonNull CustomTextView passengerTitleCheckin, @NonNull LinearLayout passengersContainer,
      @NonNull LinearLayout passengersToCheckinContainer) {
    this.rootView = rootView;
    this.checkedInPassengersContainer = checkedInPassengersContainer;
    this.checkedInPassengersContainerRoot = checkedInPassengersContainerRoot;
    this.checkinAll = checkinAll;
    this.downloadAllPassesCta = downloadAllPassesCta;
    this.messageInfo = messageInfo;
    this.messageInfoCheckedIn = messageInfoCheckedIn;
    this.passengerTitleCheckedIn = passengerTitleCheckedIn;
    this.passengerTitleCheckin = passengerTitleCheckin;
    this.passengersContainer = passengersContainer;
    this.passengersToCheckinContainer = passengersToCheckinContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller then owns adding
   * getRoot() to a container.
   */
  @NonNull
  public static CheckinPassengersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinPassengersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the CardView itself, not the parent; the
    // parent only shapes the root's LayoutParams, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.checkin_passengers_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinPassengersViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break out of the labeled block it names the first view
    // that was not found, which the code after the block reports.
    int id;
    missingId: {
      id = R.id.checked_in_passengers_container;
      LinearLayout checkedInPassengersContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkedInPassengersContainer == null) {
        break missingId;
      }

      id = R.id.checked_in_passengers_container_root;
      LinearLayout checkedInPassengersContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (checkedInPassengersContainerRoot == null) {
        break missingId;
      }

      id = R.id.checkin_all;
      CustomButton checkinAll = ViewBindings.findChildViewById(rootView, id);
      if (checkinAll == null) {
        break missingId;
      }

      id = R.id.download_all_passes_cta;
      CustomButton downloadAllPassesCta = ViewBindings.findChildViewById(rootView, id);
      if (downloadAllPassesCta == null) {
        break missingId;
      }

      id = R.id.message_info;
      CustomTextView messageInfo = ViewBindings.findChildViewById(rootView, id);
      if (messageInfo == null) {
        break missingId;
      }

      id = R.id.message_info_checked_in;
      CustomTextView messageInfoCheckedIn = ViewBindings.findChildViewById(rootView, id);
      if (messageInfoCheckedIn == null) {
        break missingId;
      }

      id = R.id.passenger_title_checked_in;
      CustomTextView passengerTitleCheckedIn = ViewBindings.findChildViewById(rootView, id);
      if (passengerTitleCheckedIn == null) {
        break missingId;
      }

      id = R.id.passenger_title_checkin;
      CustomTextView passengerTitleCheckin = ViewBindings.findChildViewById(rootView, id);
      if (passengerTitleCheckin == null) {
        break missingId;
      }

      id = R.id.passengersContainer;
      LinearLayout passengersContainer = ViewBindings.findChildViewById(rootView, id);
      if (passengersContainer == null) {
        break missingId;
      }

      // Last of the ten checks; a layout lacking only this view still runs the nine lookups before
      // it and then throws.
      id = R.id.passengers_to_checkin_container;
      LinearLayout passengersToCheckinContainer = ViewBindings.findChildViewById(rootView, id);
      if (passengersToCheckinContainer == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null; the CardView cast throws
      // ClassCastException if the layout root is another type.
      return new CheckinPassengersViewBinding((CardView) rootView, checkedInPassengersContainer,
          checkedInPassengersContainerRoot, checkinAll, downloadAllPassesCta, messageInfo,
          messageInfoCheckedIn, passengerTitleCheckedIn, passengerTitleCheckin, passengersContainer,
          passengersToCheckinContainer);
    }
    // getResourceName gives the full package:type/entry name of the failed id so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
