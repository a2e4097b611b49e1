/*
 * Shows the banner message that matches a locale key from the application, or hides the banner. It
 * reveals or hides the caller's container and the two shadows as a pair, so exactly one shadow is
 * visible. A tap on the more-information area hands the message's URL to the caller's callback.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitems

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.goingoutbanner.GoingOutBannerInfo
import com.ixrerex.droid.easyjet.data.model.goingoutbanner.GoingOutBannerInfoByLanguage
import com.ixrerex.droid.easyjet.databinding.CustomBannerViewBinding

class CustomBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: CustomBannerViewBinding

    init {
        binding = CustomBannerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun getLocaleFromSettings(): String {
        // The locale key is whatever MainApplication exposes as lowerPackageName.
        return MainApplication.getInstance().lowerPackageName
    }

    fun showBanner(
        goingOutBannerInfo: GoingOutBannerInfo?,
        onOpenContentBanner: (url: String, type: String?) -> Unit,
        bannerShadow: View?,
        bottomContainerShadow: View?,
        bannerContainer: LinearLayoutCompat,
    ) {
        // A null info object, or no message for the locale, falls through to the hiding branch.
        goingOutBannerInfo?.info?.getMessageByLocale(getLocaleFromSettings())?.let { baseMessage ->
            binding.bannerContent.text = baseMessage.title
            bannerContainer.visibility = View.VISIBLE
            bannerShadow?.visibility = View.VISIBLE
            bottomContainerShadow?.visibility = View.GONE
            binding.bannerMoreInformationContainer.setOnClickListener {
                openBannerContent(onOpenContentBanner, baseMessage, it)
            }
        } ?: run {
            bannerContainer.visibility = View.GONE
            bannerShadow?.visibility = View.GONE
            bottomContainerShadow?.visibility = View.VISIBLE
        }
    }

    private fun openBannerContent(onOpenContentBanner: (url: String, type: String?) -> Unit, baseMessage: GoingOutBannerInfoByLanguage.BaseMessage, it: View?) {
        val url: String = baseMessage.getURL()
        // Passes an empty string as the first argument and the message's URL as the second.
        onOpenContentBanner.invoke("", url)
    }
}
