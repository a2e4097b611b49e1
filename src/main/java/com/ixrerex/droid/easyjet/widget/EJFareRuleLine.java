/*
 * Renders one fare-rule entry: an optional icon, a caption in the blue text view and body text in
 * the grey one, or both merged into one styled line. Content arrives through setContent, either as
 * a TTextLine or converted from a REST TextLine. Its meta either sets the icon through the
 * supplied IconResolver or marks the text as footer, which is stored for getFooterLine instead of
 * being shown. The one-line flag, from XML or from setOneLine, only takes effect at the next
 * setContent, which rebuilds the merged text from the two text views.
 */
package com.ixrerex.droid.easyjet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrerex.common.api.TTextLine;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.TextLine;

public class EJFareRuleLine extends RelativeLayout {
	private static final int DEFAULT_TEXT_SIZE = 15;
	/**
	 * Meta value that marks a line as footer: its text is stored instead of shown, and no icon is
	 * set for it.
	 */
	private static final String FOOTER = "footer";

	private ImageView icon;
	private EJTextView blueText;
	private EJTextView greyText;
	private EJTextView singleLineText;
	private boolean isOneLine;
	/**
	 * Text of the last footer content passed to setContent. It is null until a footer arrives and
	 * is kept when later non-footer content is set.
	 */
	private String footerLine;
	private IconResolver iconResolver;

	public EJFareRuleLine(Context context) {
		super(context);
		initViews(context);
	}

	public EJFareRuleLine(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EJFareLine);
		// The flag is only stored here. The views switch to the merged line in
		// refreshOneLineLayout, which runs from setContent, not from this constructor.
		isOneLine = typedArray.getBoolean(3, false);

		initViews(context);
		setBlueText(typedArray.getString(0));

		// both lines share the same size attribute
		float textSize = typedArray.getDimension(2, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE, getResources().getDisplayMetrics()));
		// The default is 15sp converted to pixels, so with a scaled density of 2 a missing
		// attribute gives 30px. The size is applied in PX because getDimension already returns
		// pixels.
		blueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		setGreyText(typedArray.getString(1));
		greyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		typedArray.recycle();
	}

	private void setGreyText(String line2) {
		// Wraps plain text as a content line with empty meta, so the footer branch of the overload
		// below cannot trigger.
		TTextLine tfareLine = new TTextLine("", "", line2, "", "");
		setGreyText(tfareLine);
	}


	private void initViews(Context context) {
		inflate(context, R.layout.widget_fare_line, this);
		icon = (ImageView) findViewById(R.id.icon);
		blueText = (EJTextView) findViewById(R.id.blueText);
		greyText = (EJTextView) findViewById(R.id.greyText);
		singleLineText = (EJTextView) findViewById(R.id.singleLineText);
	}

	private void setBlueText(String caption) {
		blueText.setText(caption);
		blueText.setVisibility(EJStringUtils.hasText(caption) ? VISIBLE : GONE);
	}

	private void setGreyText(TTextLine line) {
		// Footer text is hidden here because handleMeta has already stored it for getFooterLine.
		// The grey view's text is not replaced in this branch.
		if (EJStringUtils.hasLength(line.getMeta()) && FOOTER.equals(line.getMeta())) {
			greyText.setVisibility(GONE);
		} else {
			greyText.setVisibility(EJStringUtils.hasText(line.getText()) ? VISIBLE : GONE);
			greyText.setText(line.getText());
		}
	}

	public void setOneLine(boolean oneLine) {
		isOneLine = oneLine;
	}

	/**
	 * iconResolver must be stored before handleMeta, because setIcon reads it. The merged line is
	 * refreshed last because it reads the text just set in both views.
	 */
	public void setContent(TTextLine content, IconResolver iconResolver) {
		this.iconResolver = iconResolver;
		handleMeta(content);
		setBlueText(content.getCaption());
		setGreyText(content);
		refreshOneLineLayout();
	}

	/**
	 * The same for a line of the app server's REST content, which has no icon field.
	 */
	public void setContent(TextLine content, IconResolver iconResolver) {
		// Caption, meta, text and link are copied across, and the fourth slot gets an empty
		// string.
		setContent(new TTextLine(content.getCaption(), content.getMeta(), content.getText(), "", content.getLink()), iconResolver);
	}

	private void handleMeta(TTextLine line) {
		if (FOOTER.equals(line.getMeta())) {
			footerLine = line.getText();
		} else {
			// ICONS
			setIcon(line.getMeta());
		}
	}

	private void refreshOneLineLayout() {

		if (isOneLine) {

			setSinlgeLineStyle();
			toggleSingleLineText(true);
		} else {
			toggleSingleLineText(false);
		}
	}

	private void setSinlgeLineStyle() {
		// Example: the caption "Cabin bag" (9 chars) and the text "1 bag" (5) give a 14-char
		// string. Range 0–9 takes the title style and 9–14 the content style. With empty grey text
		// the second span is skipped, since a span from 9 to 9 would style nothing.
		final int length = blueText.getText().length() + greyText.getText().length();
		SpannableString spanString = new SpannableString(blueText.getText() + "" + greyText.getText());
		spanString.setSpan(new TextAppearanceSpan(getContext(), R.style.EJEasyBookingSummaryEditSingleLineTitle), 0, blueText.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		if (length > blueText.getText().length()) {
			spanString.setSpan(new TextAppearanceSpan(getContext(), R.style.EJEasyBookingSummaryEditSingleLineContent), blueText.getText().length(), length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		singleLineText.setText(spanString, TextView.BufferType.SPANNABLE);
	}

	private void toggleSingleLineText(boolean isSingleLine) {
		if (isSingleLine) {
			// Both separate lines are hidden so only the merged copy shows.
			greyText.setVisibility(GONE);
			blueText.setVisibility(GONE);
			singleLineText.setVisibility(VISIBLE);
		} else {
			// The separate lines keep the visibility set by setBlueText and setGreyText.
			singleLineText.setVisibility(GONE);

		}
	}

	private void setIcon(String meta) {
		// Without a resolver the icon keeps its layout space but stays invisible.
		if (iconResolver == null) {
			icon.setVisibility(INVISIBLE);
			return;
		}

		int drawable = iconResolver.getDrawableIdForMeta(meta);

		// A blank meta, or an id of 0 (what getDrawableIdForMeta returns for an unknown meta),
		// sets the default icon as background but keeps the view invisible. Otherwise the resolved
		// drawable is set and visibility is left as it was.
		if (!EJStringUtils.hasText(meta) || iconResolver == null || drawable == 0) {
			icon.setBackgroundResource(iconResolver.getDefaultIcon());
			icon.setVisibility(INVISIBLE);
		} else {
			icon.setBackgroundResource(drawable);
		}
	}

	public String getFooterLine() {
		return footerLine;
	}
}
