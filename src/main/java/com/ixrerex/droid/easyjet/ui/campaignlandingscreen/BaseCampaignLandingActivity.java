/*
 * Shows a campaign landing screen built from extras on its launching intent: two texts, a
 * more-info URL, an image-cache key and the push-message bundle. The image is fetched from the
 * photo cache by that key and shown as the background. Tapping the call-to-action text builds a
 * deep-link intent from the push bundle, starts it and closes this screen. Tapping the info text
 * opens the more-info URL with ACTION_VIEW. The cached image is removed in onDestroy, and only
 * when the activity is really finishing.
 */
package com.ixrerex.droid.easyjet.ui.campaignlandingscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.gcm.EJNotificationBuilder;
import com.ixrerex.droid.easyjet.util.EJBitmapUtils;
import com.ixrerex.droid.easyjet.widget.EJStyles;
import com.ixrerex.droid.easyjet.widget.EJTextView;

import org.json.JSONException;

public class BaseCampaignLandingActivity extends Activity {

	/**
	 * These extra keys must match the ones used by whatever code builds the launching intent; a
	 * key that is absent makes getStringExtra return null.
	 */
	private static final String EXTRA_CAMPAIGN_DEEPLINK = "campaignDeeplink";
	private static final String EXTRA_CAMPAIGN_CALL_TO_ACTION = "campaignCallToAction";
	private static final String EXTRA_CAMPAIGN_MORE_INFO = "campaignMoreInfo";
	private static final String EXTRA_CAMPAIGN_MORE_INFO_URL = "campaignMoreInfoUrl";
	private static final String EXTRA_CAMPAIGN_BITMAP = "campaignImage";
    private static final String EXTRA_CAMPAIGN_MSG_BUNDLE = "msgBundle";

	/**
	 * Set to this in onCreate, so the click listeners can reach the activity.
	 */
	Context context;
	private ImageView campaignBackgroundImage;
	private EJTextView callToActionText;
	private EJTextView infoText;
	Intent deepLinkIntent;
    private Activity mActivity;
	/**
	 * The push-message bundle, held in a field so the call-to-action listener can pass it to
	 * EJNotificationBuilder.getIntentForDeepLink.
	 */
	Bundle pushMsg;

	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.campaign_landing);
		context = this;
        mActivity=this;
        campaignBackgroundImage = (ImageView) findViewById(R.id.campaignBackgroundImage);
        callToActionText = (EJTextView) findViewById(R.id.campaignCallToActionText);
        infoText = (EJTextView) findViewById(R.id.campaignInfoText);

        String deepLinkString = getIntent().getStringExtra(EXTRA_CAMPAIGN_DEEPLINK);
        String callToActionString = getIntent().getStringExtra(EXTRA_CAMPAIGN_CALL_TO_ACTION);
        String moreInfoString = getIntent().getStringExtra(EXTRA_CAMPAIGN_MORE_INFO);
		final String moreInfoUrl = getIntent().getStringExtra(EXTRA_CAMPAIGN_MORE_INFO_URL);
		// This extra holds a cache key, not image data; the bitmap itself is never put in the
		// intent.
		String imageCacheKey = getIntent().getStringExtra(EXTRA_CAMPAIGN_BITMAP);
		// The image is read from the photo cache by key. The entry is cleared only when the screen
		// closes (onDestroy), so a recreation with the same intent still finds it.
		Bitmap bitmapString = EJBitmapUtils.getPhotoCache(this, imageCacheKey);
		pushMsg = getIntent().getBundleExtra(EXTRA_CAMPAIGN_MSG_BUNDLE);


		campaignBackgroundImage.setImageBitmap(bitmapString);
        callToActionText.setText(callToActionString);
        infoText.setText(moreInfoString);

		callToActionText.setFontType(EJStyles.FontType.HEADLINE);
		infoText.setFontType(EJStyles.FontType.HEADLINE);


        callToActionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If building the deep link throws JSONException, the stack trace is printed and
                // nothing is started, so the screen stays open.
                try {
					Intent deepLinkIntent = EJNotificationBuilder.getIntentForDeepLink(context, pushMsg);
                    startActivity(deepLinkIntent);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

		infoText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// moreInfoUrl is final so that this listener can capture it. This screen is not
				// finished here, so going back returns to it.
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(moreInfoUrl));
				startActivity(browserIntent);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The key is read again from the intent, which is the same one that was used to load the
		// image.
		if (isFinishing()) {
			EJBitmapUtils.clearPhotoCache(this, getIntent().getStringExtra(EXTRA_CAMPAIGN_BITMAP));
		}
	}

}
