/*
 * Shows the terms-and-conditions consent card: a header message, an optional market-regulation
 * line and a confirmation checkbox. `setup` must be called first, because it supplies the locale,
 * change-flow flag and accessibility utilities that every text builder reads. When accessibility
 * is off, the header is a single message with inline links chosen by locale and flow. When
 * accessibility is on, the header becomes plain text and separate underlined bullet points are
 * shown instead. Each link or bullet resolves its URL through `TermsLinkFactory` and opens it in
 * `GenericWebviewActivity`. Callers use `validateChecked` to block progress until the checkbox is
 * ticked.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.termsandconditions

import android.app.AlertDialog
import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.cms.regulation.MarketRegulationPayment
import com.ixrerex.droid.easyjet.databinding.ViewTermAndConditionsBinding
import com.ixrerex.droid.easyjet.domain.model.Language
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.util.extension.applyUrlLinks
import com.ixrerex.droid.easyjet.util.extension.underlineSubstring

import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils

import com.ixrerex.droid.easyjet.util.extension.OnLinkClickListener as LinkListener
import com.ixrerex.droid.easyjet.util.extension.setAccessibilityCustomDescription as setAccessibilityLabel
import uiutils.toStyledText

import com.ixrerex.cmsandroid.Cms

import terms.BulletPoint
import terms.TermsType

class TermsAndConditions @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private var binding: ViewTermAndConditionsBinding? = null

    /**
     * These three fields are set only in `setup`; any text-building method run before it throws on
     * the uninitialised `locale` or `accessibilityUtils`.
     */
    private lateinit var accessibilityUtils: EJAccessibilityUtils
    private lateinit var locale: String
    private var changeFlow = false

    init {
        binding = ViewTermAndConditionsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each terms type is turned into a link for the current locale. `applyUrlLinks` colours the
     * links with the primary colour and sends every tap to `openUrl`.
     */
    private fun buildLinkedText(initialText: String, vararg tacItems: TermsType): Spannable {
        val linkTextList = tacItems.map { TermsLinkFactory.create(it, context, locale) }
        val linkText = initialText.applyUrlLinks(
            ContextCompat.getColor(context, R.color.primary),
            true,
            linkTextList,
            object : LinkListener {
                override fun onLinkClick(url: String) = openUrl(url)
            }
        )
        return linkText
    }

    /**
     * Builds bullets in a fixed order: terms and conditions, key booking terms (English only),
     * then dangerous goods. Each bullet gets its label, an underline on that label, an
     * accessibility description and a click that opens the URL for its type.
     */
    private fun populateBulletPoints() {
        val bulletPoints = mutableListOf<BulletPoint>()
        val termsAndConditions = BulletPoint(
            getBinding().ejTermsAndConditions,
            context.getString(R.string.payment_tacaccept_book_ej_tandc),
            context.getString(R.string.payment_tacaccept_book_ej_tandc_accessibility),
            TermsType.TERMS_CONDITIONS
        )
        val keyBookingTerms = BulletPoint(
            getBinding().ejKeyBookingTerms,
            context.getString(R.string.payment_tacaccept_book_ej_bookingterms),
            context.getString(R.string.payment_tacaccept_book_ej_bookingterms_accessibility),
            TermsType.BOOKING_TERMS
        )
        val dangerousGoods = BulletPoint(
            getBinding().ejDangerousGoods,
            context.getString(R.string.payment_tacaccept_book_ej_dangerousgoods),
            context.getString(R.string.payment_tacaccept_book_ej_dangerousgoods_accessibility),
            TermsType.DANGEROUS_GOODS
        )
        bulletPoints.add(termsAndConditions)
        // Key booking terms are only listed for English
        if (locale == Language.EN.code) {
            bulletPoints.add(keyBookingTerms)
        }
        bulletPoints.add(dangerousGoods)

        bulletPoints.forEach {
            it.view.text = it.label.toStyledText()
            it.view.text = it.view.text.toString().underlineSubstring(it.label)
            it.view.setOnClickListener { _ -> onBulletPointClick(it) }
            it.view.setAccessibilityLabel(it.accessibilityLabel)
        }
    }

    /**
     * The URL is rebuilt from the bullet's type on every tap instead of being cached.
     */
    private fun onBulletPointClick(bulletPoint: BulletPoint) {
        openUrl(TermsLinkFactory.create(bulletPoint.type, context, locale).url())
    }

    /**
     * The linked header is always rebuilt first, so turning accessibility off restores it. Only
     * when accessibility is enabled does `showAccessibilityMessage` replace it with plain text and
     * bullets.
     */
    private fun refreshAccessibility() {
        setMessageText()
        if (accessibilityUtils.isEnabled()) {
            showAccessibilityMessage()
        }
    }

    /**
     * An empty URL is ignored, and the web view is opened with an empty title.
     */
    private fun openUrl(url: String) {
        if (url.isNotEmpty()) {
            GenericWebviewActivity.loadContent(context, "", url)
        }
    }

    private fun showAccessibilityMessage() {
        populateBulletPoints()
        getBinding().termConditionsAccessibility.visibility = View.VISIBLE
        // Clearing the movement method stops the plain accessibility header from acting on link
        // taps.
        getBinding().termConditionsHeader.movementMethod = null
        getBinding().termConditionsHeader.text = context.getString(R.string.payment_tacaccept_book_msg_accessibility)
        // Mirrors the header text: English change flow drops dangerous goods, non-English drops key
        // booking terms.
        getBinding().ejDangerousGoods.visibility =
            if (changeFlow && locale == Language.EN.code) View.GONE else View.VISIBLE
        // The key booking terms view is still in the layout for other languages, so it has to be
        // hidden here even though `populateBulletPoints` skipped it.
        getBinding().ejKeyBookingTerms.visibility = if (locale == Language.EN.code) View.VISIBLE else View.GONE
    }

    /**
     * Picks the message and its links by locale and flow. English change flow links terms and
     * booking terms; English booking links all three; any other locale links terms and dangerous
     * goods. It also hides the accessibility bullets, which undoes `showAccessibilityMessage`.
     */
    private fun setMessageText() {
        val linkText: Spannable
        getBinding().termConditionsAccessibility.visibility = View.GONE
        getBinding().termConditionsHeader.setOnClickListener(null)
        getBinding().termConditionsHeader.movementMethod = LinkMovementMethod.getInstance()
        if (locale == Language.EN.code) {
            linkText = if (changeFlow) {
                buildLinkedText(
                    context.getString(R.string.payment_tacaccept_post_msg_long),
                    TermsType.TERMS_CONDITIONS, TermsType.BOOKING_TERMS
                )
            } else {
                buildLinkedText(
                    context.getString(R.string.payment_tacaccept_book_msg_long),
                    TermsType.TERMS_CONDITIONS, TermsType.BOOKING_TERMS, TermsType.DANGEROUS_GOODS
                )
            }
        } else {
            linkText = buildLinkedText(
                context.getString(R.string.payment_tacaccept_msg),
                TermsType.TERMS_CONDITIONS, TermsType.DANGEROUS_GOODS
            )
        }

        getBinding().termConditionsHeader.text = linkText

    }

    /**
     * The title is shown only if the CMS has an entry for the app's language, that entry is
     * enabled and this is not the change flow. Nothing here hides the line again.
     */
    private fun showRegulationText(){
        val marketRegulationPayment = Cms.getInstance().get(MarketRegulationPayment::class.java)
        marketRegulationPayment?.let {
            val marketRegulation =
                marketRegulationPayment.getByLocale(Language.map(MainApplication.getInstance().lowerPackageName))
            marketRegulation?.let {
                if (it.enabled && !changeFlow) {
                    getBinding().textMarketRegulation.visibility = View.VISIBLE
                    getBinding().textMarketRegulation.text = it.title
                }
            }
        }
    }

    /**
     * The listener re-runs `refreshAccessibility` on every accessibility state change, and the
     * direct call sets the initial state.
     */
    private fun registerAccessibilityListener() {
        accessibilityUtils.addStateChangeListener { refreshAccessibility() }
        refreshAccessibility()
    }

    private fun getBinding(): ViewTermAndConditionsBinding {
        return binding!!
    }

    fun setup(accessibilityUtils: EJAccessibilityUtils, locale: String, isChangeFlow: Boolean, isChecked: Boolean) {
        this.accessibilityUtils = accessibilityUtils
        this.locale = locale
        this.changeFlow = isChangeFlow
        registerAccessibilityListener()
        showRegulationText()
        // Passing false leaves the checkbox as it is; it does not untick it.
        if (isChecked){
            checkTerms()
        }
    }

    fun checkTerms(){
        getBinding().termsConfirmation.isChecked = true
    }

    /**
     * When the box is unticked, this shows a dismissible prompt and returns false so the caller
     * can stop; the dialog does not tick the box.
     */
    fun validateChecked(): Boolean {
        if (!getBinding().termsConfirmation.isChecked) {
            AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
                .setMessage(R.string.payment_tac_prompt_msg)
                .setCancelable(true)
                .setPositiveButton(R.string.dialogue_ok, null)
                .create()
                .show()
            return false
        }
        return true
    }

    fun isChecked(): Boolean {
        return getBinding().termsConfirmation.isChecked
    }
}
