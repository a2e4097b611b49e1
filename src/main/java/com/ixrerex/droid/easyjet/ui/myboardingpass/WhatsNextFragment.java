/*
 * Loads the boarding-pass "what's next" guidance messages from the content service and lays them
 * out. create records whether the new cabin-bag policy applies, and that flag picks one of the two
 * cabin-bag messages to request. It is also part of the cache key, together with the locale.
 * iconIds serves both as the list of message keys and as the icon lookup. On success, the
 * gate-close and plane-row messages go into their own views, and every other message is appended
 * as an icon line.
 */
package com.ixrerex.droid.easyjet.ui.myboardingpass;

import collect.MapBuilder;
import rpc.RpcException;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ixrerex.common.api.TTextLine;
import com.ixrerex.common.api.TTextList;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.conn.RequestHandler;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.common.ui.LP;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.widget.EJFareRuleLine;
import com.ixrerex.droid.easyjet.widget.EJTextView;
import com.ixrerex.droid.easyjet.widget.IconResolver;
import com.ixrerex.m2plane.ej.api.TEJContentService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import roboguice.fragment.RoboFragment;
import roboguice.inject.InjectView;

public class WhatsNextFragment extends RoboFragment {

    /**
     * Argument key for the flag that create stores and that getCacheKey and getMessageKeys read.
     */
    private static final String NEW_CABIN_BAGS_POLICY = "new_cabin_bags_policy";

    private static final String PHOTO_ID = "checkin.boardingpass.info.photoId";
    private static final String CABINBAGS = "checkin.boardingpass.info.cabinBags";
    private static final String SMALLER_CABIN_BAG_MESSAGE = "checkin.boardingpass.info.cabinBags.v2";
    private static final String HOLD_LUGGAGE = "checkin.boardingpass.info.holdLuggage";
    private static final String YOUR_SEAT = "checkin.boardingpass.info.yourSeat";
    private static final String AT_BOARDING_GATE = "checkin.boardingpass.info.atBoardingGate";
    private static final String GATE_CLOSE = "checkin.boardingpass.info.gateClose";
    private static final String ROWS_FRONT = "checkin.boardingpass.info.planeRowsFront";
    private static final String ROWS_REAR = "checkin.boardingpass.info.planeRowsRear";

    @InjectView(R.id.boarding_pass_content_wrapper)
    private TextView contentWrapper;
    @InjectView(R.id.whatNextGroup)
    private ViewGroup whatNextGroup;
    @InjectView(R.id.gate_closes_warning_text)
    private EJTextView gateCloseWarningView;
    @InjectView(R.id.plane_front_rows)
    private TextView planeFront;
    @InjectView(R.id.plane_rear_rows)
    private TextView planeRear;
    @Inject
    private RequestHandler requestHandler;
    @Inject
    TEJContentService.Client ejContentClient;

    /**
     * Its keys are the message keys to request, and its values are icons; the three keys mapped to
     * 0 have no icon because renderWhatNext puts their text in dedicated views instead of icon
     * lines.
     */
    static final Map<String, Integer> iconIds = new MapBuilder<String, Integer>().put(PHOTO_ID, R.drawable.ic_photo_id).put(CABINBAGS, R.drawable.ic_cabin_bag).put(SMALLER_CABIN_BAG_MESSAGE, R.drawable.ic_cabin_bag).put(HOLD_LUGGAGE, R.drawable.ic_hold_luggage).put(YOUR_SEAT,
            R.drawable.ic_your_seat).put(AT_BOARDING_GATE, R.drawable.ic_photo_id).put(GATE_CLOSE, 0).put(ROWS_FRONT, 0).put(ROWS_REAR, 0).build();

    public static Fragment create(boolean isNew) {
        Bundle args = new Bundle();
        args.putBoolean(NEW_CABIN_BAGS_POLICY, isNew);

        WhatsNextFragment fragment = new WhatsNextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.whats_next, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getWhatNextMessages();
    }

    private CacheKey getCacheKey() {
        // The locale and the policy flag are both in the key, so a language change or a different
        // policy never reuses cached text; for example locale en_GB with the new policy gives
        // "what_nexten_GBtrue".
        return new CacheKey("what_next" + getResources().getConfiguration().locale + getArguments().getBoolean(
                NEW_CABIN_BAGS_POLICY));
    }

    /**
     * Starts from all nine keys in iconIds and removes one cabin-bag key, so eight are requested:
     * the v2 smaller-bag message under the new policy and the older cabin-bag message otherwise.
     */
    List<String> getMessageKeys() {
        List<String> messageKeys = new ArrayList<String>(iconIds.keySet());
        Boolean newCabinBagsPolicy = getArguments().getBoolean(NEW_CABIN_BAGS_POLICY);
        if (newCabinBagsPolicy) {
            messageKeys.remove(CABINBAGS);
        } else {
            messageKeys.remove(SMALLER_CABIN_BAG_MESSAGE);
        }
        return messageKeys;
    }

    private void getWhatNextMessages() {
        // The cache key is built now, while getMessageKeys runs only when the handler executes the
        // request and asks the content client for those messages as one text list.
        Request<TTextList> whatNextRequest = new Request<TTextList>(getCacheKey()) {
            @Override
            public TTextList execute() throws RpcException {
                return ejContentClient.getMessagesAsTTextList(getMessageKeys());
            }
        };

        requestHandler.execute(whatNextRequest, new AsyncCallbackAdapter<TTextList>(new AsyncCallbackAdapter<TTextList>() {

            @Override
            public void onSuccess(TTextList result) {
                renderWhatNext(result);
            }

        }));
    }

    /**
     * Lines are matched by their meta key. The three special keys set fixed views, and every other
     * line is appended, so rendering twice into the same view would add the lines twice.
     */
    void renderWhatNext(TTextList result) {
        for (TTextLine content : result.getLines()) {
            if (GATE_CLOSE.equals(content.getMeta())) {
                gateCloseWarningView.setText(content.getCaption());
            } else if (ROWS_FRONT.equals(content.getMeta())) {
                planeFront.setText(content.getCaption());
            } else if (ROWS_REAR.equals(content.getMeta())) {
                planeRear.setText(content.getCaption());
            } else {
                whatNextGroup.addView(createLine(content), LP.linear());
            }
        }
    }

    private EJFareRuleLine createLine(TTextLine content) {
        EJFareRuleLine line = new EJFareRuleLine(getActivity());
        // Only the boarding-gate message may wrap over several lines; every other line is kept to
        // one line.
        if (!AT_BOARDING_GATE.equals(content.getMeta())) {
            line.setOneLine(true);
        }
        // Resolves each line's meta key through iconIds and supplies the photo-ID icon as the
        // default.
        IconResolver iconResolver = new IconResolver() {

            @Override
            protected Integer getResourceId(String type) {
                return iconIds.get(type);
            }

            @Override
            protected int getDefaultIcon() {
                return R.drawable.ic_photo_id;
            }
        };
        line.setContent(content, iconResolver);
        return line;
    }
}
