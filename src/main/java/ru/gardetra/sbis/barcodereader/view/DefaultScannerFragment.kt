/*
 * Shows the default barcode-scanning screen: it builds the layout from the BarcodeReaderParams
 * stored in its arguments, checks camera permission on each resume and, after an optional start
 * delay, puts a BarcodeCaptureHostFragment into the reader container. Flash state goes through the
 * activity-scoped ScannerVM's isFlashActivated LiveData, and ScannerSettings stores auto-flash and
 * the saved manual flash state. Manual input either pushes ReceiptManualInputFragment onto the
 * child back stack or hands the click to an external listener. Back presses pop that stack, and
 * the back-stack listener then restores auto-flash and the status bar mode. The lifecycle order
 * matters: onAttach sets scannerSettings, onCreate creates viewModel, onCreateView uses both, and
 * onActivityCreated wires the clicks onto the inflated binding.
 */
package ru.gardetra.sbis.barcodereader.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.transition.TransitionManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.barcode_decl.barcodereader.SettingButtonVisibleType
import ru.gardetra.sbis.barcodereader.BarcodeReaderSingletonComponentProvider
import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.barcodereader.core.CameraException
import ru.gardetra.sbis.barcodereader.core.ScannerSettings
import ru.gardetra.sbis.barcodereader.databinding.BarcodereaderCaptureDefaultBinding
import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualInputFragment
import ru.gardetra.sbis.barcodereader.viewmodel.BarcodeCaptureVM
import ru.gardetra.sbis.barcodereader.viewmodel.BarcodeCaptureVMFactory
import ru.gardetra.sbis.barcodereader.viewmodel.ScannerVM
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.fragment.StatusBarColorKeeper
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionStyle
import ru.gardetra.sbis.design.settings_redirection_requests.SbisSystemSettingsRedirectionContentProvider
import ru.gardetra.sbis.design.settings_redirection_requests.SbisSystemSettingsRedirectionContentType
import ru.gardetra.sbis.design.text_span.span.FixedURLSpan
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.paddings
import ru.gardetra.sbis.design.utils.extentions.requestApplyInsetsWhenAttached

import timber.log.Timber

/**
 * Фрагмент сканирования баркодов
 *
 * Дефолтный интерфейс типового решения.
 */
class DefaultScannerFragment : Fragment(), FragmentBackPress, StatusBarColorKeeper {

    /**
     * Holds the argument keys, the permission request code, the factory and the static back-stack
     * handler.
     */
    companion object {
        private const val TIME_START = "TimeStart"
        /**
         * onRequestPermissionsResult matches this code to recognise the answer to the camera
         * request.
         */
        private const val CAMERA_CODE_REQUEST_PERMISSION = 89
        private const val BARCODE_READER_PARAMS = "BARCODE_READER_PARAMS"

        /**
         * params is required because the lazy params delegate throws when the argument is missing.
         * timeStart is later added to the non-negative start delay to get the start time passed to
         * the capture host.
         */
        fun newInstance(timeStart: Long = 0, params: BarcodeReaderParams): Fragment =
            DefaultScannerFragment().apply {
                this.arguments = Bundle().apply {
                    putLong(TIME_START, timeStart)
                    putParcelable(BARCODE_READER_PARAMS, params)
                }
            }

        /**
         * Runs on every change of the child back stack. When the stack becomes empty, meaning
         * manual input was closed, it restores the auto-flash flag that turnOffFlash saved. The
         * status bar mode comes from the topmost child if that child is a StatusBarColorKeeper,
         * and otherwise from this fragment, which always asks for dark mode.
         */
        @JvmStatic
        private fun onBackStackChanged(fragment: DefaultScannerFragment) {
            if (fragment.childFragmentManager.backStackEntryCount == 0) {
                // Восстанавливаем состояние автовспышки, сохранённое перед открытием ручного ввода
                fragment.scannerSettings.autoFlashParams.isEnabled = fragment.lastAutoFlashEnabled
            }

            (fragment.childFragmentManager.fragments.lastOrNull() as? StatusBarColorKeeper)?.let {
                fragment.requestToChangeStatusBarLightMode(fragment.requireActivity(), it.isStatusBarLightMode())
            } ?: fragment.requestToChangeStatusBarLightMode(
                fragment.requireActivity(),
                fragment.isStatusBarLightMode()
            )
        }
    }

