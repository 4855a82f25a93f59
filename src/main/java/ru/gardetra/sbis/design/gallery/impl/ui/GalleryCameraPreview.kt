/*
 * Shows a live camera preview with a stub view that can take its place. When the view is attached,
 * it finds the view tree's lifecycle owner and subscribes once per lifecycle to unbind the camera
 * when that lifecycle is destroyed. It then waits on the main thread for the camera provider
 * future. When the provider arrives, a coroutine binds the preview use case to the owner each time
 * it reaches RESUMED. Detaching cancels that coroutine.
 */
package ru.gardetra.sbis.design.gallery.impl.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.gallery.R
import ru.gardetra.sbis.design.gallery.databinding.DesignGalleryCameraPreviewBinding
import ru.gardetra.sbis.mvi_extension.subscribe
import timber.log.Timber

/**
 * Вью с превью камеры
 *
 */
class GalleryCameraPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Провайдер камеры
     */
    private val processCameraProvider: ListenableFuture<ProcessCameraProvider> by lazy {
        // Lazy, so the provider future is first requested on the first attach, not at
        // construction.
        ProcessCameraProvider.getInstance(context)
    }

    /**
     * Контракт для работы с камерой. Нужен для выбора конкретной камеры
     */
    internal val cameraSelector: CameraSelector by lazy {
        // Runs only once, on first access. That access happens in the bind coroutine after
        // cameraProvider is assigned, so the checks see the real provider. The back lens is
        // preferred; the front lens is used only when no back camera is reported.
        val builder = CameraSelector.Builder()
        when {
            cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) == true -> {
                builder.requireLensFacing(CameraSelector.LENS_FACING_BACK)
            }
            cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) == true -> {
                builder.requireLensFacing(CameraSelector.LENS_FACING_FRONT)
            }
            else -> Timber.w("No available cameras on the device")
        }

        // With no camera found, no lens requirement is added and the selector has no lens filter.
        builder.build()
    }

    /**
     * Вью для отображения потока с камеры
     */
    private val previewView: PreviewView

    /**
     * Вью заглушка
     */
    private val stubView: View

    /**
     * Поток изображения с камеры. Необходим для того, чтобы превью можно было сделать
     */
    internal val preview: Preview

    /**
     * Cвязь между жизненным циклом lifecycleowner'а и камерой
     */
    internal var cameraProvider: ProcessCameraProvider? = null

    /**
     * Жизненный цикл, на уничтожение которого уже подписана вью
     */
    private var subscribedLifecycle: Lifecycle? = null

    /**
     * Корутина, повторяющая подключение камеры
     */
    private var bindJob: Job? = null

    init {
        val binding = DesignGalleryCameraPreviewBinding.inflate(LayoutInflater.from(context), this)
        previewView = binding.previewView
        stubView = binding.cameraStub

        // Built once and wired to the PreviewView surface here, so every later bind reuses this
        // same instance.
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        this.preview = preview

        setBackgroundResource(R.drawable.design_gallery_camera_preview_bg)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Without a lifecycle owner in the view tree, nothing is subscribed or bound.
        val lifecycleOwner = ViewTreeLifecycleOwner.get(this) ?: return
        // Identity check: if the view is reattached under the same lifecycle, no second destroy
        // observer is added. A different lifecycle gets its own subscription.
        if (subscribedLifecycle !== lifecycleOwner.lifecycle) {
            subscribedLifecycle = lifecycleOwner.lifecycle
            lifecycleOwner.lifecycle.subscribe(onDestroy = {
                try {
                    // Releases every use case bound through this provider. Failures are only
                    // logged.
                    cameraProvider?.unbindAll()
                } catch (e: Exception) {
                    Timber.w(e)
                }
            })
        }

        // The listener runs on the main executor once the future completes, so the field
        // assignment and the launch happen on the main thread.
        processCameraProvider.addListener(
            {
                try {
                    cameraProvider = processCameraProvider.get()
                    // Cancels the loop from an earlier attach so that at most one binding loop
                    // exists.
                    bindJob?.cancel()
                    bindJob = lifecycleOwner.lifecycleScope.launch {
                        // The block runs again each time the lifecycle enters RESUMED. Binding
                        // returns at once and the use case then follows the owner's lifecycle.
                        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                            try {
                                // подключаем использование камеры к текущему жизненному циклу
                                cameraProvider?.bindToLifecycle(lifecycleOwner, cameraSelector, preview)
                            } catch (e: Exception) {
                                Timber.w(e)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.w(e)
                }
            }, ContextCompat.getMainExecutor(context)
        )
    }

    override fun onDetachedFromWindow() {
        // Stops further bind attempts on later resumes. Cleared so that the next attach starts a
        // fresh job.
        bindJob?.cancel()
        bindJob = null
        super.onDetachedFromWindow()
    }

    /**
     * Установить слушатель нажатий на вью с камерой
     */
    fun setOnPreviewClickListener(clickListener: OnClickListener) {
        previewView.setOnClickListener(clickListener)
    }

    /**
     * Установить слушатель нажатий на заглушку
     */
    fun setOnStubClickListener(clickListener: OnClickListener) {
        stubView.setOnClickListener(clickListener)
    }

    /**
     * Обновить состояние заглушки
     *
     * @param isVisible - признак необходимости отобразить заглушку
     */
    fun setStubVisibility(isVisible: Boolean) {
        // Stub and preview are exclusive. For example, true shows the stub and hides the preview,
        // and false does the reverse.
        stubView.isVisible = isVisible
        previewView.isVisible = !isVisible
    }
}
