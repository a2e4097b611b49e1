/*
 * Airport picker row that looks up its text, geolocation and delete buttons by id among its
 * children, so its layout must contain those ids. The delete button stays GONE unless delete is
 * supported. When it is supported, the button shows only while the airport text is non-empty. This
 * is rechecked on every setSupportDelete or setText call.
 */
package com.ixrerex.droid.easyjet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.easyjet.R;

public class EJAirportSelector extends RelativeLayout {

    /**
     * False until setSupportDelete is called; read by updateDeleteBtn.
     */
    private boolean supportDelete;

    public EJAirportSelector(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public EJAirportSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EJAirportSelector(Context context) {
        super(context);
    }

    public Button getAirportButton() {
        return (Button) findViewById(R.id.btAirportSelectorText);
    }

    public ImageButton getGeoLocationButton() {
        return (ImageButton) findViewById(R.id.btAirportSelectorGeo);
    }

    public ImageButton getDeleteButton() {
        return (ImageButton) findViewById(R.id.btAirportSelectorDelete);
    }

    public void setSupportDelete(boolean supportDelete) {
        this.supportDelete = supportDelete;
        updateDeleteBtn();
    }

    private void updateDeleteBtn() {
        ImageButton del = getDeleteButton();
        if (!supportDelete) {
            del.setVisibility(View.GONE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the row does not shift when
            // text appears.
            del.setVisibility(EJStringUtils.hasLength(getAirportButton().getText()) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setText(String txt) {
        getAirportButton().setText(txt);
        updateDeleteBtn();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // After each layout pass the geolocation button's minimum height is set to the selector's
        // height.
        getGeoLocationButton().setMinimumHeight(getHeight());
    }
}
