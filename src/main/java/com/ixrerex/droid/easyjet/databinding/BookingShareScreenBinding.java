/*
 * Gives typed access to the views of the booking_share_screen layout: an action bar, a header, a
 * share container and two share buttons inside a LinearLayout root. Callers either inflate the
 * layout through an inflate overload, which ends in bind, or pass an already inflated root
 * straight to bind. bind looks up each child by id and builds the instance only if every lookup
 * succeeds, so every public field is non-null once an object exists.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.markupartist.android.widget.ActionBar;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;
import com.ixrerex.droid.easyjet.ui.widget.EJHeader;

public final class BookingShareScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBar actionbar;

  @NonNull
  public final EJHeader ejHeader;

  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Same object as the root returned by getRoot, exposed under its layout id rather than found by
   * a lookup.
   */
  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final EJButton shareEmail;

  @NonNull
  public final EJButton shareGeneric;

  private BookingShareScreenBinding(@NonNull LinearLayout rootView, @NonNull ActionBar actionbar,
      @NonNull EJHeader ejHeader, @NonNull LinearLayout rootContainer,
      @NonNull LinearLayout shareContainer, @NonNull EJButton shareEmail,
      @NonNull EJButton shareGeneric) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.ejHeader = ejHeader;
    this.rootContainer = rootContainer;
    this.shareContainer = shareContainer;
    this.shareEmail = shareEmail;
    this.shareGeneric = shareGeneric;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout parameters
    // without adding the view; attaching happens separately below, and with attachToParent true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.booking_share_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingShareScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      ActionBar actionbar = (ActionBar) rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.ej_header;
      EJHeader ejHeader = (EJHeader) rootView.findViewById(id);
      if (ejHeader == null) {
        break missingId;
      }

      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.share_container;
      LinearLayout shareContainer = (LinearLayout) rootView.findViewById(id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.share_email;
      EJButton shareEmail = (EJButton) rootView.findViewById(id);
      if (shareEmail == null) {
        break missingId;
      }

      id = R.id.share_generic;
      EJButton shareGeneric = (EJButton) rootView.findViewById(id);
      if (shareGeneric == null) {
        break missingId;
      }

      return new BookingShareScreenBinding((LinearLayout) rootView, actionbar, ejHeader,
          rootContainer, shareContainer, shareEmail, shareGeneric);
    }
    // id still holds the last id tried, so the message names the first view missing in lookup
    // order; for example, if share_email is absent, share_generic is never searched and the text
    // ends in the resource name for share_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
