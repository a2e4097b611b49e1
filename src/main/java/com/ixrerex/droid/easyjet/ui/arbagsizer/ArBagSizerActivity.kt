/*
 * Runs an AR screen that places a wireframe cage of the selected bag size on the largest detected
 * floor plane and lets the user lock it to compare against a real bag. onCreate and onResume first
 * check ARCore availability and camera permission, and only then does initAr wire the views,
 * collect ViewModel states and dispatch Start. The Loaded state configures the session and
 * registers a per-frame listener: while the camera tracks, each frame moves the cage's anchor
 * under the screen centre, and otherwise it resets the on-screen instructions. The anchor,
 * transformable and model nodes are shared by placement, tapping and bag switching, and a null
 * anchorNode means the next tracking frame rebuilds the cage.
 */
package com.ixrerex.droid.easyjet.ui.arbagsizer

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.ar.core.ArCoreApk
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.HitResult
import com.google.ar.core.Plane
import com.google.ar.core.Pose
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.ArSceneView
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.rendering.Color
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ActivityArBagSizerBinding
import com.ixrerex.droid.easyjet.ui.ancillaries.AncillariesActivity
import com.ixrerex.droid.easyjet.ui.ancillaries.bagallowances.BagAllowancesActivity
import com.ixrerex.droid.easyjet.ui.arbagsizer.fragment.ArBagSizerFragment
import com.ixrerex.droid.easyjet.ui.arbagsizer.model.ArCageDimension
import com.ixrerex.droid.easyjet.ui.arbagsizer.views.ArBagSizerSlidingView
import com.ixrerex.droid.easyjet.ui.arbagsizer.views.ArInformationPopupView
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.home.controlflow.UpSellFlow
import com.ixrerex.droid.easyjet.ui.widget.EjCustomRadioView
import common.ArAvailability
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.util.PermissionManager
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import analytics.ArActionAnalyticsEvent
import analytics.ScreenViewEvent
import garnofen.core.di.viewmodel.DaggerViewModelFactory
import extensions.setAccessibilityActionLabel
import ok.StringUtils2
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils
import state.ArBagSizerAction
import state.ArBagSizerState
import logging.DebugLogger
import viewmodel.ArBagSizerViewModel
import scene.ArModelDrawerHelper
import scene.CageSelectionVisualizer
import scene.CageTransformableNode
import instructions.InstructionItem
import com.ixrerex.droid.common.ControlFlow
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch
import com.ixrerex.droid.easyjet.ui.base.getEjAnalyticsManager

class ArBagSizerActivity : BaseActivity(), EjCustomRadioView.SelectionChangeListener {

    /**
     * Set when the user accepts the ARCore install prompt; the next onResume then finishes this
     * instance and starts a new one so that AR setup runs from scratch.
     */
    private var restartOnResume: Boolean = false

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var accessibilityUtils: EJAccessibilityUtils

    @Inject
    lateinit var bookingModel: BookingModel

    private lateinit var binding: ActivityArBagSizerBinding
    private lateinit var viewModel: ArBagSizerViewModel
    private lateinit var arFragment: ArBagSizerFragment
    private lateinit var mainAccentColor: Color

    /**
     * Stays null until initAr runs setUpBottomSheet, so the safe calls on it do nothing before
     * that point.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<ArBagSizerSlidingView>? = null

    private lateinit var arModelDrawerHelper: ArModelDrawerHelper

    /**
     * A null value means no cage is in the scene yet: placeModelOnPlane builds one, and
     * clearModelAndAnchor resets it to null so that the next frame rebuilds the cage with newly
     * selected dimensions.
     */
    private var anchorNode: AnchorNode? = null
    private var modelNode: Node? = null
    private var transformableNode: CageTransformableNode? = null

    /**
     * Created on the first showInfoPopup call and reused afterwards; while it is showing, the
     * scene listener skips frame processing.
     */
    private var infoDialog: AlertDialog? = null

    /**
     * The check is strict, so a distance of 2.5 anchors the cage and 3.0 does not; when it fails,
     * the cage stays wherever its last anchor put it.
     */
    private fun placeAnchorIfClose(
        distance: Double,
        hitResult: HitResult,
        bestPlaneY: Float,
        sceneView: ArSceneView
    ) {
        if (distance < 3) {
            createAnchor(hitResult, bestPlaneY, sceneView)
        }
    }

