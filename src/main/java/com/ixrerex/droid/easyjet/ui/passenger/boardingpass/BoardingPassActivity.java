/*
 * Builds the boarding-pass pager for one flight of a booking. onCreate collects the cached passes
 * whose flight number matches and hands them to loadBoardingPasses. loadBoardingPasses copies them
 * into boardingPasses, builds one page and one tab per pass, and closes the screen when none are
 * left. The pager's current page indexes boardingPasses. The refresh and delete callbacks use that
 * index, to re-download a pass through the presenter or to remove it from the cache and reload the
 * rest.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass;

import android.os.Bundle;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixrerex.cmsandroid.Cms;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.data.local.manager.BoardingPassCacheManager;
import com.ixrerex.droid.easyjet.data.mapper.FlightMapper;
import com.ixrerex.droid.easyjet.data.mapper.PassengerMapper;
import com.ixrerex.droid.easyjet.data.model.CheckInStatus;
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.databinding.BoardingPassActivityBinding;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;
import com.ixrerex.droid.easyjet.util.features.LocalFeatureToggleManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import static com.ixrerex.droid.easyjet.ui.utils.EJToastKt.safeToast;

/**
 * Shows the boarding passes cached for one flight of a booking, a page per passenger. Started from
 * the boarding pass list and from a boarding pass notification, with the "pnr" and "flightNumber"
 * extras. A page can ask to download its pass again or to delete it.
 */
public class BoardingPassActivity extends BookingActivity implements BoardingPassContract.View {

    /** What a boarding pass page asks of this screen. */
    public interface RefreshInterface {
        /**
         * Asks the presenter to download the pass on the current page again.
         */
        void refreshMbp();

        /**
         * Removes the pass on the current page from the cache and rebuilds the pages.
         */
        void deleteMbp();
    }

    /**
     * Passed to the presenter built in onCreate.
     */
    @Inject
    CheckInRepository checkinRepository;

    @Inject
    BookingRepository bookingRepository;

    @Inject
    ChangeBookingRepository changeBookingRepository;

    /**
     * Gives the username for downloading a pass again.
     */
    @Inject
    EJUserService userService;

    private BoardingPassActivityBinding binding;
    private BoardingPassPresenter presenter;
    private BoardingPassCacheManager cacheManager;
    /**
     * Same order as the pager's pages, so a page position is also an index into this list.
     */
    private final List<BoardingPass> boardingPasses = new ArrayList<>();
    /**
     * Kept so it can be detached before a new adapter replaces the old one.
     */
    private TabLayoutMediator tabMediator;

