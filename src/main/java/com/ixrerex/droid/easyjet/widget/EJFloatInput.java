/*
 * A floating-label form field on LinearLayout that inflates one layout and, from XML attributes,
 * acts as a plain text, drop-down, date or password input. Typing in the main EditText animates
 * the label, checks the length limit and notifies the FloatInputChangedListener. Losing focus runs
 * isValid and either resets colors or calls showErrorField, which shows a warning icon and places
 * a shared error popup above the field. In date mode, three day/month/year EditTexts each carry a
 * ProgressiveTextWatcher that pads, auto-advances and revalidates. The watchers also set
 * mPrevDateView, mTargetDateView and isStartOfField, which dispatchKeyEvent reads to carry a
 * delete back into the previous field. A listener must be set before date fields get focus or
 * text, and an error popup view before any error shows while toasts are enabled.
 */
package com.ixrerex.droid.easyjet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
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

import com.ixrerex.common.api.TCountry;
import com.ixrerex.common.api.TDate;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.ui.LP;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.apis.FloatInputChangedListener;
import com.ixrerex.droid.easyjet.util.EJAnimationUtils;
import com.ixrerex.m2plane.api.TPassengerType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EJFloatInput extends LinearLayout {

    /**
     * Pattern for parsing the year+month+day string built from the three date fields, and for
     * formatting minDate and maxDate so both sides are compared the same way.
     */
    private static final String DATE_FIELD_SUBMIT_FORMAT = "yyyyMMdd";
    /**
     * These three letters are static, so every instance shares them. In date mode initViews
     * overwrites them, and ProgressiveTextWatcher compares its own letter against them to choose
     * its target field.
     */
    static String DAY_CHAR = "D";
    static String MONTH_CHAR = "M";
    static String YEAR_CHAR = "Y";

    private TextView floatLabel;
    EditText editText;
    ImageView dropDownImage;
    private ImageView warningIcon;
    ViewGroup dateFieldsWrapper;
    EditText dateFieldDays;
    EditText dateFieldMonths;
    EditText dateFieldYears;
    /**
     * Only tested for containing "dateOfBirth", which switches date errors to the passenger-type
     * message.
     */
    String fieldKey = "";
    String placeHolderText = "";
    /**
     * Lets the show-label animation run once when the text goes from empty to non-empty, instead
     * of on every keystroke.
     */
    boolean labelActive = false;
    private boolean dropDownField = false;
    /**
     * In drop-down mode, a click on the wrapper opens the popup menu only when this is set.
     */
    boolean popMenuField = false;
    private boolean dateField = false;
    private boolean passwordField = false;
    PopupMenu dropDownMenu;
    /**
     * Gates the automatic popup in showErrorField so it opens once until hideErrorToast resets it;
     * a tap on the warning icon opens it whatever this holds.
     */
    boolean popErrorShown = false;
    /**
     * Zero means no upper limit; both length checks test for a value above zero first.
     */
    int maxFieldLength = 0;
    private int minFieldLength = 0;
    private LinearLayout clickWrapper;
    private LinearLayout errorPopUpView;
    /**
     * Parallel to popMenuKeys: the title at index i maps to the key at index i in getValue and
     * setPopupSelectionByKey.
     */
    private List<String> popMenuItems;
    private List<String> popMenuKeys;
    private TCountry selectedCountry;
    private String paxType;
    private boolean showToastOnError;
    /**
     * In isDateEntryValid maxDate is inclusive, while minDate is exclusive: a date on the same day
     * as minDate is rejected.
     */
    private TDate maxDate;
    private TDate minDate;

    final Context context;

    FloatInputChangedListener inputChangelistener;

    /*used for deleting previous field*/
    EditText mTargetDateView;
    /**
     * Delete-back state: the watchers write it and dispatchKeyEvent reads it to move focus into
     * the previous date field and clear the target.
     */
    EditText mPrevDateView;
    boolean isStartOfField;

    /**
     * Code-only construction keeps every mode flag false, so the field runs in plain-text mode
     * with no placeholder set.
     */
    public EJFloatInput(Context mContext) {
        super(mContext);
        context = mContext;
        initViews(mContext);
    }

    public EJFloatInput(final Context mContext, AttributeSet attrs) {
        super(mContext, attrs);

        // Attributes are read before initViews because initViews branches on the mode flags; the
        // array is recycled only after they are used.
        TypedArray themedAttr = mContext.obtainStyledAttributes(attrs, R.styleable.EJFloatInput);

        context = mContext;

        // Null when the attribute is missing; showWarningIcon guards against that when it builds
        // the label text.
        placeHolderText = themedAttr.getString(R.styleable.EJFloatInput_placeholder);
        dropDownField = themedAttr.getBoolean(R.styleable.EJFloatInput_is_drop_down_field, false);
        popMenuField = themedAttr.getBoolean(R.styleable.EJFloatInput_uses_pop_menu, false);
        dateField = themedAttr.getBoolean(R.styleable.EJFloatInput_is_date_field, false);
        passwordField = themedAttr.getBoolean(R.styleable.EJFloatInput_is_password_field, false);
        showToastOnError = themedAttr.getBoolean(R.styleable.EJFloatInput_show_toast_on_error, true);

        initViews(mContext);
        // Runs after initViews because it writes into the label and edit text that initViews
        // binds.
        setPlaceHolder();

        themedAttr.recycle();
    }

    /**
     * Inflates the layout into this view, binds the children and attaches per-mode listeners. The
     * flags must already hold their final values, because the branches below are chosen only once.
     */
    private void initViews(final Context mContext) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this as root the layout's children are attached to this LinearLayout, so v is this
        // view itself.
        View v = layoutInflater.inflate(R.layout.view_float_input_text, this);

        this.setLayoutParams(LP.linear());

        final RelativeLayout mRLlayout = (RelativeLayout) v.findViewById(R.id.rlBackDrop);
        clickWrapper = (LinearLayout) v.findViewById(R.id.lLayoutDropDownWrapper);
        floatLabel = (TextView) v.findViewById(R.id.tvFloatTitleStatic);
        editText = (EditText) v.findViewById(R.id.tvFloatTitleEdit);
        dropDownImage = (ImageView) v.findViewById(R.id.image_drop_down);
        warningIcon = (ImageView) v.findViewById(R.id.image_warning);
        dateFieldsWrapper = (ViewGroup) v.findViewById(R.id.llDateFieldWrapper);
        dateFieldDays = (EditText) v.findViewById(R.id.etDateFieldDays);
        dateFieldMonths = (EditText) v.findViewById(R.id.etDateFieldMonths);
        dateFieldYears = (EditText) v.findViewById(R.id.etDateFieldYears);
        EditText datePlaceholderDays = (EditText) v.findViewById(R.id.etPlaceHolderDays);
        EditText datePlaceholderMonths = (EditText) v.findViewById(R.id.etPlaceHolderMonths);
        EditText datePlaceholderYears = (EditText) v.findViewById(R.id.etPlaceHolderYears);

        // Password fields mask the text and never show the floating label.
        if (passwordField) {
            editText.setTransformationMethod(new PasswordTransformationMethod());
            floatLabel.setVisibility(GONE);
        }

        dateFieldDays.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });

        // The popup is anchored on the drop-down image and starts empty; setPopMenuItems fills it.
        // A chosen title becomes the edit text, and getValue maps it back to a key.
        dropDownMenu = new PopupMenu(mContext, dropDownImage);

        dropDownMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                editText.setText(item.getTitle());
                return true;
            }
        });

        // Drop-down mode disables typing, so only the menu or a caller's click handler sets the
        // text.
        if (dropDownField) {
            dropDownImage.setVisibility(View.VISIBLE);

            editText.setEnabled(false);

            // Padding depends on the image's measured width, so the listener waits for a layout
            // pass where the width is non-zero and then removes itself.
            dropDownImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int dropDownImageWidth = dropDownImage.getWidth();

                    /*
                    If the width is 0 then the View is not yet measured.
                    Keep the listener to get a callback at a later stage.
                    */
                    if (dropDownImageWidth == 0) {
                        return;
                    }

                    /*
                    Measured. So remove listener
                    */
                    dropDownImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // The right padding reserves the image plus its margin: a width of 24 and a
                    // right margin of 8 give right padding 32, keeping text clear of the icon.
                    ViewGroup.MarginLayoutParams marginParams =
                            (MarginLayoutParams) dropDownImage.getLayoutParams();
                    int dropDownImageRightMargin = marginParams.rightMargin;

                    /*
                    Resize padding to avoid text running into drop down image
                    */
                    editText.setPadding(
                            editText.getPaddingLeft(),
                            editText.getPaddingTop(),
                            dropDownImageWidth + dropDownImageRightMargin,
                            editText.getPaddingBottom());
                }
            });

            // setOnDropDownClickEvent replaces this listener, and with it the default popup
            // opening.
            clickWrapper.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popMenuField) {
                        dropDownMenu.show();
                    }
                }
            });

        } else if (dateField) {
            // Placeholder letters come from the first character of each localized word. They must
            // be set before the watchers below are built, since each watcher's constructor
            // compares against them.
            DAY_CHAR = "" + context.getResources().getString(R.string.ej_date_day_text)
                    .charAt(0);
            MONTH_CHAR = "" + context.getResources().getString(R.string.ej_date_month_text)
                    .charAt(0);
            YEAR_CHAR = "" + context.getResources().getString(R.string.ej_date_year_text)
                    .charAt(0);

            // Focus on the disabled-looking main field swaps in the three date fields. Losing
            // focus restores the default color only when the date is valid.
            editText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        showDateFields();
                    } else {
                        if (isValid()) {
                            editText.setTextColor(getResources().getColor(R.color.ej_field_default));
                            hideWarningIcon();
                        }
                    }
                    inputChangelistener.onUpdateText();
                }

            });

            // One listener shared by all three date fields. When all are empty on blur the main
            // field comes back with its hint. An error is raised only once focus has left all
            // three fields, so moving from days to months does not flag a partial date.
            OnFocusChangeListener breakFocusDateField = new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus && isDateFieldsEmpty()) {
                        hideFloatLabel();
                        editText.setHint(placeHolderText);
                        editText.setEnabled(true);
                        dateFieldsWrapper.setVisibility(View.GONE);
                    }

                    if (!hasFocus && !isDateFieldsEmpty() && !isDateFocused() && !isValid()) {
                        // Date-of-birth fields get the passenger-type message; other dates get a
                        // generic three-line message.
                        if (fieldKey.contains("dateOfBirth")) {
                            showErrorField(resolveDateFieldLocalErrorMessage());
                        } else {
                            showErrorField(getContext().getString(R.string.ej_date_error_invalid_date)
                                    + "\n" + getContext().getString(R.string.ej_date_error_suggestion_same_date)
                                    + "\n" + getContext().getString(R.string.ej_date_error_suggestion_correct_date));
                        }
                    }

                    inputChangelistener.onUpdateText();
                }
            };

            // Chained so focus moves days to months to years on input and back on delete. The
            // lengths are 2, 2 and 4, eight digits in all.
            dateFieldDays.addTextChangedListener
                    (new ProgressiveTextWatcher(EJFloatInput.this, null, dateFieldMonths, datePlaceholderDays, 2, DAY_CHAR));
            dateFieldMonths.addTextChangedListener
                    (new ProgressiveTextWatcher(EJFloatInput.this, dateFieldDays, dateFieldYears, datePlaceholderMonths, 2, MONTH_CHAR));
            dateFieldYears.addTextChangedListener
                    (new ProgressiveTextWatcher(EJFloatInput.this, dateFieldMonths, null, datePlaceholderYears, 4, YEAR_CHAR));

            dateFieldDays.setOnFocusChangeListener(breakFocusDateField);
            dateFieldMonths.setOnFocusChangeListener(breakFocusDateField);
            dateFieldYears.setOnFocusChangeListener(breakFocusDateField);
        } else {
            // Plain mode checks on blur. An empty field is invalid by isValid, but it is reset
            // instead of flagged, so untouched fields show no error.
            editText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        if (!isValid() && editText.length() > 0) {
                            editText.setTextColor(getResources().getColor(R.color.ej_field_error));
                            showErrorField(context.getString(R.string.ej_date_error_invalid_length));
                        } else {
                            editText.setTextColor(getResources().getColor(R.color.ej_field_default_inverse));
                            hideWarningIcon();
                        }
                    }
                }
            });
        }

        // Runs in every mode, so drop-down selections and password input also drive the label and
        // listener.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0 && !labelActive) {
                    showFloatLabel();
                    labelActive = true;
                } else if (s.length() == 0) {
                    hideFloatLabel();
                    labelActive = false;
                }

                // Only the maximum is checked live: with maxFieldLength 10, the 11th character
                // turns the text red. The minimum is checked only on blur through isValid.
                if (maxFieldLength > 0 && s.length() > maxFieldLength) {
                    editText.setTextColor(getResources().getColor(R.color.ej_field_error));
                    showErrorField(context.getString(R.string.ej_date_error_invalid_length));
                } else {
                    editText.setTextColor(getResources().getColor(R.color.ej_field_default_inverse));
                    hideWarningIcon();
                }

                if (inputChangelistener != null) {
                    inputChangelistener.onUpdateText();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * True while any of the three date fields holds focus, so the blur handler can tell leaving
     * the group from moving within it.
     */
    final boolean isDateFocused() {
        return dateFieldDays.hasFocus() || dateFieldMonths.hasFocus() || dateFieldYears.hasFocus();
    }

    /**
     * Outside date mode the text is invalid when empty, longer than a positive maximum, or shorter
     * than the minimum. With min 2 and max 5, "a" and "abcdef" fail and "abc" passes. In date mode
     * the result comes from isDateEntryValid, which also recolors the date fields.
     */
    public boolean isValid() {

        //validate date field
        if (dateField) return isDateEntryValid();

        //validate all other fields
        return !(editText.length() == 0 || (editText.length() > maxFieldLength && maxFieldLength > 0)
                || editText.length() < minFieldLength);
    }

    public void setKey(String key) {
        fieldKey = key;
    }

    public String getKey() {
        return fieldKey;
    }

    public void setPaxType(String mPaxType) {
        paxType = mPaxType;
    }

    /**
     * The placeholder serves as both the floating label text and the empty-field hint.
     */
    private void setPlaceHolder() {
        floatLabel.setText(placeHolderText);
        editText.setHint(placeHolderText);
    }

    /**
     * The animation listener makes the label visible when the fade-in starts, so the label need
     * not be visible beforehand.
     */
    final void showFloatLabel() {
        AnimationSet aniFadeInAndMove = EJAnimationUtils.fadeInTranslationAnimation();
        aniFadeInAndMove.setAnimationListener(EJAnimationUtils.viewVisibleAtStartAnimationListener(floatLabel));
        floatLabel.clearAnimation();
        floatLabel.setAnimation(aniFadeInAndMove);
        floatLabel.animate();
    }

    final void hideFloatLabel() {
        AnimationSet aniFadeInAndMove = EJAnimationUtils.fadeOutTranslationAnimation();
        aniFadeInAndMove.setAnimationListener(EJAnimationUtils.viewInvisibleAtStartAnimationListener(floatLabel));
        floatLabel.clearAnimation();
        floatLabel.setAnimation(aniFadeInAndMove);
        floatLabel.animate();
    }

    /**
     * Disables and blanks the main field so only the date fields show, then focuses days and asks
     * for the soft keyboard.
     */
    final void showDateFields() {
        editText.setEnabled(false);
        editText.setHint("");
        dateFieldsWrapper.setVisibility(VISIBLE);
        showFloatLabel();
        dateFieldDays.requestFocus();

        InputMethodManager imgr = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imgr.showSoftInput(dateFieldDays, InputMethodManager.SHOW_IMPLICIT);
    }

    public EditText getEditTextView() {
        return editText;
    }

    /**
     * Date mode returns day+month+year digits as typed, which is not the year-first order used in
     * validation. Drop-down mode returns the key whose title matches the text, or "" when nothing
     * matches or no items are set. Other modes return the raw text.
     */
    public String getValue() {

        String textVar = "";
        if (dateField) {
            textVar = dateFieldDays.getText().toString();
            textVar += dateFieldMonths.getText().toString();
            textVar += dateFieldYears.getText().toString();
        } else if (dropDownField) {
            if (popMenuItems != null) {
                for (int i = 0; i < popMenuItems.size(); i++) {
                    if (editText.getText().toString().equals(popMenuItems.get(i))) {
                        return popMenuKeys.get(i);
                    }
                }
            }
        } else {
            textVar = editText.getText().toString();
        }

        return textVar;
    }

    /**
     * popMenuItems must already be set. Every key is scanned, so with duplicate keys the last
     * match sets the text; an unknown key leaves the text unchanged.
     */
    public void setPopupSelectionByKey(String key) {
        for (int i = 0; i < popMenuItems.size(); i++) {
            if (popMenuKeys.get(i).equals(key)) {
                setValue(popMenuItems.get(i));
            }
        }
    }

    public void setValue(String mValue) {
        editText.setText(mValue);
    }

    /**
     * Splits the date into zero-padded pieces, so day 5 becomes "05". Each setText fires that
     * field's watcher, which can move focus along the chain; showDateFields then puts focus back
     * on days.
     */
    @SuppressWarnings("unused")
    public void setValue(Date mValue) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");

        dateFieldDays.setText(dateFormat.format(mValue));
        dateFieldMonths.setText(monthFormat.format(mValue));
        dateFieldYears.setText(yearFormat.format(mValue));

        showDateFields();
    }

    /**
     * Each setText fires that field's watcher with empty text, which restores the full placeholder
     * letters.
     */
    public void clearDate() {
        dateFieldDays.setText("");
        dateFieldMonths.setText("");
        dateFieldYears.setText("");
    }

    public void setMaxDate(TDate mDate) {
        maxDate = mDate;
    }

    @SuppressWarnings("unused")
    public void setMinDate(TDate mDate) {
        minDate = mDate;
    }

    public TCountry getCountry() {
        return selectedCountry;
    }

    public void setCountry(TCountry c) {
        selectedCountry = c;
    }

    public void setMaximumCharLength(int n) {
        maxFieldLength = n;
    }

    public void setMinimumCharLength(int n) {
        minFieldLength = n;
    }

    /**
     * The lists are stored, but the menu items are added to whatever the menu already holds.
     */
    public void setPopMenuItems(List<String> items, List<String> keys) {
        popMenuItems = items;
        popMenuKeys = keys;
        populatePopMenuWithItems(items);
    }

    private void populatePopMenuWithItems(List<String> items) {
        Menu menu = dropDownMenu.getMenu();
        for (String item : items) {
            menu.add(item);
        }
    }

    /**
     * Replaces the default wrapper listener that opened the popup menu.
     */
    public void setOnDropDownClickEvent(OnClickListener mClickListener) {
        clickWrapper.setOnClickListener(mClickListener);
    }

    public void setTextChangeInterface(FloatInputChangedListener listener) {
        inputChangelistener = listener;
    }

    public void setErrorPopUpView(LinearLayout v) {
        errorPopUpView = v;
    }

    /**
     * Reuses the view given to setErrorPopUpView: it is measured, given the message and moved to a
     * top margin taken from this field's offset in the window. Its layout params must be
     * RelativeLayout.LayoutParams.
     */
    public void showErrorToast(String message) {
        if (showToastOnError) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            final LinearLayout v = errorPopUpView;
            v.measure(0, 0);

            TextView errorTextView = (TextView) v.findViewById(R.id.custom_toast_message);
            errorTextView.setText(message);

            // getRelativeTop adds up tops to the root: a field at top 40 inside a parent at top
            // 300 gives 340, so the margin is 253.
            int posFromTop = getRelativeTop(EJFloatInput.this) - 87;

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();

            params.setMargins(params.leftMargin, posFromTop,
                    params.rightMargin, params.bottomMargin);

            v.setLayoutParams(params);

            AnimationSet aniFadeInAndMove = EJAnimationUtils.fadeInTranslationAnimation();

            // The popup becomes visible when the fade-in starts; it is hidden again only by
            // hideErrorToast.
            aniFadeInAndMove.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    v.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            v.clearAnimation();
            v.setAnimation(aniFadeInAndMove);
            v.animate();
        }
    }

    /**
     * Hides at once and clears popErrorShown, so the next showErrorField opens the popup again.
     */
    public void hideErrorToast() {
        if (errorPopUpView != null) {
            errorPopUpView.setVisibility(GONE);
            popErrorShown = false;
        }
    }

    /**
     * Climbs the parent chain adding each getTop until the parent is the root view, giving the
     * offset from the window's top.
     */
    private int getRelativeTop(View myView) {
        if (myView.getParent() == myView.getRootView()) {
            return myView.getTop();
        } else {
            return myView.getTop() + getRelativeTop((View) myView.getParent());
        }
    }

    /**
     * Shows the icon, opens the popup unless it already opened, and colors the text red: all three
     * date fields in date mode, otherwise the main field.
     */
    public void showErrorField(final String errorMessage) {
        showWarningIcon(); //call this first

        // Bound again on each call so a tap shows the most recent message.
        warningIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popErrorShown = true;
                showErrorToast(errorMessage);
            }
        });

        if (!popErrorShown) {
            popErrorShown = true;
            showErrorToast(errorMessage);
        }

        if (dateField) {
            showFullDateFieldErrorHighlight();
        } else {
            editText.setTextColor(getResources().getColor(R.color.ej_field_error));
        }
    }

    /**
     * Runs only when the icon is not already visible. It reddens the label, appends the
     * ej_auth_optional string to it and hides the drop-down arrow so the icon takes its place.
     */
    private void showWarningIcon() {
        if (warningIcon.getVisibility() != View.VISIBLE) {
            AnimationSet aniFadeIn = EJAnimationUtils.fadeInTranslationAnimation();
            aniFadeIn.setAnimationListener(EJAnimationUtils.viewVisibleAtStartAnimationListener(warningIcon));
            floatLabel.setTextColor(getResources().getColor(R.color.ej_field_error));
            floatLabel.setText((placeHolderText == null ? "" : placeHolderText) + " " + context.getString(R.string.ej_auth_optional));
            dropDownImage.setVisibility(GONE);
            warningIcon.clearAnimation();
            warningIcon.setAnimation(aniFadeIn);
            warningIcon.animate();
        }
    }

    /**
     * Undoes showWarningIcon only when the icon is visible, and brings back the drop-down arrow
     * only in drop-down mode.
     */
    final void hideWarningIcon() {
        if (warningIcon.getVisibility() != View.INVISIBLE && warningIcon.getVisibility() != View.GONE) {
            AnimationSet aniFadeIn = EJAnimationUtils.fadeOutTranslationAnimation();
            aniFadeIn.setAnimationListener(EJAnimationUtils.viewInvisibleAtStartAnimationListener(warningIcon));
            floatLabel.setTextColor(getResources().getColor(R.color.ej_field_default));
            floatLabel.setText(placeHolderText);
            if (dropDownField) {
                dropDownImage.setVisibility(View.VISIBLE);
            }
            warningIcon.clearAnimation();
            warningIcon.setAnimation(aniFadeIn);
            warningIcon.animate();
        }
    }

    final boolean isDateFieldsEmpty() {
        return dateFieldDays.getText().length() == 0
                && dateFieldMonths.getText().length() == 0
                && dateFieldYears.getText().length() == 0;
    }

    /**
     * On delete key down, when a watcher marked the cursor as at the start of a field with a
     * previous field, focus moves to the end of that field. If the target field holds text it is
     * cleared and the event returns false without reaching super. Otherwise dispatch continues
     * after focus has moved.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            // return focus to other EditText
            //code for keyboard delete
            if (mPrevDateView != null) {
                if (isStartOfField) {
                    mPrevDateView.requestFocus();
                    mPrevDateView.setSelection(mPrevDateView.getText().length());
                    if (mTargetDateView.getText().length() != 0) {
                        if (mTargetDateView != null) mTargetDateView.setText("");
                        mPrevDateView = null;
                        isStartOfField = false;
                        return false;
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * paxType must be set. The combined adult-infant type is matched as the two type strings
     * joined; any type not listed yields "".
     */
    final String resolveDateFieldLocalErrorMessage() {
        if (paxType.equals(TPassengerType.ADULT.toString() + TPassengerType.INFANT.toString())) {
            return getContext().getString(R.string.ej_date_error_invalid_date)
                    + "\n" + getContext().getString(R.string.ej_date_error_adult_infant);
        } else if (paxType.equals(TPassengerType.ADULT.toString())) {

            return getContext().getString(R.string.ej_date_error_invalid_date)
                    + "\n" + getContext().getString(R.string.ej_date_error_adult);
        } else if (paxType.equals(TPassengerType.CHILD.toString())
                || paxType.equals(TPassengerType.CHILD_BAND_A.toString())
                || paxType.equals(TPassengerType.CHILD_BAND_B.toString())) {

            return getContext().getString(R.string.ej_date_error_invalid_date)
                    + "\n" + getContext().getString(R.string.ej_date_error_child);
        } else if (paxType.equals(TPassengerType.INFANT.toString())) {

            return getContext().getString(R.string.ej_date_error_invalid_date)
                    + "\n" + getContext().getString(R.string.ej_date_error_infant);
        }
        return "";
    }

    /**
     * Colors each date field on its own while typing. Day and month are checked from two digits:
     * day "32", "00" or "40" and month "13" or "20" turn red. Year is checked from three digits
     * and must start with 1 or 2 and not exceed 2164, so "201" passes and "305" turns red.
     */
    final void highlightDateShortEntryError() {
        //show short entry errors
        // year regex
        Pattern p = Pattern.compile("(^([1-2])+?[0-9]{0,3})");
        Matcher m = p.matcher(dateFieldYears.getText().toString());
        boolean regexMatch = m.matches();

        String dayText = dateFieldDays.getText().toString();
        String monthText = dateFieldMonths.getText().toString();
        String yearText = dateFieldYears.getText().toString();

        int dayTextLength = dayText.length();
        int monthTextLength = monthText.length();
        int yearTextLength = yearText.length();

        //handle day entry errors

        if (dayTextLength > 1
                && (Integer.parseInt(dayText) > 31
                || Integer.parseInt(dayText) == 0
                || Integer.parseInt(dayText.substring(0, 1)) > 3)) {
            dateFieldDays.setTextColor(getResources().getColor(R.color.ej_field_error));
        } else {
            dateFieldDays.setTextColor(getResources().getColor(R.color.ej_field_default_inverse));
        }

        //handle month entry errors

        if (monthTextLength > 1
                && (Integer.parseInt(monthText) > 12
                || Integer.parseInt(monthText) == 0
                || Integer.parseInt(monthText.substring(0, 1)) > 1)) {
            dateFieldMonths.setTextColor(getResources().getColor(R.color.ej_field_error));
        } else {
            dateFieldMonths.setTextColor(getResources().getColor(R.color.ej_field_default_inverse));
        }

        //handle year entry errors

        if (yearTextLength > 2
                && (!regexMatch || Integer.parseInt(yearText) > 2164
                || Integer.parseInt(yearText) == 0)) {
            dateFieldYears.setTextColor(getResources().getColor(R.color.ej_field_error));
        } else {
            dateFieldYears.setTextColor(getResources().getColor(R.color.ej_field_default_inverse));
        }
    }

    /**
     * Joins year, month and day and parses them without leniency, so a day 30 with month 02 fails.
     * A parsed date must be after minDate and not after maxDate. Success also clears the red
     * highlight on all three fields.
     */
    final boolean isDateEntryValid() {

        String completeDate = dateFieldYears.getText().toString()
                + dateFieldMonths.getText().toString()
                + dateFieldDays.getText().toString();

        SimpleDateFormat ft = new SimpleDateFormat(DATE_FIELD_SUBMIT_FORMAT);

        try {
            ft.setLenient(false);

            Date completedDate = ft.parse(completeDate);

            // Rejects dates before minDate, and dates with the same day, month and year as
            // minDate.
            if (minDate != null
                    && (
                    ft.parse(TUtils.formatDate(minDate, DATE_FIELD_SUBMIT_FORMAT)).after(completedDate)
                            || ft.parse(TUtils.formatDate(minDate, DATE_FIELD_SUBMIT_FORMAT)).getDate() == completedDate.getDate()
                            && ft.parse(TUtils.formatDate(minDate, DATE_FIELD_SUBMIT_FORMAT)).getMonth() == completedDate.getMonth()
                            && ft.parse(TUtils.formatDate(minDate, DATE_FIELD_SUBMIT_FORMAT)).getYear() == completedDate.getYear()
            )) {
                showFullDateFieldErrorHighlight();
                return false;
            } else if (maxDate != null &&
                    ft.parse(TUtils.formatDate(maxDate, DATE_FIELD_SUBMIT_FORMAT)).before(completedDate)) {
                showFullDateFieldErrorHighlight();
                return false;
            }

        } catch (ParseException e) {
            // A failed parse turns the fields red only when all eight digits are present, so
            // partial entries are not marked by this method.
            if (completeDate.length() == 8) showFullDateFieldErrorHighlight();
            e.printStackTrace();
            return false;
        }

        hideFullDateFieldErrorHighlight();
        return true;
    }

    private void showFullDateFieldErrorHighlight() {
        dateFieldDays.setTextColor(getResources().getColor(R.color.ej_field_error));
        dateFieldMonths.setTextColor(getResources().getColor(R.color.ej_field_error));
        dateFieldYears.setTextColor(getResources().getColor(R.color.ej_field_error));
    }

    private void hideFullDateFieldErrorHighlight() {
        dateFieldDays.setTextColor(getResources().getColor(R.color.ej_field_default_inverse));
        dateFieldMonths.setTextColor(getResources().getColor(R.color.ej_field_default_inverse));
        dateFieldYears.setTextColor(getResources().getColor(R.color.ej_field_default_inverse));
    }

    /**
     * Per date field: updates placeholder letters, moves focus forward when full, carries overflow
     * into the next field, pads a leading zero, and revalidates the whole date at eight digits.
     */
    public static class ProgressiveTextWatcher implements TextWatcher {

        final EditText prevView;

        final EditText nextView;

        final EditText placeHolderView;

        int maxLength;

        int maxValueForDate;

        int maxValueForFirstChar;

        String fieldChar;

        EditText targetView;

        final EJFloatInput owner;

        /**
         * The target and maximum come from matching mChar against the static letters in day,
         * month, year order; if two localized letters are equal, the earlier branch wins. The
         * first-digit limit is the maximum's leading digit: 31 gives 3 and 12 gives 1, while years
         * allow 9.
         */
        ProgressiveTextWatcher(final EJFloatInput input,
                               final EditText mPrevView, final EditText mNextView,
                               final EditText placeHolder, final int length, final String mChar) {
            owner = input;
            maxLength = 0;
            maxValueForDate = 9999;
            maxValueForFirstChar = 3;
            fieldChar = "";

            prevView = mPrevView;
            nextView = mNextView;
            placeHolderView = placeHolder;
            maxLength = length;
            fieldChar = mChar;

            if (fieldChar.equals(DAY_CHAR)) {
                maxValueForDate = 31;
                targetView = owner.dateFieldDays;
            } else if (fieldChar.equals(MONTH_CHAR)) {
                maxValueForDate = 12;
                targetView = owner.dateFieldMonths;
            } else if (fieldChar.equals(YEAR_CHAR)) {
                maxValueForDate = 2164;
                targetView = owner.dateFieldYears;
            }

            if (!fieldChar.equals(YEAR_CHAR)) {
                maxValueForFirstChar = Integer.parseInt((maxValueForDate + "").substring(0, 1));
            } else {
                maxValueForFirstChar = 9;
            }
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                      final int after) {

        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before,
                                  final int count) {
            // Delete-back state is cleared on every change; the full-length branch or
            // afterTextChanged may set it again.
            owner.mPrevDateView = null;
            owner.isStartOfField = false;
            String placeHolderText = "";
            // One letter per missing digit: a day field holding "1" shows hint "D", and an empty
            // year shows "YYYY".
            for (int i = 0; i < maxLength - s.length(); i++) {
                placeHolderText += fieldChar;
            }

            placeHolderView.setHint(placeHolderText);

            // A full field moves focus on. If the next field is empty, the pair is recorded so a
            // delete there jumps straight back.
            if (s.length() == maxLength) {
                if (nextView != null) {
                    nextView.requestFocus();

                    if (nextView.getText().length() == 0) {
                        owner.mPrevDateView = targetView;
                        owner.mTargetDateView = nextView;
                        owner.isStartOfField = true;
                    }
                }
            } else if (s.length() > maxLength) {
                String newChar = s.toString().substring(maxLength, maxLength + 1);
                //keep only the allowed number of characters
                targetView.setText(s.toString().substring(0, maxLength));

                if (nextView != null && nextView.getText().length() == 0) {
                    nextView.requestFocus();
                    //code to add new character to next input
                    nextView.setText(newChar);
                    nextView.setSelection(1);
                }
            }

            if (s.length() > 0) {
                if (Integer.parseInt(s.toString()) > maxValueForDate || Integer.parseInt(s.toString()) == 0) {
                    targetView.setTextColor(owner.getResources().getColor(R.color.ej_field_error));
                }
                if (s.length() == 1 && Integer.parseInt(s.toString()) == 0) {
                    targetView.setTextColor(owner.getResources().getColor(R.color.ej_field_default_inverse));
                } else {
                    targetView.setTextColor(owner.getResources().getColor(R.color.ej_field_default_inverse));
                }
                // A first digit above the limit gets a leading zero: month "4" becomes "04", which
                // fills the field and moves focus through the next watcher call.
                String firstChar = s.toString().substring(0, 1);

                if (Integer.parseInt(firstChar) > maxValueForFirstChar) {
                    targetView.setText("0" + firstChar);
                }
            }

            // The listener is called without a null check, so it must be set before any date text
            // changes.
            owner.inputChangelistener.onUpdateText();
            owner.highlightDateShortEntryError();

            String completeDate = owner.dateFieldYears.getText().toString()
                    + owner.dateFieldMonths.getText().toString()
                    + owner.dateFieldDays.getText().toString();

            // The full check runs only once all eight digits are present; below that the warning
            // icon is cleared.
            if (completeDate.length() == 8) {

                if (!owner.isDateEntryValid()) {

                    if (owner.fieldKey.contains("dateOfBirth")) {
                        owner.showErrorField(owner.resolveDateFieldLocalErrorMessage());
                    } else {
                        owner.showErrorField(owner.context.getString(R.string.ej_date_error_invalid_date)
                                + "\n" + owner.context.getString(R.string.ej_date_error_suggestion_same_date)
                                + "\n" + owner.context.getString(R.string.ej_date_error_suggestion_correct_date));
                    }
                } else {
                    owner.hideWarningIcon();
                }
            } else {
                owner.hideWarningIcon();
            }
        }

        /**
         * An empty field, or a single digit that was not zero-padded, marks the cursor as at the
         * field's start. A delete in months holding "1" then clears months and jumps back to days;
         * days has no previous field, so it never jumps.
         */
        @Override
        public void afterTextChanged(final Editable s) {
            if ((s.length() == 1 && Integer.parseInt(s.toString()) <= maxValueForFirstChar)
                    || s.length() == 0) {
                owner.mPrevDateView = prevView;
                owner.mTargetDateView = targetView;
                owner.isStartOfField = true;
            }
        }
    }
}