    /**
     * Runs once from the Loaded state; when the session is null, the plane-finding and
     * light-estimation settings are skipped.
     */
    private fun configureArSession() {
        arFragment.transformationSystem.selectionVisualizer = CageSelectionVisualizer()
        arFragment.arSceneView.session?.config?.planeFindingMode = Config.PlaneFindingMode.HORIZONTAL
        arFragment.arSceneView.session?.config?.lightEstimationMode =
            Config.LightEstimationMode.AMBIENT_INTENSITY
    }

    /**
     * The full-width layout and centring are applied after show() on the dialog's window; a dialog
     * that is already showing is left as it is.
     */
    private fun showInfoPopup() {
        if (infoDialog == null) {
            infoDialog = createInfoDialog()
        }
        if (infoDialog != null && infoDialog?.isShowing == false) {
            infoDialog?.show()
            infoDialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            infoDialog?.window?.setGravity(Gravity.CENTER)
        }
    }

    /**
     * The confirm button dismisses the popup, and because the dialog is cancelable, back or an
     * outside tap also closes it.
     */
    private fun createInfoDialog(): AlertDialog {
        val customLayout = ArInformationPopupView(this).apply {
            setOnConfirmListener {
                dismissInfoPopup()
            }
        }
        return AlertDialog.Builder(this)
            .setCancelable(true)
            .setView(customLayout)
            .create()
    }

    private fun dismissInfoPopup() {
        infoDialog?.let { if (it.isShowing) it.dismiss() }
    }

    /**
     * The explicit JVM name keeps this property's generated getter from clashing with
     * getCameraPermissionDialog() below. The positive action asks ARCore to install and flags a
     * restart, while the negative action closes the screen.
     */
    @get:JvmName("lazyCameraPermissionDialog")
    private val cameraPermissionDialog: AlertDialog by lazy {
        ArAvailability.createDialog(
            this,
            positiveButtonAction = {
                cameraPermissionDialog.dismiss()
                ArAvailability.requestInstall(this)
                restartOnResume = true
            },
            negativeButtonAction = {
                cameraPermissionDialog.dismiss()
                finish()
            }
        )
    }

    /**
     * Dimensions are in metres and are turned into whole centimetres by truncation: an x of 0.559
     * becomes 55.9 and then "<- 55 cm->". The axis lengths are updated on the model before the
     * labels are shown.
     */
    private fun showCageDimensionLabels(dimension: ArCageDimension) {
        val cm = 100
        val lengthTextView = "<- ${dimension.xCoordinate.times(cm).toInt()} cm->"
        val widthTextView = "<- ${dimension.yCoordinate.times(cm).toInt()} cm->"
        val depthTextView = "<- ${dimension.zCoordinate.times(cm).toInt()} cm->"
        arModelDrawerHelper.updateAxisLengths(
            dimension.xCoordinate,
            dimension.yCoordinate,
            dimension.zCoordinate,
            modelNode
        )
        arModelDrawerHelper.showAxisLabels(
            modelNode,
            R.layout.axis_dimension_label,
            lengthTextView,
            widthTextView,
            depthTextView,
            dimension
        )
    }

    /**
     * Sends three instruction steps (floor found, move the cage, tap to lock). It gets false on
     * the first floor detection and true after a Reset, so the ViewModel can skip its first
     * message.
     */
    private fun showInstructions(shouldSkipInitialHelpMessage: Boolean) {
        viewModel.dispatch(
            ArBagSizerAction.ShowInstructions(
                skipInitialMessage = shouldSkipInitialHelpMessage,
                InstructionItem(
                    getString(R.string.ar_bagsizer_instructions_two),
                    ContextCompat.getDrawable(
                        context(),
                        R.drawable.ic_ar_bag_sizer_floor_found
                    )!!
                ),
                InstructionItem(
                    getString(R.string.ar_bagsizer_instructions_three),
                    ContextCompat.getDrawable(
                        context(),
                        R.drawable.ic_ar_bag_sizer_move_the_cage
                    )!!
                ),
                InstructionItem(
                    getString(R.string.ar_bagsizer_instructions_four),
                    ContextCompat.getDrawable(
                        context(),
                        R.drawable.ic_ar_bag_sizer_tap_to_lock
                    )!!
                )
            )
        )
    }

