/*
 * Binds the ct_calendar_month layout: a LinearLayout root and its required header TextView,
 * txtCalendarMonthHeader. The inflate overloads and bind share one path that ends in bind's
 * lookup. A layout lacking the header therefore always fails the same way, with a
 * NullPointerException naming R.id.txtCalendarMonthHeader.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCalendarMonthHeader;

  private CtCalendarMonthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCalendarMonthHeader) {
    this.rootView = rootView;
    this.txtCalendarMonthHeader = txtCalendarMonthHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView after inflation, so the returned view is the LinearLayout root.
    // Passing a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.ct_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCalendarMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtCalendarMonthHeader;
      TextView txtCalendarMonthHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtCalendarMonthHeader == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, not the missing-view
      // exception.
      return new CtCalendarMonthBinding((LinearLayout) rootView, txtCalendarMonthHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
