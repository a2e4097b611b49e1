package garnofen.core.ui.modules.vehicle.detail;

import android.view.View;

/**
 * Holds a screen's root view and follows the fragment's user-visible hint: a page the user can't
 * see is kept from accessibility services, as the insurance explained views do.
 */
public class VisibilityUtility {

    private final View rootView;

    public VisibilityUtility(View rootView) {
        this.rootView = rootView;
    }

    public View getRootView() {
        return rootView;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        rootView.setImportantForAccessibility(isVisibleToUser
                ? View.IMPORTANT_FOR_ACCESSIBILITY_YES
                : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }
}