    /**
     * Combines whether any camera exists with ARCore's own availability check. Both
     * ensureArAvailable and hasCameraPermission act on the resolved status.
     */
    private fun getArCoreAvailability() =
        ArAvailability.resolve(
            PermissionManager.isFeatureAvailable(this, PackageManager.FEATURE_CAMERA_ANY),
            ArCoreApk.getInstance().checkAvailability(this)
        )

    private fun getCameraPermissionDialog(): AlertDialog = cameraPermissionDialog

    /**
     * Runs on every frame in which the camera is not tracking. It clears the anchored and
     * floor-found flags, so that when tracking returns placeModelOnPlane shows the instructions
     * again. A locked cage keeps its locked message, and an unlocked one has its scan reset.
     */
    private fun updateInstructionsForTracking() {
        viewModel.setModelAnchored(false)
        binding.helpMessage.setFloorFound(false)
        if (viewModel.isModelLocked()) {
            showHelpMessage(
                getString(R.string.ar_bagsizer_instructions_five),
                ContextCompat.getDrawable(
                    context(),
                    R.drawable.ic_ar_bag_sizer_bag_locked
                )!!
            )
        } else {
            viewModel.resetScan()
            showHelpMessage(
                getString(R.string.ar_bagsizer_instructions_one),
                ContextCompat.getDrawable(
                    context(),
                    R.drawable.ic_ar_bag_sizer_aim_your_camera
                )!!
            )
        }
    }

    /**
     * While placement is awaited, the first tracking frame only shows the instructions and marks
     * the floor as found, then returns. Later frames hit-test the screen centre and, while the
     * cage is unlocked, move it there.
     */
    private fun placeModelOnPlane(frame: Frame, sceneView: ArSceneView) {
        if (viewModel.isAwaitingPlacement()) {
            if (!binding.helpMessage.isFloorFound()) {
                showInstructions(false)
                binding.helpMessage.setFloorFound(true)
                return
            }
        }
        val hits = frame.hitTest(sceneView.width / 2f, sceneView.height / 2f)
        // With no hit at the screen centre, nothing moves this frame; this check also makes the
        // first() call below safe.
        if (hits.isEmpty()) return

        if (!viewModel.isModelLocked()) {
            // The largest plane is chosen by extentX times extentZ, so a 1 m by 2 m plane (area 2)
            // wins over a 0.5 m by 0.5 m one. With no session or no planes, the height falls back
            // to 0.
            val planes = sceneView.session?.getAllTrackables(Plane::class.java)
            val bestPlane = planes?.maxByOrNull { it.extentZ * it.extentX }
            val bestPlaneY = bestPlane?.centerPose?.ty() ?: 0f

            // Hit closest in height to the largest detected plane
            val bestHit = hits.asSequence()
                .sortedBy { abs(it.hitPose.ty() - bestPlaneY) }
                .first()
            // The cage is built only once per anchorNode lifetime. currentDetails() must already
            // be set, which the Loaded and Reset states do before frames are processed.
            if (anchorNode == null) {
                attachCageModel(sceneView.scene, viewModel.currentDetails()!!.dimension)
            }
            // Runs on every unlocked tracking frame, so the cage keeps following the screen centre
            // until it is tapped.
            placeAnchorIfClose(
                distance = arModelDrawerHelper.distanceBetween(
                    bestHit.hitPose.tx(),
                    bestHit.hitPose.tz(),
                    frame.camera.pose.tx(),
                    frame.camera.pose.tz()
                ),
                hitResult = bestHit,
                bestPlaneY = bestPlaneY,
                sceneView = sceneView
            )
        }
    }

    private fun setUpInfoIcon() {
        binding.infoIconView.setAccessibilityActionLabel(R.string.accessibility_doubletap_hearmore_hint)
    }

