/*
 * Gives typed access to the ct_settings_view layout: a LinearLayout root holding a
 * MaterialToolbar, a TextInputEditText, a TextInputLayout, three TextViews and a RecyclerView. The
 * inflate overloads build the view tree and delegate to bind, which resolves each child by id and
 * constructs the binding only once all seven are present. Callers then read the public final
 * fields; the references are fixed for the binding's life, so a re-inflated layout needs a new
 * binding.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CtSettingsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText countryEditText;

  @NonNull
  public final TextView countryInfoLabel;

  @NonNull
  public final TextInputLayout driverViewCountry;

  @NonNull
  public final TextView helpBlockTitle;

  @NonNull
  public final RecyclerView settingRecycleView;

  @NonNull
  public final MaterialToolbar settingToolbar;

  @NonNull
  public final TextView versionText;

  @NonNull
  public static CtSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, for callers that attach or set the root view
    // themselves.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then attaches by hand, so bind receives the
    // layout's own root rather than the parent; attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.ct_settings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtSettingsViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText countryEditText, @NonNull TextView countryInfoLabel,
      @NonNull TextInputLayout driverViewCountry, @NonNull TextView helpBlockTitle,
      @NonNull RecyclerView settingRecycleView, @NonNull MaterialToolbar settingToolbar,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.countryEditText = countryEditText;
    this.countryInfoLabel = countryInfoLabel;
    this.driverViewCountry = driverViewCountry;
    this.helpBlockTitle = helpBlockTitle;
    this.settingRecycleView = settingRecycleView;
    this.settingToolbar = settingToolbar;
    this.versionText = versionText;
  }

  @NonNull
  public static CtSettingsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.countryEditText;
      // Lookups run in field order and the first null stops the block, so with two views missing
      // only the earlier is named in the error, for example countryEditText rather than
      // versionText.
      TextInputEditText countryEditText = ViewBindings.findChildViewById(rootView, id);
      if (countryEditText == null) {
        break missingId;
      }

      id = R.id.countryInfoLabel;
      TextView countryInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryInfoLabel == null) {
        break missingId;
      }

      id = R.id.driverViewCountry;
      TextInputLayout driverViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (driverViewCountry == null) {
        break missingId;
      }

      id = R.id.helpBlockTitle;
      TextView helpBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpBlockTitle == null) {
        break missingId;
      }

      id = R.id.settingRecycleView;
      RecyclerView settingRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (settingRecycleView == null) {
        break missingId;
      }

      id = R.id.settingToolbar;
      MaterialToolbar settingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingToolbar == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new CtSettingsViewBinding((LinearLayout) rootView, countryEditText, countryInfoLabel,
          driverViewCountry, helpBlockTitle, settingRecycleView, settingToolbar, versionText);
    }
    // id still holds the failed lookup's id, which getResourceName renders as a package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
