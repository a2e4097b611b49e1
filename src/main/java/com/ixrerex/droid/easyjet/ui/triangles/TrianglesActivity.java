/*
 * Prepares a window with no title and a 32-bit RGBA pixel format on creation, and sets no content
 * view itself.
 */
package com.ixrerex.droid.easyjet.ui.triangles;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;

public class TrianglesActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFormat(PixelFormat.RGBA_8888);
	}
}
