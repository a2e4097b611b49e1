/*
 * Shows the blog entries of the flight tracker for one booking and date. When online, onCreate
 * sets the blog layout and refreshResults fetches a TEJFlightTrackerBlogPO in the background for
 * the pnr and date extras. On success the header is rebuilt with the flight number and the entries
 * go to the inner FlightBlogListAdapter; on failure the activity finishes. When offline, only the
 * header with the pnr and a disconnected message is shown. A refresh action in the action bar
 * shows a loading layout and repeats the same request.
 */
package com.ixrerex.droid.easyjet.ui.flighttracker;

import am.StringUtils;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.markupartist.android.widget.ActionBar;
import com.ixrerex.common.api.TDate;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.conn.RequestHandler;
import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.EasyjetBaseActivity;
import com.ixrerex.droid.easyjet.widget.EJHeader;
import com.ixrerex.m2plane.ej.api.TEJFlightTrackerBlogEntry;
import com.ixrerex.m2plane.ej.api.TEJFlightTrackerBlogPO;
import com.ixrerex.m2plane.ej.api.TEJFlightTrackerService;

import bt.ReadableClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;

import java.util.List;

import javax.annotation.Nullable;

import roboguice.inject.InjectExtra;
import roboguice.inject.InjectView;

public class FlightTrackerBlogActivity extends EasyjetBaseActivity {

    /**
     * Keys of the intent extras injected into pnr, date and detail below; each of the three may be
     * absent.
     */
    static final String PNR_EXTRA = "pnr_extra";
    static final String DATE_EXTRA = "date_extra";
    static final String DETAIL_EXTRA = "detail_extra";
    @Inject TEJFlightTrackerService.Client flightTrackerService;

    @Nullable @InjectExtra(PNR_EXTRA) String pnr;
    @Nullable @InjectExtra(DATE_EXTRA) TDate date;
    /**
     * Optional text for the event header, shown only when not empty.
     */
    @Nullable @InjectExtra(DETAIL_EXTRA) private String detail;

    @Nullable @InjectView(R.id.header) private EJHeader title;
    @Nullable @InjectView(R.id.event_header) private TextView eventHeader;
    @Nullable @InjectView(R.id.no_entries) private TextView noEntries;
    @Nullable @InjectView(R.id.blog_list) private ListView listView;

    @Inject private RequestHandler requestHandler;

    @Override
    protected void handleActionBar() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (NetworkUtils.isOnline()) {
            setContentView(R.layout.flighttracker_blog);
            refreshResults();
        } else {
            setupHeader(pnr);
            noEntries.setText(R.string.mytrips_disconnected);
        }
    }

    final void refreshResults() {
        Request<TEJFlightTrackerBlogPO> request = new Request<TEJFlightTrackerBlogPO>() {
            @Override
            public TEJFlightTrackerBlogPO execute() throws ReadableClickListener {
                // Runs as the request body; its result reaches onSuccess below.
                return flightTrackerService.getFlightTrackerBlogPO(pnr, date);
            }
        };
        request.setBackgroundRequest(true);
        requestHandler.execute(request, new AsyncCallbackAdapter<TEJFlightTrackerBlogPO>() {
            @Override
            public void onSuccess(TEJFlightTrackerBlogPO result) {
                // The online header shows the flight number from the result, while the offline
                // path in onCreate shows the pnr.
                setupHeader(result.getFlightNumber());
                presentResults(result);
            }

            @Override
            public void onNotSuccess() {
                // Any failed load closes the screen, including a refresh started from the action
                // bar.
                finish();
            }
        });
    }

    final void setupHeader(String pnr) {
        // setupHeader runs before presentResults, which then works on the views of this layout.
        setContentView(R.layout.flighttracker_blog_header);

        title.setSubText(pnr);
        if (!StringUtils.isEmpty(detail)) {
            eventHeader.setText(detail);
            eventHeader.setVisibility(View.VISIBLE);
        }
    }

    final void presentResults(TEJFlightTrackerBlogPO result) {
        // Called on every successful load, including loads started by the refresh action itself.
        initRefreshButton();
        // With no entries, the list and the no-entries text keep the visibility they have in the
        // layout.
        if (result.getBlogEntries().size() > 0) {
            noEntries.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            listView.setAdapter(new FlightBlogListAdapter(this, result.getBlogEntries()));
        }
    }

    private void initRefreshButton() {
        actionBar.addAction(new ActionBar.Action() {
            @Override
            public void performAction(View view) {
                // The loading layout stays until the callback replaces it with the header layout
                // or the activity finishes.
                setContentView(R.layout.flighttracker_loading);
                refreshResults();
            }

            @Override
            public int getDrawable() {
                return R.drawable.ic_navigation_refresh;
            }
        });
    }

    class FlightBlogListAdapter extends ArrayAdapter<TEJFlightTrackerBlogEntry> {

        /**
         * Raw List type; each item is read back as a TEJFlightTrackerBlogEntry by getItem.
         */
        FlightBlogListAdapter(FlightTrackerBlogActivity activity, List resultList) {
            super(activity, 0, resultList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.flighttracker_blog_item, parent, false);
            }

            final WebView entryWebView = (WebView) convertView.findViewById(R.id.more_info);
            final TEJFlightTrackerBlogEntry entry = getItem(position);

            // Builds one HTML page per entry: a link to ej_style.css, inline rules for black text,
            // zero margin and padding, and word wrapping, then the entry's blog text as the body.
            StringBuilder builder = new StringBuilder();
            builder.append("<HTML><HEAD><LINK href=\"ej_style.css\" type=\"text/css\" rel=\"stylesheet\"/>");
            builder.append("<style>");
            builder.append(
                    "body, html {"
                    + "  color: #000;"
                    + "  margin: 0px;"
                    + "  padding: 0px;"
                    + "  word-wrap: break-word;"
                    + "}");
            builder.append("</style>");
            builder.append("</HEAD><body>");
            builder.append(entry.getBlogText());
            builder.append("</body></HTML>");

            // With the asset base URL, the relative ej_style.css link resolves against the app's
            // assets folder.
            entryWebView.loadDataWithBaseURL("file:///android_asset/", builder.toString(), "text/html", "utf-8", null);

            // from_airport shows getOnBehalfOf and time_taken shows getCreatedAgo for the same
            // entry.
            setText(convertView, R.id.from_airport, entry.getOnBehalfOf());
            setText(convertView, R.id.time_taken, entry.getCreatedAgo());

            return convertView;
        }

        /**
         * Finds the child by id and sets its text; the id must name a TextView in the item layout.
         */
        private void setText(View parent, int id, String text) {
            TextView tv = (TextView) parent.findViewById(id);
            tv.setText(text);
        }
    }
}
