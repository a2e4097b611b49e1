/*
 * Gives typed access to the views of the activity_ancilliary_payment_confirmation layout. The
 * inflate methods create the layout and pass its root to bind. bind looks up nine required views
 * by id in a fixed order, and only when all are found does it build the binding. Otherwise it
 * throws a NullPointerException naming the first id that was missing. The layout's top element
 * must be a FrameLayout, because bind casts the root to that type.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.markupartist.android.widget.ActionBar;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.payment.threedstwo.ThreeDSTwoView;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;
import com.ixrerex.droid.easyjet.ui.widget.EJHeader;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class ActivityAncilliaryPaymentConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final EJButton checkInButton;

  @NonNull
  public final EJTextView confirmationEmail;

  @NonNull
  public final EJTextView confirmationExtrasHeaderAddHoldluggage;

  @NonNull
  public final EJTextView confirmationPnr;

  @NonNull
  public final EJHeader ejHeader;

  /**
   * Found under R.id.loading_screen and holds loadingScreenText, which uses the camel-case id
   * R.id.loadingScreenText.
   */
  @NonNull
  public final LinearLayout loadingScreen;

  @NonNull
  public final EJTextView loadingScreenText;

  /**
   * Looked up last in bind, so it is only checked once the other eight views have been found.
   */
  @NonNull
  public final ThreeDSTwoView threeDSTwoView;

  /**
   * Private so that instances come only from bind, after every view has been checked as non-null.
   */
  private ActivityAncilliaryPaymentConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull ActionBar actionBar, @NonNull EJButton checkInButton,
      @NonNull EJTextView confirmationEmail,
      @NonNull EJTextView confirmationExtrasHeaderAddHoldluggage,
      @NonNull EJTextView confirmationPnr, @NonNull EJHeader ejHeader,
      @NonNull LinearLayout loadingScreen, @NonNull EJTextView loadingScreenText,
      @NonNull ThreeDSTwoView threeDSTwoView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.checkInButton = checkInButton;
    this.confirmationEmail = confirmationEmail;
    this.confirmationExtrasHeaderAddHoldluggage = confirmationExtrasHeaderAddHoldluggage;
    this.confirmationPnr = confirmationPnr;
    this.ejHeader = ejHeader;
    this.loadingScreen = loadingScreen;
    this.loadingScreenText = loadingScreenText;
    this.threeDSTwoView = threeDSTwoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAncilliaryPaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAncilliaryPaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params, while attach stays false. The
    // view is then added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ancilliary_payment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAncilliaryPaymentConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionbar;
      ActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.checkInButton;
      EJButton checkInButton = rootView.findViewById(id);
      if (checkInButton == null) {
        break missingId;
      }

      id = R.id.confirmation_email;
      EJTextView confirmationEmail = rootView.findViewById(id);
      if (confirmationEmail == null) {
        break missingId;
      }

      id = R.id.confirmation_extras_header_add_holdluggage;
      EJTextView confirmationExtrasHeaderAddHoldluggage = rootView.findViewById(id);
      if (confirmationExtrasHeaderAddHoldluggage == null) {
        break missingId;
      }

      id = R.id.confirmation_pnr;
      EJTextView confirmationPnr = rootView.findViewById(id);
      if (confirmationPnr == null) {
        break missingId;
      }

      id = R.id.ej_header;
      EJHeader ejHeader = rootView.findViewById(id);
      if (ejHeader == null) {
        break missingId;
      }

      id = R.id.loading_screen;
      LinearLayout loadingScreen = rootView.findViewById(id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.loadingScreenText;
      EJTextView loadingScreenText = rootView.findViewById(id);
      if (loadingScreenText == null) {
        break missingId;
      }

      id = R.id.threeDSTwoView;
      ThreeDSTwoView threeDSTwoView = rootView.findViewById(id);
      if (threeDSTwoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new ActivityAncilliaryPaymentConfirmationBinding((FrameLayout) rootView, actionBar,
          checkInButton, confirmationEmail, confirmationExtrasHeaderAddHoldluggage,
          confirmationPnr, ejHeader, loadingScreen, loadingScreenText, threeDSTwoView);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into
    // the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
