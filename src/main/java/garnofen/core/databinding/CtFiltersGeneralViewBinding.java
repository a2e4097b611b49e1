/*
 * Binds ct_filters_general_view, a layout that consists only of a RecyclerView, so no child search
 * is needed. bind checks the root for null, casts it, and stores it both as the root and as
 * generalFiltersRecycler.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtFiltersGeneralViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView generalFiltersRecycler;

  private CtFiltersGeneralViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView generalFiltersRecycler) {
    this.rootView = rootView;
    this.generalFiltersRecycler = generalFiltersRecycler;
  }

  @NonNull
  public static CtFiltersGeneralViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFiltersGeneralViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_filters_general_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFiltersGeneralViewBinding bind(@NonNull View rootView) {
    // A null root throws with the message "rootView"; no resource name is involved because no id
    // is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same RecyclerView instance. Any other root type fails here with
    // ClassCastException.
    RecyclerView generalFiltersRecycler = (RecyclerView) rootView;

    return new CtFiltersGeneralViewBinding((RecyclerView) rootView, generalFiltersRecycler);
  }
}
