/*
 * Loads the flexi fare rules content from the content service and shows it as a header, one
 * EJFareRuleLine per content line, and a combined footer. onCreate shows the loading screen and
 * runs a background request for the content named by the extra_flexi_key intent extra. On success,
 * displayFareRules sets the real layout and fills it; on error, the screen finishes.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import service.ServiceException;

import com.google.inject.Inject;
import com.ixrerex.common.api.TTextLine;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.common.ui.LP;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.widget.EJFareRuleIconResolver;
import com.ixrerex.droid.easyjet.widget.EJFareRuleLine;
import com.ixrerex.droid.easyjet.widget.EJHeader;
import com.ixrerex.m2plane.ej.api.TEJAvailabilityForm;
import com.ixrerex.m2plane.ej.api.TEJContentPO;
import com.ixrerex.m2plane.ej.api.TEJContentService;

import java.util.Calendar;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class FareRulesActivity extends BookingActivity {

	private static final String FLEXI = "flexi";

	@Nullable
	@InjectView(R.id.flexi_container)
	private ViewGroup container;

	@Nullable
	@InjectView(R.id.ej_header)
	private EJHeader ejHeader;

	@Nullable
	@InjectView(R.id.fare_rules_footer)
	private TextView footerText;

	@Inject
	TEJContentService.Client ejContentClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		showLoadingScreen();

		TEJAvailabilityForm form = getBookingModel().getSearchCriteria().getForm();

		// The cache key joins the flexi prefix, the search departure date and the string form of a
		// Calendar created for this request.
		Request<TEJContentPO> request = new Request<TEJContentPO>(new CacheKey(FLEXI + form.getDepartureDate().toString() + Calendar.getInstance().toString())) {

			@Override
			public TEJContentPO execute() throws ServiceException {

				return ejContentClient.getEJContent(getIntent().getExtras().getString("extra_flexi_key"));
			}
		};
		request.setBackgroundRequest(true);

		AsyncCallbackAdapter<TEJContentPO> callback = new AsyncCallbackAdapter<TEJContentPO>() {

			@Override
			public void onSuccess(TEJContentPO result) {

				displayFareRules(result);
			}

			@Override
			public void onError(Throwable e) {

				// The default error handling runs first, then the screen closes, since it has no
				// layout to show yet.
				super.onError(e);
				finish();
			}
		};

		requestHandler.execute(request, callback);

	}

	@Override
	protected void handleActionBar() {}

	final void displayFareRules(TEJContentPO result) {

		setContentView(R.layout.confirm_fare_rules);

		ejHeader.setTitle(result.getHeader().getCaption());

		ejHeader.setSubText(result.getHeader().getText());

		// i is 1-based, so i == size holds only for the last content line. With 3 lines, only the
		// third call passes isLast.
		int i = 1;
		int size = result.getContentSize();

		for (TTextLine content : result.getContent()) {

			EJFareRuleLine line = new EJFareRuleLine(this);

			line.setContent(content, new EJFareRuleIconResolver());

			container.addView(line, LP.linear());

			handleFooter(line.getFooterLine(), i == size);

			i++;

		}

	}

	/**
	 * Appends each non-empty footer, followed by a blank-line gap unless it comes from the last
	 * content line. For example, footers "A", "", "C" produce "A\n\nC".
	 */
	private void handleFooter(String line, boolean isLast) {

		if (EJStringUtils.hasLength(line)) {
			footerText.append(line);
			if (!isLast) {
				footerText.append("\n\n");
			}

		}
	}
}
