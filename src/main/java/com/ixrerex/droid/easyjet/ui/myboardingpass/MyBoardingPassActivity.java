/*
 * Lists the user's stored boarding passes as swipeable cards and opens the full pass for a chosen
 * group. The boarding passes are loaded through a BoardingPassManager keyed by the logged-in
 * username. Passes that fail the departure check or have empty fields are left out. The rest are
 * grouped by date, time, PNR, flight number and route, so each card stands for one group. When no
 * groups remain, the card strip is hidden and a content list is fetched and shown instead, and a
 * button returns a show-my-flights result to the caller. onCreate runs a migration before the
 * first refresh, and every onResume rebuilds the cards.
 */
package com.ixrerex.droid.easyjet.ui.myboardingpass;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.inject.Inject;
import com.markupartist.android.widget.ActionBar;
import com.ixrerex.common.api.TDate;
import com.ixrerex.common.api.TTextLine;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.DefaultErrorHandler;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.conn.RequestHandler;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.common.store.CacheStorage.EntryType;
import com.ixrerex.droid.common.ui.SnapToCenterHorizontalScrollView;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.service.EJUserService;
import com.ixrerex.droid.easyjet.ui.EasyjetBaseActivity;
import com.ixrerex.droid.easyjet.ui.boardingpass.BoardingPassActivity;
import com.ixrerex.droid.easyjet.ui.checkin.EJCheckinServiceFacade;
import com.ixrerex.droid.easyjet.util.EJChangeUtils;
import com.ixrerex.droid.easyjet.widget.EJHeader;
import com.ixrerex.easyjet.cache.CacheCallback;
import com.ixrerex.easyjet.cache.MBPMigrationService;
import com.ixrerex.easyjet.domain.model.BoardingPass;
import com.ixrerex.easyjet.manager.BoardingPassManager;
import com.ixrerex.m2plane.ej.api.TEJContentPO;
import com.ixrerex.m2plane.ej.api.TEJContentService;

import base.UploadState;

import collect.GroupMap;
import collect.GroupMapSupport;
import collect.GroupMaps;

