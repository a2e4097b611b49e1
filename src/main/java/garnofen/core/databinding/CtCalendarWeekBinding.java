/*
 * Binds the ct_calendar_week layout, holding its LinearLayout root and seven TextViews numbered 0
 * to 6. The inflate overloads inflate without attaching, optionally add the root to the parent,
 * then call bind, which resolves the seven ids in ascending order and stops at the first absent
 * one. A binding is built only when all seven are found, so every public field is non-null
 * afterwards.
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

import garnofen.core.R;

public final class CtCalendarWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarWeekDay0;

  @NonNull
  public final TextView calendarWeekDay1;

  @NonNull
  public final TextView calendarWeekDay2;

  @NonNull
  public final TextView calendarWeekDay3;

  @NonNull
  public final TextView calendarWeekDay4;

  @NonNull
  public final TextView calendarWeekDay5;

  @NonNull
  public final TextView calendarWeekDay6;

  private CtCalendarWeekBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarWeekDay0, @NonNull TextView calendarWeekDay1,
      @NonNull TextView calendarWeekDay2, @NonNull TextView calendarWeekDay3,
      @NonNull TextView calendarWeekDay4, @NonNull TextView calendarWeekDay5,
      @NonNull TextView calendarWeekDay6) {
    this.rootView = rootView;
    this.calendarWeekDay0 = calendarWeekDay0;
    this.calendarWeekDay1 = calendarWeekDay1;
    this.calendarWeekDay2 = calendarWeekDay2;
    this.calendarWeekDay3 = calendarWeekDay3;
    this.calendarWeekDay4 = calendarWeekDay4;
    this.calendarWeekDay5 = calendarWeekDay5;
    this.calendarWeekDay6 = calendarWeekDay6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws NullPointerException, since the
    // inflater itself was passed false and did not attach.
    View root = inflater.inflate(R.layout.ct_calendar_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCalendarWeekBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a flag: each failed lookup breaks out with id still set to the
    // missing view. If calendar_week_day_0 through _3 resolve but calendar_week_day_4 does not,
    // the lookups for days 5 and 6 are skipped and the message names day 4.
    missingId: {
      id = R.id.calendar_week_day_0;
      TextView calendarWeekDay0 = rootView.findViewById(id);
      if (calendarWeekDay0 == null) {
        break missingId;
      }

      id = R.id.calendar_week_day_1;
      TextView calendarWeekDay1 = rootView.findViewById(id);
      if (calendarWeekDay1 == null) {
        break missingId;
      }

      id = R.id.calendar_week_day_2;
      TextView calendarWeekDay2 = rootView.findViewById(id);
      if (calendarWeekDay2 == null) {
        break missingId;
      }

      id = R.id.calendar_week_day_3;
      TextView calendarWeekDay3 = rootView.findViewById(id);
      if (calendarWeekDay3 == null) {
        break missingId;
      }

      id = R.id.calendar_week_day_4;
      TextView calendarWeekDay4 = rootView.findViewById(id);
      if (calendarWeekDay4 == null) {
        break missingId;
      }

      id = R.id.calendar_week_day_5;
      TextView calendarWeekDay5 = rootView.findViewById(id);
      if (calendarWeekDay5 == null) {
        break missingId;
      }

      id = R.id.calendar_week_day_6;
      TextView calendarWeekDay6 = rootView.findViewById(id);
      if (calendarWeekDay6 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new CtCalendarWeekBinding((LinearLayout) rootView, calendarWeekDay0, calendarWeekDay1,
          calendarWeekDay2, calendarWeekDay3, calendarWeekDay4, calendarWeekDay5, calendarWeekDay6);
    }
    // getResourceName turns the numeric id back into its full resource name for the message, so a
    // failure names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
