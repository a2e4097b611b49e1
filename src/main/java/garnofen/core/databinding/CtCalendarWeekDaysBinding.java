/*
 * Gives code typed access to the views of the ct_calendar_week_days layout: a LinearLayout root
 * and the seven TextViews txtWeekDay1 to txtWeekDay7. Callers use inflate, which builds the tree
 * from the layout resource and passes it to bind, or call bind on a tree built elsewhere. bind
 * resolves every view once and throws if any is absent, so a returned binding's fields are never
 * null and later code reads them instead of searching the hierarchy.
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

public final class CtCalendarWeekDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind fills it by casting the root, so legendLayout and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout legendLayout;

  @NonNull
  public final TextView txtWeekDay1;

  @NonNull
  public final TextView txtWeekDay2;

  @NonNull
  public final TextView txtWeekDay3;

  @NonNull
  public final TextView txtWeekDay4;

  @NonNull
  public final TextView txtWeekDay5;

  @NonNull
  public final TextView txtWeekDay6;

  @NonNull
  public final TextView txtWeekDay7;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private CtCalendarWeekDaysBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout legendLayout, @NonNull TextView txtWeekDay1,
      @NonNull TextView txtWeekDay2, @NonNull TextView txtWeekDay3, @NonNull TextView txtWeekDay4,
      @NonNull TextView txtWeekDay5, @NonNull TextView txtWeekDay6, @NonNull TextView txtWeekDay7) {
    this.rootView = rootView;
    this.legendLayout = legendLayout;
    this.txtWeekDay1 = txtWeekDay1;
    this.txtWeekDay2 = txtWeekDay2;
    this.txtWeekDay3 = txtWeekDay3;
    this.txtWeekDay4 = txtWeekDay4;
    this.txtWeekDay5 = txtWeekDay5;
    this.txtWeekDay6 = txtWeekDay6;
    this.txtWeekDay7 = txtWeekDay7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCalendarWeekDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCalendarWeekDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root here, and attaching is done
    // below. Calling with attachToParent true needs a non-null parent, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.ct_calendar_week_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCalendarWeekDaysBinding bind(@NonNull View rootView) {
    // The root is cast, not looked up, so a root that is not a LinearLayout fails here with
    // ClassCastException before any child is checked.
    LinearLayout legendLayout = (LinearLayout) rootView;

    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id naming the
    // first missing view in this order; later views are not checked.
    missingId: {
      id = R.id.txtWeekDay1;
      TextView txtWeekDay1 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekDay1 == null) {
        break missingId;
      }

      id = R.id.txtWeekDay2;
      TextView txtWeekDay2 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekDay2 == null) {
        break missingId;
      }

      id = R.id.txtWeekDay3;
      TextView txtWeekDay3 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekDay3 == null) {
        break missingId;
      }

      id = R.id.txtWeekDay4;
      TextView txtWeekDay4 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekDay4 == null) {
        break missingId;
      }

      id = R.id.txtWeekDay5;
      TextView txtWeekDay5 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekDay5 == null) {
        break missingId;
      }

      id = R.id.txtWeekDay6;
      TextView txtWeekDay6 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekDay6 == null) {
        break missingId;
      }

      id = R.id.txtWeekDay7;
      TextView txtWeekDay7 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekDay7 == null) {
        break missingId;
      }

      return new CtCalendarWeekDaysBinding((LinearLayout) rootView, legendLayout, txtWeekDay1,
          txtWeekDay2, txtWeekDay3, txtWeekDay4, txtWeekDay5, txtWeekDay6, txtWeekDay7);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name, so the
    // message names the view, for example ending in id/txtWeekDay4 when the fourth day view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
