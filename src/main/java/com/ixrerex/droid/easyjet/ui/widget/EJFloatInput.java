/*
 * Form input view that inflates a layout holding a floating label, a main text field, a dropdown
 * arrow with popup menu, a warning icon and three day/month/year sub-fields. Flags read in the
 * constructor make initViews choose one of three modes: dropdown, date or plain text. Each mode
 * attaches focus listeners that check the entry through isValid and report problems through
 * showErrorField, which shows the warning icon and a host-supplied error popup. In date mode each
 * sub-field gets a ProgressiveTextWatcher that moves focus forward as it fills and records
 * back-navigation state that dispatchKeyEvent reads on delete. Hosts must set the change listener
 * and the error popup before input reaches the paths that call them without null checks.
 */
package com.ixrerex.droid.easyjet.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrerex.droid.common.ui.LP;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.Date;
import com.ixrerex.droid.easyjet.data.model.Location;
import com.ixrerex.droid.easyjet.data.model.PassengerType;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;
import com.ixrerex.droid.easyjet.ui.utils.EJAnimationUtils;
import com.ixrerex.droid.easyjet.ui.utils.FloatInputChangedListener;
import com.ixrerex.droid.easyjet.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EJFloatInput extends LinearLayout {

	/**
	 * Pattern used by isDateEntryValid to parse the year+month+day string and to reduce the
	 * min/max limits to whole calendar days.
	 */
	private static final String DATE_FIELD_SUBMIT_FORMAT = "yyyyMMdd";

	private final Context context;
	private EditText editText;
	private EditText dateFieldDays;
	private EditText dateFieldMonths;
	private EditText dateFieldYears;
	private TextView floatLabel;
	private ImageView dropDownImage;
	private PopupMenu dropDownMenu;
	private LinearLayout clickWrapper;

	private ImageView warningIcon;

	private ViewGroup dateFieldsWrapper;

	/**
	 * Opaque key kept only for callers through getKey/setKey; empty until set.
	 */
	private String fieldKey = "";
	private String placeHolderText = "";
	private String paxType;
	/**
	 * Tracks whether the label has been animated in, so typing only re-animates it when the text
	 * goes from empty to non-empty.
	 */
	private boolean labelActive = false;
	private boolean dropDownField = false;
	private boolean popMenuField = false;
	private boolean dateField = false;
	private boolean passwordField = false;
	/**
	 * Makes showErrorField open the popup by itself only once, until hideErrorToast clears it;
	 * tapping the warning icon always opens it.
	 */
	private boolean popErrorShown = false;
	/**
	 * A maximum of 0 turns off the upper bound; the minimum defaults to 0, but isValid rejects
	 * empty text anyway.
	 */
	private int maxFieldLength = 0;
	private int minFieldLength = 0;
	private LinearLayout errorPopUpView;
	private EJAccessibilityUtils accessibility;

	private FloatInputChangedListener inputChangelistener;
	private Date maxDate;
	private Date minDate;
	private Location.Country selectedCountry;
    private boolean showToastOnError;

	/**
	 * Parallel lists: the label at index i belongs to the key at index i, which getValue and
	 * setPopupSelectionByKey rely on.
	 */
	private List<String> popMenuItems;
	private List<String> popMenuKeys;

	/**
	 * Static, so shared by every instance; a date-mode instance overwrites them, and
	 * ProgressiveTextWatcher compares its letter against them to pick its limits.
	 */
	private static String dayChar = "D";
	private static String monthChar = "M";
	private static String yearChar = "Y";
	/**
	 * Back-navigation state written by ProgressiveTextWatcher and read by dispatchKeyEvent: which
	 * field to return to, which field to clear, and whether the caret is at the start of a field.
	 */
	private EditText mTargetDateView;
	private EditText mPrevDateView;
	private boolean isStartOfField;

	/**
	 * Code-only construction keeps every mode flag false, so the view runs in plain text mode; the
	 * accessibility helper and placeholder are not set here.
	 */
	public EJFloatInput(Context context) {
		super(context);
		this.context = context;
		initViews(context);
	}

	public EJFloatInput(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Attributes are read by index straight into the mode fields; they have to be set before
		// initViews because initViews branches on them.
		TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.EJFloatInput);
		this.context = context;
		accessibility = new EJAccessibilityUtils(this.context);
		placeHolderText = styledAttributes.getString(4);
		dropDownField = styledAttributes.getBoolean(2, false);
		popMenuField = styledAttributes.getBoolean(5, false);
		dateField = styledAttributes.getBoolean(1, false);
		passwordField = styledAttributes.getBoolean(3, false);
		// Error popups are shown unless the attribute turns them off.
		showToastOnError = styledAttributes.getBoolean(7, true);

		initViews(context);
		// Needs to run after initViews, since the label and text field only exist once the layout
		// is inflated.
		setPlaceHolder();
		styledAttributes.recycle();
	}

	/**
	 * Inflates the layout, looks up the child views and wires listeners for the mode the flags
	 * select; one text watcher on the main field is shared by every mode.
	 */
	private void initViews(Context context) {
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this as the root attaches the inflated children directly to this layout.
		View view = layoutInflater.inflate(R.layout.apis_form_float_input, this);

		setLayoutParams(LP.linear());

		clickWrapper = (LinearLayout) view.findViewById(R.id.clickWrapper);
		floatLabel = (TextView) view.findViewById(R.id.floatLabel);
		editText = (EditText) view.findViewById(R.id.editText);
		dropDownImage = (ImageView) view.findViewById(R.id.floatDropDown);
		warningIcon = (ImageView) view.findViewById(R.id.warningIcon);

		dateFieldsWrapper = (ViewGroup) view.findViewById(R.id.dateFieldsWrapper);
		dateFieldDays = (EditText) view.findViewById(R.id.dateFieldDays);
		dateFieldMonths = (EditText) view.findViewById(R.id.dateFieldMonths);
		dateFieldYears = (EditText) view.findViewById(R.id.dateFieldYears);
		
		// Placeholder fields are only handed to the watchers, which show the remaining placeholder
		// letters as their hints.
		final EditText datePlaceholderD = (EditText) view.findViewById(R.id.datePlaceholderDays);
		final EditText datePlaceholderM = (EditText) view.findViewById(R.id.datePlaceholderMonths);
		final EditText datePlaceholderY = (EditText) view.findViewById(R.id.datePlaceholderYears);

		if(passwordField){
			editText.setTransformationMethod(new PasswordTransformationMethod());
			floatLabel.setVisibility(GONE);
		}

		// Returning false leaves the default editor action in place.
		dateFieldDays.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				return false;
			}
		});

		// Picking a menu item copies its label into the text field, which fires the shared text
		// watcher; getValue later maps that label back to its key.
		dropDownMenu = new PopupMenu(context, dropDownImage);
		dropDownMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(MenuItem item) {
				editText.setText(item.getTitle());
				return true;
			}
		});

		// Dropdown mode disables typing, so the value can only come from the menu.
		if (dropDownField) {
			dropDownImage.setVisibility(VISIBLE);
			editText.setEnabled(false);

			// Implement edit field retraction if dropdown arrow showing (compensate for width of arrow + margin from icon)
			dropDownImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

				@Override
				public void onGlobalLayout() {
					int imageWidth = dropDownImage.getWidth();

					if (imageWidth != 0) { // wait until the image has been measured
						// Removing the listener once the width is known applies the padding a
						// single time; for example a 48px arrow with an 8px right margin gives
						// 56px of right padding so text stays clear of the arrow.
						dropDownImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
						int imageMargin = ((ViewGroup.MarginLayoutParams) dropDownImage.getLayoutParams()).rightMargin;
						editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(), imageWidth
								+ imageMargin, editText.getPaddingBottom());
					}
				}

			});

			// Opens the menu only when popMenuField is set; setOnDropDownClickEvent replaces this
			// listener.
			clickWrapper.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (popMenuField) {
						dropDownMenu.show();
					}
				}
			});
		} else if (dateField) {
			// Placeholder characters taken from the localized day/month/year labels
			dayChar = "" + context.getResources().getString(R.string.apis_form_day).charAt(0);
			// charAt(0) requires each localized label to be non-empty.
			monthChar = "" + context.getResources().getString(R.string.apis_form_month).charAt(0);
			yearChar = "" + context.getResources().getString(R.string.apis_form_year).charAt(0);
			editText.setContentDescription(context.getResources().getString(R.string.accessibility_apis_form_date_field));
			//if datefield set on exit listener
			editText.setOnFocusChangeListener(new OnFocusChangeListener() {

				@Override
				public void onFocusChange(View view, boolean hasFocus) {
					if (hasFocus) {
						showDateFields();
					} else {
						if (isValid()) {
							editText.setTextColor(getResources().getColor(R.color.easyjet_text_orange));
							hideWarningIcon();
						}
					}
					// Called without a null check, so the listener must be set before the field
					// can take focus.
					inputChangelistener.onUpdateText();
				}
			});

			/**
			 * Register focus listener for hint text, this will bring back
			 * original text in field if no text entered.
			 */
			OnFocusChangeListener onDateFocusChangeEvent = new OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					// When focus leaves a sub-field and all three are empty, the view goes back to
					// its hint state; the main field is re-enabled only when accessibility is off,
					// matching how showDateFields disabled it.
					if (!hasFocus && isDateFieldsEmpty()) {
						hideFloatLabel();
						editText.setHint(placeHolderText);
						if(!accessibility.isEnabled()) {
							editText.setEnabled(true);
						}
						dateFieldsWrapper.setVisibility(GONE);
					}
					// While isDateFocused reports another sub-field as focused, no error is
					// raised, so partial dates are only flagged once focus has left the group.
					if ((!hasFocus) && (!isDateFieldsEmpty())&& !isDateFocused() && !isValid()) {
						showErrorField(EJFloatInput.this.context.getString(R.string.apis_local_warning_DateFormat) + "\n" + EJFloatInput.this.context.getString(R.string.apis_local_warning_expiryDate1) + "\n" + EJFloatInput.this.context.getString(R.string.apis_local_warning_expiryDate2));
					}
					inputChangelistener.onUpdateText();
				}

			};

			// Watchers are chained days to months to years; days has no previous field and years
			// has no next one, with lengths 2, 2 and 4; the letter passed selects each watcher's
			// limits.
			dateFieldDays.addTextChangedListener(new ProgressiveTextWatcher(null, dateFieldMonths, datePlaceholderD, 2, dayChar));
			dateFieldMonths.addTextChangedListener(new ProgressiveTextWatcher(dateFieldDays, dateFieldYears, datePlaceholderM, 2, monthChar));
			dateFieldYears.addTextChangedListener(new ProgressiveTextWatcher(dateFieldMonths, null, datePlaceholderY, 4, yearChar));

			dateFieldDays.setOnFocusChangeListener(onDateFocusChangeEvent);
			dateFieldMonths.setOnFocusChangeListener(onDateFocusChangeEvent);
			dateFieldYears.setOnFocusChangeListener(onDateFocusChangeEvent);
		} else {
			//other wise default to show error checking on release.
			editText.setOnFocusChangeListener(new OnFocusChangeListener() {

				@Override
				public void onFocusChange(View view, boolean hasFocus) {
					if (!hasFocus) {
						if (!isValid()&& editText.length() > 0) {
							editText.setTextColor(getResources().getColor(R.color.easyjet_text_red));
							showErrorField(EJFloatInput.this.context.getString(R.string.apis_local_warning_docNumberCount));
						} else {
							editText.setTextColor(getResources().getColor(R.color.easyjet_text_grey));
							hideWarningIcon();
						}
					}
				}
			});
		}

		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence text, int start, int before, int count) {
				// The label animates in on the first character and out when the text is emptied.
				if (text.length() > 0 && !labelActive) {
					showFloatLabel();
					labelActive = true;
				} else if (text.length() == 0) {
					hideFloatLabel();
					labelActive = false;
				}

				// Live check on length only; with a maximum of 9, a tenth character turns the text
				// red, while text under the minimum is only flagged on blur.
				if (maxFieldLength > 0 && text.length() > maxFieldLength) {
					editText.setTextColor(getResources().getColor(R.color.easyjet_text_red));
					showErrorField(EJFloatInput.this.context.getString(R.string.apis_local_warning_docNumberCount));
				} else {
					editText.setTextColor(getResources().getColor(R.color.easyjet_text_grey));
					hideWarningIcon();
				}
				if (inputChangelistener != null) {
					inputChangelistener.onUpdateText();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence text, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable text) {
			}
		});
	}

	/**
	 * True while any of the three sub-fields holds focus.
	 */
	private boolean isDateFocused() {
		return dateFieldDays.hasFocus() || dateFieldMonths.hasFocus() || dateFieldYears.hasFocus();

	}

	/**
	 * Determine whether this is valid date wise (for date fields) or valid length wise (for standard fields)
	 * @return boolean - if the current field is determined to be valid by it's own method
	 */
	public boolean isValid() {
		// In date mode this also recolours the sub-fields as a side effect of isDateEntryValid.
		// Otherwise, with a minimum of 5 and a maximum of 9: "" fails, 4 characters fail, 5 pass,
		// 10 fail.
		if (dateField) {
			return isDateEntryValid();
		} else {
			return !(editText.length() == 0 || (editText.length() > maxFieldLength && maxFieldLength > 0) || editText.length() < minFieldLength);
		}
	}

	/**
	 * Returning "" drops the whole insert if any character is not a letter or digit, so pasting
	 * "AB 12" inserts nothing; null keeps the insert unchanged. setFilters replaces any filters
	 * already set.
	 */
	public void notAllowSpaceOrSpecialChar(){

		InputFilter filter = new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end,
									   Spanned dest, int dstart, int dend) {

				for (int i = start; i < end; i++) {
					if (!Character.isLetterOrDigit(source.charAt(i))) {//check whether it's letter or digit
						return "";
					}
				}
				return null;
			}
		};
		editText.setFilters(new InputFilter[]{filter});
	}

	public String getKey() {
		return fieldKey;
	}

	public void setKey(String key) {
		fieldKey = key;
	}

	public void setPaxType(String paxType) {
		this.paxType = paxType;
	}

	/**
	 * Hides the sub-fields and shows the placeholder as the hint of the main field.
	 */
	public void setHint() {
		dateFieldsWrapper.setVisibility(GONE);
		editText.setHint(placeHolderText);
	}

	private void setPlaceHolder() {
		floatLabel.setText(placeHolderText);
		editText.setHint(placeHolderText);
	}

	/**
	 * The listener makes the label visible as the fade-in starts; the hide counterpart below makes
	 * it invisible.
	 */
	private void showFloatLabel() {
		AnimationSet translationAnimation = EJAnimationUtils.fadeInTranslationAnimation();
		translationAnimation.setAnimationListener(EJAnimationUtils.viewVisibleAtStartAnimationListener(floatLabel));
		floatLabel.clearAnimation();
		floatLabel.setAnimation(translationAnimation);
		floatLabel.animate();
	}

	private void hideFloatLabel() {
		AnimationSet outTranslatAnimation = EJAnimationUtils.fadeOutTranslationAnimation();
		outTranslatAnimation.setAnimationListener(EJAnimationUtils.viewInvisibleAtStartAnimationListener(floatLabel));
		floatLabel.clearAnimation();
		floatLabel.setAnimation(outTranslatAnimation);
		floatLabel.animate();
	}

	/**
	 * Disables the main field only when accessibility is off, so it can stay reachable to
	 * accessibility services; focus and the soft keyboard then move to the days field.
	 */
	private void showDateFields() {
		if(!accessibility.isEnabled()) {
			editText.setEnabled(false);
		}
		editText.setHint("");
		dateFieldsWrapper.setVisibility(VISIBLE);
		showFloatLabel();

		dateFieldDays.requestFocus();
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(dateFieldDays, InputMethodManager.SHOW_IMPLICIT);
	}

	public EditText getEditTextView() {
		return editText;
	}

	/**
	 * The date value joins days, months and years in that order, unlike the year-first string used
	 * for validation; unfilled parts make it shorter. In dropdown mode a linear search maps the
	 * shown label to its key, with "" when nothing matches.
	 */
	public String getValue() {
		if (dateField) {
			return dateFieldDays.getText().toString() + dateFieldMonths.getText().toString() + dateFieldYears.getText().toString();
		} else if (dropDownField) {
			if (popMenuItems != null) {
				for (int i = 0; i < popMenuItems.size(); i++) {
					if (editText.getText().toString().equals(popMenuItems.get(i))) {
						return popMenuKeys.get(i);
					}
				}
			}
			return "";
		} else {
			return editText.getText().toString();
		}
	}

	/**
	 * Requires setPopMenuItems to have been called; every matching key calls setValue, so with
	 * duplicate keys the last match wins.
	 */
	public void setPopupSelectionByKey(String inKey) {
		for (int i = 0; i < popMenuItems.size(); i++) {
			if (popMenuKeys.get(i).equals(inKey)) {
				setValue(popMenuItems.get(i));
			}
		}
	}

	public void setValue(String value) {
		editText.setText(value);
	}

	/**
	 * Each part is zero-padded in the default locale and time zone; each setText fires that
	 * field's watcher, and showDateFields then puts focus on days.
	 */
	public void setValue(java.util.Date date) {
		SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
		SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
		SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
		dateFieldDays.setText(dayFormat.format(date));
		dateFieldMonths.setText(monthFormat.format(date));
		dateFieldYears.setText(yearFormat.format(date));
		showDateFields();
	}

	/**
	 * Each setText fires that field's watcher, which resets its placeholder hint.
	 */
	public void clearDate() {
		dateFieldDays.setText("");
		dateFieldMonths.setText("");
		dateFieldYears.setText("");
	}


	/**
	 * In isDateEntryValid the maximum is inclusive, while the minimum set below is exclusive, so a
	 * date on the minimum day is rejected.
	 */
	public void setMaxDate(Date max) {
		maxDate = max;
	}

	public void setMinDate(Date min) {
		minDate = min;
	}

	public Location.Country getCountry() {
		return selectedCountry;
	}

	public void setCountry(Location.Country selectedCountry) {
		this.selectedCountry = selectedCountry;
	}

	/**
	 * 0 turns off the upper length check in isValid and in the text watcher.
	 */
	public void setMaximumCharLength(int charLength) {
		maxFieldLength = charLength;
	}

	public void setMinimumCharLength(int charLength) {
		minFieldLength = charLength;
	}

	/**
	 * Both lists must have the same order; menu entries are appended to any already present, not
	 * replaced.
	 */
	public void setPopMenuItems(List<String> menuItems, List<String> menuKeys) {
		popMenuItems = menuItems;
		popMenuKeys = menuKeys;
		populatePopMenuWithItems(menuItems);
	}

	private void populatePopMenuWithItems(List<String> items) {
		Menu menu = dropDownMenu.getMenu();

		for (String item : items) {
			menu.add(item);
		}

	}

	/**
	 * Replaces the click listener that dropdown mode installs on the wrapper.
	 */
	public void setOnDropDownClickEvent(OnClickListener onClick) {
		clickWrapper.setOnClickListener(onClick);
	}

	public void setTextChangeInterface(FloatInputChangedListener listener) {
		inputChangelistener = listener;
	}

	/**
	 * The popup's layout params are cast to RelativeLayout params, and it must contain the
	 * error_text view.
	 */
	public void setErrorPopUpView(LinearLayout errorView) {
		errorPopUpView = errorView;
	}

	/**
	 * Fills in the message, sets the popup's top margin from this view's offset up the parent
	 * chain, and fades it in.
	 */
	public void showErrorToast(final String errorMessage) {
        if(!showToastOnError){
            return;
        }
		final LinearLayout popUp = errorPopUpView;
		popUp.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);

		TextView t = (TextView) popUp.findViewById(R.id.error_text);
		t.setText(errorMessage);
		int top = getRelativeTop(this);
		int newTop = top - 87; // place the popup above this field
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) popUp.getLayoutParams();
		params.setMargins(params.leftMargin, newTop, params.rightMargin, params.bottomMargin);
		popUp.setLayoutParams(params);

		AnimationSet animSet = EJAnimationUtils.fadeInTranslationAnimation();
		// The popup becomes visible when the fade-in starts.
		animSet.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				popUp.setVisibility(VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
			}
		});

		popUp.clearAnimation(); // clear existing animation first
		popUp.setAnimation(animSet); // run animation
		popUp.animate();

	}

	/**
	 * Clearing the flag lets the next showErrorField open the popup again; it does nothing when no
	 * popup was set.
	 */
	public void hideErrorToast() {
		if (errorPopUpView == null) {
			return;
		}
		errorPopUpView.setVisibility(View.GONE);
		popErrorShown = false;
	}

    /**
     * Adds up getTop along the parent chain until the parent is the root view, whose own top is
     * not added; a field at 40 inside a container at 200 directly under the root gives 240.
     */
    private int getRelativeTop(View myView) {
		if (myView.getParent() == myView.getRootView()) {
			return myView.getTop();
		} else {
			return myView.getTop() + getRelativeTop((View) myView.getParent());
		}
	}

	/**
	 * Shows the warning icon, binds the message to it, opens the popup once and turns the entry
	 * red.
	 */
	public void showErrorField(final String errorMessage) {
		showWarningIcon();

		// The listener is replaced on each call, so tapping the icon shows the latest message.
		warningIcon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				popErrorShown = true;
				showErrorToast(errorMessage);
			}
		});
		warningIcon.setContentDescription(errorMessage);

		if (!popErrorShown) {
			popErrorShown = true;
			showErrorToast(errorMessage);
		}
				
		
		if(dateField){
			showFullDateFieldErrorHighlight();
		} else {
			editText.setTextColor(getResources().getColor(R.color.easyjet_text_red));
		}
		
	}

	/**
	 * Runs only when the icon is not visible yet, so repeated errors don't restart the animation;
	 * the label turns red with an "invalid" suffix and the dropdown arrow is hidden.
	 */
	private void showWarningIcon() {
		if (warningIcon.getVisibility() != VISIBLE) {
			AnimationSet translationAnimation = EJAnimationUtils.fadeInTranslationAnimation();
			translationAnimation.setAnimationListener(EJAnimationUtils.viewVisibleAtStartAnimationListener(warningIcon));
			floatLabel.setTextColor(getResources().getColor(R.color.easyjet_text_red));
			floatLabel.setText((placeHolderText == null ? "" : placeHolderText) + " " + context.getString(R.string.apis_form_invalid));
			dropDownImage.setVisibility(GONE);
			warningIcon.clearAnimation();
			warningIcon.setAnimation(translationAnimation);
			warningIcon.animate();
		}
	}

	/**
	 * Reverses showWarningIcon; the arrow is only brought back in dropdown mode.
	 */
	private void hideWarningIcon() {
		if (warningIcon.getVisibility() != INVISIBLE && warningIcon.getVisibility() != GONE) {
			AnimationSet outTranslatAnimation = EJAnimationUtils.fadeOutTranslationAnimation();
			outTranslatAnimation.setAnimationListener(EJAnimationUtils.viewInvisibleAtStartAnimationListener(warningIcon));
			floatLabel.setTextColor(getResources().getColor(R.color.easyjet_text_orange));
			floatLabel.setText(placeHolderText);
			if (dropDownField) {
				dropDownImage.setVisibility(VISIBLE);
			}
			warningIcon.clearAnimation();
			warningIcon.setAnimation(outTranslatAnimation);
			warningIcon.animate();
		}
	}

	private boolean isDateFieldsEmpty() {
		return dateFieldDays.getText().length() == 0 && dateFieldMonths.getText().length() == 0 && dateFieldYears.getText().length() == 0;
	}

	/**
	 * Per-field watcher that keeps the placeholder letters in step with the text, moves focus
	 * forward when the field is full, passes overflow on to the next field and pads a first digit
	 * that is too high.
	 */
	public final class ProgressiveTextWatcher implements TextWatcher {

		final EditText nextView;
		final EditText prevView;
		final EditText placeHolderView;
		EditText targetView;
		int maxLength = 0;
		/**
		 * Default limits, overwritten in the constructor for the day, month and year letters.
		 */
		int maxValueForDate = 9999;
		int maxValueForFirstChar = 3;
		String fieldChar = "";

		private ProgressiveTextWatcher(EditText prevView, EditText nextView, EditText placeHolderView, int fieldLength, String holdChar) {
			this.prevView = prevView;
			this.nextView = nextView;
			this.placeHolderView = placeHolderView;
			this.maxLength = fieldLength;
			this.fieldChar = holdChar;
			// Limits are picked by comparing the letter with the static day, month and year
			// letters in that order, so if two labels start with the same letter the earlier
			// branch wins.
			if (fieldChar.equals(dayChar)) {
				maxValueForDate = 31;
				targetView = dateFieldDays;
			} else if (fieldChar.equals(monthChar)) {
				maxValueForDate = 12;
				targetView = dateFieldMonths;
			} else if (fieldChar.equals(yearChar)) {
				maxValueForDate = 2164;
				targetView = dateFieldYears;
			}

			// Limit on the first digit: 31 gives 3 and 12 gives 1; years accept any first digit.
			if (!fieldChar.equals(yearChar)) {
				maxValueForFirstChar = Integer.parseInt(("" + maxValueForDate).substring(0, 1));
			} else {
				maxValueForFirstChar = 9;
			}
		}



		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			//workaround to return to previous field
			mPrevDateView = null;
			isStartOfField = false;
			
			String outString = "";
			// Remaining placeholder letters: a 4-digit year holding "19" shows two year letters.
			for (int i = 0; i < maxLength - s.length(); i++) {
				outString += fieldChar;
			}
			placeHolderView.setHint(outString);

			// A full field moves focus on; if the next field is empty, this field is recorded so
			// that deleting in the empty next field comes back here.
			if (s.length() == maxLength) {
				if (nextView != null) {
					nextView.requestFocus();
					if (nextView.getText().length() == 0) {
						mPrevDateView = targetView;
						mTargetDateView = nextView;
						isStartOfField = true;

					}
				}
			} else if (s.length() > maxLength) {
				// we've pasted in too much text, pass on to next view.
				String remainingString = s.toString().substring(maxLength, (maxLength+1));
				targetView.setText(s.toString().substring(0, maxLength));
				if (nextView != null && nextView.getText().length() == 0) {
					nextView.requestFocus();
					nextView.setText(remainingString);
					nextView.setSelection(1);
				}
			}
			// Check for date limits.
			if (s.length() > 0) {
				if (Integer.parseInt(s.toString()) > maxValueForDate || Integer.parseInt(s.toString()) == 0) {
					targetView.setTextColor(getResources().getColor(R.color.easyjet_text_red));
				}
				targetView.setTextColor(getResources().getColor(R.color.easyjet_text_grey));

				// A first digit above the limit is zero-padded: day "4" becomes "04". That setText
				// fires this watcher again at full length, which moves focus on.
				String firstChar = s.toString().substring(0, 1);
				if (Integer.parseInt(firstChar) > maxValueForFirstChar) {
					targetView.setText("0" + firstChar);
				}
			}

			// Listener called without a null check, so it must be set before date input.
			inputChangelistener.onUpdateText();
			highlightDateShortEntryError();

			// Eight characters only when all three fields are full, and only then is the whole
			// date checked.
			String dateValue = dateFieldYears.getText().toString() + dateFieldMonths.getText().toString() + dateFieldDays.getText().toString();

			if (dateValue.length() == 8) {
				if (isDateEntryValid()) {
					hideWarningIcon();
				} else {
					showErrorField(context.getString(R.string.apis_local_warning_DateFormat) + "\n" + context.getString(R.string.apis_local_warning_expiryDate1) + "\n" + context.getString(R.string.apis_local_warning_expiryDate2));
				}
			} else {
				hideWarningIcon();
			}
		}

		@Override
		public void afterTextChanged(Editable s) {
			// An empty field, or one holding a single acceptable first digit, marks the caret as
			// at the start of this field, so delete returns to prevView; the days field has no
			// prevView, so nothing happens there.
			if ((s.length() == 1 && Integer.parseInt(s.toString())<=maxValueForFirstChar) || s.length() == 0) {
				mPrevDateView = prevView;
				mTargetDateView = targetView;
				isStartOfField = true;
            }
        }
    }

	@Override
	public boolean dispatchKeyEvent(KeyEvent key) {
		// On delete at the start of a field, focus goes back to the previous field with the caret
		// at its end. If the target field has text, it is cleared and the key is not passed on;
		// otherwise super sends the delete to the newly focused field, removing its last
		// character.
		if (key.getKeyCode() == KeyEvent.KEYCODE_DEL && key.getAction() == KeyEvent.ACTION_DOWN) {
			if (mPrevDateView != null) {
				if (isStartOfField) {
					mPrevDateView.requestFocus();
					mPrevDateView.setSelection(mPrevDateView.getText().length());

					if (mTargetDateView.getText().length() != 0) {
						if (mTargetDateView != null) {
							mTargetDateView.setText("");
						}
						mPrevDateView = null;
						isStartOfField = false;
						return false;
					}
				}
			}
		}
		return super.dispatchKeyEvent(key);
	}

	private String resolveDateFieldLocalErrorMessage() {
		if (paxType.equals(PassengerType.ADULT.toString() + PassengerType.INFANT.toString())) {
			return context.getString(R.string.apis_local_warning_DateFormat) + "\n" + context.getString(R.string.apis_local_warning_adultWithInfantAge);
		} else if (paxType.equals(PassengerType.ADULT.toString())) {
			return context.getString(R.string.apis_local_warning_DateFormat) + "\n" + context.getString(R.string.apis_local_warning_adultAge);
		} else if (paxType.equals(PassengerType.CHILD.toString()) || paxType.equals(PassengerType.CHILD_BAND_A.toString()) || paxType.equals(PassengerType.CHILD_BAND_B.toString()) ) {
			return context.getString(R.string.apis_local_warning_DateFormat) + "\n" + context.getString(R.string.apis_local_warning_childAge);
		} else if (paxType.equals(PassengerType.INFANT.toString())) {
			return context.getString(R.string.apis_local_warning_DateFormat) + "\n" + context.getString(R.string.apis_local_warning_infantAge);
		}
		return "";
	}

	/**
	 * Colours each sub-field separately once it is long enough: days "32", "00" or "40" go red,
	 * months "13" or "20" go red, and years are checked from three digits against a pattern
	 * needing a leading 1 or 2, the 2164 limit and zero.
	 */
	private void highlightDateShortEntryError() {
		Pattern pattern = Pattern.compile("(^([1-2])+?[0-9]{0,3})");
		Matcher matcher = pattern.matcher(dateFieldYears.getText().toString());
		boolean matchFound = matcher.matches();

		String inputDays = dateFieldDays.getText().toString();
		String inputMonths = dateFieldMonths.getText().toString();
		String inputYears = dateFieldYears.getText().toString();

		int daysLength = inputDays.length();
		int monthLength = inputMonths.length();
		int yearLength = inputYears.length();

		// check each one of the date fields
		if (daysLength > 1) {
			if (Integer.parseInt(inputDays) > 31 || Integer.parseInt(inputDays) == 0 || Integer.parseInt(inputDays.substring(0, 1)) > 3) {
				dateFieldDays.setTextColor(getResources().getColor(R.color.easyjet_text_red));
			} else {
				dateFieldDays.setTextColor(getResources().getColor(R.color.easyjet_text_grey));
			}
		} else {
			dateFieldDays.setTextColor(getResources().getColor(R.color.easyjet_text_grey));
		}

		if (monthLength > 1) {
			if (Integer.parseInt(inputMonths) > 12 || Integer.parseInt(inputMonths) == 0 || Integer.parseInt(inputMonths.substring(0, 1)) > 1) {
				dateFieldMonths.setTextColor(getResources().getColor(R.color.easyjet_text_red));
			} else {
				dateFieldMonths.setTextColor(getResources().getColor(R.color.easyjet_text_grey));
			}
		} else {
			dateFieldMonths.setTextColor(getResources().getColor(R.color.easyjet_text_grey));
		}

		if (yearLength > 2) {
			if (!matchFound || Integer.parseInt(inputYears) > 2164 || Integer.parseInt(inputYears) == 0) {
				dateFieldYears.setTextColor(getResources().getColor(R.color.easyjet_text_red));
			} else {
				dateFieldYears.setTextColor(getResources().getColor(R.color.easyjet_text_grey));
			}
		} else {
			dateFieldYears.setTextColor(getResources().getColor(R.color.easyjet_text_grey));
		}

	}

	/**
	 * Non-lenient parsing rejects impossible dates such as month 13; on failure all three fields
	 * go red only when the string has 8 characters. The min/max checks also turn all three red,
	 * and a date that passes turns them grey.
	 */
	private boolean isDateEntryValid() {

		// Combine the three fields into a yyyyMMdd string
		String dateStr = dateFieldYears.getText().toString() + dateFieldMonths.getText().toString() + dateFieldDays.getText().toString();

		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FIELD_SUBMIT_FORMAT);
		try {
			sdf.setLenient(false);
			java.util.Date inputDate = sdf.parse(dateStr);

			if (minDate != null) {
				// Formatting and then re-parsing the limit drops its time of day, so the checks
				// compare whole calendar days; the second condition rejects a date on the same day
				// as the minimum.
				java.util.Date minimumDate = sdf.parse(TimeUtils.formatDate(minDate, DATE_FIELD_SUBMIT_FORMAT));
				if (minimumDate.after(inputDate) || minimumDate.getDate() == inputDate.getDate() && minimumDate.getMonth() == inputDate.getMonth() && minimumDate.getYear() == inputDate.getYear()) {
					showFullDateFieldErrorHighlight();
					return false;
				}
			}

			if (maxDate != null) {
				java.util.Date maximumDate = sdf.parse(TimeUtils.formatDate(maxDate, DATE_FIELD_SUBMIT_FORMAT));
				if (maximumDate.before(inputDate)) {
					showFullDateFieldErrorHighlight();
					return false;
				}
			}

		} catch (ParseException e) {
			if(dateStr.length()==8){
				showFullDateFieldErrorHighlight();
			}
			return false;
		}

		hideFullDateFieldErrorHighlight();
		return true;
	}
		
	private void showFullDateFieldErrorHighlight(){
		dateFieldDays.setTextColor(getResources().getColor(R.color.easyjet_text_red));
		dateFieldMonths.setTextColor(getResources().getColor(R.color.easyjet_text_red));
		dateFieldYears.setTextColor(getResources().getColor(R.color.easyjet_text_red));
	}
	
	private void hideFullDateFieldErrorHighlight(){
		dateFieldDays.setTextColor(getResources().getColor(R.color.easyjet_text_grey));
		dateFieldMonths.setTextColor(getResources().getColor(R.color.easyjet_text_grey));
		dateFieldYears.setTextColor(getResources().getColor(R.color.easyjet_text_grey));
	}

	public LinearLayout getClickWrapper(){
		return clickWrapper;
	}

}
