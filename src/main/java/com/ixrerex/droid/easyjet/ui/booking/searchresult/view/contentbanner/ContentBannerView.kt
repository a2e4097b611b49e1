/*
 * Banner inside search results for one origin and destination pair. showBanner builds a fresh
 * presenter, asks it for banner info and picks the message for the value returned by
 * getLocaleFromSettings. It then either shows the title with a click handler or hides the view. A
 * click first runs the analytics callback and then opens the message URL in a web view.
 * setUpContentBannerAnalyticsEvent must be called before any click, because reading the unset
 * lateinit callback throws.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.contentbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.goingoutbanner.GoingOutBannerInfo
import com.ixrerex.droid.easyjet.data.model.goingoutbanner.GoingOutBannerInfoByLanguage
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.databinding.ContentBannerViewBinding

class ContentBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Replaced on every showBanner call, so it always reflects the last airports passed in.
     */
    lateinit var presenter: ContentBannerPresenter
    private lateinit var onContentBannerAnalyticsEvent : () -> Unit

    private val binding = ContentBannerViewBinding.inflate(LayoutInflater.from(context), this)

    private fun onBannerClicked(view: ContentBannerView, baseMessage: GoingOutBannerInfoByLanguage.BaseMessage, it: View) {
        view.onContentBannerAnalyticsEvent()
        GenericWebviewActivity.loadContent(view.context, "", baseMessage.getURL())
    }

    private fun getLocaleFromSettings(): String {
        return MainApplication.getInstance().lowerPackageName
    }

    fun showBanner(
        iataOrigin: String?,
        iataDestination: String?
    ) {
        this.presenter = ContentBannerPresenter(
            iataOrigin,
            iataDestination,
            getLocaleFromSettings()
        )
        val bannerInfo: GoingOutBannerInfo? = presenter.getContentBanner()
        // Missing banner info, info, or a message for that locale each yield null and hide the
        // view.
        val baseMessage =
            bannerInfo?.info?.getMessageByLocale(getLocaleFromSettings())
        if (baseMessage != null) {
            binding.infoBanner.text = baseMessage.title;
            binding.contentBannerView.visibility = VISIBLE;
            // Re-set on each call so the click uses the latest message.
            binding.contentBannerView.setOnClickListener {
                onBannerClicked(this,baseMessage,it)
            }
        } else {
            binding.contentBannerView.visibility = View.GONE
        }

    }

    fun setUpContentBannerAnalyticsEvent(onContentBannerAnalyticsEvent: () -> Unit){
        this.onContentBannerAnalyticsEvent = onContentBannerAnalyticsEvent
    }
}
