/*
 * Holds typed references to the ct_insurance_zero_excess_extras_item layout: its LinearLayout root
 * and the TextView with id extra. Both inflate overloads end in bind, which looks the child up
 * once and throws at once if it is absent.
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

public final class CtInsuranceZeroExcessExtrasItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView extra;

  private CtInsuranceZeroExcessExtrasItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView extra) {
    this.rootView = rootView;
    this.extra = extra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceZeroExcessExtrasItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceZeroExcessExtrasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand means bind always receives the
    // layout's own root. Attaching during inflation would instead return the parent.
    View root = inflater.inflate(R.layout.ct_insurance_zero_excess_extras_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceZeroExcessExtrasItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization phase.
    int id;
    // The labelled block gives one exit for a missing view: break jumps to the throw below while
    // id still holds the id that was looked up.
    missingId: {
      id = R.id.extra;
      TextView extra = (TextView) rootView.findViewById(id);
      if (extra == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type would fail here
      // with a ClassCastException.
      return new CtInsuranceZeroExcessExtrasItemBinding((LinearLayout) rootView, extra);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // extra view is reported by a name ending in id/extra rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