    private final RefreshInterface refreshInterface = new RefreshInterface() {
        @Override
        public void refreshMbp() {
            // The shown page's position is used as the index into boardingPasses.
            int index = binding.viewPager.getCurrentItem();
            BoardingPass boardingPass = boardingPasses.get(index);
            // The pass exists, so its flight was open for check-in when it was issued.
            presenter.downloadBoardingPass(userService.getUsername(), boardingPass, index,
                    PassengerMapper.toTPassenger(boardingPass.getPassenger()),
                    FlightMapper.toTFlight(boardingPass.getFlight(), CheckInStatus.OPEN),
                    boardingPass.isGuestBooking(), null);
        }

        @Override
        public void deleteMbp() {
            // For passes [A, B, C] on page 1, B is removed and [A, C] reload with A shown. A
            // single pass leaves an empty list, and the screen closes.
            int index = binding.viewPager.getCurrentItem();
            cacheManager.remove(boardingPasses.get(index));
            // A copy is needed because loadBoardingPasses clears boardingPasses before adding the
            // passes; passing that same list would empty it.
            List<BoardingPass> remaining = new ArrayList<>(boardingPasses);
            remaining.remove(index);
            // Shows the page before the removed one, or the first page when the first was removed.
            int shown = Math.max(0, index - 1);
            loadBoardingPasses(shown, remaining.isEmpty() ? null : remaining.get(shown), remaining);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BoardingPassActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both extras may be absent; a missing flight number keeps every pass of the booking.
        String pnr = getIntent().getStringExtra("pnr");
        String flightNumber = getIntent().getStringExtra("flightNumber");
        binding.toolbarTitle.setText(flightNumber);
        binding.mainToolbar.setNavigationIcon(R.drawable.action_bar_back_arrow);
        binding.mainToolbar.setNavigationOnClickListener(view -> finish());

        // The presenter is built here by hand with the injected repositories, this cache and a
        // feature manager made for this screen.
        cacheManager = new BoardingPassCacheManager(this);
        FeatureManager featureManager = new FeatureManager(new LocalFeatureToggleManager(this), Cms.getInstance(),
                MainApplication.getInstance().getLowerPackageName());
        presenter = new BoardingPassPresenter(this, checkinRepository, bookingRepository, featureManager, cacheManager,
                new ErrorHandler());

        // The passes of the booking that belong to the flight asked for, in the cache's order.
        List<BoardingPass> passes = new ArrayList<>();
        for (BoardingPass boardingPass : cacheManager.getGroup(pnr)) {
            // A null flight number matches every pass.
            if (flightNumber == null || flightNumber.equals(boardingPass.getFlightNumber())) {
                passes.add(boardingPass);
            }
        }
        // Opens the first page.
        loadBoardingPasses(0, passes.isEmpty() ? null : passes.get(0), passes);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity itself is torn down.
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Shows a page for each pass and opens the one at index. With no pass left there is nothing to
     * show, and the screen closes.
     */
    @Override
    public void loadBoardingPasses(int index, BoardingPass boardingPass, List<BoardingPass> passes) {
        // The list is replaced, not appended to, so it always matches the pages built below.
        boardingPasses.clear();
        boardingPasses.addAll(passes);
        if (boardingPasses.isEmpty()) {
            finish();
            return;
        }
        List<BoardingPassFragment> fragments = new ArrayList<>();
        List<String> passengerNames = new ArrayList<>();
        for (BoardingPass pass : boardingPasses) {
            // A null array of close-gate messages becomes an empty one.
            int[] closeGateMessages = presenter.getCloseGateMessageResourceIds(pass);
            // The arrival time the passes list shows: the departure time plus the flight's duration.
            String arrivalTime = EJDateFormatUtils.generateAndFormatArrivalTimeBasedOnFlight(
                    Locale.getDefault(), pass.getDepartureDate(), pass.getDepartureTime(), pass.getFlight());
            BoardingPassUiWrapper wrapper = BoardingPassUiWrapper.map(pass, arrivalTime,
                    presenter.getHoldLuggageMessageResourceId(pass),
                    closeGateMessages != null ? closeGateMessages : new int[0]);
            // The first and last names joined by a space are both the page's title and the tab
            // text.
            String passengerName = pass.getPassengerFirstName() + " " + pass.getPassengerLastName();
            BoardingPassFragment fragment = BoardingPassFragment.newInstance(wrapper, passengerName, passengerName);
            // Every page shares the same callbacks, which act on whichever page is shown.
            fragment.setRefreshButtonEvent(refreshInterface);
            fragments.add(fragment);
            passengerNames.add(passengerName);
        }
        if (tabMediator != null) {
            // Detaching stops the old tabs following the pager before a new adapter and tabs are
            // set.
            tabMediator.detach();
        }
        // Each call builds a new adapter over the new pages.
        binding.viewPager.setAdapter(new BoardingPassAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
        tabMediator = new TabLayoutMediator(binding.mainTabs, binding.viewPager,
                (tab, position) -> tab.setText(passengerNames.get(position)));
        tabMediator.attach();
        // The index is capped at the last page; for example, index 5 with 3 pages shows page 2,
        // without smooth scrolling.
        binding.viewPager.setCurrentItem(Math.min(index, fragments.size() - 1), false);
    }

    @Override
    public void showErrorMessage(String message) {
        // Shown as a long toast.
        safeToast(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showErrorMessage(int errorString) {
        safeToast(this, errorString, Toast.LENGTH_LONG).show();
    }
}
