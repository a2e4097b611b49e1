/*
 * Shows admin-fee text fetched from a remote content service for the current booking. onCreate
 * shows a loading screen, picks a content key from booking state and runs a background request
 * whose cache key also holds language and currency. On success the layout is set and the header,
 * body lines and footer are filled from the result. On error the activity finishes, so the user
 * never sees an empty screen.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import bt.ReadableClickListener;

import com.google.inject.Inject;
import com.ixrerex.common.api.TTextLine;
import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.common.ui.LP;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.widget.EJHeader;
import com.ixrerex.droid.easyjet.widget.EJTextView;
import com.ixrerex.m2plane.ej.api.CardType;
import com.ixrerex.m2plane.ej.api.TEJContentPO;
import com.ixrerex.m2plane.ej.api.TEJContentService;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class AdminFeeActivity extends BookingActivity {

    /**
     * Base content key; getContentType may append "." plus one of the wrap suffixes below.
     */
    private static final String CONTENT = "adminfee";
    private static final String FOOTER = "footer";
    private static final String WRAP_CREDIT = "wrapCredit";
    private static final String WRAP_DEBIT = "wrapDebit";

    @Nullable
    @InjectView(R.id.booking_admin_fee_header)
    private EJHeader ejHeader;

    @Nullable
    @InjectView(R.id.booking_admin_fee_container)
    private ViewGroup container;

    @Nullable
    @InjectView(R.id.booking_admin_fee_footer)
    private TextView footerText;

    @Inject
    TEJContentService.Client ejContentClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showLoadingScreen();

        final String contentType = getContentType();
        
        // Language and currency are part of the cache key, so a change in either one stores a
        // separate entry; for example, "adminfee.wrapDebit" with language en and currency GBP
        // gives "adminfee.wrapDebit-en-GBP".
        String cacheKey = String.format("%s-%s-%s", contentType, Configuration.get().getLanguage(), Configuration.get().getCurrency());

        Request<TEJContentPO> request = new Request<TEJContentPO>(new CacheKey(cacheKey)) {
            @Override
            public TEJContentPO execute() throws ReadableClickListener {
                return ejContentClient.getEJContent(contentType);
            }
        };

        request.setBackgroundRequest(true);

        AsyncCallbackAdapter<TEJContentPO> callback = new AsyncCallbackAdapter<TEJContentPO>() {
            @Override
            public void onSuccess(TEJContentPO result) {
                displayAdminFeeInfo(result);
            }

            @Override
            public void onError(Throwable e) {
                // After the adapter's own error handling, finish closes the screen, which is still
                // only showing the loading view.
                super.onError(e);
                finish();
            }
        };

        requestHandler.execute(request, callback);
    }

    /**
     * Example: with wrapped fees shown and a credit card this returns "adminfee.wrapCredit"; with
     * wrapped fees off, or a card type that is neither credit nor debit, it stays "adminfee".
     */
    private String getContentType() {
        String contentType = CONTENT;
        boolean displayWrappedFields = getBookingModel().isDisplayWrappedFees();
        if (displayWrappedFields) {
            CardType cardType = getAvailabilityForm().getCardType();

            if (cardType.equals(CardType.CREDIT)) {
                contentType += "." + WRAP_CREDIT;
            } else if (cardType.equals(CardType.DEBIT)) {
                contentType += "." + WRAP_DEBIT;
            }
        }

        return contentType;
    }

    @Override
    protected void handleActionBar() {
        // DO NOTHING
    }

    final void displayAdminFeeInfo(TEJContentPO result) {
        // The injected header, container and footer views only exist once this layout is set, so
        // they must not be used before this line.
        setContentView(R.layout.booking_admin_fee_screen);
        ejHeader.setTitle(result.getHeader().getCaption());
        ejHeader.setSubText(result.getHeader().getText());

        for (TTextLine content : result.getContent()) {
            // A footer line goes to the footer view rather than the container; calling equals on
            // the constant also copes with a null meta.
            if (FOOTER.equals(content.getMeta())) {
                handleFooter(content.getText());
                continue;
            }

            EJTextView line = new EJTextView(this);
            line.setText(content.getText());
            line.setTextColor(getResources().getColor(R.color.ej_text));
            container.addView(line, LP.linear().margins(0.0F, 0.0F, 0.0F, 5.0F));
        }
    }

    private void handleFooter(String content) {
        if (EJStringUtils.hasLength(content)) {
            // Appends rather than replaces, so several footer lines join with no separator.
            footerText.append(content);
        }
    }
}
