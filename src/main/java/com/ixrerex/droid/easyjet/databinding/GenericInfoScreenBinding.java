/*
 * Gives typed access to the views of the generic_info_screen layout: an action bar, a header, two
 * text views, a submit button and two linear layouts. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each required view in a fixed order and constructs the
 * binding only when all are found; otherwise it throws. bind can also be used on a tree inflated
 * elsewhere, as long as its root is a LinearLayout, since that root is kept both as the value of
 * getRoot and as mainView.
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
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class GenericInfoScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBar actionbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EJHeader ejHeader;

  @NonNull
  public final EJTextView genericInfoText;

  @NonNull
  public final EJTextView genericInfoTextHeader;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final EJButton submitButton;

  private GenericInfoScreenBinding(@NonNull LinearLayout rootView, @NonNull ActionBar actionbar,
      @NonNull LinearLayout container, @NonNull EJHeader ejHeader,
      @NonNull EJTextView genericInfoText, @NonNull EJTextView genericInfoTextHeader,
      @NonNull LinearLayout mainView, @NonNull EJButton submitButton) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.container = container;
    this.ejHeader = ejHeader;
    this.genericInfoText = genericInfoText;
    this.genericInfoTextHeader = genericInfoTextHeader;
    this.mainView = mainView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the returned view, while the parent, if any,
    // still supplies its layout params. Attaching is then done by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.generic_info_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericInfoScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.actionbar;
      // The cast throws ClassCastException if the view carrying this id is of another type, and
      // that case is not reported as a missing view.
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

      id = R.id.generic_info_text;
      EJTextView genericInfoText = (EJTextView) rootView.findViewById(id);
      if (genericInfoText == null) {
        break missingId;
      }

      id = R.id.generic_info_text_header;
      EJTextView genericInfoTextHeader = (EJTextView) rootView.findViewById(id);
      if (genericInfoTextHeader == null) {
        break missingId;
      }

      // mainView is the root itself, so it needs no lookup and no id check.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.submitButton;
      EJButton submitButton = (EJButton) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      return new GenericInfoScreenBinding((LinearLayout) rootView, actionbar, container, ejHeader,
          genericInfoText, genericInfoTextHeader, mainView, submitButton);
    }
    // On a break, id still holds the id whose lookup failed; if both container and submitButton
    // were absent, container is checked first, so its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