    /**
     * Builds the hierarchy scene, then anchorNode, then the transformable node, then the cage
     * model. anchorNode gets no ARCore anchor until createAnchor runs, and taps are handled on the
     * transformable node.
     */
    private fun attachCageModel(
        scene: Scene,
        dimension: ArCageDimension
    ) {
        anchorNode = AnchorNode().also { anchor ->
            anchor.setParent(scene)
        }
        transformableNode = CageTransformableNode(arFragment.transformationSystem).also { node ->
            arModelDrawerHelper.attachTransformable(node, anchorNode!!)
            setUpTapListener(node)
        }
        modelNode = arModelDrawerHelper.createCageModel(
            dimension.xCoordinate,
            dimension.yCoordinate,
            dimension.zCoordinate,
            mainAccentColor,
            context()
        )
        modelNode?.setParent(transformableNode)
        arModelDrawerHelper.positionLabels(
            dimension.xCoordinate,
            dimension.yCoordinate,
            dimension.zCoordinate,
            modelNode
        )
    }

    /**
     * Attached once the Loaded state arrives. The refresh button clears the selection and labels,
     * hides the sheet and goes back to the tap-to-lock instruction.
     */
    private fun setUpClickListeners() {
        binding.run {
            infoIconView.setOnClickListener {
                showInfoPopup()
            }
            refreshIconView.setOnClickListener {
                arModelDrawerHelper.clearSelection()
                arModelDrawerHelper.removeLabels()
                viewModel.setRefreshEnabled(false)
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                showHelpMessage(
                    getString(R.string.ar_bagsizer_instructions_four),
                    ContextCompat.getDrawable(
                        context(),
                        R.drawable.ic_ar_bag_sizer_tap_to_lock
                    )!!
                )
                ViewUtils.hide(refreshIconView)
            }
        }
    }

    /**
     * The layout must contain an ArBagSizerFragment with this id. This runs in initAr before
     * observeViewState because the Loaded handling uses arFragment.
     */
    private fun findArBagSizerFragment() {
        arFragment =
            supportFragmentManager.findFragmentById(R.id.arBagSizerFragment) as ArBagSizerFragment
    }

    /**
     * Called on every scene update, but arFrame is null until the session delivers a frame. Frames
     * are ignored while the info popup is open, so the cage doesn't move behind it.
     */
    private fun registerSceneUpdateListener() {
        arFragment.arSceneView.scene.addOnUpdateListener {
            arFragment.arSceneView?.let { sceneView ->
                sceneView.arFrame?.run {
                    if (!isInfoDialogShowing()) {
                        updateFrame(this, sceneView)
                    }
                }
            }
        }
    }

    /**
     * The run block returns the BottomSheetBehavior built by apply. The sheet starts hidden with a
     * peek height computed for the true case, and onModelTapped later recomputes it for the false
     * case.
     */
    private fun setUpBottomSheet(arBagSizerSlidingView: ArBagSizerSlidingView) =
        run {
            val subtitle = if (viewModel.hasUpsell()) {
                getString(R.string.ar_bagsizer_upsell_subtitle)
            } else {
                getString(R.string.ar_bagsizer_underseat_noupsell_subtitle)
            }
            val arTitle = getString(R.string.ar_bagsizer_noupsell_moreinfo_link)
            arBagSizerSlidingView.setUpContent(
                subtitleText = subtitle,
                linkableText = arTitle,
                isUpsellFlow = viewModel.hasUpsell(),
                isAccessibilityEnabled = accessibilityUtils.isEnabled(),
                onMoreInformationClicked = { openInformationWebPageWithMoreInformation() },
                onAddHoldLuggageClicked = { startUpsellFlow() },
                onTriggerAnalyticActionEvent = { logArAnalyticActionEvent(it) })
            BottomSheetBehavior.from(arBagSizerSlidingView).apply {
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
                state = BottomSheetBehavior.STATE_HIDDEN
                peekHeight = arBagSizerSlidingView.getCalculatedHeight(true)
            }
        }

