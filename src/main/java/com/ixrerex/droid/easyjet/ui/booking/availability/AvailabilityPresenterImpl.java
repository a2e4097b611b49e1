/*
 * Picks the CMS going-out banner rule for one route and asks the view to show it. init must run
 * first, because it stores the locale and builds three keys from the origin and destination.
 * Without init every key is null, no CMS entry matches and no banner is shown.
 * checkGoingOutBannerRules reads the banner map from the CMS, keeps the entries whose key matches
 * a route key ignoring case, and picks the most specific one. It shows that rule only if it is
 * enabled, has a non-empty URL for the locale and the view is still attached. onDestroy detaches
 * the view, after which checks show nothing.
 */
package com.ixrerex.droid.easyjet.ui.booking.availability;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.ixrerex.cmsandroid.Cms;
import com.ixrerex.droid.easyjet.data.model.goingoutbanner.GoingOutBanner;
import com.ixrerex.droid.easyjet.data.model.goingoutbanner.GoingOutBannerInfo;

import java.util.HashMap;
import java.util.Map;

public class AvailabilityPresenterImpl implements AvailabilityPresenter {

    private AvailabilityView view;

    private String exactMatch;

    private String destinationWildcard;

    private String originWildcard;

    private String locale;

    public AvailabilityPresenterImpl(AvailabilityView view){
        this.view = view;
    }

    @Override
    public void init(String currentOrigin, String currentDestination,String locale) {
        this.locale = locale;
        // For origin ABC and destination XYZ the keys are ABC-XYZ, ABC-ANY and ANY-XYZ.
        exactMatch = String.format("%s-%s", currentOrigin, currentDestination);
        destinationWildcard = String.format("%s-ANY", currentOrigin);
        originWildcard = String.format("ANY-%s", currentDestination);
    }

    @Override
    public void onDestroy() {
        // Dropping the reference makes checkGoingOutBannerRules skip showBanner once the view is
        // gone.
        this.view = null;
    }

    @Override
    public void checkGoingOutBannerRules() {

        final Map<String, GoingOutBannerInfo> rules = checkValidRules(getCMSGoingOutBannerInfo().getHashMap());

        final GoingOutBannerInfo  goingOutBannerInfo = prioritizeRule(rules);

        if(isGoingOutBannerInfoValid(goingOutBannerInfo) && view !=null) {
            view.showBanner(goingOutBannerInfo);
        }
    }

    @VisibleForTesting
    boolean isGoingOutBannerInfoValid(GoingOutBannerInfo goingOutBannerInfo){
        return      goingOutBannerInfo !=null &&
                    goingOutBannerInfo.isEnabled() &&
                    isBannerUrlValid(goingOutBannerInfo);
    }

    /**
     * The locale message must exist and carry a URL that is neither null nor empty; it is looked
     * up again for each test.
     */
    private boolean isBannerUrlValid(GoingOutBannerInfo goingOutBannerInfo){
        return goingOutBannerInfo.getInfo().getMessageByLocale(locale) != null &&
                goingOutBannerInfo.getInfo().getMessageByLocale(locale).getURL() != null &&
                !goingOutBannerInfo.getInfo().getMessageByLocale(locale).getURL().isEmpty();

    }

    @VisibleForTesting
    @NonNull Map<String, GoingOutBannerInfo> checkValidRules(final HashMap<String, GoingOutBannerInfo> goHashMap) {
        final Map<String, GoingOutBannerInfo> rules = new HashMap<>();

        for (Map.Entry<String, GoingOutBannerInfo> entry : goHashMap.entrySet()) {
            // Keys are matched ignoring case, and each is stored under the spelling built in init.
            if(entry.getKey().equalsIgnoreCase(exactMatch) ||
                    entry.getKey().equalsIgnoreCase(destinationWildcard) ||
                    entry.getKey().equalsIgnoreCase(originWildcard)){

                // If the CMS map holds two keys that differ only in case, both map to one route
                // key, and whichever is iterated last wins, which HashMap order does not fix.
                rules.put(entry.getKey().equalsIgnoreCase(exactMatch) ? exactMatch
                        : entry.getKey().equalsIgnoreCase(destinationWildcard) ? destinationWildcard
                        : originWildcard, entry.getValue());

            }
        }
        return rules;
    }

    @VisibleForTesting
    GoingOutBannerInfo prioritizeRule(final Map<String, GoingOutBannerInfo> rules) {
        // Priority is the exact route, then any destination from the origin, then any origin to
        // the destination. checkValidRules stores each matched rule under the key spelled as in
        // init, so these lookups find it whatever the CMS letter case.
        if (rules.containsKey(this.exactMatch)) {
            return rules.get(this.exactMatch);
        } else if (rules.containsKey(this.destinationWildcard)) {
            return rules.get(this.destinationWildcard);
        } else if (rules.containsKey(this.originWildcard)) {
            return rules.get(this.originWildcard);
        }
        return null;
    }


    private GoingOutBanner getCMSGoingOutBannerInfo() {
        return Cms.getInstance().get(GoingOutBanner.class);
    }
}
