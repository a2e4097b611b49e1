/*
 * Binds the ct_calendar_day_of_month layout, a FrameLayout root with one required TextView,
 * calendarWeekDay0. Every instance comes from bind, either directly or through the two inflate
 * overloads. A missing child, or a root that is not a FrameLayout, makes bind throw instead of
 * returning.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtCalendarDayOfMonthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView calendarWeekDay0;

  private CtCalendarDayOfMonthBinding(@NonNull FrameLayout rootView,
      @NonNull TextView calendarWeekDay0) {
    this.rootView = rootView;
    this.calendarWeekDay0 = calendarWeekDay0;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached binding; the caller adds getRoot() to a parent itself.
   */
  @NonNull
  public static CtCalendarDayOfMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCalendarDayOfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_calendar_day_of_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCalendarDayOfMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // calendar_week_day_0 is the only id checked, so on failure the message always names it.
      id = R.id.calendar_week_day_0;
      TextView calendarWeekDay0 = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeekDay0 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new CtCalendarDayOfMonthBinding((FrameLayout) rootView, calendarWeekDay0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