    /**
     * The upsell flag defaults to false, and a missing or null PNR becomes an empty string, which
     * makes startUpsellFlow do nothing.
     */
    private fun readIntentExtras() {
        val isUpsellFlow = intent?.getBooleanExtra(EXTRA_UPSELL_FLOW, false) ?: false
        val pnr = if (intent?.hasExtra(EXTRA_UPSELL_PNR) == true) {
            StringUtils2.nullToEmpty(intent?.getStringExtra(EXTRA_UPSELL_PNR))
        } else {
            ""
        }
        viewModel.setUpsellFlow(isUpsellFlow)
        viewModel.setPnr(pnr)
    }

    /**
     * Switcher changes arrive in onChange; the allowances link logs an analytics event before
     * opening.
     */
    private fun setUpBagSelection() {
        binding.arBagSizerSwitcher.setOnChangeSelectionListener(this)
        binding.checkBagAllowanceContainer.setOnClickListener {
            logArAnalyticActionEvent("Bag Allowances link")
            openBagAllowances()
        }
    }

    private fun setUpTapListener(transformableNode: CageTransformableNode?) {
        transformableNode?.setOnTapListener { hitResult, motionEvent ->
            onModelTapped(transformableNode, hitResult, motionEvent)
        }
    }

    /**
     * Ignored when the model is already locked. Otherwise it selects the node, shows the refresh
     * button, collapses the sheet with its non-initial peek height, labels the cage dimensions and
     * logs "Scan Completed".
     */
    private fun onModelTapped(
        node: CageTransformableNode,
        hitResult: HitTestResult,
        motionEvent: MotionEvent?
    ) {
        if (!viewModel.isModelLocked()) {
            viewModel.resetScan()
            viewModel.setRefreshEnabled(!viewModel.isModelLocked())
            ViewUtils.show(binding.refreshIconView)
            node.select()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            bottomSheetBehavior?.peekHeight =
                binding.arBagSizerSlidingView.getCalculatedHeight(false)
            showCageDimensionLabels(viewModel.currentDetails()!!.dimension)
            showHelpMessage(
                getString(R.string.ar_bagsizer_instructions_five),
                ContextCompat.getDrawable(context(), R.drawable.ic_ar_bag_sizer_bag_locked)!!
            )
            logArAnalyticActionEvent("Scan Completed")
        }
    }

    /**
     * Shows the install/unavailable dialog and returns false for those two statuses; for any other
     * status it dismisses the dialog if it is showing and returns true.
     */
    private fun ensureArAvailable(): Boolean {
        when (getArCoreAvailability()) {
            ArAvailability.Status.AVAILABLE_BUT_NOT_INSTALLED_OR_OUTDATED,
            ArAvailability.Status.NOT_AVAILABLE -> {
                if (!getCameraPermissionDialog().isShowing) {
                    getCameraPermissionDialog().show()
                }
                return false
            }
            else -> {
                if (getCameraPermissionDialog().isShowing) {
                    getCameraPermissionDialog().dismiss()
                }
            }
        }
        return true
    }

    /**
     * Needs exactly the AVAILABLE status plus the CAMERA permission. Without the permission,
     * onCreate stops after setContentView, and initAr can run later from
     * onRequestPermissionsResult or onResume.
     */
    private fun hasCameraPermission() =
        getArCoreAvailability() == ArAvailability.Status.AVAILABLE &&
            PermissionManager.hasPermissions(
                this,
                Manifest.permission.CAMERA
            )

    private fun isInfoDialogShowing() = infoDialog?.isShowing ?: false

    private fun logArAnalyticActionEvent(actionEvenType: String) {
        getEjAnalyticsManager().trackEvent(ArActionAnalyticsEvent(actionEvenType))
    }

    private fun openBagAllowances() {
        startActivity(
            Intent(this, BagAllowancesActivity::class.java).apply {
                putExtra("should_hide_ar_bag_sizer_card_key", true)
            }
        )
    }

    private fun openInformationWebPageWithMoreInformation() {
        viewModel.dispatch(ArBagSizerAction.MoreInfoClicked)
    }

    /**
     * A null URL is ignored, and the web view is opened with an empty title.
     */
    private fun openWebPage(urlToOpen: String?) {
        val url = urlToOpen ?: return
        GenericWebviewActivity.loadContent(context(), "", url)
    }

