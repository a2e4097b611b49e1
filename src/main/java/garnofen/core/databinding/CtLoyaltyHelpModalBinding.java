/*
 * Binds the cancel button and help text of the ct_loyalty_help_modal layout to typed fields, using
 * the parent container itself as the root. inflate requires a parent, inflates the layout's
 * contents into it, then binds parent. getRoot therefore returns that container rather than a view
 * created from the layout.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

public final class CtLoyaltyHelpModalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextView helpTextTv;

  private CtLoyaltyHelpModalBinding(@NonNull View rootView, @NonNull MaterialButton cancelBtn,
      @NonNull TextView helpTextTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.helpTextTv = helpTextTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLoyaltyHelpModalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with a named message, before the
    // inflater or bind touch it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the layout's views become
    // descendants of parent and the lookups below run against it.
    inflater.inflate(R.layout.ct_loyalty_help_modal, parent);
    return bind(parent);
  }

  @NonNull
  public static CtLoyaltyHelpModalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.helpTextTv;
      TextView helpTextTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTextTv == null) {
        break missingId;
      }

      // rootView is stored without a cast, since here it is the caller's container and may be any
      // View type.
      return new CtLoyaltyHelpModalBinding(rootView, cancelBtn, helpTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
