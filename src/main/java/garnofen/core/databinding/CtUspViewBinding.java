/*
 * Binds the ct_usp_view layout, whose LinearLayout root contains a divider view with id
 * landingUspDivider. Both inflate overloads go through bind, which checks for the divider and
 * exposes the root twice, once as getRoot and once as uspContainer.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtUspViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View landingUspDivider;

  @NonNull
  public final LinearLayout uspContainer;

  private CtUspViewBinding(@NonNull LinearLayout rootView, @NonNull View landingUspDivider,
      @NonNull LinearLayout uspContainer) {
    this.rootView = rootView;
    this.landingUspDivider = landingUspDivider;
    this.uspContainer = uspContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUspViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUspViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind is handed the layout root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.ct_usp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUspViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization phase.
    int id;
    // If the divider is missing, break leaves this block with id still set to its id, and the code
    // below turns that id into the exception message.
    missingId: {
      id = R.id.landingUspDivider;
      View landingUspDivider = rootView.findViewById(id);
      if (landingUspDivider == null) {
        break missingId;
      }

      // uspContainer is not looked up by id: it is the root itself. It and getRoot therefore
      // return the same object, and only landingUspDivider can be reported missing.
      LinearLayout uspContainer = (LinearLayout) rootView;

      return new CtUspViewBinding((LinearLayout) rootView, landingUspDivider, uspContainer);
    }
    // The numeric id is converted to its resource name so that the message names the missing view,
    // for example one ending in id/landingUspDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
