/*
 * Binds a title panel layout: a LinearLayout root holding a date header and a disrupted header
 * text view. inflate builds the hierarchy and calls bind, which finds the two headers by ID and
 * throws with the name of the first one that is absent. The titlepanel field is not looked up, so
 * rootView and titlepanel refer to the same object.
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
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class TitlepanelIncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EJTextView dateHeader;

  @NonNull
  public final EJTextView disruptedHeader;

  /**
   * Same instance as rootView. It is exposed publicly while the root field stays private.
   */
  @NonNull
  public final LinearLayout titlepanel;

  private TitlepanelIncBinding(@NonNull LinearLayout rootView, @NonNull EJTextView dateHeader,
      @NonNull EJTextView disruptedHeader, @NonNull LinearLayout titlepanel) {
    this.rootView = rootView;
    this.dateHeader = dateHeader;
    this.disruptedHeader = disruptedHeader;
    this.titlepanel = titlepanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlepanelIncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlepanelIncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.titlepanel_inc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlepanelIncBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is dateheader in lower case, while the field is dateHeader.
      id = R.id.dateheader;
      EJTextView dateHeader = rootView.findViewById(id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.disruptedHeader;
      EJTextView disruptedHeader = rootView.findViewById(id);
      if (disruptedHeader == null) {
        break missingId;
      }

      // The root layout doubles as the title panel
      LinearLayout titlepanel = (LinearLayout) rootView;

      // The root and the titlepanel argument are the same cast view, which must be a LinearLayout
      // or ClassCastException is thrown. Neither needs a lookup, so neither can trigger the
      // missing-view exception.
      return new TitlepanelIncBinding((LinearLayout) rootView, dateHeader, disruptedHeader,
          titlepanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