    /**
     * The pose takes x and z from the hit but y from the largest plane, so the cage sits at floor
     * height. The identity quaternion (0,0,0,1) keeps it upright and aligned with the world axes.
     * The previous anchor is detached before being replaced. Any exception is logged and swallowed
     * so the frame loop keeps running.
     */
    private fun createAnchor(newHitResult: HitResult?, bestPlaneY: Float?, sceneView: ArSceneView) {
        try {
            val hitPose = newHitResult?.hitPose
            val anchor = sceneView.session?.createAnchor(
                Pose(
                    floatArrayOf(
                        hitPose?.tx() ?: 0F,
                        bestPlaneY ?: 0F,
                        hitPose?.tz() ?: 0F
                    ),
                    floatArrayOf(0F, 0F, 0F, 1F)
                )
            )
            anchorNode?.anchor?.detach()
            anchorNode?.anchor = anchor

            viewModel.setModelAnchored(true)
            transformableNode?.select()
        } catch (ex: Exception) {
            DebugLogger.logError(ex)
        }
    }

    /**
     * Removes the cage and its anchor node from the scene; nulling anchorNode makes the next
     * tracking frame call attachCageModel again.
     */
    private fun clearModelAndAnchor() {
        modelNode?.setParent(null)
        anchorNode?.setParent(null)
        anchorNode = null
    }

