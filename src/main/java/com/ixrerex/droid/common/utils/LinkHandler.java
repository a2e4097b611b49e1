package com.ixrerex.droid.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Handles generic url links. Handles external links and ignores internal ones.
 */
public class LinkHandler {
    /**
     * Returns true only when the link was handed to another app. false means the caller should
     * load it itself.
     */
    public boolean handle(Activity target, String url) {
        if (WebUtils.isExternalUrl(url)) {
            final Uri uri = Uri.parse(url);
            target.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        }
        return false;
    }
}
