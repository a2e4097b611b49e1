/*
 * Shows the signed-in user's cached boarding passes as cards, or, depending on passGroups.h(),
 * beta-trial content from CheckInRepository. Each onStart reloads passes for the current username
 * from BoardingPassCacheManager and drops those that ChangeFlightHelper or BoardingPassHelper
 * reject. The rest go into passGroups under a key built from date, time, PNR, flight and airports.
 * Every key's passes become one card from createBoardingPassView, placed in the snapping cover
 * flow, or in a plain horizontal scroll when accessibility is on. Views are found in
 * onViewCreated, which runs before onStart uses them.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ce.Joiner;

import cf.af_2;
import cf.ak_2;
import cf.av_2;

import com.ixrerex.droid.common.ui.SnapToCenterHorizontalScrollView;
import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers;
import com.ixrerex.droid.easyjet.app.Rx2Schedulers;
import com.ixrerex.droid.easyjet.data.local.cache.CacheCallback;
import com.ixrerex.droid.easyjet.data.local.manager.BoardingPassCacheManager;
import com.ixrerex.droid.easyjet.data.model.TextLine;
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.model.BoardingPassHelper;
import com.ixrerex.droid.easyjet.domain.model.flight.ChangeFlightHelper;
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository;
import com.ixrerex.droid.easyjet.ui.base.BaseFragment;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;
import com.ixrerex.droid.easyjet.ui.widget.EJHeader;
import com.ixrerex.droid.easyjet.util.RxUtil;
import com.ixrerex.droid.easyjet.util.TimeUtils;
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker;
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler;
import com.ixrerex.droid.easyjet.util.extension.StringUtil;

import fz.CompositeDisposable;
import fz.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class MyBoardingPassFragment extends BaseFragment {

    /**
     * Content key sent to CheckInRepository.getEJContent; the returned lines fill betaList.
     */
    private static final String BETA_LIST_KEY = "checkin.beta";
    /**
     * Passed to coverFlow.scrollToColumn after every rebuild of the columns.
     */
    public static final int FIRST_ITEM_SCROLL_POSITION = -10;
    /**
     * Card backgrounds are chosen by group size. A group of n passes uses entry n-1, capped at the
     * last entry, so groups of five or more share the fifth drawable.
     */
    private static final int[] BP_BACKGROUNDS = {
            R.drawable.ej_bg_bpass_1,
            R.drawable.ej_bg_bpass_2,
            R.drawable.ej_bg_bpass_3,
            R.drawable.ej_bg_bpass_4,
            R.drawable.ej_bg_bpass_5
    };

    /**
     * Beta-trial panel; it is made visible only when the content request succeeds and is hidden
     * whenever cards are shown.
     */
    private View betaMessage;

    private TextView betaList;
    private Button myFlightsButton;
    private SnapToCenterHorizontalScrollView coverFlow;
    private LinearLayout coverFlowForAccessibility;
    private HorizontalScrollView scrollViewForAccessibility;
    private EJHeader ejHeader;

    /**
     * Created in onViewCreated. At each refresh, its isEnabled result decides which container
     * holds the cards and whether cards get a full content description.
     */
    private EJAccessibilityUtils accessibility;
    /**
     * Built with the activity in onViewCreated, so it exists before onStart calls
     * refreshBoardingPasses.
     */
    private BoardingPassCacheManager boardingPassCacheManager;

    /**
     * Not injected; the default scheduler pair is handed to RxUtil for the content request.
     */
    Rx2Schedulers schedulers = new DefaultRx2Schedulers();

    @Inject
    EJUserService userService;

    /**
     * Collects the content request subscriptions and is disposed in onDestroy. Each refresh that
     * takes the beta branch adds another subscription.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    CheckInRepository checkinRepository;

    @Override
    public int layoutId() {
        return R.layout.myboardingpasses;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        betaMessage = view.findViewById(R.id.betaTrial);
        betaList = (TextView) view.findViewById(R.id.betaList);
        myFlightsButton = (Button) view.findViewById(R.id.myFlightsButton);
        coverFlow = (SnapToCenterHorizontalScrollView) view.findViewById(R.id.coverFlow);
        scrollViewForAccessibility = (HorizontalScrollView) view.findViewById(R.id.scrollViewForAccessibility);
        coverFlowForAccessibility = (LinearLayout) view.findViewById(R.id.coverFlowForAccessibility);
        ejHeader = (EJHeader) view.findViewById(R.id.ej_header);
        accessibility = new EJAccessibilityUtils(getActivity());
        boardingPassCacheManager = new BoardingPassCacheManager(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the screen view is tracked and the cards are rebuilt each time
        // the fragment becomes visible again.
        EJAnalyticsTracker.trackScreenView(getActivity(), "BoardingPassesScreenWithCards");
        refreshBoardingPasses();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    /**
     * Loads the beta-trial text lines. On success it fills the list, sets the header subtitle to
     * the beta title and reveals the panel and the My Flights button. Errors go to ErrorHandler
     * with false as the second argument and leave those views as they were.
     */
    private void requestAirportList() {
        final Disposable disposable = new RxUtil(schedulers)
                .observe(this.checkinRepository.getEJContent(BETA_LIST_KEY))
                .subscribe(response -> {
                    // Each line is followed by a newline, so lines "A" and "B" give "A\nB\n",
                    // ending with a line break.
                    StringBuilder builder = new StringBuilder();
                    for (TextLine line : response.getContent()) {
                        builder.append(line.getText());
                        builder.append("\n");
                    }
                    ejHeader.setSubText(getString(R.string.checkin_myboardingpasses_betaTitle));
                    betaList.setText(builder);
                    betaMessage.setVisibility(View.VISIBLE);
                    myFlightsButton.setVisibility(View.VISIBLE);
                }, ex -> new ErrorHandler().process(ex, false));

        // Added so that onDestroy disposes it along with any earlier requests.
        compositeDisposable.add(disposable);
    }

    private void setupButtons() {
        // Opens the flights screen through MainActivity.showFlight with the clicked view's
        // context. Each beta-branch refresh sets this listener again, replacing the previous one.
        myFlightsButton.setOnClickListener(view -> {
            MainActivity.showFlight(view.getContext(), 1);
        });
    }

    private void refreshBoardingPasses() {
        // Asks the cache for passes whose username property matches the user service's username.
        // Results arrive in success; the failure path leaves the current views untouched.
        boardingPassCacheManager.getAllForProperty(new CacheCallback<BoardingPass>() {
            @Override
            public void success(Collection<BoardingPass> boardingPasses) {
                // Grouping object filled below; its methods decide which branch runs and how many
                // cards are built.
                final af_2 passGroups = av_2.a(ak_2.a(), ak_2.b());
                List<BoardingPass> boardingPassList = new ArrayList<>();

                for (BoardingPass value : boardingPasses) {
                    boardingPassList.add(value);
                }

                List<String> invalidBPassKeys = new ArrayList<>();
                for (BoardingPass bp : boardingPassList) {
                    String departureDate = bp.getDepartureDate();
                    String departureTime = bp.getDepartureTime();
                    String pnr = bp.getPnr();
                    String flightNumber = bp.getFlightNumber();
                    String departureAirport = bp.getDepartureIata();
                    String arrivalAirport = bp.getArrivalIata();

                    // skip boarding passes of departed flights or corrupted ones
                    if (ChangeFlightHelper.isFlight24HoursDeparted(departureDate, departureTime)
                            || BoardingPassHelper.isBoardingPassCorrupted(bp)) {
                        // Keys of rejected passes are collected here, and those passes get no
                        // card.
                        invalidBPassKeys.add(bp.getKey());
                        continue;
                    }
                    // Passes that agree on all six fields share a key, and passGroups.a receives
                    // each pass together with its key.
                    final String bpKey = Joiner.on(' ').join(departureDate, departureTime, pnr, flightNumber, departureAirport, arrivalAirport);
                    passGroups.a(bpKey, bp);
                }

                if (!invalidBPassKeys.isEmpty()) {
                    final String[] invalidBPassKeysArray = invalidBPassKeys.toArray(new String[invalidBPassKeys.size()]);
                }

                // This branch hides the cover flow and requests beta content. When offline, the
                // panel and subtitle are cleared first; a later successful response would show
                // them again.
                if (passGroups.h()) {
                    coverFlow.setVisibility(View.GONE);
                    if (!NetworkUtils.isOnline()) {
                        betaMessage.setVisibility(View.GONE);
                        ejHeader.setSubText("");
                    }
                    requestAirportList();
                    setupButtons();
                } else {
                    // The header shows the subtitle followed by passGroups.b() in parentheses, and
                    // the beta panel is hidden because cards take its place.
                    ejHeader.setSubText(String.format("%s (%s)", getString(R.string.checkin_myboardingpasses_subtitle), passGroups.b()));
                    betaMessage.setVisibility(View.GONE);
                    // Accessibility mode uses a plain HorizontalScrollView holding a LinearLayout
                    // instead of the snapping cover flow, and only one of the two is left visible.
                    if (accessibility.isEnabled()) {
                        coverFlow.setVisibility(View.GONE);
                        scrollViewForAccessibility.setVisibility(View.VISIBLE);
                        // Cleared first because onStart rebuilds on every start; without this, the
                        // cards would be appended again each time.
                        coverFlowForAccessibility.removeAllViews();
                        for (String key : (Set<String>) passGroups.i()) {
                            final java.util.ArrayList<BoardingPass> passes =
                                    new java.util.ArrayList<BoardingPass>(passGroups.b(key));
                            View view = createBoardingPassView(passes);
                            coverFlowForAccessibility.addView(view);
                        }
                    } else {
                        scrollViewForAccessibility.setVisibility(View.GONE);
                        coverFlow.setVisibility(View.VISIBLE);
                        // Same reset as the accessibility container, so restarts do not duplicate
                        // columns.
                        coverFlow.removeAllColumns();
                        for (String key : (Set<String>) passGroups.i()) {
                            final java.util.ArrayList<BoardingPass> passes =
                                    new java.util.ArrayList<BoardingPass>(passGroups.b(key));
                            View view = createBoardingPassView(passes);
                            coverFlow.addColumn(view);
                        }
                        coverFlow.scrollToColumn(FIRST_ITEM_SCROLL_POSITION);
                    }
                }
            }

            @Override
            public void failure(Object err) {

            }
        },
        "username", userService.getUsername()); // fetch boarding passes by user name
    }

    /**
     * Only the group's first pass is used: its flight number, PNR and departure date go into the
     * extras named flightNumber, pnr and departure_date. The list must not be empty.
     */
    private void onBoardingPassClick(ArrayList<BoardingPass> passes) {
        final Intent intent = new Intent(getActivity(), BoardingPassActivity.class);
        intent.putExtra("flightNumber", passes.get(0).getFlightNumber());
        intent.putExtra("pnr", passes.get(0).getPnr());
        intent.putExtra("departure_date", passes.get(0).getDepartureDate());
        startActivity(intent);
    }

    /**
     * Inflates one card for a group of passes, reading route, date, flight and PNR from the first
     * pass. The list must not be empty, since passes.get(0) is read before anything else.
     */
    private View createBoardingPassView(final ArrayList<BoardingPass> passes) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.myboardingpasses_group, null);
        final BoardingPass firstPass = passes.get(0);

        final String departureIataCode = firstPass.getDepartureIata();
        final String arrivalIataCode = firstPass.getArrivalIata();
        final String departureAirportName = firstPass.getDepartureAirportName();
        final String arrivalAirportName = firstPass.getArrivalAirportName();
        // The cached date is parsed as yyyyMMdd and shown as the day, the abbreviated month name
        // and the four-digit year.
        final Date date = TimeUtils.parseDate(firstPass.getDepartureDate(), "yyyyMMdd");
        final String departureDate = TimeUtils.formatDate(date, "dd MMM yyyy");
        final String flightNumber = firstPass.getFlightNumber();

        final String passengerName = getPassengerName(firstPass.getPassengerFirstName(), firstPass.getPassengerLastName());
        // Group count plus label; for example, three passes give "3 " followed by the passengers
        // string.
        final String passengersText = String.format("%s %s", passes.size(), getString(R.string.viewmybooking_passengers));
        final String pnrText = firstPass.getPnr();

        View boardingPassView = view.findViewById(R.id.boarding_pass_group);
        // The index is min(size - 1, 4): one pass uses the first background, three passes use the
        // third, and eight use the fifth.
        boardingPassView.setBackgroundResource(BP_BACKGROUNDS[Math.min(passes.size() - 1, BP_BACKGROUNDS.length-1)]);
        TextView originAirport = (TextView) view.findViewById(R.id.originAirport);
        TextView originAirportName = (TextView) view.findViewById(R.id.originAirportName);
        TextView destinationAirport = (TextView) view.findViewById(R.id.destinationAirport);
        TextView destinationAirportName = (TextView) view.findViewById(R.id.destinationAirportName);
        TextView departureDateTextView = (TextView) view.findViewById(R.id.departureDate);
        TextView flightNumberTextView = (TextView) view.findViewById(R.id.myboardingpass_flightnumber);
        TextView passengerNameTextView = (TextView) view.findViewById(R.id.myboardingpass_passenger_name);
        TextView pnr = (TextView) view.findViewById(R.id.myboardingpass_pnr);

        // A card with more than one pass hides the PNR and shows the passenger count instead of a
        // single name; the stay-together view below appears only in that case.
        pnr.setVisibility(passes.size() > 1 ? View.GONE : View.VISIBLE);
        originAirport.setText(departureIataCode);
        destinationAirport.setText(arrivalIataCode);
        originAirportName.setText(departureAirportName);
        destinationAirportName.setText(arrivalAirportName);
        departureDateTextView.setText(departureDate);
        flightNumberTextView.setText(String.format("%s %s", getString(R.string.checkin_boardingpass_flightNumber), flightNumber));
        passengerNameTextView.setText(passes.size() > 1 ? passengersText : passengerName);
        pnr.setText(pnrText);

        view.findViewById(R.id.stay_together)
                .setVisibility(passes.size() > 1 ? View.VISIBLE : View.GONE);

        Button viewBoardingPassButton = (Button) view.findViewById(R.id.view_boardingpass_button);
        // The listener captures this group's list, so each card opens the first pass of its own
        // group.
        viewBoardingPassButton.setOnClickListener(view1 -> onBoardingPassClick(passes));

        if (accessibility.isEnabled()) {
            // The button is excluded from accessibility so that the card's content description
            // below stands for the whole card.
            viewBoardingPassButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            String passengerNumberContent, passengersContent = "";

            // For a group, the count phrase is followed by each name ending in ". ", then the
            // stay-together text. A single pass gets the singular phrase and one name.
            if (passes.size() > 1) {
                passengerNumberContent = getString(R.string.accessibility_boarding_pass_passengers, passes.size());
                for (BoardingPass pass : passes) {
                    passengersContent += pass.getPassengerFirstName() + " " + pass.getPassengerLastName() + ". ";
                }
                passengersContent += getString(R.string.checkin_myboardingpasses_stayTogether);
            } else {
                passengerNumberContent = getString(R.string.accessibility_boarding_pass_passenger, passes.size());
                passengersContent = firstPass.getPassengerFirstName() + " " + firstPass.getPassengerLastName() + ". ";
            }
            String description = getString(R.string.accessibility_boarding_pass_card_main_container,
                    firstPass.getDepartureAirportName(),
                    firstPass.getArrivalAirportName(),
                    departureDate,
                    firstPass.getFlightNumber(),
                    passengerNumberContent + passengersContent,
                    getSpacedStringForAccessibility(firstPass.getPnr()));
            boardingPassView.setContentDescription(description);
        }

        return view;
    }

    /**
     * Replacing the empty string puts a space before every character and after the last one, so
     * "AB1" becomes " A B 1 ".
     */
    private String getSpacedStringForAccessibility(String pnr) {
        return pnr.replace("", " ");
    }

    /**
     * Joins first and last name with one space before capitalizeAllWords is applied; through
     * String.format, a null name becomes the text "null".
     */
    private String getPassengerName(String firstName, String lastName) {
        final String fullName = String.format("%s %s", firstName, lastName);
        return StringUtil.capitalizeAllWords(fullName);
    }

}
