/*
 * Screen that shows onboard offer images and three buttons opening boutique, in-flight and
 * pre-order pages in a web view, driven by OnboardOffersPresenter. The fragment builds the
 * presenter in onCreate and then forwards lifecycle events to it. onViewCreated starts image
 * loading, onStart begins the CMS request, onStop drops the CMS callback and onDestroy detaches
 * the view. The presenter calls back through the OnboardOffersView methods here to toggle
 * sections, button colours and the loading dialog. Clicks are relayed unchanged, and the presenter
 * decides whether they do anything.
 */
package com.ixrerex.droid.easyjet.ui.offers.onboardoffers

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.squareup.picasso.OkHttp3Downloader
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.di.LanguageSettingsQualifier
import com.ixrerex.droid.easyjet.domain.model.Language
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.utils.LoadingDialog
import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory
import com.squareup.picasso.Picasso

import okhttp3.OkHttpClient

import org.joda.time.LocalDate

import javax.inject.Inject

class OnboardOffersFragment : BaseFragment(), OnboardOffersView {

    @LanguageSettingsQualifier
    @Inject
    lateinit var language: String

    @Inject
    lateinit var okHttpClient: OkHttpClient

    private lateinit var presenter: OnboardOffersPresenter

    /**
     * Departure date passed by the hosting activity. It stays null when the intent lacks that
     * extra, and then the CMS success path leaves the before-you-fly section as laid out.
     */
    private var flightDate: LocalDate? = null
    private lateinit var progressBar: LoadingDialog
    private lateinit var picassoDownloader : OkHttp3Downloader

    override fun layoutId(): Int {
        return R.layout.fragment_onboard_offers
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flightDate = activity?.intent?.extras?.getSerializable("flightDate") as LocalDate?

        picassoDownloader = OkHttp3Downloader(okHttpClient)

        progressBar = LoadingDialog(requireContext())

        // Language.map turns the injected language setting into the Language whose code selects
        // the per-locale links when buttons are clicked.
        presenter = OnboardOffersPresenter(Language.map(language))
        presenter!!.view = this
    }

    override fun onStart(){
        super.onStart()
        presenter!!.onStart()
    }

    override fun onDestroy(){
        super.onDestroy()
        presenter!!.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called here rather than in onCreate because the image setters it triggers look up views
        // through view!!, which is only non-null once the layout is inflated.
        presenter!!.onCreate(flightDate)

        initializeView()
    }

    private fun initializeView() {

        // The listeners only forward to the presenter, which ignores clicks until the CMS links
        // have loaded.
        val boutiqueBtn = view!!.findViewById<Button>(R.id.boutiqueBtn)!!
        boutiqueBtn.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                presenter!!.boutiqueBtnOnClick()
            }
        })

        val inFlightBtn = view!!.findViewById<Button>(R.id.inFlightBtn)!!
        inFlightBtn.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                presenter!!.inFlightBtnOnClick()
            }
        })

        val preOrderBtn = view!!.findViewById<Button>(R.id.preOrderBtn)!!
        preOrderBtn.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                presenter!!.preorderBtnOnClick()
            }

        })
    }

    override fun showErrorMessage(errorMessage: String) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun finishScreen() {
        activity?.finish()
    }

    override fun context(): Context {
        return requireContext()
    }

    override fun hideBeforeYouFly() {
        val beforeFlyLayout = view!!.findViewById<RelativeLayout>(R.id.beforeYouFlyLayout)!!
        beforeFlyLayout.visibility = View.GONE
    }

    override fun showBeforeYouFly() {
        val beforeFlyLayout = view!!.findViewById<RelativeLayout>(R.id.beforeYouFlyLayout)!!
        beforeFlyLayout.visibility = View.VISIBLE
    }

    override fun showOnBoardOffersSection() {
        val onBoardOffersLayout = view!!.findViewById<RelativeLayout>(R.id.onBoardOffersLayout)!!
        onBoardOffersLayout.visibility = View.VISIBLE
    }

    override fun setOnboardOffersImage(key: String) {
        // A new Picasso instance is built on each call. Its listener hides the image view if
        // loading fails, so a broken or missing CMS image leaves no empty placeholder.
        val builder = Picasso.Builder(context()!!)
        builder.downloader(picassoDownloader)
        builder.listener(object: Picasso.Listener{
            override fun onImageLoadFailed(picasso: Picasso?, uri: Uri?, e: Exception?) {
                val onboardOffersImage = view?.findViewById<ImageView>(R.id.onboardOffersImage1)
                onboardOffersImage?.visibility = View.GONE;
            }

        })
        // The image URL is the CMS endpoint with the content key appended, e.g. the endpoint
        // followed by "onboard.offers.image.ios".
        builder.build().load(EndpointFactory.getCmsEndpoint(context()!!) + key).into(view!!.findViewById<ImageView>(R.id.onboardOffersImage1))
    }
    override fun setBeforeYouFlyImage(key: String) {
        val builder = Picasso.Builder(context()!!)
        builder.downloader(picassoDownloader)
        builder.listener(object : Picasso.Listener {
            override fun onImageLoadFailed(picasso: Picasso?, uri: Uri?, e: Exception?) {
                val beforeImage = view?.findViewById<ImageView>(R.id.beforeYouFlyImage)
                beforeImage?.visibility = View.GONE
            }
        })
        builder.build().load(EndpointFactory.getCmsEndpoint(context()!!) + key).into(view!!.findViewById<ImageView>(R.id.beforeYouFlyImage))
    }

    /**
     * Each loader opens the given link in GenericWebviewActivity, titled with the matching button
     * label.
     */
    override fun loadBoutiqueScreen(link: String) {
        GenericWebviewActivity.loadContent(context(),getString(R.string.button_boutique_label), link)
    }
    override fun loadInFlightScreen(link: String) {
        GenericWebviewActivity.loadContent(context(),getString(R.string.button_inflightoffer_label), link)
    }

    override fun loadPreOrderScreen(link: String) {
       GenericWebviewActivity.loadContent(context(),getString(R.string.button_preorder_label), link)
    }

    /**
     * Only the background colour changes here. The buttons stay clickable, and the presenter's
     * buttonsEnabled flag is what blocks their action.
     */
    override fun colorBtnsDisabled() {
        view!!.findViewById<Button>(R.id.boutiqueBtn)!!.setBackgroundColor(ContextCompat.getColor(context()!!, R.color.disabledBtnBackground))
        view!!.findViewById<Button>(R.id.inFlightBtn)!!.setBackgroundColor(ContextCompat.getColor(context()!!, R.color.disabledBtnBackground))
        view!!.findViewById<Button>(R.id.preOrderBtn)!!.setBackgroundColor(ContextCompat.getColor(context()!!, R.color.disabledBtnBackground))
    }

    override fun colorBtnsEnabled() {
        view!!.findViewById<Button>(R.id.boutiqueBtn)!!.setBackgroundColor(ContextCompat.getColor(context()!!, R.color.easyjet_pantone))
        view!!.findViewById<Button>(R.id.inFlightBtn)!!.setBackgroundColor(ContextCompat.getColor(context()!!, R.color.easyjet_pantone))
        view!!.findViewById<Button>(R.id.preOrderBtn)!!.setBackgroundColor(ContextCompat.getColor(context()!!, R.color.easyjet_pantone))
    }

    override fun onStop() {
        super.onStop()
        presenter!!.onStop()
    }

    override fun showLoading() {
        progressBar.show()
    }

    /**
     * Hides the LoadingDialog created in onCreate. The presenter calls this on both CMS success
     * and CMS failure.
     */
    override fun dismissLoading() {
        progressBar.hide()
    }

}
