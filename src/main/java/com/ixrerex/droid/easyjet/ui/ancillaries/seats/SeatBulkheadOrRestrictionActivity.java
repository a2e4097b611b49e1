/*
 * Shows the content for one special seat type and lets the user confirm that seat. onCreate shows
 * a loading screen, reads the seat and its type from the intent, then fetches the content through
 * CheckInRepository on the Rx schedulers. The layout is only set once the content arrives; a
 * failure goes to ErrorHandler and the screen closes. Confirming returns the same Seat to the
 * caller under the selected_seat extra with RESULT_OK, and the subscription is disposed in
 * onDestroy.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrerex.droid.common.ui.LP;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers;
import com.ixrerex.droid.easyjet.app.Rx2Schedulers;
import com.ixrerex.droid.easyjet.data.model.EJContentPO;
import com.ixrerex.droid.easyjet.data.model.Seat;
import com.ixrerex.droid.easyjet.data.model.TextLine;
import com.ixrerex.droid.easyjet.data.remote.checkin.CheckInApi;
import com.ixrerex.droid.easyjet.data.remote.checkin.CheckInRepositoryImpl;
import com.ixrerex.droid.easyjet.data.remote.providers.BaseServiceProvider;
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;
import com.ixrerex.droid.easyjet.ui.widget.EJFareRuleLine;
import com.ixrerex.droid.easyjet.ui.widget.EJHeader;
import com.ixrerex.droid.easyjet.util.RxUtil;
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler;
import com.ixrerex.droid.easyjet.util.extension.StringUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class SeatBulkheadOrRestrictionActivity extends BookingActivity {
	
	/**
	 * These views belong to the layout that displayFareRules sets, so they are not there before
	 * the content has loaded.
	 */
	@InjectView(R.id.ej_header)
	@Nullable
	private EJHeader ejHeader;
	
	@InjectView(R.id.container)
	@Nullable
	private ViewGroup container;
	
	@InjectView(R.id.fare_rules_footer_text)
	@Nullable
	private TextView footerText;
	
	@InjectView(R.id.seat_bulkhead_message_button)
	@Nullable
	private EJButton submitButton;
	
	private Seat seatId; 
	private String seatType;
	Rx2Schedulers schedulers = new DefaultRx2Schedulers();

	private CompositeDisposable compositeDisposable = new CompositeDisposable();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showLoadingScreen();
		getIntentData();
		CheckInApi checkInApi = new BaseServiceProvider(this).getService(CheckInApi.class);
		CheckInRepository checkInRepository = new CheckInRepositoryImpl(checkInApi);
		Disposable disposable = new RxUtil(schedulers).observe((checkInRepository.getEJContent(seatType))).subscribe(ejContentPO -> displayFareRules(ejContentPO), error -> {
			new ErrorHandler().process(error, true);
			finish();
		});
		// Kept in the composite so onDestroy can dispose it if the screen closes before the
		// request finishes.
		compositeDisposable.add(disposable);
	}

	private void displayFareRules(EJContentPO ejContentPO) {
		setContentView(R.layout.seat_bulkhead_message);
		ejHeader.setTitle(ejContentPO.getHeader().getCaption());
		ejHeader.setSubText(ejContentPO.getHeader().getText());
        // i counts lines from 1 so that i == size marks the last line, whose footer gets no
        // trailing separator.
        int i = 1;
        int size = ejContentPO.getContent().size();
		for(TextLine textLine : ejContentPO.getContent()) {
            EJFareRuleLine ejFareRuleLine = new EJFareRuleLine(this);
			ejFareRuleLine.setContent(textLine, null);
			container.addView(ejFareRuleLine, LP.linear());
		    handleFooter(ejFareRuleLine.getFooterLine(), i == size);
            i++;
		}

        // The seat received in the intent is handed back unchanged, under the same extra key that
        // handleRestrictedSeatIntent on the seat map screen reads.
        submitButton.setOnClickListener(v -> {
            Intent intent = new Intent(SeatBulkheadOrRestrictionActivity.this, SeatSelectionForFlightActivity.class);
            intent.putExtra("selected_seat", seatId);
            setResult(RESULT_OK, intent);
            finish();
        });
	}

    /**
     * Null or empty footer lines add nothing. Example: footers A, empty, C give A, two newlines,
     * then C.
     */
    private void handleFooter(String footerLine, boolean isLast) {
        if(StringUtil.hasLength(footerLine)){
            footerText.append(footerLine);
            if(!isLast){
                footerText.append("\n\n");
            }
        }
    }

	private void getIntentData() {
		Intent intent = getIntent();
		// Both extras must be present; if either is missing, neither field is set.
		if(intent != null 
				&& intent.hasExtra("selected_seat")
				&& intent.hasExtra("selected_seat_special_type")) {
			seatId = (Seat)intent.getExtras().get("selected_seat");
			seatType = (String)intent.getExtras().get("selected_seat_special_type");
		}
	}

	@Override
	protected void handleActionBar() {
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		compositeDisposable.dispose();
	}
	
}
