/*
 * Test screen that steps one button through three labels and pictures. Each click moves to the
 * next index in the order 0, 1, 2, 0 and shows the label and drawable stored at that index. The
 * two static arrays are read together by the same index.
 */
package com.ixrerex.droid.easyjet.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.ixrerex.droid.easyjet.R;

import roboguice.inject.InjectView;

public class FakeBCBPActivity extends EasyjetBaseActivity {

    /**
     * Paired by index with BUTTON_IMAGES, so both arrays must keep the same length and order.
     */
    static final String[] BUTTON_TEXT = new String[]{"Change to Alice", "Change to Bob", "Change to Carol"};
    static final int[] BUTTON_IMAGES = new int[]{R.drawable.fakebcbp_1,R.drawable.fakebcbp_2,R.drawable.fakebcbp_3};

    @InjectView(R.id.fake_bcbp_button)
    Button button;

    @InjectView(R.id.fake_bcbp_img)
    ImageView imageView;

    /**
     * Index shown last, always 0, 1 or 2; it starts at 0 while the layout's own text and image are
     * displayed.
     */
    int index;

    /**
     * Left empty, so this screen does no action bar setup of its own.
     */
    @Override
    protected void handleActionBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fake_bcbp_layout);
        index = 0;
        // Initialize button click
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves to the next index and shows its entries, e.g. from 2 the click shows
                // BUTTON_TEXT[0] and BUTTON_IMAGES[0] and resets index to 0.
                if (index == 0) {
                    button.setText(BUTTON_TEXT[1]);
                    imageView.setImageDrawable(getResources().getDrawable(BUTTON_IMAGES[1]));
                    index = 1;
                } else if (index == 1) {
                    button.setText(BUTTON_TEXT[2]);
                    imageView.setImageDrawable(getResources().getDrawable(BUTTON_IMAGES[2]));
                    index = 2;
                } else if (index == 2) {
                    button.setText(BUTTON_TEXT[0]);
                    imageView.setImageDrawable(getResources().getDrawable(BUTTON_IMAGES[0]));
                    index = 0;
                }
            }
        });
    }
}
