/*
 * Material input layout that applies a layout-named typeface to its edit text and checks the typed
 * text against a list of validators. setupValidation wires this up: any text change marks the
 * field edited, and a focus listener is installed. Gaining focus clears the error, and losing
 * focus after an edit runs validate, which shows the first failure through the overridden
 * setError. setValidator only swaps the list and installs no listeners.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.material.textfield.TextInputLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.Validator
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import io.github.inflationx.calligraphy3.TypefaceUtils
import com.ixrerex.droid.easyjet.ui.utils.isEnabled

/**
 * A [TextInputLayout] that loads a custom typeface when specified in the layout.
 * Exposes ways to work with validation and show errors in different cases.
 */
class CustomTextInputLayout : TextInputLayout {

    val accessibility: EJAccessibilityUtils

    private var errorIconShown = true
    /**
     * Set true by any text change once setupValidation has run, and read when focus is lost; only
     * setEdited changes it otherwise.
     */
    private var edited = false
    private var validators = listOf<Validator>()

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        // loadAttributes runs before accessibility is assigned, so nothing it reaches, including
        // the overridden setError, may read accessibility.
        loadAttributes(context, attrs)
        setTopPadding(resources.getDimensionPixelSize(R.dimen.apis_fields_margin_top))
        accessibility = EJAccessibilityUtils(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        loadAttributes(context, attrs)
        setTopPadding(resources.getDimensionPixelSize(R.dimen.apis_fields_margin_top))
        accessibility = EJAccessibilityUtils(context)
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FlightTrackerTextView)
        val typeFaceName = ta.getString(0)
        loadTypeface(typeFaceName ?: "")
        ta.recycle()
    }

    private fun loadTypeface(typefaceName: String): Boolean {
        val typeface = try {
            TypefaceUtils.load(resources.assets, typefaceName)
        } catch (t: Exception) {
            return false
        }

        editText?.typeface = typeface

        // Clearing the error goes through the overridden setError, which also removes every
        // compound drawable on the edit text.
        error = null
        return true
    }

    private fun handleFocusChange(hasFocus: Boolean) {
        if (hasFocus && isErrorEnabled) {
            isErrorEnabled = false
            error = null
        }

        // With accessibility services on, focusing places the cursor after the last character;
        // null text gives position 0.
        if (hasFocus && accessibility.isEnabled) {
            val editText = this@CustomTextInputLayout.editText
            editText?.let {
                editText.setSelection(it.text?.length ?: 0)
            }
        }

        if (!hasFocus && edited) {
            validate(logAnalaytics = false)
        }
    }

    /**
     * Joins the given string resource and error_generic_missing with a single space.
     */
    fun getErrorMessage(message: Int) =
        "${this@CustomTextInputLayout.context.getString(message)} ${
            this@CustomTextInputLayout.context.getString(R.string.error_generic_missing)
        }"

    /**
     * Checks validators in list order and stops at the first failure, returning false; an empty
     * list returns true. Example: with [A, B] where A passes and B fails, the error is cleared
     * after A, then set to B's message, and false is returned.
     */
    fun validate(logAnalaytics: Boolean): Boolean {
        validators.forEach { validator ->
            if (validator.isValid(this@CustomTextInputLayout.forField(), logAnalaytics)) {
                error = null
            } else {
                error = null
                error = validator.errorString
                // With accessibility on, a non-empty errorContentDescription replaces errorString
                // as the shown error.
                if (accessibility.isEnabled) {
                    val errorMessage = validator.errorContentDescription
                    if (!errorMessage.isNullOrEmpty()) {
                        error = validator.errorContentDescription
                    }
                }
                return false
            }
        }
        return true
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Re-toggle the password visibility toggle so it is set up again before the state is restored
        if (isPasswordVisibilityToggleEnabled) {
            isPasswordVisibilityToggleEnabled = false
            isPasswordVisibilityToggleEnabled = true
        }

        super.onRestoreInstanceState(state)
    }

    override fun passwordVisibilityToggleRequested(shouldSkipAnimations: Boolean) {
        editText?.apply {
            val text = editText!!.text
            // For null or blank text the cursor is put at position 0 before the toggle runs.
            if (text == null || text.isBlank()) {
                editText!!.setSelection(0)
            }
        }

        super.passwordVisibilityToggleRequested(shouldSkipAnimations)
    }

    fun setEdited(edited: Boolean) {
        this.edited = edited
    }

    /**
     * A non-null message enables error mode and, when errorIconShown is true, puts the error
     * drawable at the end of the edit text. A null message disables error mode and clears all four
     * compound drawables, not just the end one.
     */
    override fun setError(error: CharSequence?) {
        val hasError = error != null
        setErrorEnabled(hasError)
        if (hasError && errorIconShown) {
            editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                VectorDrawableCompat.create(resources, R.drawable.ic_error_input_text, null),
                null
            )
        } else {
            editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
        super.setError(error)
    }

    fun setTopPadding(margin: Int) {
        setPadding(0, margin, 0, 0)
    }

    fun setErrorIconShown(shown: Boolean) {
        errorIconShown = shown
    }

    fun setValidator(validators: List<Validator>) {
        this.validators = validators
    }

    fun getValidator(): List<Validator> = validators

    fun setupValidation(validator: List<Validator>) {
        this.validators = validator
        editText?.doAfterTextChanged { setEdited(true) }
        // Assigning this replaces any focus listener already set on the edit text.
        editText?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> handleFocusChange(hasFocus) }
    }
}

/**
 * The value that the validators receive: the field's current text.
 */
private fun TextInputLayout.forField(): String = editText?.text.toString()
