/*
 * Shows a CameraX preview that fills the view and exposes frame analysis, flash, torch and still
 * capture through one LifecycleCameraController. start() requires a granted camera permission and
 * a ViewTreeLifecycleOwner, then binds the camera to that owner's lifecycle. takeCapture runs
 * takePicture in the owner's coroutine scope and passes the saved file to a callback.
 */
package ru.gardetra.sbis.barcodereader_camera.camera

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import androidx.camera.core.AspectRatio
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.TorchState
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor
import kotlinx.coroutines.launch

/**
 * Вью для отображения камеры
 */
class CameraView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Контроллер с жизненным циклом для взаимодействия с камерой */
    private val cameraController = LifecycleCameraController(context)

    /** Превью камеры */
    private val previewView =
        PreviewView(context).apply {
            controller = cameraController
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }

    /**
     * Looked up on every access; the !! throws NullPointerException when no owner is set on the
     * view tree, such as before the view is attached.
     */
    private val lifecycleOwner: LifecycleOwner
        get() = ViewTreeLifecycleOwner.get(this)!!

    init {
        addView(previewView)
        cameraController.apply {
            // While the analyzer is busy, older frames are dropped, so it always receives the
            // newest one.
            setImageAnalysisBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            setImageAnalysisBackgroundExecutor(null)
            setImageAnalysisTargetSize(CameraController.OutputSize(AspectRatio.RATIO_16_9))
        }
    }

    var captureFlashMode: Int = ImageCapture.FLASH_MODE_OFF
        set(value) {
            cameraController.imageCaptureFlashMode = value
            // Read back from the controller so the property holds the mode the controller actually
            // kept.
            field = cameraController.imageCaptureFlashMode
        }

    var torchFlashMode: Int = TorchState.OFF
        set(value) {
            // Only ImageCapture.FLASH_MODE_ON turns the torch on, and any other value turns it
            // off. The field updates later on the main thread, once the torch change completes,
            // and falls back to TorchState.OFF when no camera info is available.
            cameraController.enableTorch(value == ImageCapture.FLASH_MODE_ON).addListener({
                // Фактическое состояние фонарика после переключения
                field = cameraController.cameraInfo?.torchState?.value ?: TorchState.OFF
            }, getExecutor(context))
        }

    private fun getExecutor(context: Context): Executor = ContextCompat.getMainExecutor(context)

    private fun startCamera() {
        cameraController.bindToLifecycle(lifecycleOwner)
    }

    /**
     * Устанавливает анализатор изображения
     * @param analyzer анализатор изображения
     */
    fun setImageAnalyzer(analyzer: ImageAnalysis.Analyzer) {
        // The analyzer runs on the main-thread executor, with the latest-only backpressure set in
        // init.
        cameraController.setImageAnalysisAnalyzer(getExecutor(context), analyzer)
    }

    @Throws(IllegalStateException::class)
    fun start() {
        if (!CameraPermissionRequest.allPermissionsGranted(context)) {
            throw IllegalStateException("To start CameraView grant camera permission first")
        }
        startCamera()
    }

    /**
     * Выполняет захват изображения
     * @param onCaptureReady лямбда принимающая сохраненное изображение
     */
    fun takeCapture(onCaptureReady: (File) -> Unit) {
        // Running in the owner's lifecycleScope cancels the capture if the owner is destroyed, and
        // onCaptureReady is called on the main thread.
        lifecycleOwner.lifecycleScope.launch {
            // A failed capture or rewrite is only logged; onCaptureReady is not called.
            val file = try {
                takePicture(cameraController, getExecutor(context))
            } catch (error: ImageCaptureException) {
                Log.e("CameraView", "takeCapture:", error)
                return@launch
            } catch (error: IOException) {
                Log.e("CameraView", "takeCapture:", error)
                return@launch
            }
            onCaptureReady(file)
        }
    }
}
