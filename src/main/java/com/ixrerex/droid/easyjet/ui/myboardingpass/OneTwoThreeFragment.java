/*
 * Shows a set of message groups from the layout, each with an icon, a title and a text. The flag
 * stored by create() picks one of two key maps, and onViewCreated reads that flag back from the
 * arguments. The map's keys are requested from ejContentClient through requestHandler. The request
 * is cached per locale and flag. On success, renderWhatNext reveals the group for each returned
 * line whose meta matches a key, and fills in its icon, title and text.
 */
package com.ixrerex.droid.easyjet.ui.myboardingpass;

import collect.MapBuilder;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import remote.RemoteCallException;

import com.google.inject.Inject;
import com.ixrerex.common.api.TTextLine;
import com.ixrerex.common.api.TTextList;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.conn.RequestHandler;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.m2plane.ej.api.TEJContentService;

import java.util.ArrayList;
import java.util.Map;

import roboguice.fragment.RoboFragment;

public class OneTwoThreeFragment extends RoboFragment {

    private static final String PRIORITY = "priority";

    /**
     * Each key maps to a pair of (group view id, icon drawable id). These four entries are shared
     * by both maps below. The pleaseNote entry carries 0 as its icon, so no drawable resource is
     * named for it.
     */
    private static final Map<String, Pair<Integer, Integer>> commonMessageKeys =
            new MapBuilder<String, Pair<Integer, Integer>>()
                    .put("checkin.boardingpass.123.gateClose", Pair.create(R.id.one_two_three_close, R.drawable.icon_close_dark))
                    .put("checkin.boardingpass.123.photoId", Pair.create(R.id.one_two_three_photoid, R.drawable.icon_photoid_dark))
                    .put("checkin.boardingpass.123.pleaseNote", Pair.create(R.id.one_two_three_note, 0))
                    .put("checkin.boardingpass.123.specialAssistance", Pair.create(R.id.one_two_three_assistance, R.drawable.icon_assistance_dark))
                    .build();

    /**
     * Non-priority set: holdLuggage and cabinBags keys plus the four common ones, six keys in all.
     */
    private static final Map<String, Pair<Integer, Integer>> normalMessageKeys =
            new MapBuilder<String, Pair<Integer, Integer>>()
                    .put("checkin.boardingpass.123.holdLuggage", Pair.create(R.id.one_two_three_hold_luggage, R.drawable.icon_hold_luggage_dark))
                    .put("checkin.boardingpass.123.cabinBags", Pair.create(R.id.one_two_three_cabin_bags, R.drawable.icon_cabin_bags_dark))
                    .putAll(commonMessageKeys)
                    .build();

    /**
     * Priority set: the ".priority" variants of the two bag keys plus the common ones. They point
     * at the same group ids as the normal set, so one layout serves both, and only the cabin bags
     * icon differs.
     */
    private static final Map<String, Pair<Integer, Integer>> priorityMessageKeys =
            new MapBuilder<String, Pair<Integer, Integer>>()
                    .put("checkin.boardingpass.123.holdLuggage.priority", Pair.create(R.id.one_two_three_hold_luggage, R.drawable.icon_hold_luggage_dark))
                    .put("checkin.boardingpass.123.cabinBags.priority", Pair.create(R.id.one_two_three_cabin_bags, R.drawable.icon_cabin_bags_priority))
                    .putAll(commonMessageKeys)
                    .build();
    @Inject
    TEJContentService.Client ejContentClient;
    @Inject
    private RequestHandler requestHandler;

    /**
     * Instances should come from here, because onViewCreated reads the flag from the arguments
     * bundle that only this method fills.
     */
    public static OneTwoThreeFragment create(boolean priority) {
        Bundle args = new Bundle();
        args.putBoolean(PRIORITY, priority);
        OneTwoThreeFragment oneTwoThreeFragment = new OneTwoThreeFragment();
        oneTwoThreeFragment.setArguments(args);
        return oneTwoThreeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_check_boarding_pass_one_two_three, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getOneTwoThreeMessages(getArguments().getBoolean(PRIORITY));
    }

    private void getOneTwoThreeMessages(boolean priority) {
        // The key text includes the locale and the flag so cached results never mix languages or
        // sets, e.g. locale en_GB with priority true gives "one_two_threeen_GBtrue".
        final CacheKey cacheKey = new CacheKey("one_two_three" + getResources().getConfiguration().locale + priority);
        // Despite its name, this local holds the normal map when priority is false. The request
        // and the callback both use it, so the keys requested are exactly the keys rendered.
        final Map<String, Pair<Integer, Integer>> priorityMessageKeys = priority ? OneTwoThreeFragment.priorityMessageKeys : OneTwoThreeFragment.normalMessageKeys;
        requestHandler.execute(new Request<TTextList>(cacheKey) {
            @Override
            public TTextList execute() throws RemoteCallException {
                // The key set is copied into an ArrayList for the remote call; it runs on whatever
                // thread requestHandler uses for requests.
                return ejContentClient.getMessagesAsTTextList(new ArrayList<String>(priorityMessageKeys.keySet()));
            }
        }, new AsyncCallbackAdapter<TTextList>(new AsyncCallbackAdapter<TTextList>() {
            @Override
            public void onSuccess(TTextList result) {
                renderWhatNext(priorityMessageKeys, result);
            }
        }));
    }

    @SuppressWarnings("ConstantConditions")
    final void renderWhatNext(Map<String, Pair<Integer, Integer>> messageKeys, TTextList result) {
        // Lines whose meta is not a key of the map are ignored. Groups with no matching line keep
        // the visibility the layout gives them.
        for (TTextLine textLine : result.getLines()) {
            Pair<Integer, Integer> pair = messageKeys.get(textLine.getMeta());
            if (pair != null) {
                int groupId = pair.first;
                int iconId = pair.second;
                // The callback can arrive when the fragment has no view any more; its lines are
                // then skipped.
                if (getView() != null) {
                    View group = getView().findViewById(groupId);
                    if (group != null) {
                        group.setVisibility(View.VISIBLE);

                        // The icon view is optional inside a group. The title and text views are
                        // looked up in the same group without that check.
                        ImageView icon = (ImageView) group.findViewById(R.id.one_two_three_icon);
                        if (icon != null) {
                            icon.setImageResource(iconId);
                        }

                        TextView title = (TextView) group.findViewById(R.id.one_two_three_title);
                        title.setText(textLine.getCaption());

                        TextView message = (TextView) group.findViewById(R.id.one_two_three_text);
                        message.setText(textLine.getText());
                    }
                }
            }
        }
    }
}