    /**
     * Always dark. onBackStackChanged falls back to this when the top child does not choose a
     * mode.
     */
    override fun isStatusBarLightMode(): Boolean = false

    /**
     * Resolved on first use from the application-level component, so the fragment must be attached
     * by then, because requireActivity throws otherwise.
     */
    private val barcodeScanEventContainer: BarcodeScanEventContainer by lazy {
        BarcodeReaderSingletonComponentProvider
            .getBarcodeReaderComponent(this.requireActivity().application)
            .barcodeScanEventContainer()
    }
    /**
     * Read once from the arguments. A missing parcelable throws IllegalArgumentException on first
     * access, so instances must come from newInstance.
     */
    private val params: BarcodeReaderParams by lazy {
        requireArguments().getParcelableUniversally(BARCODE_READER_PARAMS, BarcodeReaderParams::class.java)
                ?: throw IllegalArgumentException()
    }

    /**
     * Scoped to the activity, so any other fragment of the same activity that asks for ScannerVM
     * gets the same instance and the same LiveData.
     */
    private val scannerViewModel: ScannerVM by lazy {
        ViewModelProviders.of(requireActivity()).get(ScannerVM::class.java)
    }

    /**
     * Holds the start-delay timer subscriptions scheduled in onResume. They are disposed only in
     * onDestroy.
     */
    private val disposer = CompositeDisposable()

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. A
     * cancelled pick (null uri) or an empty resolved path is ignored. Otherwise the path is
     * published through imagePathToScan, cast to MutableLiveData.
     */
    private val mediaPicker = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let {
            getRealPathFromURIPath(it).takeIf { path -> path.isNotEmpty() }
                ?.let { path -> (scannerViewModel.imagePathToScan as MutableLiveData<String>).value = path }
        }
    }
    /**
     * True while the start-delay timer runs. The flash and gallery click handlers ignore clicks
     * while it is set.
     */
    private var blockClicks = false
    /**
     * Auto-flash flag saved by turnOffFlash. onBackStackChanged writes it back when the child
     * stack empties.
     */
    private var lastAutoFlashEnabled: Boolean = false
    private lateinit var viewModel: BarcodeCaptureVM
    /**
     * Assigned in onAttach, so it is ready for onCreateView and every later callback.
     */
    private lateinit var scannerSettings: ScannerSettings

    internal lateinit var mBinding: BarcodereaderCaptureDefaultBinding
    /**
     * Keeps the status-bar top margin from being added again when insets are dispatched more than
     * once.
     */
    internal var isInsetsApplied: Boolean = false
    /**
     * Kept as a single instance so that onDestroyView can remove the same listener that
     * onCreateView added.
     */
    private val backStackChangeListener: FragmentManager.OnBackStackChangedListener =
        FragmentManager.OnBackStackChangedListener { onBackStackChanged(this) }

    /**
     * Позволяет решить является ли количество элементов в бэкстеке достаточным для разрешения удаления.
     *
     * @param manager Менеджер, предоставляющий достыпт к бэкстеку.
     * @param minBackStackEntryCount Минимальное количество записей, при тболее которых имеет смысл удаление.
     * @return True - если удаление разрешено, False - в противном случае.
     */
    private fun allowPopBackStack(manager: FragmentManager, minBackStackEntryCount: Int = 1): Boolean =
        !manager.isStateSaved && manager.backStackEntryCount >= minBackStackEntryCount

    /**
     * Делегирует обработку нажатия "назад" бэкстеку дочерних фрагментов.
     *
     * @return True - если событие успешно обработано, False - в противном случае.
     */
    private fun delegateBackActionToContentFragment(): Boolean {
        val contentFragmentManager = childFragmentManager
        // Popping after the state has been saved would throw. An empty stack returns false, so the
        // activity handles back itself.
        if (allowPopBackStack(contentFragmentManager)) {
            contentFragmentManager.popBackStack()
            return true
        }
        return false
    }

    /**
     * Appends the link text after the help text and spans only the appended part. For example, 20
     * help characters and 10 link characters give a span over [20, 30). The URL is
     * params.referenceURL, or the default resource when that is null.
     */
    private fun getQrHelpTextWithLink(): CharSequence {
        val linkColor = requireContext().getColorFromAttr(ru.gardetra.sbis.design.R.attr.linkTextColor)
        val text = getString(R.string.barcodereader_qr_help_text)
        val linkUrl = params.referenceURL ?: getString(R.string.barcodereader_qr_help_link)
        val linkText = StringResourceProvider.getCurrent().getStringWithSubstitutions(
            requireContext(), SubstitutableStringResource(R.string.barcodereader_qr_help_link_text)
        )

        val urlClickableSpan = UrlClickableSpan(linkUrl, linkColor)
        val result = SpannableStringBuilder().apply {
            append(text)
            val spanStart = length
            append(linkText)
            setSpan(urlClickableSpan, spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Returned as an immutable copy of the builder.
        return SpannedString(result)
    }

    /**
     * A detached fragment (null context) or a null path gives an empty string, which the media
     * picker callback ignores.
     */
    private fun getRealPathFromURIPath(contentURI: Uri): String {
        return context?.let { c -> FileUriUtil.getPath(c, contentURI) }.orEmpty()
    }

    /**
     * Adds the capture host only when the container is empty, so the timer that every onResume
     * schedules does not replace a scanner that is already running.
     */
    private fun addScanFragmentIfNeeded() {
        val method = PerformanceLogger(DefaultScannerFragment::class.java.simpleName, "addScanFragmentIfNeeded")
        if (childFragmentManager.findFragmentById(R.id.barcode_reader_container) == null) {
            // Start time is TIME_START plus the delay clamped at zero. For example, 1000 and 500
            // give 1500, while 1000 and -200 give 1000. Without arguments it is 0.
            val fragment = BarcodeCaptureHostFragment.newInstance(
                arguments?.let { it.getLong(TIME_START) + maxOf(params.startDelay, 0L) } ?: 0L,
                params.needBarcodeProcess,
                params.needTimeoutAfterEachBarcode
            )

            childFragmentManager
                .beginTransaction()
                .replace(R.id.barcode_reader_container, fragment)
                .commit()
        }
        method.endTimestamp()
    }

    /**
     * LinkMovementMethod is needed for the span to get clicks. The transparent highlight hides the
     * tap highlight.
     */
    private fun makeTextViewContentLink(linkText: CharSequence, textView: TextView) {
        textView.text = linkText
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

    /**
     * The RECEIPT strategy turns off the flash, saving the auto-flash state, before it pushes the
     * manual input screen. CUSTOM lets the external listener decide and turns off the flash only
     * when the listener returns true. With no listener, or with any other strategy, nothing
     * happens.
     */
    private fun onManualInputClick() {
        val method = PerformanceLogger(DefaultScannerFragment::class.java.simpleName, "onManualInputClick")
        when (params.manualInputStrategy) {
            ManualInputStrategy.RECEIPT -> {
                turnOffFlash()
                // Added over the parent container rather than replacing content, so the scanner in
                // barcode_reader_container stays. The back-stack entry lets back presses and
                // onBackStackChanged close it and restore state.
                childFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        ru.gardetra.sbis.design.R.anim.right_in,
                        ru.gardetra.sbis.design.R.anim.right_out,
                        ru.gardetra.sbis.design.R.anim.right_in,
                        ru.gardetra.sbis.design.R.anim.right_out
                    )
                    .add(R.id.barcode_reader_parent_container, ReceiptManualInputFragment.newInstance())
                    .addToBackStack(ReceiptManualInputFragment::class.java.simpleName)
                    .commit()
            }
            ManualInputStrategy.CUSTOM -> {
                barcodeScanEventContainer.viewEventListener?.run {
                    if (onCustomManualInputClick()) {
                        turnOffFlash()
                    }
                }
            }
            else -> {
                // Ничего не делаем
            }
        }
        method.endTimestamp()
    }

    /**
     * The answer arrives in onRequestPermissionsResult under CAMERA_CODE_REQUEST_PERMISSION.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestCameraPermission() {
        val method = PerformanceLogger(DefaultScannerFragment::class.java.simpleName, "requestCameraPermission")
        val permissions = arrayOf(Manifest.permission.CAMERA)
        requestPermissions(permissions, CAMERA_CODE_REQUEST_PERMISSION)
        method.endTimestamp()
    }

    /**
     * Runs on every resume. QR content is shown only with permission and needShowQr. Without
     * permission the stub is shown. If a rationale is due, the settings-redirect container appears
     * instead of the system dialog. Otherwise the dialog is requested on API 23 and later, and a
     * denial is then handled in onRequestPermissionsResult.
     */
    private fun requestPermissionsIfNeeded() {
        val method = PerformanceLogger(DefaultScannerFragment::class.java.simpleName, "requestPermissionsIfNeeded")
        context?.let {
            val hasCameraPermission =
                ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED

            mBinding.barcodeReaderQrContent.root.isVisible =
                (hasCameraPermission && params.needShowQr)

            if (hasCameraPermission) {
                setStubVisible(false)
            } else {
                setStubVisible(true)
                TransitionManager.beginDelayedTransition(mBinding.barcodeReaderParentContainer)
                val shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                mBinding.barcodeReaderStubAccessContainer.isVisible = shouldShowRationale
                if (!shouldShowRationale && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestCameraPermission()
                }
            }
        }
        method.endTimestamp()
    }

    /**
     * Delegates to StatusBarHelper. onBackStackChanged calls it with either the top child's mode
     * or this fragment's own mode.
     */
    override fun requestToChangeStatusBarLightMode(activity: Activity, isLightMode: Boolean) {
        if (isLightMode) {
            StatusBarHelper.setLightMode(activity)
        } else {
            StatusBarHelper.setDarkMode(activity)
        }
    }

    /**
     * The flash button appears only when the preview is visible, auto-flash is off and the params
     * allow it. For example, a hidden stub, auto-flash off and flashIconVisible true show the
     * button. Any one of these failing hides it.
     */
    private fun setStubVisible(isVisible: Boolean) {
        val method = PerformanceLogger(DefaultScannerFragment::class.java.simpleName, "setStubVisible")
        TransitionManager.beginDelayedTransition(mBinding.barcodeReaderParentContainer)
        mBinding.barcodeReaderStubContainer.isVisible = isVisible
        //Иконка вспышки показывается только когда отображается превью камеры и если в настройках есть такая возможность
        mBinding.barcodeReaderFlash.isVisible =
            (!isVisible && !scannerSettings.autoFlashParams.isEnabled && params.flashIconVisible)
        method.endTimestamp()
    }

    /**
     * Changes only the top margin and keeps the other three. Reassigning layoutParams makes the
     * view lay out again. The cast throws if the view's parent does not use margin layout params.
     */
    internal fun setTopMargin(view: View, top: Int) {
        val method = PerformanceLogger(view.javaClass.simpleName, "setTopMargin")
        val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.setMargins(
            marginLayoutParams.leftMargin,
            top,
            marginLayoutParams.rightMargin,
            marginLayoutParams.bottomMargin
        )
        view.layoutParams = marginLayoutParams
        method.endTimestamp()
    }

    /**
     * Image-only picker. The result is handled by the mediaPicker callback.
     */
    private fun startGallery() {
        val method = PerformanceLogger(DefaultScannerFragment::class.java.simpleName, "startGallery")
        mediaPicker.launch(
            PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                .build()
        )
        method.endTimestamp()
    }

    /**
     * Opens the system details page for this app's package so the user can grant camera access by
     * hand. It is called from the stub's accept button.
     */
    private fun toAppSetting() {
        val method = PerformanceLogger(DefaultScannerFragment::class.java.simpleName, "toAppSetting")
        context?.let { context ->
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${context.packageName}")))
        }
        method.endTimestamp()
    }

    /**
     * Saves the current auto-flash flag before disabling it, so onBackStackChanged can restore it,
     * and also switches manual flash off through the shared LiveData.
     */
    private fun turnOffFlash() {
        val method = PerformanceLogger(DefaultScannerFragment::class.java.simpleName, "turnOffFlash")
        lastAutoFlashEnabled = scannerSettings.autoFlashParams.isEnabled
        scannerSettings.autoFlashParams.isEnabled = false
        scannerViewModel.isFlashActivated.value = false
        method.endTimestamp()
    }
    /**
     * Runs after onCreateView, so mBinding is set. It wires the click handlers and the camera
     * error observer.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val method = PerformanceLogger(DefaultScannerFragment::class.java.simpleName, "onActivityCreated")
        //Иконка вспышки показывается только когда отображается превью камеры и нет автовспышки.
        mBinding.barcodeReaderFlash.isVisible = !scannerSettings.autoFlashParams.isEnabled

        // Starts from the flash state saved in settings.
        scannerViewModel.isFlashActivated.value = scannerSettings.useFlash
        mBinding.barcodeReaderFlash.setOnClickListener {
            if (!blockClicks)
                // A null value counts as off, so the first click turns the flash on.
                scannerViewModel.isFlashActivated.value = !(scannerViewModel.isFlashActivated.value ?: false)
        }

        mBinding.barcodeReaderGallery.setOnClickListener {
            if (!blockClicks)
                startGallery()
        }
        // Finish and close go to the external listener when one is set, and otherwise trigger the
        // activity's back press.
        mBinding.barcodeReaderFinish.setOnClickListener {
            barcodeScanEventContainer.viewEventListener?.onFinishProcessClick()
                ?: this.activity?.onBackPressed()
        }
        mBinding.barcodeReaderClose.setOnClickListener {
            barcodeScanEventContainer.viewEventListener?.onCloseClick()
                ?: this.activity?.onBackPressed()
        }
        mBinding.barcodeReaderSettings.setOnClickListener {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }
        mBinding.barcodeReaderManualInput.setOnClickListener {
            // In QR-and-shot mode the button sends a shot event through ScannerVM instead of
            // opening manual input.
            if (params.needShowQrAndShot) {
                scannerViewModel.shot.value = Unit
            } else {
                onManualInputClick()
            }
        }
        mBinding.barcodeReaderSettings.isVisible =
            params.settingButtonVisibleType == SettingButtonVisibleType.VISIBLE
        mBinding.barcodeReaderSettingsDebugTitle.isVisible = false
        mBinding.barcodeReaderStubAccessView.setModel(
            SbisSystemSettingsRedirectionContentProvider.getContent(
                SbisSystemSettingsRedirectionContentType.Barcode,
                SbisSystemSettingsRedirectionStyle.Contrast,
                false
            ),
        )
        mBinding.barcodeReaderStubAccessView.setOnAcceptClickListener { toAppSetting() }
        mBinding.barcodeReaderGallery.isVisible = params.galleryIconVisible
        // REASON_NO_CAMERA shows the stub and hides QR content. A disconnect is logged at debug
        // level, and any other reason is logged as an error.
        scannerViewModel.cameraException.observe(viewLifecycleOwner) { er ->
            er?.run {
                when {
                    reason == CameraException.CameraExceptionReason.REASON_NO_CAMERA -> {
                        setStubVisible(true)
                        mBinding.barcodeReaderQrContent.root.isGone = true
                    }
                    reason == CameraException.CameraExceptionReason.REASON_DISCONNECTED -> {
                        Timber.d(er)
                    }
                    else -> {
                        Timber.e(er)
                    }
                }
                // Cleared after handling so that a new observer does not receive the same
                // exception again. The null this delivers is skipped by er?.run.
                scannerViewModel.cameraException.value = null
            }
        }

        super.onActivityCreated(savedInstanceState)
        method.endTimestamp()
    }

    override fun onAttach(context: Context) {
        val method = PerformanceLogger(DefaultScannerFragment::class.java.simpleName, "onAttach")
        super.onAttach(context)
        // Obtained here so that onCreate and onCreateView can use it.
        scannerSettings = ScannerSettings.getInstance(context.applicationContext)
        method.endTimestamp()
    }

    override fun onBackPressed(): Boolean {
        // Returns true only when a child entry, such as manual input, was popped.
        return delegateBackActionToContentFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val method = PerformanceLogger(DefaultScannerFragment::class.java.simpleName, "onCreate")
        super.onCreate(savedInstanceState)
        // Fragment-scoped view model built by a factory from the shared settings and the
        // application context. Its viewState is bound in onCreateView.
        viewModel = ViewModelProvider(
            this, BarcodeCaptureVMFactory(
                ScannerSettings.getInstance(requireContext().applicationContext),
                requireContext().applicationContext
            )
        )[BarcodeCaptureVM::class.java]
        method.endTimestamp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Making contract of context for correct support theming application (see applied themes and styles)
        val contextualInflater = inflater.cloneInContext(requireContext())
        mBinding = DataBindingUtil.inflate(
            contextualInflater,
            R.layout.barcodereader_capture_default, container, false
        )
        val root = mBinding.root
        mBinding.settings = viewModel.viewState
        // The flash button's text is an icon glyph that follows the shared flash state.
        scannerViewModel.isFlashActivated.observe(viewLifecycleOwner) { activated ->
            mBinding.barcodeReaderFlash.text = when (activated) {
                true -> SbisMobileIcon.Icon.smi_flash.character.toString()
                false -> SbisMobileIcon.Icon.smi_noflash.character.toString()
            }
        }
        // Title priority: RECEIPT first, then QR-and-shot, then the plain manual input text.
        mBinding.barcodeReaderManualInputTitle.setText(
            getString(
                when {
                    params.manualInputStrategy == ManualInputStrategy.RECEIPT -> R.string.barcodereader_manual_input_receipt
                    params.needShowQrAndShot -> R.string.barcodereader_take_photo_receipt
                    else -> R.string.barcodereader_manual_input
                }
            )
        )
        // The button is hidden only when the strategy is NONE and QR-and-shot is off.
        mBinding.barcodeReaderManualInput.isVisible =
            params.manualInputStrategy != ManualInputStrategy.NONE || params.needShowQrAndShot
        // Writes the params into the shared settings before the capture host is added in onResume.
        scannerSettings.setAllowBurstMode(params.allowBurstScan)
        scannerSettings.autoFlashParams = params.autoFlashParams
        // Paired with its removal in onDestroyView, so a recreated view registers the listener
        // only once.
        childFragmentManager.addOnBackStackChangedListener(backStackChangeListener)
        // Hidden when the message is null or blank. The text is still assigned either way.
        mBinding.barcodeReaderTopMessage.isGone = (params.topMessage?.isBlank() ?: true)
        mBinding.barcodeReaderTopMessage.text = params.topMessage
        mBinding.barcodeReaderToolbarTitle.text = params.toolbarMessage
        // Sets the margin used for the finish button's bottom constraint when the view that
        // constraint targets is gone.
        if (params.needSetBarcodeDoneButtonGoneMargin) {
            val constraintSet = ConstraintSet().apply {
                clone(mBinding.barcodeReaderParentContainer)
                setGoneMargin(
                    mBinding.barcodeReaderFinish.id,
                    ConstraintSet.BOTTOM,
                    requireContext().resources.getDimension(R.dimen.barcodereader_done_button_gone_padding).toInt()
                )
            }
            constraintSet.applyTo(mBinding.barcodeReaderParentContainer)
        }
        // In QR mode the bottom message gets the help link when there is no config or the config
        // has no text of its own. applyTo runs after the link is set.
        if (params.needShowQr) {
            //Определим конфиги текстовок региона QR-кодов
            with(mBinding.barcodeReaderQrContent) {
                params.qrTopMessageConfig?.applyTo(barcodereaderQrTopMessage)
                params.qrDescriptionConfig?.applyTo(barcodereaderQrDescriptionText)
                val helpTextWithLink = getQrHelpTextWithLink()
                params.qrBottomMessageConfig?.let { config ->
                    //Ок, покажем нашу ссылку на help_link
                    if (config.text == null) {
                        makeTextViewContentLink(helpTextWithLink, barcodereaderQrBottomMessage)
                    }
                    config.applyTo(barcodereaderQrBottomMessage)
                } ?: run {
                    //Всё равно покажем нашу ссылку на help_link
                    makeTextViewContentLink(helpTextWithLink, barcodereaderQrBottomMessage)
                }
            }
            // Hides the QR texts when they do not fit. The listener is removed in onDestroyView.
            mBinding.barcodeReaderQrContent.barcodereaderQrRoot.viewTreeObserver.addOnGlobalLayoutListener(
                globalLayoutListener
            )
            // QR content replaces the default content.
            mBinding.barcodeReaderQrContent.root.visibility = View.VISIBLE
            mBinding.barcodeReaderDefaultContent.root.visibility = View.GONE
        }
        // QR-and-shot shows the default content again, so both parts can be visible.
        if (params.needShowQrAndShot) {
            mBinding.barcodeReaderDefaultContent.root.visibility = View.VISIBLE
        }
        return root
    }

    /**
     * Draws the link in the given color with no underline and a transparent background. The click
     * behaviour comes from FixedURLSpan.
     */
    class UrlClickableSpan(
        url: String,
        private val linkColor: Int
    ) : FixedURLSpan(url) {

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = linkColor
            ds.bgColor = Color.TRANSPARENT
        }
    }

    override fun onDestroy() {
        val method = PerformanceLogger(DefaultScannerFragment::class.java.simpleName, "onDestroy")
        // Cancels a pending start-delay timer, so addScanFragmentIfNeeded does not run after
        // destruction.
        disposer.dispose()
        super.onDestroy()
        method.endTimestamp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listeners that onCreateView registered, so they stop referring to the
        // destroyed view.
        childFragmentManager.removeOnBackStackChangedListener(backStackChangeListener)
        mBinding.barcodeReaderQrContent.barcodereaderQrRoot.viewTreeObserver.removeOnGlobalLayoutListener(
            globalLayoutListener
        )
    }

    override fun onPause() {
        val method = PerformanceLogger(DefaultScannerFragment::class.java.simpleName, "onPause")
        super.onPause()
        // The manual flash state is persisted only when the params ask for it. onResume reads it
        // back after the delay.
        val useFlash = scannerViewModel.isFlashActivated.value ?: false
        if (params.isSaveManualFlashStateAfterRestore) {
            scannerSettings.useFlash = useFlash
            scannerSettings.save()
        }
        method.endTimestamp()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only a camera request that was not granted shows the access container and hides QR
        // content. Empty grantResults from an interrupted request give null and count as not
        // granted.
        if (requestCode == CAMERA_CODE_REQUEST_PERMISSION &&
            grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED
        ) {
            mBinding.barcodeReaderStubAccessContainer.visibility = View.VISIBLE
            mBinding.barcodeReaderQrContent.root.isGone = true
        }
    }

    override fun onResume() {
        val method = PerformanceLogger(DefaultScannerFragment::class.java.simpleName, "onResume")
        super.onResume()
        requestPermissionsIfNeeded()

        // Clicks are blocked only for a positive delay, for example about 300 ms for startDelay
        // 300. A zero delay still adds the scanner asynchronously on the main thread.
        params.startDelay.takeIf { delay -> delay > 0 }?.let {
            blockClicks = true
        }
        // Each resume schedules a new timer. addScanFragmentIfNeeded keeps repeated runs from
        // adding a second scanner.
        disposer += Observable.timer(params.startDelay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    addScanFragmentIfNeeded()
                    blockClicks = false
                    if (params.isSaveManualFlashStateAfterRestore) {
                        // The saved manual flash state is restored only when auto-flash is off, so
                        // it does not fight the automatic mode.
                        if (!scannerSettings.autoFlashParams.isEnabled) {
                            scannerViewModel.isFlashActivated.value = scannerSettings.useFlash
                        }
                    }
                }, { error -> Timber.e(error) }
            )
        method.endTimestamp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val method = PerformanceLogger(DefaultScannerFragment::class.java.simpleName, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        mBinding.barcodeReaderParentContainer.run {
            val initialPaddings = this.paddings
            // The toolbar's top margin becomes the parent's initial top padding plus the status
            // bar inset. For example, 8 plus 63 gives 71. The insets are returned unconsumed.
            setOnApplyWindowInsetsListener { _, insets ->
                // Отступ под статус-бар применяется один раз
                if (!isInsetsApplied) {
                    setTopMargin(mBinding.barcodeReaderToolbar, initialPaddings.top + insets.systemWindowInsetTop)
                    isInsetsApplied = true
                }
                insets
            }
            requestApplyInsetsWhenAttached()
        }
        method.endTimestamp()
    }

    /**
     * Room is the top padding view's height minus the toolbar height. The texts need their heights
     * plus their bottom margins. For example, 48 plus 68 is 116, which fits in 300 minus 56, or
     * 244, so both texts stay visible. If the texts needed more than the room, both would be
     * hidden together.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        with(mBinding.barcodeReaderQrContent) {
            val topMessageHeight =
                barcodereaderQrTopMessage.height +
                        ((barcodereaderQrTopMessage.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            val descriptionTextHeight = barcodereaderQrDescriptionText.height +
                    ((barcodereaderQrDescriptionText.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            val textsHeight = topMessageHeight + descriptionTextHeight
            val viewHeight = barcodereaderScannerTopPadding.height - mBinding.barcodeReaderToolbar.height
            val needShowFullText = textsHeight <= viewHeight
            //Показываем тексты, только если они помещаются над областью сканирования
            barcodereaderQrTopMessage.isVisible = needShowFullText
            barcodereaderQrDescriptionText.isVisible = needShowFullText
        }
    }

}
