/*
 * Wraps the ct_vehicle_features_item layout, whose root is itself a single TextView, in a binding
 * that exposes that view twice: through getRoot and as featureItemTv. bind performs no child
 * lookups.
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

public final class CtVehicleFeaturesItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView featureItemTv;

  @NonNull
  public static CtVehicleFeaturesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtVehicleFeaturesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_vehicle_features_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This bind cannot report a missing view; its only failure cases are a null root or a root
    // that is not a TextView.
    return bind(root);
  }

  private CtVehicleFeaturesItemBinding(@NonNull TextView rootView,
      @NonNull TextView featureItemTv) {
    this.rootView = rootView;
    this.featureItemTv = featureItemTv;
  }

  @NonNull
  public static CtVehicleFeaturesItemBinding bind(@NonNull View rootView) {
    // The check is explicit despite the @NonNull annotation, because annotations do not stop a
    // null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same TextView. A root of another class throws ClassCastException.
    TextView featureItemTv = (TextView) rootView;
    return new CtVehicleFeaturesItemBinding((TextView) rootView, featureItemTv);
  }
}
