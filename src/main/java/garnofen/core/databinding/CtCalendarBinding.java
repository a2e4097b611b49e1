/*
 * Binds the ct_calendar layout: a LinearLayout root holding pickup and return labels, a save
 * button in its container, a toolbar, a CalendarView from the imported calendar library, and a
 * nested binding for the week-day row. bind resolves twelve ids in order. Eleven become fields
 * directly, and the last is handed to CtCalendarWeekDaysBinding.bind, so this binding owns a child
 * binding and not a plain view. A missing id stops the lookups and throws a NullPointerException
 * naming that id; otherwise the constructor receives every view and each field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.kizitonwose.calendar.view.CalendarView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class CtCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarPickupContainer;

  @NonNull
  public final TextView calendarPickupTitle;

  @NonNull
  public final TextView calendarPickupValue;

  @NonNull
  public final LinearLayout calendarRangeHorizontal;

  @NonNull
  public final LinearLayout calendarReturnContainer;

  @NonNull
  public final TextView calendarReturnTitle;

  @NonNull
  public final TextView calendarReturnValue;

  @NonNull
  public final MaterialButton calendarSave;

  @NonNull
  public final FrameLayout calendarSaveContainer;

  @NonNull
  public final MaterialToolbar calendarToolbar;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Holds a binding built from the view found under R.id.txtWeekDaysLayout, not the view itself,
   * so callers reach that row's children through this object's fields.
   */
  @NonNull
  public final CtCalendarWeekDaysBinding txtWeekDaysLayout;

  private CtCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarPickupContainer, @NonNull TextView calendarPickupTitle,
      @NonNull TextView calendarPickupValue, @NonNull LinearLayout calendarRangeHorizontal,
      @NonNull LinearLayout calendarReturnContainer, @NonNull TextView calendarReturnTitle,
      @NonNull TextView calendarReturnValue, @NonNull MaterialButton calendarSave,
      @NonNull FrameLayout calendarSaveContainer, @NonNull MaterialToolbar calendarToolbar,
      @NonNull CalendarView calendarView, @NonNull CtCalendarWeekDaysBinding txtWeekDaysLayout) {
    this.rootView = rootView;
    this.calendarPickupContainer = calendarPickupContainer;
    this.calendarPickupTitle = calendarPickupTitle;
    this.calendarPickupValue = calendarPickupValue;
    this.calendarRangeHorizontal = calendarRangeHorizontal;
    this.calendarReturnContainer = calendarReturnContainer;
    this.calendarReturnTitle = calendarReturnTitle;
    this.calendarReturnValue = calendarReturnValue;
    this.calendarSave = calendarSave;
    this.calendarSaveContainer = calendarSaveContainer;
    this.calendarToolbar = calendarToolbar;
    this.calendarView = calendarView;
    this.txtWeekDaysLayout = txtWeekDaysLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned, not the parent, because attaching is left to the addView call
    // below. attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.ct_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCalendarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. The labeled block breaks with it still set, which is
    // how the code after the block knows which view was absent.
    int id;
    missingId: {
      id = R.id.calendar_pickup_container;
      LinearLayout calendarPickupContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarPickupContainer == null) {
        break missingId;
      }

      id = R.id.calendar_pickup_title;
      TextView calendarPickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarPickupTitle == null) {
        break missingId;
      }

      id = R.id.calendar_pickup_value;
      TextView calendarPickupValue = ViewBindings.findChildViewById(rootView, id);
      if (calendarPickupValue == null) {
        break missingId;
      }

      id = R.id.calendar_range_horizontal;
      LinearLayout calendarRangeHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (calendarRangeHorizontal == null) {
        break missingId;
      }

      id = R.id.calendar_return_container;
      LinearLayout calendarReturnContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarReturnContainer == null) {
        break missingId;
      }

      id = R.id.calendar_return_title;
      TextView calendarReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarReturnTitle == null) {
        break missingId;
      }

      id = R.id.calendar_return_value;
      TextView calendarReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (calendarReturnValue == null) {
        break missingId;
      }

      id = R.id.calendar_save;
      MaterialButton calendarSave = ViewBindings.findChildViewById(rootView, id);
      if (calendarSave == null) {
        break missingId;
      }

      id = R.id.calendar_save_container;
      FrameLayout calendarSaveContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarSaveContainer == null) {
        break missingId;
      }

      id = R.id.calendar_toolbar;
      MaterialToolbar calendarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (calendarToolbar == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.txtWeekDaysLayout;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View txtWeekDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekDaysLayout == null) {
        break missingId;
      }
      // Runs only after the other eleven lookups succeed, so its own failures surface only when
      // the outer ids are all present. Any exception it throws propagates out of this bind
      // directly and does not go through the missingId path.
      CtCalendarWeekDaysBinding binding_txtWeekDaysLayout = CtCalendarWeekDaysBinding.bind(txtWeekDaysLayout);

      // The LinearLayout cast is the last check: a root of another type throws ClassCastException
      // even after all twelve lookups pass.
      return new CtCalendarBinding((LinearLayout) rootView, calendarPickupContainer,
          calendarPickupTitle, calendarPickupValue, calendarRangeHorizontal, calendarReturnContainer,
          calendarReturnTitle, calendarReturnValue, calendarSave, calendarSaveContainer,
          calendarToolbar, calendarView, binding_txtWeekDaysLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, without calendar_save the message ends with that id's full resource name, as
    // returned by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