    private fun setUpAppBar() {
        binding.run {
            menuToolbar.toolbarTitle.visibility = View.VISIBLE
            menuToolbar.toolbarTitle.text = getString(R.string.ar_bagsizer_scanscreen_title)
            menuToolbar.helpIcon.visibility = View.GONE
            menuToolbar.clearAll.visibility = View.GONE
            menuToolbar.toolbar.setNavigationIcon(R.drawable.action_bar_back_arrow)
            menuToolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    /**
     * Makes the help message visible on every processed frame, then either places the cage or
     * resets the instructions, depending on camera tracking.
     */
    private fun updateFrame(frame: Frame, sceneView: ArSceneView) {
        ViewUtils.show(binding.helpMessage)
        if (frame.camera.trackingState == TrackingState.TRACKING) {
            placeModelOnPlane(frame, sceneView)
        } else {
            updateInstructionsForTracking()
        }
    }

    /**
     * Collected in lifecycleScope. Loaded requires at least one details entry and uses only the
     * first; the scene listener is registered last, so frames are processed only once details are
     * set. Reset applies new details and re-shows the instructions if placement is awaited.
     * Navigate opens the given URL. Other states are ignored.
     */
    private fun observeViewState() {
        lifecycleScope.launch {
            viewModel.viewState().collect { state ->
                when (state) {
                    is ArBagSizerState.Loaded -> {
                        state.response.details.first().also { details ->
                            viewModel.setDetails(details)
                            configureArSession()
                            setUpClickListeners()
                            showInfoPopup()
                            registerSceneUpdateListener()
                        }
                    }
                    is ArBagSizerState.HelpMessage -> {
                        showHelpMessage(state.message.text, state.message.icon)
                    }
                    is ArBagSizerState.Reset -> {
                        state.details.also { resetDetails ->
                            viewModel.setDetails(resetDetails)
                            viewModel.resetScan()
                            if (viewModel.isAwaitingPlacement()) {
                                showInstructions(true)
                            }
                            viewModel.setRefreshEnabled(false)
                        }
                    }
                    is ArBagSizerState.Navigate -> {
                        openWebPage(state.url)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The order matters: the accent colour is needed by the drawer helper, intent extras are read
     * before the sheet checks hasUpsell(), and the fragment is found before states are observed.
     * Start is dispatched last. Whether arModelDrawerHelper is initialized serves as the "already
     * initialized" check in onResume and onRequestPermissionsResult.
     */
    private fun initAr() {
        mainAccentColor = Color(ContextCompat.getColor(context(), R.color.accent))
        arModelDrawerHelper = ArModelDrawerHelper(context(), mainAccentColor)
        readIntentExtras()
        bottomSheetBehavior = setUpBottomSheet(binding.arBagSizerSlidingView)
        setUpInfoIcon()
        setUpAppBar()
        setUpBagSelection()
        findArBagSizerFragment()
        observeViewState()
        logArAnalyticActionEvent("Opened")
        viewModel.dispatch(ArBagSizerAction.Start)
    }

    /**
     * Does nothing unless a reservation is loaded and the PNR is non-empty. The last name comes
     * from the first passenger, and only when the passenger list is non-empty.
     */
    private fun startUpsellFlow() {
        val reservation = bookingModel.reservationDetails?.reservation
        if (reservation != null) {
            if (viewModel.getPnr().isNotEmpty()) {
                val upsellIntent = Intent(this, AncillariesActivity::class.java).apply {
                    putExtra("to_checkin", false)
                    putExtra("pnr", viewModel.getPnr())
                    putExtra("myItineraryFlow", true)
                    val lastName = bookingModel.reservationDetails?.reservation?.reservation?.passengers
                    if (!lastName.isNullOrEmpty()) {
                        putExtra("lastname", lastName[0]?.lastName)
                    }
                    putExtra("AncillariesExtraIntentState", "MY_ITINERARY")
                    putExtra("extraAncillarySkipEnable", false)
                }
                ControlFlow.start(this, UpSellFlow::class.java, upsellIntent)
            }
        }
    }

    private fun showHelpMessage(content: String, iconDrawable: Drawable) {
        binding.helpMessage.setUpHelpMessageContent(content)
        binding.helpMessage.setUpHelpMessageIcon(iconDrawable)
    }

    /**
     * The binding and ViewModel are created on every start so that onDestroy can use them; AR
     * setup runs here only when ARCore is available and the camera is permitted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArBagSizerBinding.inflate(layoutInflater)
        val view = binding.root
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            ArBagSizerViewModel::class.java
        )
        setContentView(view)
        when {
            ensureArAvailable() && hasCameraPermission() -> {
                initAr()
            }
            else -> return
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Clears the upsell flag and PNR in the ViewModel and tears down the accessibility helpers
     * before the base class is destroyed.
     */
    override fun onDestroy() {
        with(viewModel) {
            setUpsellFlow(false)
            setPnr("")
        }
        accessibilityUtils.hideAll()
        accessibilityUtils.removeStateChangeListener()
        super.onDestroy()
    }

    /**
     * Only the first grant result is checked, and initAr runs only if it hasn't already run.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && hasCameraPermission()) {
                if (ensureArAvailable() && !::arModelDrawerHelper.isInitialized) {
                    initAr()
                }
            }
        }
    }

    /**
     * Re-checks availability on each resume and initialises once. After an install request, the
     * screen relaunches itself so that AR starts on the newly installed ARCore.
     */
    override fun onResume() {
        super.onResume()
        if (ensureArAvailable()) {
            if (!::arModelDrawerHelper.isInitialized) {
                initAr()
            }
            getEjAnalyticsManager().trackEvent(ScreenViewEvent("AR Cabin Bag Sizer", getSimpleClassName()))
            if (restartOnResume) {
                finish()
                startActivity(Intent(context(), ArBagSizerActivity::class.java))
            }
        }
    }

    /**
     * Tears down the current cage and its labels before asking the ViewModel for the new size.
     * Left selects "large_bag" and right selects "small_bag", and the next tracking frame rebuilds
     * the cage because anchorNode is now null. With neither side selected, only the teardown
     * happens.
     */
    override fun onChange(isLeftSelected: Boolean, isRightSelected: Boolean) {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        ViewUtils.hide(binding.refreshIconView)

        arModelDrawerHelper.clearSelection()
        arModelDrawerHelper.removeLabels()
        clearModelAndAnchor()

        when {
            isLeftSelected -> viewModel.dispatch(ArBagSizerAction.SelectBagSize("large_bag"))
            isRightSelected -> viewModel.dispatch(ArBagSizerAction.SelectBagSize("small_bag"))
            else -> {
                // No action needed
            }
        }
    }

    /**
     * Intent extra keys read by readIntentExtras; callers must use them to pass the upsell flag
     * and PNR.
     */
    companion object {
        const val EXTRA_UPSELL_FLOW = "is_upsell_extra"
        const val EXTRA_UPSELL_PNR = "pnr"
    }
}
