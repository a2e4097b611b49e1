/*
 * Binds the checkin_bp_cap_info layout: a LinearLayout root with an action bar, a header, an inner
 * container and a TextView named maxText. bind checks actionbar, container, ej_header and max_text
 * in that order and stops at the first missing one. The root itself needs no lookup and is stored
 * twice, as rootView and as rootContainer.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.markupartist.android.widget.ActionBar;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.EJHeader;

public final class CheckinBpCapInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBar actionbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EJHeader ejHeader;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final LinearLayout rootContainer;

  private CheckinBpCapInfoBinding(@NonNull LinearLayout rootView, @NonNull ActionBar actionbar,
      @NonNull LinearLayout container, @NonNull EJHeader ejHeader, @NonNull TextView maxText,
      @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.container = container;
    this.ejHeader = ejHeader;
    this.maxText = maxText;
    this.rootContainer = rootContainer;
  }

  /**
   * Covariant override, so callers of this class get the root typed as LinearLayout without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinBpCapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinBpCapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the inflated layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.checkin_bp_cap_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinBpCapInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      ActionBar actionbar = (ActionBar) rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ej_header;
      EJHeader ejHeader = (EJHeader) rootView.findViewById(id);
      if (ejHeader == null) {
        break missingId;
      }

      id = R.id.max_text;
      TextView maxText = (TextView) rootView.findViewById(id);
      if (maxText == null) {
        break missingId;
      }

      // Cast without a lookup, so a root of another type fails here with ClassCastException rather
      // than with the missing-view exception.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new CheckinBpCapInfoBinding((LinearLayout) rootView, actionbar, container, ejHeader,
          maxText, rootContainer);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
