/*
 * Handles shelf-screen events from the FlowChain library. Taps are routed by link type to a web
 * view, to in-app navigation or to an external launcher. Each successful load is saved as JSON
 * under the "ShelfSet" preference key. On error the screen is shown the last saved shelf set, or
 * the bundled asset copy if none has been saved yet. As a result, the fallback shown on error is
 * whatever the most recent onSuccess wrote.
 */
package com.ixrerex.droid.easyjet.data.utils.callback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixrerex.droid.easyjet.data.mapper.InAppDeeplinkMapper;
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity;
import com.ixrerex.droid.easyjet.ui.utils.Accessibility;
import com.ixrerex.droid.easyjet.ui.utils.ExternalLinkLauncher;
import com.ixrerex.droid.easyjet.util.ErrorLogger;
import com.evrevex.android.flowchain.screens.main.core.view.ShelfScreen;
import com.evrevex.flowchain.ui.LinkType;
import com.evrevex.flowchain.ui.ShelfSet;

import java.io.IOException;

import flowchain.FlowChain;

public class FlowChainCallback extends FlowChain.Callback {

    /**
     * These are compared against LinkType.name(), so they must match the enum constant names
     * exactly.
     */
    private static final String LINK_TYPE_EXTERNAL_URL = "EXTERNAL_URL";
    private static final String LINK_TYPE_INTERNAL_URL = "INTERNAL_URL";
    private static final String LINK_TYPE_IN_APP_PAGE = "IN_APP_PAGE";

    private final Context context;
    private final SharedPreferences mPrefs;

    public FlowChainCallback(Context context, SharedPreferences sharedPreferences) {
        this.context = context;
        this.mPrefs = sharedPreferences;
    }

    /**
     * Dispatches on the enum name. EXTERNAL_URL falls through to default, so it and any unlisted
     * type both open the URL with ExternalLinkLauncher.
     */
    private void didPressTileWithLinkType(LinkType linkType, String newUrl) {
        switch (linkType.name()) {
            case LINK_TYPE_INTERNAL_URL:
                GenericWebviewActivity.start(context, "", newUrl);
                break;
            case LINK_TYPE_IN_APP_PAGE:
                // Feed deeplink through InAppDeeplinkMapper to handle internal navigation
                Intent inAppDeeplinkIntent = InAppDeeplinkMapper.getIntentForDeeplink(context, newUrl, null, null);
                // Starting an activity from a context that is not an Activity needs a new task,
                // and this context may be an application context.
                inAppDeeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(inAppDeeplinkIntent);
                break;
            case LINK_TYPE_EXTERNAL_URL:

            default:
                ExternalLinkLauncher.open(context, newUrl);
                break;

        }
    }

    @Override
    public void onClickEvent(LinkType type, String entityCode, String payloadUrl) {
        super.onClickEvent(type, entityCode, payloadUrl);
        // The entity code, not payloadUrl, is the URL handed to the dispatcher.
        didPressTileWithLinkType(type, entityCode);
    }

    @Override
    public void onError(String module, ShelfScreen shelfScreen, flowchainerror.FlowChainError error) {
        super.onError(module, shelfScreen, error);
        Accessibility accessibility = new Accessibility(context);
        Gson gson = new Gson();
        // Reads what onSuccess last saved. The empty default means no successful load has been
        // stored yet.
        String jsonString = mPrefs.getString("ShelfSet", "");
        if (jsonString == null || jsonString.isEmpty()) {
            ShelfSet cachedShelf = null;
            try {
                // Opens the asset with the shelf screen's view context. If that throws, the error
                // is only logged and no shelf set is shown.
                cachedShelf = CachedShelfDataService.getCachedShelfData(shelfScreen.getView().getContext());
                shelfScreen.showShelfSet(cachedShelf, error, accessibility.shouldShowUpdateButton());
            } catch (IOException e) {
                ErrorLogger.logException(e);
            }
        } else {
            ShelfSet shelf = gson.fromJson(jsonString, ShelfSet.class);
            shelfScreen.showShelfSet(shelf, error, accessibility.shouldShowUpdateButton());
        }
    }

    @Override
    public void onSuccess(ShelfSet shelfSet) {
        super.onSuccess(shelfSet);
        SharedPreferences.Editor editor = mPrefs.edit();
        // Saved as Gson JSON under the key that onError reads back. apply writes asynchronously,
        // so the value may not be on disk when this returns.
        editor.putString("ShelfSet", new Gson().toJson(shelfSet));
        editor.apply();
    }

}
