/*
 * Scales barcode bitmaps by one uniform factor on both axes, chosen from the display width, for
 * full-size and preview display.
 */
package com.ixrerex.droid.easyjet.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.ixrerex.droid.common.utils.UIUtils;

public class EJImageUtils {
	private static final int SMALL_DEVICE_WIDTH = 320;
	
	private EJImageUtils(){}
	
	/**
	 * On screens wider than 320 px the barcode is stretched to half the screen width: a 1080 px
	 * screen and a 270 px barcode give 540 / 270 = 2.0. Narrower screens use a fixed 0.75.
	 */
	public static Bitmap getScaledBarcode(Bitmap barcodeImage){
		float scaleHorizontal;
		final float screenWidth = UIUtils.getDisplayMetrics().widthPixels / 2f;
		final int initialBarcodeWidth = barcodeImage.getWidth();
		
		if(UIUtils.getDisplayMetrics().widthPixels > SMALL_DEVICE_WIDTH){
			scaleHorizontal = screenWidth / initialBarcodeWidth;
		}else{
			scaleHorizontal = .75f;
		}
		
		return getScaledBarcode(barcodeImage, scaleHorizontal);
	}
	
	public static Bitmap getScaledBarcodePreview(Bitmap barcodeImage){
		float scaleHorizontal;
		// Integer arithmetic runs before the conversion to float: a width of 1080 gives 810, so
		// 0.5 is used; 400 gives 300, so 0.25 is used.
		final float screenWidth = UIUtils.getDisplayMetrics().widthPixels * 3 / 4;
		
		if(screenWidth > SMALL_DEVICE_WIDTH){
			scaleHorizontal = .5f;
		}else{
			scaleHorizontal = .25f;
		}
		
		return getScaledBarcode(barcodeImage, scaleHorizontal);
	}
	
	private static Bitmap getScaledBarcode(Bitmap barcodeImage, float scaleHorizontal){
		Matrix mat = new Matrix();
		mat.setScale(scaleHorizontal, scaleHorizontal);
		
		return Bitmap.createBitmap(
				barcodeImage, 0, 0, barcodeImage.getWidth(), 
				barcodeImage.getHeight(), mat, true);
	}
	
}
