/*
 * Gives typed access to a fragment layout holding a child fragment container and two text views.
 * inflate builds the view tree detached and passes it to bind, which looks up the three children
 * by ID in order and only then builds the binding. The first missing child ends the lookups with a
 * NullPointerException naming its resource.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

/**
 * Typed references to the fragment_ct_garnofen views. The root must stay a LinearLayout, because
 * bind() casts it.
 */
public final class FragmentCtGarnofenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcvChildFragment;

  @NonNull
  public final TextView txtImplementationIDError;

  @NonNull
  public final TextView txtTestEnvironmentFlag;

  private FragmentCtGarnofenBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fcvChildFragment,
      @NonNull TextView txtImplementationIDError, @NonNull TextView txtTestEnvironmentFlag) {
    this.rootView = rootView;
    this.fcvChildFragment = fcvChildFragment;
    this.txtImplementationIDError = txtImplementationIDError;
    this.txtTestEnvironmentFlag = txtTestEnvironmentFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCtGarnofenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtGarnofenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached because attaching here would make the inflater return the parent, which
    // bind would then search and cast; attachment happens through addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_ct_garnofen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtGarnofenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported,
    // fcvChildFragment before either text view.
    missingId: {
      id = R.id.fcvChildFragment;
      FragmentContainerView fcvChildFragment = ViewBindings.findChildViewById(rootView, id);
      if (fcvChildFragment == null) {
        break missingId;
      }

      id = R.id.txtImplementationIDError;
      TextView txtImplementationIDError = ViewBindings.findChildViewById(rootView, id);
      if (txtImplementationIDError == null) {
        break missingId;
      }

      id = R.id.txtTestEnvironmentFlag;
      TextView txtTestEnvironmentFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtTestEnvironmentFlag == null) {
        break missingId;
      }

      // The cast runs only after all three children were found, so a root of another class fails
      // with ClassCastException rather than a missing-view message.
      return new FragmentCtGarnofenBinding((LinearLayout) rootView, fcvChildFragment,
          txtImplementationIDError, txtTestEnvironmentFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