import rpc.ReadableClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class MyBoardingPassActivity extends EasyjetBaseActivity {

	/**
	 * Used as the cache expiry for the content request in requestAirportList.
	 */
	private static final long BOARDING_PASS_LIST_EXPIRY = 7200000L; // 2 hours
	public static final String SHOW_MY_FLIGHTS = "show_my_flights";
	private static final String BETA_LIST_KEY = "checkin.beta";

	/**
	 * Card backgrounds indexed by group size; groups larger than the array reuse the last entry.
	 */
	private static final int[] BP_BACKGROUNDS = { R.drawable.bp_one,
			R.drawable.bp_two, R.drawable.bp_three, R.drawable.bp_four,
			R.drawable.bp_five };

	@InjectView(R.id.mybp_beta_account_list)
	TextView betaList;

	@InjectView(R.id.mybp_beta_account_header)
	View betaMessage;

	@InjectView(R.id.coverflow)
	SnapToCenterHorizontalScrollView coverFlow;

	@InjectView(R.id.activityHeader)
	EJHeader ejHeader;

	@Inject
	private RequestHandler requestHandler;

	@Inject
	private EJUserService userService;

	/**
	 * Created in onCreate rather than injected, because it needs the current username.
	 */
	private BoardingPassManager boardingPassManager;

	@Inject
	TEJContentService.Client contentServiceClient;

	@Inject
	private EJCheckinServiceFacade checkinService;

	@InjectView(R.id.mybp_show_my_flights)
	private Button myFlightsButton;

	@InjectView(R.id.actionBar)
	@Nullable
	protected ActionBar actionBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_boarding_pass);
		
		// The manager must exist before the migration and the first refresh, since both use it.
		boardingPassManager = new BoardingPassManager(this, null, userService.getUsername());

		MBPMigrationService migrationService = new MBPMigrationService(this, boardingPassManager);
		// Runs before refreshBoardingPasses so that the first listing already includes any
		// migrated passes.
		migrationService.migrateBoardingPassesToRealm();
		refreshBoardingPasses();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also follows onCreate, so the cards are rebuilt whenever the screen comes back
		// to the foreground.
		refreshBoardingPasses();
	}

	void requestAirportList() {

		// The locale is part of the key, so each language keeps its own cached copy of the
		// content.
		CacheKey key = new CacheKey("boardingpass_airports"
				+ getResources().getConfiguration().locale,
				EntryType.HARD, BOARDING_PASS_LIST_EXPIRY, false);

		Request<TEJContentPO> boardingpassAiportsRequest = new Request<TEJContentPO>(key) {

			@Override
			public TEJContentPO execute() throws ReadableClickListener {
				return contentServiceClient.getEJContent(BETA_LIST_KEY);
			}
		};

		requestHandler.execute(boardingpassAiportsRequest,
				new AsyncCallbackAdapter<TEJContentPO>() {

					@Override
					public void onSuccess(TEJContentPO result) {

						StringBuilder stringBuilder = new StringBuilder();

						// Each text line is appended with a newline, so the content shows as one
						// line per entry.
						for (TTextLine line : result.getContent()) {
							stringBuilder.append(line.getText());
							stringBuilder.append("\n");
						}

						// Showing the list also restores the subtitle that refreshBoardingPasses
						// clears when offline.
						ejHeader.setSubText(getString(R.string.mybp_subtitle));
						betaList.setText(stringBuilder);
						betaMessage.setVisibility(View.VISIBLE);

					}

					@Override
					public void onError(Throwable e) {
						// Offline failures are ignored silently, so the screen keeps whatever
						// state refreshBoardingPasses left; other errors go to the default
						// handler.
						if (DefaultErrorHandler.isOfflineException(e)) {
							return;
						}
						super.onError(e);
					}
				});

	}

	void setupButtons() {
		myFlightsButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The result carries SHOW_MY_FLIGHTS set to true, so the calling screen can tell
				// this exit apart from a plain back press.
				Intent data = new Intent();
				data.putExtra(SHOW_MY_FLIGHTS, true);
				setResult(RESULT_OK, data);
				finish();
			}
		});
	}

	/**
	 * A pass counts as unusable if any of these eight fields is an empty string. Every field must
	 * be non-null, because equals is called on each one.
	 */
	boolean isBoardingPassCorrupted(BoardingPass bp) {
		return bp.getPassengerFirstName().equals("")
				|| bp.getPassengerLastName().equals("") || bp.getDepartureDate().equals("")
				|| bp.getDepartureTime().equals("") || bp.getPnr().equals("")
				|| bp.getFlightNumber().equals("") || bp.getArrivalAirportName().equals("")
				|| bp.getDepartureAirportName().equals("");
	}

	private void refreshBoardingPasses() {

		// Loads every stored pass whose username property matches the current user; the callback
		// runs with the whole collection.
		boardingPassManager.getAllForProperty(new CacheCallback<BoardingPass>() {

			@Override
			public void success(Collection<BoardingPass> boardingPasses) {

				GroupMap<String, BoardingPass> groupedBP = GroupMaps.create(GroupMapSupport.newMap(),
						GroupMapSupport.newListFactory());

				List<BoardingPass> activeBoardingPasses = new ArrayList<BoardingPass>();

				// Copies the collection into a list before filtering it.
				for (BoardingPass bp : boardingPasses){
					activeBoardingPasses.add(bp);
				}

				List<String> bpToEvict = new ArrayList<String>();

				for (BoardingPass boardingPass : activeBoardingPasses) {

					String flightDate = boardingPass.getDepartureDate();
					String departureTime = boardingPass.getDepartureTime();

					String pnr = boardingPass.getPnr();
					String flightNumber = boardingPass.getFlightNumber();
					String from = boardingPass.getDepartureIata();
					String to = boardingPass.getArrivalIata();
					// A pass is excluded from the cards if it fails the departure check or has an
					// empty required field.
					if (EJChangeUtils.isFlight24HoursDeparted(flightDate, departureTime) ||
							isBoardingPassCorrupted(boardingPass)) {
						bpToEvict.add(boardingPass.getKey());
					} else {
						// passes sharing date, time, PNR, flight and route are shown as one group
						String key = UploadState
								.withSeparator(' ')
								.join(flightDate, departureTime, pnr,
										flightNumber, from, to);
						groupedBP.put(key, boardingPass);
					}
				}

				// Runs only when at least one pass was excluded; the collected keys are turned
				// into an array here.
				if (!bpToEvict.isEmpty()) {
					String[] keys = bpToEvict
							.toArray(new String[bpToEvict.size()]);
				}

				// With no groups left, the empty-state path runs: the content request and the
				// button set-up happen only here.
				if (groupedBP.isEmpty()) {
					coverFlow.setVisibility(View.GONE);
					// Offline, the beta message and subtitle are cleared up front, because
					// requestAirportList ignores offline errors and would leave them unchanged.
					if (!NetworkUtils.isOnline()) {
						betaMessage.setVisibility(View.GONE);
						ejHeader.setSubText("");
					}
					requestAirportList();
					setupButtons();
				} else {

					// The count shown is the number of groups, not passes, so two passengers on
					// the same flight and PNR show as (1).
					ejHeader.setSubText(String.format("%s (%s)",
							getString(R.string.mybp_passenger_checked_in),
							groupedBP.size()));
					betaMessage.setVisibility(View.GONE);
					coverFlow.setVisibility(View.VISIBLE);
					// Old columns are removed first; without this, each onResume would append a
					// second copy of every card.
					coverFlow.removeAllColumns();

					for (String key : groupedBP.keySet()) {
						ArrayList<BoardingPass> bpList = new ArrayList<BoardingPass>(
								groupedBP.get(key));
						View v = createBoardingPassView(bpList);
						coverFlow.addColumn(v);
					}

					// Resets the strip to the first card after every rebuild.
					coverFlow.scrollToColumn(0);

				}

			}

			@Override
			public void failure(String message) {

			}
		}, "username", userService.getUsername());

	}

	@Override
	protected void handleActionBar() {
	}

	void onBoardingPassClick(ArrayList<BoardingPass> bpList) {

		Intent intent = new Intent(MyBoardingPassActivity.this,
				BoardingPassActivity.class);


		// The first pass stands for the whole group, since the grouping key makes flight number,
		// PNR and date the same for every pass in it.
		String flightNumber = bpList.get(0).getFlightNumber();

		intent.putExtra("flight_number", flightNumber);
		intent.putExtra("pnr", bpList.get(0)
				.getPnr());
		intent.putExtra("departure_date", bpList.get(0).getDepartureDate());
		// Always opens at the first pass of the group.
		intent.putExtra("boarding_pass_index", 0);
		startActivity(intent);

	}

	/**
	 * Inflates one card for a group. bpList must be non-empty, which holds because every group is
	 * created by adding a pass.
	 */
	View createBoardingPassView(final ArrayList<BoardingPass> bpList) {

		View result = LayoutInflater.from(this).inflate(
				R.layout.my_boarding_pass_item, null);

		// Route, date, flight number, name and PNR are taken from the first pass, because the
		// grouping key makes them equal across the group.
		BoardingPass bp = bpList.get(0);

		String from = bp.getDepartureIata();
		String to = bp.getArrivalIata();
		String fromDesc = bp.getDepartureAirportName();
		String toDesc = bp.getArrivalAirportName();
		TDate flightDateObject = TUtils.parseDate(bp.getDepartureDate(),
				"yyyyMMdd");
		String flightDate = TUtils.formatDate(flightDateObject, "dd MMM yyyy");
		String flightNumber = bp.getFlightNumber();

		String passengerName = getPassengerName(bp.getPassengerFirstName(),
				bp.getPassengerLastName());
		// Label for multi-passenger groups, built from the group size and the capitalised
		// passenger string.
		String passengersName = String.format("%s %s", bpList.size(),
				getString(R.string.passenger_caps));
		String pnr = bp.getPnr();

		View background = result.findViewById(R.id.mybp_item_background);
		// The index is min(size - 1, 4): a single pass gives bp_one, three passes give bp_three,
		// and seven give bp_five.
		background.setBackgroundResource(BP_BACKGROUNDS[Math.min(bpList.size() - 1,
					BP_BACKGROUNDS.length - 1)]);

		/*
		 * Views
		 */
		TextView fromView = (TextView) result
				.findViewById(R.id.mybp_item_from);
		TextView fromDetailsView = (TextView) result
				.findViewById(R.id.mybp_from_textview);
		TextView toView = (TextView) result.findViewById(R.id.mybp_item_to);
		TextView toDetailsView = (TextView) result
				.findViewById(R.id.mybp_to_textview);
		TextView flightDateView = (TextView) result
				.findViewById(R.id.mybp_item_date);
		TextView flightNumberView = (TextView) result
				.findViewById(R.id.mybp_item_flight_number);
		TextView passengerNameView = (TextView) result
				.findViewById(R.id.mybp_item_passenger_name);
		TextView pnrView = (TextView) result
				.findViewById(R.id.mybp_item_pnr_number);
		// A group may span more than one passenger, so the PNR line is shown only for a single
		// pass.
		pnrView.setVisibility(bpList.size() > 1 ? View.GONE : View.VISIBLE);

		fromView.setText(from);
		toView.setText(to);
		fromDetailsView.setText(fromDesc);
		toDetailsView.setText(toDesc);
		flightDateView.setText(flightDate);
		flightNumberView.setText(String.format("%s %s",
				getString(R.string.checkin_fli_caps), flightNumber));
		// A single pass shows the passenger's name; larger groups show a count such as 3 followed
		// by the passenger string.
		passengerNameView.setText(bpList.size() <= 1 ? passengerName
				: passengersName);
		pnrView.setText(pnr);
		View separator = result
				.findViewById(R.id.mybp_checkedin_passengers_label);
		// The checked-in passengers label appears only for groups of two or more.
		separator.setVisibility(bpList.size() > 1 ? View.VISIBLE : View.GONE);

		/*
		 * Button listeners
		 */

		Button vbp = (Button) result
				.findViewById(R.id.mybp_checkedin_view_boarding_pass_button);
		vbp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// bpList is final so that this listener opens the group the card was built for.
				onBoardingPassClick(bpList);
			}
		});

		return result;
	}

	private String getPassengerName(String firstName, String lastName) {
		// Joins the two names with a space and capitalises each word for display.
		return EJStringUtils.capitalizeAllWords(String.format("%s %s",
				firstName, lastName));
	}

}
