/*
 * Binds the ct_insurance_links layout, a LinearLayout holding two link buttons and two border
 * views, into final fields. Instances are built only by bind, which is called directly or through
 * inflate. CtInsuranceLimitedItemBinding.bind also calls it for its limitedLinks child, so a child
 * missing here aborts that outer bind too.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

public final class CtInsuranceLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final MaterialButton ipidLink;

  @NonNull
  public final View middleBorder;

  @NonNull
  public final MaterialButton moreInfoLink;

  /**
   * Private; bind supplies every argument only after finding it.
   */
  private CtInsuranceLinksBinding(@NonNull LinearLayout rootView, @NonNull View bottomBorder,
      @NonNull MaterialButton ipidLink, @NonNull View middleBorder,
      @NonNull MaterialButton moreInfoLink) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.ipidLink = ipidLink;
    this.middleBorder = middleBorder;
    this.moreInfoLink = moreInfoLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent; attaching is left
    // to the addView step.
    View root = inflater.inflate(R.layout.ct_insurance_links, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceLinksBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order bottomBorder, ipidLink, middleBorder, moreInfoLink. The
    // first one absent ends the block, and its id is the one reported.
    missingId: {
      id = R.id.bottomBorder;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.ipidLink;
      MaterialButton ipidLink = ViewBindings.findChildViewById(rootView, id);
      if (ipidLink == null) {
        break missingId;
      }

      id = R.id.middleBorder;
      View middleBorder = ViewBindings.findChildViewById(rootView, id);
      if (middleBorder == null) {
        break missingId;
      }

      id = R.id.moreInfoLink;
      MaterialButton moreInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLink == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this is checked only after
      // all four children are found.
      return new CtInsuranceLinksBinding((LinearLayout) rootView, bottomBorder, ipidLink,
          middleBorder, moreInfoLink);
    }
    // The id still holds the identifier of the lookup that failed, which becomes a readable
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
