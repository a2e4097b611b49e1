/*
 * Binds the layout_recyclerview_with_empty_state layout: a LinearLayout root holding a results
 * list, filter and sort buttons, a progress bar, a result summary row and an included loading
 * placeholder. inflate creates the tree detached and hands it to bind, which resolves nine
 * children by ID in a fixed order and builds the binding only when all are present. A missing
 * child stops the lookups and produces a NullPointerException naming that child's resource. The
 * placeholder is wrapped in its own binding class as the last step.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

public final class LayoutRecyclerviewWithEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView carBlockRecyclerView;

  @NonNull
  public final LinearLayout filtersContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout resultSummary;

  @NonNull
  public final ImageView resultSummaryIcon;

  @NonNull
  public final TextView resultSummaryText;

  @NonNull
  public final MaterialButton resultsFiltersButton;

  @NonNull
  public final MaterialButton resultsSortValue;

  /**
   * Nested binding for the included loading layout; its inner views are reached through it, not
   * through fields here.
   */
  @NonNull
  public final CtCarBlockLoadingLayoutBinding shimmerLoadingView;

  /**
   * Private so only bind can create instances, after every lookup has succeeded.
   */
  private LayoutRecyclerviewWithEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView carBlockRecyclerView, @NonNull LinearLayout filtersContainer,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout resultSummary,
      @NonNull ImageView resultSummaryIcon, @NonNull TextView resultSummaryText,
      @NonNull MaterialButton resultsFiltersButton, @NonNull MaterialButton resultsSortValue,
      @NonNull CtCarBlockLoadingLayoutBinding shimmerLoadingView) {
    this.rootView = rootView;
    this.carBlockRecyclerView = carBlockRecyclerView;
    this.filtersContainer = filtersContainer;
    this.progressBar = progressBar;
    this.resultSummary = resultSummary;
    this.resultSummaryIcon = resultSummaryIcon;
    this.resultSummaryText = resultSummaryText;
    this.resultsFiltersButton = resultsFiltersButton;
    this.resultsSortValue = resultsSortValue;
    this.shimmerLoadingView = shimmerLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, so the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static LayoutRecyclerviewWithEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewWithEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's own root, which bind requires; when
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_recyclerview_with_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewWithEmptyStateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.carBlockRecyclerView;
      RecyclerView carBlockRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carBlockRecyclerView == null) {
        break missingId;
      }

      id = R.id.filtersContainer;
      LinearLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The three summary IDs are snake_case (result_summary, result_summary_icon,
      // result_summary_text) while their fields are camelCase; these R.id names must match the
      // layout exactly or this stops compiling.
      id = R.id.result_summary;
      LinearLayout resultSummary = ViewBindings.findChildViewById(rootView, id);
      if (resultSummary == null) {
        break missingId;
      }

      id = R.id.result_summary_icon;
      ImageView resultSummaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultSummaryIcon == null) {
        break missingId;
      }

      id = R.id.result_summary_text;
      TextView resultSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (resultSummaryText == null) {
        break missingId;
      }

      id = R.id.resultsFiltersButton;
      MaterialButton resultsFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (resultsFiltersButton == null) {
        break missingId;
      }

      id = R.id.resultsSortValue;
      MaterialButton resultsSortValue = ViewBindings.findChildViewById(rootView, id);
      if (resultsSortValue == null) {
        break missingId;
      }

      id = R.id.shimmerLoadingView;
      // Found as a plain View because it is the root of an include; it becomes typed only through
      // the nested bind below.
      View shimmerLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingView == null) {
        break missingId;
      }
      // Runs only after all eight other lookups succeeded, so the nested binding is never created
      // for a layout that fails earlier.
      CtCarBlockLoadingLayoutBinding binding_shimmerLoadingView = CtCarBlockLoadingLayoutBinding.bind(shimmerLoadingView);

      return new LayoutRecyclerviewWithEmptyStateBinding((LinearLayout) rootView, carBlockRecyclerView,
          filtersContainer, progressBar, resultSummary, resultSummaryIcon, resultSummaryText,
          resultsFiltersButton, resultsSortValue, binding_shimmerLoadingView);
    }
    // id still holds the ID of the lookup that broke out. For example, if result_summary_icon is
    // missing, the later lookups never run and the message ends with ":id/result_summary_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
