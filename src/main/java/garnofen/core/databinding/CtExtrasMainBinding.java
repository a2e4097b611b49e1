/*
 * Gathers the ct_extras_main layout into typed fields: a linear-layout root holding a title text
 * view, a RecyclerView, a Button and a notice text view. inflate creates the tree and passes its
 * root to bind. bind resolves the four children in order and builds the binding through the
 * private constructor, or throws naming the first missing id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtExtrasMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addExtrasTitle;

  @NonNull
  public final RecyclerView extrasRv;

  @NonNull
  public final Button extrasViewAll;

  @NonNull
  public final TextView noticeTv;

  private CtExtrasMainBinding(@NonNull LinearLayout rootView, @NonNull TextView addExtrasTitle,
      @NonNull RecyclerView extrasRv, @NonNull Button extrasViewAll, @NonNull TextView noticeTv) {
    this.rootView = rootView;
    this.addExtrasTitle = addExtrasTitle;
    this.extrasRv = extrasRv;
    this.extrasViewAll = extrasViewAll;
    this.noticeTv = noticeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static CtExtrasMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtExtrasMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it rather than parent; attaching
    // happens just below when asked.
    View root = inflater.inflate(R.layout.ct_extras_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtExtrasMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.addExtrasTitle;
      TextView addExtrasTitle = ViewBindings.findChildViewById(rootView, id);
      if (addExtrasTitle == null) {
        break missingId;
      }

      id = R.id.extrasRv;
      RecyclerView extrasRv = ViewBindings.findChildViewById(rootView, id);
      if (extrasRv == null) {
        break missingId;
      }

      // The XML id is snake_case while the field is camelCase. A search for the field name will
      // not find the id in the layout.
      id = R.id.extras_view_all;
      Button extrasViewAll = ViewBindings.findChildViewById(rootView, id);
      if (extrasViewAll == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new CtExtrasMainBinding((LinearLayout) rootView, addExtrasTitle, extrasRv,
          extrasViewAll, noticeTv);
    }
    // For example, if extrasRv and noticeTv are both missing, the message names extrasRv, because
    // the first failing check breaks out before the others run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
