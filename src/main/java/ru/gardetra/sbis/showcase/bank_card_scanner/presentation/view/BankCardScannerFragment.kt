/*
 * Hosts the camera preview for card scanning and relays frames and taps to the presenter. Each
 * analyzed frame goes through the ML Kit text recognizer, and its lines are flattened and passed
 * to onTextRecognized; the presenter answers through the View methods. The lazily built component
 * supplies one presenter and a fresh router on every start. The router is attached in onStart and
 * detached in onStop, views are dropped in onDestroyView, and the recognizer is closed in
 * onDestroy.
 */
package ru.gardetra.sbis.showcase.bank_card_scanner.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import ru.gardetra.sbis.barcodereader_camera.camera.CameraPermissionRequest
import ru.gardetra.sbis.barcodereader_camera.camera.CameraView
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.showcase.bank_card_scanner.BankCardScannerPlugin
import ru.gardetra.sbis.showcase.bank_card_scanner.R
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.internal.BankCardScannerViewContract
import ru.gardetra.sbis.showcase.bank_card_scanner.di.view.BankCardScannerViewComponent
import ru.gardetra.sbis.showcase.bank_card_scanner.di.view.DaggerBankCardScannerViewComponent

/**
 * Экран сканирования банковской карты: камера распознаёт текст карты, найденная карта
 * возвращается результатом.
 */
internal class BankCardScannerFragment :
    BasePresenterFragment<BankCardScannerViewContract.View, BankCardScannerViewContract.Presenter>(),
    BankCardScannerViewContract.View {

    /**
     * Built on first use from the plugin's singleton component, with this fragment as the
     * AndroidComponent, so inject and createPresenter share one component and one presenter.
     */
    private val component: BankCardScannerViewComponent by lazy {
        DaggerBankCardScannerViewComponent.builder()
            .component(BankCardScannerPlugin.singletonComponent)
            .androidComponent(this)
            .build()
    }

    /**
     * Kept as its own Lazy so that onDestroy can check isInitialized and avoid creating a client
     * just to close it.
     */
    private val textRecognizerLazy = lazy { TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS) }
    private val textRecognizer by textRecognizerLazy

    private var cameraView: CameraView? = null
    private var stubAccessContainer: View? = null
    private lateinit var cameraPermissionRequest: CameraPermissionRequest

    override fun inject() {
        component.inject(this)
    }

    override fun createPresenter(): BankCardScannerViewContract.Presenter = component.presenter

    override fun getPresenterView(): BankCardScannerViewContract.View = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, before onStart needs it; the callback forwards the grant result to
        // the presenter.
        cameraPermissionRequest = CameraPermissionRequest(
            requireActivity().activityResultRegistry,
            this
        ) { presenter.onCameraPermissionResult(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bank_card_scanner_fragment, container, false)
        cameraView = ViewCompat.requireViewById<CameraView>(view, R.id.bank_card_scanner_camera).apply {
            setImageAnalyzer { imageProxy -> recognizeText(imageProxy) }
        }
        // Looked up with findViewById, so if the layout lacks this view the field stays null and
        // showNoAccessStub does nothing.
        stubAccessContainer = view.findViewById(R.id.bank_card_scanner_stub_access_container)
        ViewCompat.requireViewById<View>(view, R.id.bank_card_scanner_close).setOnClickListener { presenter.onCloseClick() }
        ViewCompat.requireViewById<View>(view, R.id.bank_card_scanner_flash).setOnClickListener { presenter.onFlashClick() }
        ViewCompat.requireViewById<View>(view, R.id.bank_card_scanner_stub_access_to_settings)
            .setOnClickListener { presenter.onToSettingsClick() }
        return view
    }

    override fun onStart() {
        super.onStart()
        // The component's router is unscoped, so each start attaches a new router to the shared
        // proxy.
        presenter.routerProxy.router = component.router
        // If access is already granted, the presenter is told directly; otherwise the request's
        // callback reports the answer later.
        if (CameraPermissionRequest.allPermissionsGranted(requireContext())) {
            presenter.onCameraPermissionResult(true)
        } else {
            cameraPermissionRequest.requestPermission()
        }
    }

    override fun onStop() {
        presenter.routerProxy.router = null
        super.onStop()
    }

    override fun onDestroyView() {
        // Cleared so that the view methods, which use safe calls, do nothing once the view is
        // gone.
        cameraView = null
        stubAccessContainer = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (textRecognizerLazy.isInitialized()) textRecognizer.close()
        super.onDestroy()
    }

    override fun startCamera() {
        cameraView?.start()
    }

    override fun showNoAccessStub(isVisible: Boolean) {
        stubAccessContainer?.isVisible = isVisible
    }

    override fun setFlashEnabled(isEnabled: Boolean) {
        cameraView?.torchFlashMode = if (isEnabled) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
    }

    @ExperimentalGetImage
    private fun recognizeText(imageProxy: ImageProxy) {
        // A frame without an image is closed at once. Otherwise it is closed on completion,
        // whether recognition succeeded or failed, so each frame is closed once.
        val mediaImage = imageProxy.image ?: return imageProxy.close()
        // Blocks are flattened in order: blocks of two lines and one line yield three strings.
        textRecognizer.process(InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees))
            .addOnSuccessListener { text -> presenter.onTextRecognized(text.textBlocks.flatMap { block -> block.lines.map { it.text } }) }
            .addOnCompleteListener { imageProxy.close() }
    }

    companion object {

        fun newInstance(): BankCardScannerFragment = BankCardScannerFragment()
    }
}
