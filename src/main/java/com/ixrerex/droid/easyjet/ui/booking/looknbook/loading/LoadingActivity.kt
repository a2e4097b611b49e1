/*
 * Drives the loading screen shown while a picked or shared photo is uploaded, analysed and
 * searched. onCreate builds the presenter, then either lets it handle a shared image or reads the
 * URI from the extra, and loadImage turns that URI into bytes for the presenter. View callbacks
 * such as finishUploading and finishSearching set uploadState. One shared animator listener moves
 * a chain of tick and dot animations forward each time any of them ends. After the last step the
 * done group is shown, and a second later the presenter is told the animations finished.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook.loading

import android.animation.Animator
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.databinding.ActivityLooknbookLoadingBinding
import com.ixrerex.droid.easyjet.domain.model.Language
import com.ixrerex.droid.easyjet.domain.model.booking.SearchImageData
import com.ixrerex.droid.easyjet.domain.repository.LooknBookRepository
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.booking.looknbook.LooknBookResultsActivity
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.util.PhotoStorageManager
import com.ixrerex.droid.easyjet.util.hasSharedImage
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ok.StringUtils2
import com.ixrerex.cmsandroid.Cms

class LoadingActivity : BaseActivity(), LooknBookContract.View {

    lateinit var presenter: LooknBookContract.Presenter

    lateinit var locale: Language

    @Inject
    lateinit var looknBookRepository: LooknBookRepository

    private lateinit var binding: ActivityLooknbookLoadingBinding

    /**
     * Shared step of the loading sequence, read and advanced by animationListener and set by the
     * finish callbacks. While it is UPLOADING_STARTED, ended animations change nothing until
     * finishUploading runs.
     */
    private var uploadState: LooknBookState = LooknBookState.UPLOADING_STARTED

    /**
     * Id from finishUploading, with null stored as empty; it is passed to presenter.getSearchData
     * when the search step starts.
     */
    private var searchId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLooknbookLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        showLoadingView()

        // Language comes from the application's lower package name; when Language.map returns
        // null, English is used.
        locale = Language.map(MainApplication.getInstance().getLowerPackageName()) ?: Language.EN

        presenter = LooknBookPresenter(
            this,
            looknBookRepository,
            DefaultRx2Schedulers(),
            Cms.getInstance(),
            locale
        )
        presenter.requestCms()

        // Without a shared image the URI comes from the looknbook_image_uri extra; a missing extra
        // gives a null URI, which loadImage turns into the error dialog.
        if (intent.hasSharedImage()) {
            presenter.handleSharedImage()
        } else {
            loadImage(intent.getParcelableExtra("looknbook_image_uri"))
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.lookBookToolbar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.title = ""
        binding.lookBookToolbar.toolbar.setNavigationIcon(R.drawable.action_bar_back_arrow)

        binding.lookBookToolbar.toolbar.setNavigationOnClickListener { onNavigationClicked(it) }
    }

    private fun onNavigationClicked(view: View) {
        onBackPressed()
    }

    private fun navigateToHome() {
        // Assigning intent replaces this activity's own intent, so later hasSharedImage checks
        // read this MainActivity intent instead of the incoming one.
        intent = Intent(this, MainActivity::class.java)
        intent.putExtra("StartPage", "Book")
        startActivity(intent)
    }

    override fun startUploadWithPermissions() {
        PhotoStorageManager.instance
            .handleSharedImagePermissions(intent, this) {
                loadImage(it)
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode and resultCode are not checked: any result is loaded with resetAnimation
        // true, and a null data URI leads to the error dialog.
        loadImage(data?.data, true)
    }

    override fun onBackPressed() {
        // With a shared image, MainActivity is started on the Book page and the normal back
        // handling still runs afterwards.
        if (intent.hasSharedImage()) {
            navigateToHome()
        }
        super.onBackPressed()
    }

    /**
     * Listeners are attached again (once per view) and every view gets its starting asset, so a new
     * upload replays from the first frame.
     */
    private fun resetAnimations() {
        attachAnimationListeners()

        binding.imgTick1.setAnimation(
            TICK_SPINNER
        )
        binding.imgTick2.setAnimation(
            TICK_CIRCLE
        )
        binding.imgTick3.setAnimation(
            TICK_CIRCLE
        )
        binding.imgDots1.setAnimation(
            DOTS
        )
        binding.imgDots2.setAnimation(
            DOTS
        )

        // Rewind every animation to its first frame
        binding.imgTick1.frame = 0
        binding.imgTick2.frame = 0
        binding.imgTick3.frame = 0
        binding.imgDots1.frame = 0
        binding.imgDots2.frame = 0
    }

    // A listener already on a view is taken off first, so each end event is handled once.
    private fun attachAnimationListeners() {
        binding.imgDots1.removeAnimatorListener(animationListener)
        binding.imgDots1.addAnimatorListener(animationListener)
        binding.imgDots2.removeAnimatorListener(animationListener)
        binding.imgDots2.addAnimatorListener(animationListener)
        binding.imgTick1.removeAnimatorListener(animationListener)
        binding.imgTick1.addAnimatorListener(animationListener)
        binding.imgTick2.removeAnimatorListener(animationListener)
        binding.imgTick2.addAnimatorListener(animationListener)
        binding.imgTick3.removeAnimatorListener(animationListener)
        binding.imgTick3.addAnimatorListener(animationListener)
    }

    // Moves to the next loading step each time an animation ends
    private val animationListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            // The listener does not check which view ended, so any of the five views ending
            // advances the shared uploadState once. Example: after finishUploading, imgTick1's
            // done tick ends while the state is UPLOADING_FINISHED, so the state becomes
            // ANALYSING_STARTED and imgTick2 plays the circle.
            when (uploadState) {
                LooknBookState.UPLOADING_STARTED -> {
                }

                LooknBookState.UPLOADING_FINISHED -> {
                    uploadState = LooknBookState.ANALYSING_STARTED
                    binding.imgTick2.setAnimation(
                        TICK_CIRCLE
                    )
                    binding.imgTick2.playAnimation()
                }

                LooknBookState.ANALYSING_STARTED -> {
                    uploadState = LooknBookState.ANALYSING_CONTINUED

                    // Repeat count 1 plays the spinner twice before its end event moves on to
                    // finishAnalysing.
                    binding.imgTick2.setRepeatCount(1)
                    binding.imgTick2.setAnimation(
                        TICK_SPINNER
                    )
                    binding.imgTick2.playAnimation()
                }

                LooknBookState.ANALYSING_CONTINUED -> {
                    finishAnalysing()
                }

                LooknBookState.ANALYSING_FINISHED -> {
                    uploadState = LooknBookState.SEARCHING_STARTED
                    binding.imgTick3.setAnimation(
                        TICK_CIRCLE
                    )
                    binding.imgTick3.playAnimation()
                }

                LooknBookState.SEARCHING_STARTED -> {
                    uploadState = LooknBookState.SEARCHING_CONTINUED
                    binding.imgTick3.setAnimation(
                        TICK_SPINNER
                    )
                    binding.imgTick3.playAnimation()

                    // The search starts only here, after the third step's circle has ended, and
                    // uses the searchId stored by finishUploading.
                    presenter.getSearchData(searchId)
                }

                LooknBookState.SEARCHING_CONTINUED -> {
                    // The spinner is replayed each time it ends until finishSearching switches the
                    // state to SEARCHING_FINISHED; the next end then plays the done tick.
                    uploadState = LooknBookState.SEARCHING_CONTINUED
                    binding.imgTick3.setAnimation(
                        TICK_SPINNER
                    )
                    binding.imgTick3.playAnimation()
                }

                LooknBookState.SEARCHING_FINISHED -> {
                    uploadState = LooknBookState.SEARCH_IMAGE_DONE
                    binding.imgTick3.setRepeatCount(0)
                    binding.imgTick3.setAnimation(
                        TICK_DONE
                    )
                    binding.imgTick3.playAnimation()
                }

                LooknBookState.SEARCH_IMAGE_DONE -> {
                    // Listeners are removed first so the animations resumed below cannot re-enter
                    // this branch and schedule a second onAnimationsFinished.
                    binding.imgDots1.removeAnimatorListener(this)
                    binding.imgDots2.removeAnimatorListener(this)
                    binding.imgTick1.removeAnimatorListener(this)
                    binding.imgTick2.removeAnimatorListener(this)
                    binding.imgTick3.removeAnimatorListener(this)
                    setGroupsFinished(true)
                    playAllAnimations()
                    lifecycleScope.launch {
                        // ANIMATION_FINISH_DELAY is in milliseconds, so the done view shows for
                        // one second before the presenter is told. The coroutine belongs to
                        // lifecycleScope and is cancelled if the activity is destroyed first.
                        delay(ANIMATION_FINISH_DELAY)
                        presenter.onAnimationsFinished()
                    }
                }
            }
        }

        override fun onAnimationCancel(animation: Animator) {}
    }

    private fun showLoadingView() {
        // Initial visibility is set directly; later switches go through setGroupsFinished with a
        // transition.
        binding.groupLoading.visibility = View.VISIBLE
        binding.groupDone.visibility = View.INVISIBLE

        attachAnimationListeners()
    }

    private fun onErrorRetryClicked(di: DialogInterface, i: Int) {
        // OK hands off to PhotoStorageManager.openWithPermission; an exception there is only
        // logged, and the dialog still closes.
        try {
            PhotoStorageManager.instance
                .openWithPermission(this)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    private fun onErrorCancelClicked(di: DialogInterface, i: Int) {
        onBackPressed()
    }

    override fun showError() {
        // The dialog cannot be cancelled by back or an outside touch, so the user must pick OK,
        // which retries through onErrorRetryClicked, or Cancel, which leaves through
        // onBackPressed.
        val context = binding.loadingLayout.context
        AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
            .setCancelable(false)
            .setMessage(R.string.lookandbook_error_timeout)
            .setPositiveButton(R.string.dialogue_ok) { di, i -> onErrorRetryClicked(di, i) }
            .setNegativeButton(R.string.dialogue_cancel) { di, i ->
                onErrorCancelClicked(di, i)
            }
            .create()
            .show()
    }

    /**
     * Reads the whole image into memory and uploads it. A null or empty URI, a null stream, zero
     * bytes or any logged exception all fall through to showError; only a successful upload call
     * returns early.
     */
    private fun loadImage(imageUri: Uri?, resetAnimation: Boolean = false) {
        try {
            if (imageUri != null && imageUri.toString().isNotEmpty()) {
                val inputStream = contentResolver.openInputStream(imageUri)
                val bytes = inputStream?.use { it.readBytes() }

                if (bytes != null && bytes.isNotEmpty()) {
                    presenter.uploadImage(bytes)
                    // resetAnimation is true only from onActivityResult, where a new picture
                    // restarts the ticks from frame 0 and plays the first one; the first load only
                    // shows the loading group.
                    if (resetAnimation) {
                        resetAnimations()
                        binding.imgTick1.playAnimation()
                    } else {
                        setGroupsFinished(false)
                    }
                    return
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
        showError()
    }

    private fun setGroupsFinished(finished: Boolean) {
        val constraintSet = ConstraintSet()
        // Cloning the current constraints keeps the layout and changes only the two groups'
        // visibility, which beginDelayedTransition then animates.
        constraintSet.clone(binding.loadingLayout)

        if (finished) {
            constraintSet.setVisibility(R.id.groupLoading, View.INVISIBLE)
            constraintSet.setVisibility(R.id.groupDone, View.VISIBLE)
        } else {
            constraintSet.setVisibility(R.id.groupLoading, View.VISIBLE)
            constraintSet.setVisibility(R.id.groupDone, View.INVISIBLE)
        }

        TransitionManager.beginDelayedTransition(binding.loadingLayout)
        constraintSet.applyTo(binding.loadingLayout)
        // imgDone is played on both calls, including when the loading group is shown.
        binding.imgDone.playAnimation()
    }

    private fun playAllAnimations() {
        // resumeAnimation continues each view from its current frame rather than restarting it.
        binding.imgDots1.resumeAnimation()
        binding.imgDots2.resumeAnimation()
        binding.imgTick1.resumeAnimation()
        binding.imgTick2.resumeAnimation()
        binding.imgTick3.resumeAnimation()
    }

    override fun finishAnalysing() {
        uploadState = LooknBookState.ANALYSING_FINISHED
        // The running spinner is cancelled and repeats turned off so the done tick plays once; its
        // end moves ANALYSING_FINISHED on to the search step.
        binding.imgTick2.cancelAnimation()
        binding.imgTick2.setRepeatCount(0)
        binding.imgTick2.setAnimation(
            TICK_DONE
        )
        binding.imgTick2.playAnimation()

        // imgDots2 plays at half speed alongside the tick, and its end also reaches
        // animationListener.
        binding.imgDots2.speed = 0.5f
        binding.imgDots2?.playAnimation()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The spread copies the Array<out String> into a new Array<String>. The first callback
        // loads the returned URI without resetting animations; the second leaves through
        // onBackPressed.
        PhotoStorageManager.instance.handlePermissionsResult(
            requestCode,
            arrayOf(*permissions),
            grantResults,
            this,
            intent,
            { uri -> loadImage(uri) },
            { onBackPressed() },
        )
    }

    override fun finishUploading(searchId: String?) {
        // A null id is kept as an empty string and later sent to getSearchData as is.
        this.searchId = searchId.orEmpty()
        uploadState = LooknBookState.UPLOADING_FINISHED
        // Cancelling the first step's animation and setting repeat count 0 makes the done tick
        // play once; its end, with state UPLOADING_FINISHED, starts the analysing step.
        binding.imgTick1.cancelAnimation()
        binding.imgTick1.setRepeatCount(0)
        binding.imgTick1.setAnimation(
            TICK_DONE
        )
        binding.imgTick1.playAnimation()

        binding.imgDots1.speed = 0.5f
        binding.imgDots1?.playAnimation()
    }

    override fun finishSearching() {
        // Only the state changes here; the searching spinner finishes its current run, and the
        // listener then plays the done tick.
        uploadState = LooknBookState.SEARCHING_FINISHED
    }

    override fun navigateToResultsScreen(searchImageData: SearchImageData) {
        // The results screen is told whether this launch came from a shared image; this activity
        // then finishes, which also ends the presenter through finish().
        startActivity(
            LooknBookResultsActivity.createIntent(
                this,
                searchImageData,
                intent.hasSharedImage()
            )
        )
        finish()
    }

    override fun showUnsupportedLanguageMessage() {
        AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setTitle(R.string.lookandbook_extension_error_unsupportedlanguage_title)
            .setMessage(R.string.lookandbook_extension_error_unsupportedlanguage_body)
            .setPositiveButton(R.string.common_ok, null)
            .setOnDismissListener { onUnsupportedDismissed(it) }
            .create()
            .show()
    }

    private fun onUnsupportedDismissed(di: DialogInterface) {
        onBackPressed()
    }

    override fun finish() {
        // presenter.finish runs before the activity finishes, on every explicit finish() call.
        presenter.finish()
        super.finish()
    }

    companion object {
        /**
         * Milliseconds between the final animations resuming and presenter.onAnimationsFinished.
         */
        const val ANIMATION_FINISH_DELAY = 1000L
        /**
         * Asset paths passed to setAnimation: TICK_CIRCLE opens a step, TICK_SPINNER runs while
         * the step is busy, and TICK_DONE marks the step finished.
         */
        const val DOTS = "animations/look-book-small-dots-animation.json"
        const val TICK_CIRCLE = "animations/look-book-grey-orange-animation.json"
        const val TICK_DONE = "animations/look-book-complete-tick-animation.json"
        const val TICK_SPINNER = "animations/look-book-loading-spinner-animation.json"
    }
}
