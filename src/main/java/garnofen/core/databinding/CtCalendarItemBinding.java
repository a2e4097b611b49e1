/*
 * Binds the ct_calendar_item layout, whose root is itself the only bound view: a TextView exposed
 * both as the root and as calendarDayHeading. Unlike the bindings that search for children, bind
 * performs no id lookup and cannot report a missing view.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import java.util.Objects;

public final class CtCalendarItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView calendarDayHeading;

  private CtCalendarItemBinding(@NonNull TextView rootView, @NonNull TextView calendarDayHeading) {
    this.rootView = rootView;
    this.calendarDayHeading = calendarDayHeading;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCalendarItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the message rootView. A root
    // that is not a TextView fails on the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    TextView calendarDayHeading = (TextView) rootView;

    return new CtCalendarItemBinding((TextView) rootView, calendarDayHeading);
  }
}
