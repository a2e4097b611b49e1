/*
 * Builds one row of a prohibited-items list in code: an icon on the left, with a bold header, a
 * sub-header and a caption stacked to its right, each hidden when its text is empty. setContent
 * fills the row from a TTextLine. Its meta picks the icon, its caption becomes the header, and its
 * text is split on "~" into sub-header and caption, with HTML stripped. The views get fixed ids 1
 * to 4 so their RelativeLayout rules can refer to one another.
 */
package com.ixrerex.droid.easyjet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixrerex.common.api.TTextLine;
import com.ixrerex.droid.common.ui.LP;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.common.utils.UIUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.widget.EJStyles.FontType;

public class EJDangerRuleLine extends RelativeLayout {

	/**
	 * Given in sp and used for any of the three text sizes the attributes leave out.
	 */
	private static final int DEFAULT_TEXT_SIZE = 15;

	private ImageView icon;
	private EJTextView headerText, subHeaderText, captionText;
	
	public EJDangerRuleLine(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
		
		// Reads the EJFareLine attributes: the three texts and their sizes, each size defaulting to
		// 15.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EJFareLine);
		// Converted to pixels because the sizes are applied with COMPLEX_UNIT_PX, the unit
		// getDimension returns.
		float defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE, getResources().getDisplayMetrics());
		setHeaderText(a.getString(R.styleable.EJFareLine_fareLineHeaderText));
		headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.EJFareLine_fareLineHeaderTextSize, defaultSize));
		setSubHeaderText(a.getString(R.styleable.EJFareLine_fareLineSubHeaderText));
		subHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.EJFareLine_fareLineSubHeaderTextSize, defaultSize));
		setCaptionText(a.getString(R.styleable.EJFareLine_fareLineCaption));
		captionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.EJFareLine_fareLineCaptionTextSize, defaultSize));
		
		a.recycle();
	}

	/**
	 * Rows made in code start with all three texts empty, and so hidden, with no sizes set.
	 */
	public EJDangerRuleLine(Context context) {
		super(context);
		initViews(context);
	}

	private void initViews(Context context) {	
		setLayoutParams(LP.relative().margins(0.f, 0.f, 0.f, 10.f));
		
		// 5 dp in pixels, used as the horizontal padding of the icon and all three texts.
		int padding = UIUtils.dipToPixels(5.f);

		icon = new ImageView(context);
		icon.setPadding(padding, 0, padding, 0);
		// Fixed ids let the RIGHT_OF and BELOW rules below point at siblings; they must stay
		// unique within this layout.
		icon.setId(1);
		
		addView(icon, LP.relative().margins(0.f, 0.f, 0.f, 5.f));

		headerText = new EJTextView(context);
		headerText.setTextColor(context.getResources().getColor(2131624060));
		headerText.setFontType(FontType.BOLD);
		headerText.setPadding(padding, 0, padding, 0);
		headerText.setId(2);
		// Empty text hides the header until content is set.
		setHeaderText("");
		// ALIGN_PARENT_RIGHT together with RIGHT_OF the icon stretches the header from the icon to
		// the right edge.
		addView(headerText, LP.relative().rule(ALIGN_PARENT_RIGHT).rule(RIGHT_OF, icon.getId()));

		subHeaderText = new EJTextView(context);
		subHeaderText.setTextColor(context.getResources().getColor(2131624061));
		subHeaderText.setFontType(FontType.REGULAR);
		subHeaderText.setPadding(padding, 0, padding, 0);
		subHeaderText.setId(3);
		setSubHeaderText("");
		addView(subHeaderText, LP.relative().rule(BELOW, headerText.getId()).rule(RIGHT_OF, icon.getId()).margins(0.f, 0.f, 0.f, 5.f));
		
		captionText = new EJTextView(context);
		captionText.setTextColor(context.getResources().getColor(2131624061));
		captionText.setFontType(FontType.REGULAR);
		captionText.setPadding(padding, 0, padding, 0);
		captionText.setId(4);
		setCaptionText("");
		addView(captionText, LP.relative().rule(BELOW, subHeaderText.getId()).rule(RIGHT_OF, icon.getId()).margins(0.f, 0.f, 0.f, 5.f));
	}
	
	private void setHeaderText(String text) {
		headerText.setText(text);
		// Text that fails hasText hides the view with GONE, so it takes no space.
		headerText.setVisibility(EJStringUtils.hasText(text) ? View.VISIBLE : View.GONE);
	}

	private void setSubHeaderText(String text) {
		subHeaderText.setText(text);
		subHeaderText.setVisibility(EJStringUtils.hasText(text) ? View.VISIBLE : View.GONE);
	}
	
	private void setCaptionText(String text) {
		captionText.setText(text);
		captionText.setVisibility(EJStringUtils.hasText(text) ? View.VISIBLE : View.GONE);
	}

	/**
	 * getText must not be null, because it is split directly. For example "<b>Knives</b>~Small
	 * blades" gives the sub-header "Knives" and the caption "Small blades"; any part after a
	 * second "~" is ignored.
	 */
	public void setContent(TTextLine content){
	    setIcon(content.getMeta());
	    
	    setHeaderText(content.getCaption());
	    
	    String[] texts = content.getText().split("~");
	    
	    // A text with no "~" fills only the sub-header, and the caption keeps whatever it showed
	    // before.
	    if (texts.length > 0){
	    	// fromHtml(...).toString() removes the markup and keeps the plain text.
	    	setSubHeaderText(Html.fromHtml(texts[0]).toString());
		    
		    if (texts.length > 1){
		    	setCaptionText(Html.fromHtml(texts[1]).toString());
		    }
	    }
	}

	/**
	 * Each known meta key sets its own background drawable. An empty key, or any other key, hides
	 * the icon and pins the header to the parent's left edge.
	 */
	private void setIcon(String meta) {
	    if (EJStringUtils.hasText(meta)){
	        if ("syringes".equals(meta)){
	            icon.setBackgroundResource(R.drawable.danger_syringes);
	        }
	        else if ("projectiles".equals(meta)){
	            icon.setBackgroundResource(R.drawable.danger_projectiles);
            }
	        else if ("sportsequipment".equals(meta)){
	            icon.setBackgroundResource(R.drawable.danger_sportsequipment);
            }
	        else if ("firearms".equals(meta)){
	            icon.setBackgroundResource(R.drawable.danger_firearms);
            }
	        else if ("sharpobjects".equals(meta)){
	            icon.setBackgroundResource(R.drawable.danger_sharpobjects);
            }
	        else if ("tools".equals(meta)){
	            icon.setBackgroundResource(R.drawable.danger_tools);
            }
	        else if ("explosives".equals(meta)){
	            icon.setBackgroundResource(R.drawable.danger_explosives);
            }
	        else if ("torches".equals(meta)){
	            icon.setBackgroundResource(R.drawable.danger_torches);
            }
	        else if ("fuels".equals(meta)){
	            icon.setBackgroundResource(R.drawable.danger_fuels);
            }
	        else if ("corrosives".equals(meta)){
	            icon.setBackgroundResource(R.drawable.danger_corrosives);
            }
	        else if ("paints".equals(meta)){
	            icon.setBackgroundResource(R.drawable.danger_paints);
            }
	        else if ("poisons".equals(meta)){
	            icon.setBackgroundResource(R.drawable.danger_poisons);
            }
	        else if ("acids".equals(meta)){
	            icon.setBackgroundResource(R.drawable.danger_acids);
            }
	        else if ("compressedgases".equals(meta)){
	            icon.setBackgroundResource(R.drawable.danger_compressedgases);
            }
	        else if ("batteries".equals(meta)){
	            icon.setBackgroundResource(R.drawable.danger_batteries);
            }
	        else if ("essentialliquids".equals(meta)){
	            icon.setBackgroundResource(R.drawable.danger_essentialliquids);
            }
	        else {
	            if (!"header".equals(meta) && !"footerheader".equals(meta)) {
	            }
	            icon.setVisibility(GONE);
	            
	            // The header already lies RIGHT_OF the now-gone icon; adding ALIGN_PARENT_LEFT
	            // makes it start at the left edge.
	            LayoutParams layoutParams = (LayoutParams) headerText.getLayoutParams();
	            layoutParams.addRule(ALIGN_PARENT_LEFT);
	            headerText.setLayoutParams(layoutParams);
	        }
	    } else {
            // Same handling as an unknown key.
            icon.setVisibility(GONE);
            
            LayoutParams layoutParams = (LayoutParams) headerText.getLayoutParams();
            layoutParams.addRule(ALIGN_PARENT_LEFT);
            headerText.setLayoutParams(layoutParams);
        }
	}
	
}
