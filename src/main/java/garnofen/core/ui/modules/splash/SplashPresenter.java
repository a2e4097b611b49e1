/*
 * Wires the splash screen's view: init sets up the toolbar's back arrow and settings menu, makes
 * the search area clickable, adds a USPFragment and a BookingsListFragment as child fragments and
 * sets the search title text. The toolbar back arrow, the settings item, the search click and the
 * system back key all go to the one SplashRouterInterface given to the constructor, and the
 * presenter keeps no other state.
 */
package garnofen.core.ui.modules.splash;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import garnofen.core.R;
import garnofen.core.ui.modules.bookings.list.BookingsListFragment;
import garnofen.core.ui.modules.usp.USPFragment;
import garnofen.core.ui.views.atomic.TextView;
import garnofen.core.ui.views.util.ToolbarExt;

public class SplashPresenter implements SplashPresenterInterface {
    private SplashRouterInterface router;

    public SplashPresenter(SplashRouterInterface router) {
        this.router = router;
    }

    @Override
    public void init(@NonNull View view, Fragment fragment) {
        setupToolbar(view);

        setupSearch(view);

        FragmentManager fm = fragment.getChildFragmentManager();
        // Calling init again on the same fragment adds a second pair of child fragments, since
        // add() does not replace what the containers already hold.
        fm.beginTransaction()
                .add(R.id.splash_usp, new USPFragment())
                .add(R.id.splash_basket, new BookingsListFragment())
                .commit();

        TextView searchTitle = view.findViewById(R.id.search_title);
        searchTitle.setText(R.string.search_compare_deals);
    }

    private void setupToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.searchToolbar);

        ToolbarExt.navButton(
                toolbar,
                R.drawable.ct_arrow_back_black_24dp,
                () -> {
                    router.splashBack();
                    return null;
                });

        ToolbarExt.menuIcon(
                toolbar,
                R.menu.splash,
                item -> {
                    // Only the settings item is handled; any other id returns false, marking the
                    // click as not consumed.
                    if (item.getItemId() == R.id.settings) {
                        router.splashSettings();
                        return true;
                    } else {
                        return false;
                    }
                }
        );

        // A literal string, not a resource, is set as the back arrow's content description.
        toolbar.setNavigationContentDescription("backArrowSplash");
    }

    private void setupSearch(View view) {
        view.findViewById(R.id.splash_search).setOnClickListener(view1 -> router.splashSearch());
    }

    /**
     * The system back key and the toolbar arrow both end in router.splashBack().
     */
    @Override
    public void onBackPressed() {
        router.splashBack();
    }

}
