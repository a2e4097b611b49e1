/*
 * Binds the ct_receipt_details layout, rooted in a LinearLayout, to sixteen typed child views:
 * twelve TextViews, a LinearLayout group, a FragmentContainerView, a FrameLayout and a
 * CarBlockReceiptView. inflate creates the tree and delegates to bind, which searches for each
 * child in declaration order and throws on the first absence, naming that view's id. The private
 * constructor is reached only after all sixteen lookups succeed, so no field of a returned binding
 * is null.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.modules.vehicle.view.CarBlockReceiptView;

public final class CtReceiptDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly as the id CtCashBannerContainer, capital first letter included. bind only checks
   * that this container exists and does not add any fragment to it.
   */
  @NonNull
  public final FragmentContainerView CtCashBannerContainer;

  @NonNull
  public final TextView bookingIdField;

  @NonNull
  public final TextView bookingIdFieldTitle;

  @NonNull
  public final TextView receiptDropoffDateTime;

  @NonNull
  public final TextView receiptDropoffLocation;

  /**
   * receiptInsurance is held as a LinearLayout group, while receiptInsuranceIncluded is a separate
   * TextView found by its own id.
   */
  @NonNull
  public final LinearLayout receiptInsurance;

  @NonNull
  public final TextView receiptInsuranceIncluded;

  @NonNull
  public final TextView receiptPickupDateTime;

  /**
   * receiptPickuplocation keeps the lowercase l of its id, unlike receiptDropoffLocation; renaming
   * either field would not change which id bind looks up.
   */
  @NonNull
  public final TextView receiptPickuplocation;

  @NonNull
  public final TextView receiptUserEmail;

  @NonNull
  public final TextView receiptUserName;

  @NonNull
  public final TextView receiptUserPhone;

  @NonNull
  public final TextView txtBookingStatus;

  @NonNull
  public final TextView txtBookingStatusHeader;

  /**
   * A plain FrameLayout slot; bind only requires that it exists, whatever it holds.
   */
  @NonNull
  public final FrameLayout userBasketView;

  /**
   * The generic lookup result is assigned to this type, so the layout element with this id must be
   * a CarBlockReceiptView or a subclass, else a ClassCastException is thrown in bind.
   */
  @NonNull
  public final CarBlockReceiptView viewCarBlockReceipt;

  @NonNull
  public static CtReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, lets the root's XML layout attributes become real layout params; it is
    // added manually only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.ct_receipt_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtReceiptDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView CtCashBannerContainer, @NonNull TextView bookingIdField,
      @NonNull TextView bookingIdFieldTitle, @NonNull TextView receiptDropoffDateTime,
      @NonNull TextView receiptDropoffLocation, @NonNull LinearLayout receiptInsurance,
      @NonNull TextView receiptInsuranceIncluded, @NonNull TextView receiptPickupDateTime,
      @NonNull TextView receiptPickuplocation, @NonNull TextView receiptUserEmail,
      @NonNull TextView receiptUserName, @NonNull TextView receiptUserPhone,
      @NonNull TextView txtBookingStatus, @NonNull TextView txtBookingStatusHeader,
      @NonNull FrameLayout userBasketView, @NonNull CarBlockReceiptView viewCarBlockReceipt) {
    this.rootView = rootView;
    this.CtCashBannerContainer = CtCashBannerContainer;
    this.bookingIdField = bookingIdField;
    this.bookingIdFieldTitle = bookingIdFieldTitle;
    this.receiptDropoffDateTime = receiptDropoffDateTime;
    this.receiptDropoffLocation = receiptDropoffLocation;
    this.receiptInsurance = receiptInsurance;
    this.receiptInsuranceIncluded = receiptInsuranceIncluded;
    this.receiptPickupDateTime = receiptPickupDateTime;
    this.receiptPickuplocation = receiptPickuplocation;
    this.receiptUserEmail = receiptUserEmail;
    this.receiptUserName = receiptUserName;
    this.receiptUserPhone = receiptUserPhone;
    this.txtBookingStatus = txtBookingStatus;
    this.txtBookingStatusHeader = txtBookingStatusHeader;
    this.userBasketView = userBasketView;
    this.viewCarBlockReceipt = viewCarBlockReceipt;
  }

  @NonNull
  public static CtReceiptDetailsBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // id is reassigned before each of the sixteen lookups, so a break leaves it holding the id
    // whose view was not found. For example, if only receiptUserEmail were missing, the first nine
    // lookups pass, the tenth breaks with id set to R.id.receiptUserEmail, and the message names
    // that id.
    missingId: {
      id = R.id.CtCashBannerContainer;
      FragmentContainerView CtCashBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (CtCashBannerContainer == null) {
        break missingId;
      }

      id = R.id.bookingIdField;
      TextView bookingIdField = ViewBindings.findChildViewById(rootView, id);
      if (bookingIdField == null) {
        break missingId;
      }

      id = R.id.bookingIdFieldTitle;
      TextView bookingIdFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingIdFieldTitle == null) {
        break missingId;
      }

      id = R.id.receiptDropoffDateTime;
      TextView receiptDropoffDateTime = ViewBindings.findChildViewById(rootView, id);
      if (receiptDropoffDateTime == null) {
        break missingId;
      }

      id = R.id.receiptDropoffLocation;
      TextView receiptDropoffLocation = ViewBindings.findChildViewById(rootView, id);
      if (receiptDropoffLocation == null) {
        break missingId;
      }

      id = R.id.receiptInsurance;
      LinearLayout receiptInsurance = ViewBindings.findChildViewById(rootView, id);
      if (receiptInsurance == null) {
        break missingId;
      }

      id = R.id.receiptInsuranceIncluded;
      TextView receiptInsuranceIncluded = ViewBindings.findChildViewById(rootView, id);
      if (receiptInsuranceIncluded == null) {
        break missingId;
      }

      id = R.id.receiptPickupDateTime;
      TextView receiptPickupDateTime = ViewBindings.findChildViewById(rootView, id);
      if (receiptPickupDateTime == null) {
        break missingId;
      }

      id = R.id.receiptPickuplocation;
      TextView receiptPickuplocation = ViewBindings.findChildViewById(rootView, id);
      if (receiptPickuplocation == null) {
        break missingId;
      }

      id = R.id.receiptUserEmail;
      TextView receiptUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (receiptUserEmail == null) {
        break missingId;
      }

      id = R.id.receiptUserName;
      TextView receiptUserName = ViewBindings.findChildViewById(rootView, id);
      if (receiptUserName == null) {
        break missingId;
      }

      id = R.id.receiptUserPhone;
      TextView receiptUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (receiptUserPhone == null) {
        break missingId;
      }

      id = R.id.txtBookingStatus;
      TextView txtBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingStatus == null) {
        break missingId;
      }

      id = R.id.txtBookingStatusHeader;
      TextView txtBookingStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingStatusHeader == null) {
        break missingId;
      }

      // The id is user_basket_view, the only snake_case id among these lookups; the field name
      // userBasketView is its camel-case form.
      id = R.id.user_basket_view;
      FrameLayout userBasketView = ViewBindings.findChildViewById(rootView, id);
      if (userBasketView == null) {
        break missingId;
      }

      id = R.id.viewCarBlockReceipt;
      CarBlockReceiptView viewCarBlockReceipt = ViewBindings.findChildViewById(rootView, id);
      if (viewCarBlockReceipt == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root. Arguments are positional and many share the
      // TextView type, so swapping two of them would compile yet bind the wrong views.
      return new CtReceiptDetailsBinding((LinearLayout) rootView, CtCashBannerContainer,
          bookingIdField, bookingIdFieldTitle, receiptDropoffDateTime, receiptDropoffLocation,
          receiptInsurance, receiptInsuranceIncluded, receiptPickupDateTime, receiptPickuplocation,
          receiptUserEmail, receiptUserName, receiptUserPhone, txtBookingStatus,
          txtBookingStatusHeader, userBasketView, viewCarBlockReceipt);
    }
    // getResourceName returns a name such as package:id/user_basket_view, so the message shows the
    // layout's id, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
