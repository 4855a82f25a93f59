/*
 * Links the gallery store to the Android fragment by getting the store and registering
 * activity-result launchers for permissions, camera, barcode reader and media pickers. View events
 * pass through mapIntent into the store, and store state passes through mapViewModel to the view,
 * both wired by BinderLifecycleObserver. Store labels reach handleLabel, which turns them into
 * launcher calls or events for the tab feature, and launcher results come back to the store as
 * intents. Camera permission status is sent to the store again each time the fragment resumes and
 * after each permission request. Because registerForActivityResult runs in property initializers,
 * the controller must be built while the fragment is attached but not yet created.
 */
package ru.gardetra.sbis.design.gallery.impl.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.coroutines.launch
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.files_picker.decl.CropParams
import ru.gardetra.sbis.design.files_picker.decl.CropShape
import ru.gardetra.sbis.design.files_picker.decl.GallerySelectionMode
import ru.gardetra.sbis.design.files_picker.decl.gallery.GalleryConfig
import ru.gardetra.sbis.design.files_picker.decl.gallery.GalleryEvent
import ru.gardetra.sbis.design.gallery.R
import ru.gardetra.sbis.design.gallery.impl.store.GalleryStore
import ru.gardetra.sbis.design.gallery.impl.store.units.GalleryIntent
import ru.gardetra.sbis.design.gallery.impl.store.units.GalleryLabel
import ru.gardetra.sbis.design.gallery.impl.store.units.GalleryState
import ru.gardetra.sbis.design.gallery.impl.tab_feature.GalleryTabFeature
import ru.gardetra.sbis.design.gallery.impl.utils.hasCamera
import ru.gardetra.sbis.design.gallery.impl.utils.pushSizeLimitNotification
import ru.gardetra.sbis.design.settings_redirection.SbisSystemSettingsRedirectionPanelManager
import ru.gardetra.sbis.design.settings_redirection.models.SbisSettingsRedirectionContent
import ru.gardetra.sbis.design.settings_redirection.models.SbisSettingsRedirectionIntentFactory
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionModel
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionStyle
import ru.gardetra.sbis.design.settings_redirection_requests.SbisSystemSettingsRedirectionContentType
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.provideStore
import timber.log.Timber

/**
 * Контроллер компонента, отвечает за взаимодействие [GalleryStore] c представлением [GalleryView]
 *
 * @property fragment Фрагмент, содержащий компонент.
 * @property storeFactory Фабрика хранилищ для получения [GalleryStore].
 * @property config Конфигурация текущего компонента.
 */
internal class GalleryController(
    viewFactory: GalleryView.Factory,
    private val fragment: Fragment,
    storeFactory: GalleryStore.Factory,
    config: GalleryConfig,
    private val component: GalleryTabFeature,
    private val barcodeFeature: BarcodeReaderFeature?
) {
    /**
     * requireContext throws if the fragment is not attached, so construction needs an attached
     * fragment.
     */
    private val context: Context = fragment.requireContext()

    internal val store = fragment.provideStore(GalleryStore::class) {
        storeFactory.create(it)
    }

    /**
     * The granted or denied map from the request is ignored. Permission state is read again from
     * the context and pushed to the store.
     */
    private val permissionsCheckerLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { sendCheckPermissionsResult() }

    /**
     * TakePicture reports true only when a photo was saved to the given uri. A cancel or failure
     * sends nothing to the store.
     */
    private val cameraLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { if (it) store.accept(GalleryIntent.SnapshotTaken) }


    @Suppress("DEPRECATION")
    private val barcodeReaderLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Any result other than RESULT_OK is dropped. Each extra may be absent, so barcode,
            // symbology and file data all arrive as nullable.
            val barcode = result.data?.getStringExtra("BARCODE_KEY")
            // valueOf throws IllegalArgumentException for a string that matches no
            // BarcodeSymbology constant.
            val symbology = result.data?.getStringExtra("BARCODE_TYPE_KEY")?.let { BarcodeSymbology.valueOf(it) }
            val base64 = result?.data?.getStringExtra("BARCODE_FILE")
            store.accept(GalleryIntent.OnBarcodeReaderResult(barcode, symbology, base64))
        }
    }

    /**
     * The single picker returns one Uri, or null on cancel. listOfNotNull turns that into a list
     * of zero or one element, so both pickers share onMediaPickerResult.
     */
    private val singleMediaPicker = fragment.registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
    ) { onMediaPickerResult(listOfNotNull(it)) }

    /**
     * The limit comes from the config only in Multiple selection mode, for example a
     * selectionLimit of 10 allows at most 10 items. Any other mode falls back to 25.
     */
    private val multiplyMediaPicker = fragment.registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(
            maxItems = (config.selectionMode as? GallerySelectionMode.Multiple)?.selectionLimit ?: 25
        ),
        ::onMediaPickerResult,
    )

    init {
        // repeatOnLifecycle runs the block each time the fragment reaches RESUMED and cancels it
        // when the fragment drops below. This re-checks permissions after returning from a system
        // dialog or from settings.
        fragment.lifecycleScope.launch {
            fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                sendCheckPermissionsResult()
            }
        }
        // Привязка представления к стору на время жизни view фрагмента
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(
                BinderLifecycleObserver(viewFactory, fragment, BinderLifecycleMode.CREATE_DESTROY, this)
            )
        }
    }

    /**
     * An empty list, as from a cancelled picker, sends no intent.
     */
    private fun onMediaPickerResult(uris: List<@JvmSuppressWildcards Uri>) {
        if (uris.isNotEmpty()) {
            store.accept(GalleryIntent.OnMediaPickerResult(uris))
        }
    }

    /**
     * Without a barcode feature, the error is passed to safeThrow. If that call returns, the
     * default camera is opened with the same uri instead.
     */
    private fun openBarcodeReader(params: BarcodeReaderParams, uri: Uri) = barcodeFeature?.let {

        barcodeReaderLauncher.launch(it.createIntentBarcodeCaptureActivity(context, params))
    } ?: run {
        safeThrow(IllegalStateException("Dependency not provided"))
        openDefaultCamera(uri)
    }

    /**
     * Обрабатывает лейблы [GalleryStore].
     */
    @Suppress("DEPRECATION")
    internal fun handleLabel(label: GalleryLabel) = when (label) {
        is GalleryLabel.CheckPermissions -> permissionsCheckerLauncher.launch(getNotGrantedPermissions())
        is GalleryLabel.OpenCheckPermissionsDialog ->
            if (fragment.canShowSystemCheckPermissionsDialog()) permissionsCheckerLauncher.launch(getNotGrantedPermissions())
            else SbisSystemSettingsRedirectionPanelManager.show(
                model = SbisSystemSettingsRedirectionModel(
                    content = getSettingsRedirectionContent(),
                    style = SbisSystemSettingsRedirectionStyle.Default,
                    acceptActionIntentFactory = SbisSettingsRedirectionIntentFactory.AppDefaultSettings
                ),
                fragmentManager = fragment.childFragmentManager
            )

        is GalleryLabel.OpenSingleMediaPicker -> singleMediaPicker.launch(
            PickVisualMediaRequest(mediaType = createVisualMediaType(label.onlyImages))
        )
        is GalleryLabel.OpenMultiplyMediaPicker -> multiplyMediaPicker.launch(
            PickVisualMediaRequest(mediaType = createVisualMediaType(label.onlyImages))
        )
        is GalleryLabel.OpenCamera -> openDefaultCamera(label.uri)
        is GalleryLabel.OpenBarcodeReader -> openBarcodeReader(label.params, label.uri)
        is GalleryLabel.OpenCropImage -> openCropImage(label.uri, label.outputUri, label.cropParams)
        is GalleryLabel.SendSnapshotResult -> component.sendEvent(GalleryEvent.OnCameraSnapshotSuccess(label.item))
        is GalleryLabel.SendBarcodeResult -> component.sendEvent(GalleryEvent.OnBarcodeScannerResult(label.item))
        is GalleryLabel.SendMediaPickerResult -> component.sendEvent(GalleryEvent.OnAddButtonClick(label.items))
        is GalleryLabel.SendCropImageResult -> component.sendEvent(GalleryEvent.OnImageCropped(label.item))
        is GalleryLabel.ShowSizeLimitNotification -> pushSizeLimitNotification(fragment.resources, label.maxSizeInMBytes)
    }

    /**
     * true limits the picker to images, and false allows images and video.
     */
    private fun createVisualMediaType(
        onlyImages: Boolean,
    ): ActivityResultContracts.PickVisualMedia.VisualMediaType = if (onlyImages) ImageOnly else ImageAndVideo

    /**
     * The camera stub is visible exactly while the state says permissions still need checking. No
     * other state field reaches the view.
     */
    internal fun mapViewModel(state: GalleryState): GalleryView.Model =
        GalleryView.Model(
            cameraStubVisible = state.needCheckPermission
        )

    /**
     * Each view event maps to one intent. The when has no else, so a new GalleryView.Event type
     * will not compile until it is handled here.
     */
    internal fun mapIntent(viewEvent: GalleryView.Event): GalleryIntent = when (viewEvent) {
        is GalleryView.Event.CameraPreviewClicked -> GalleryIntent.OpenCamera
        is GalleryView.Event.CameraStubClicked -> GalleryIntent.RequireCheckPermissions
        is GalleryView.Event.OpenMediaPickerButtonClicked -> GalleryIntent.OpenMediaPicker
    }

    /**
     * Returns an empty array only when the device has a camera and hasCameraPermission is true.
     * Otherwise it requests CAMERA, plus WRITE_EXTERNAL_STORAGE below API 33 (TIRAMISU), so a
     * device without a camera always gets a non-empty request.
     */
    private fun getNotGrantedPermissions() = buildList<String> {
        log("getNotGrantedPermissions()")
        if (!(context.hasCamera() && hasCameraPermission())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                log("getNotGrantedPermissions() - CAMERA")
                add(Manifest.permission.CAMERA)
            } else {
                log("getNotGrantedPermissions() - CAMERA and WRITE_EXTERNAL_STORAGE")
                add(Manifest.permission.CAMERA)
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }.toTypedArray()

    /**
     * The settings panel text matches the permissions that were requested: camera only on API 33
     * and above, camera and storage below.
     */
    private fun getSettingsRedirectionContent(): SbisSettingsRedirectionContent =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) SbisSystemSettingsRedirectionContentType.Camera
        else SbisSystemSettingsRedirectionContentType.CameraAndGallery

    /**
     * Below API 33, a rationale for either permission is enough. When this returns false,
     * handleLabel shows the settings redirection panel instead of launching the system request.
     */
    private fun Fragment.canShowSystemCheckPermissionsDialog() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
        else
            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) ||
                    shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * On API 33 and above only CAMERA counts. Below that, both permissions must be granted, so
     * camera granted with storage denied gives false.
     */
    private fun hasCameraPermission(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.isGrantedPermission(Manifest.permission.CAMERA).also {
            log ("hasCameraPermission() - CAMERA is $it")
        }
    } else {
        val cameraPermission = context.isGrantedPermission(Manifest.permission.CAMERA)
        val storagePermission = context.isGrantedPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        log ("hasCameraPermission() - CAMERA is $cameraPermission, WRITE_EXTERNAL_STORAGE is $storagePermission")
        cameraPermission && storagePermission
    }

    @Suppress("DEPRECATION")
    private fun openCropImage(uri: Uri, outputUri: Uri, params: CropParams) {
        // The cropper is started through the fragment, so its result comes back through the
        // fragment's activity-result callback into onActivityResult below, not through a launcher.
        CropImage
            .activity(uri)
            .also { c ->
                c.setOutputUri(outputUri)
                // The output goes to outputUri. Aspect ratio and minimum result size are set only
                // when params provide them.
                c.setMultiTouchEnabled(true)
                // Each CropShape maps to the cropper shape of the same name. The when has no else,
                // so a new CropShape value must be added here.
                c.setCropShape(when(params.shape) {
                    CropShape.RECTANGLE -> CropImageView.CropShape.RECTANGLE
                    CropShape.OVAL -> CropImageView.CropShape.OVAL
                })
                params.aspectRatio?.let {c.setAspectRatio(it.width, it.height)}
                params.minSizeLimit?.let { sizeLimit -> c.setMinCropResultSize(sizeLimit.minWidth, sizeLimit.minHeight) }
            }
            .start(context, fragment)
    }

    private fun openDefaultCamera(uri: Uri) {
        try {
            // If launching fails, for example when no app can take the picture, an error popup is
            // shown and the exception is not rethrown.
            cameraLauncher.launch(uri)
        } catch (e: Exception) {
            SbisPopupNotification.push(
                SbisPopupNotificationStyle.ERROR,
                fragment.resources.getString(R.string.design_gallery_camera_open_error_message)
            )
        }
    }


    /**
     * Обработчик кропа
     * */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and non-OK results are ignored, so a cancelled crop sends nothing to
        // the store.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            @Suppress("DEPRECATION")
            val uri = CropImage.getActivityResult(data).uri
            // A missing cropped uri throws when isDebug() is true. Otherwise it is logged, and no
            // intent is sent.
            if (uri == null) {
                val error = IllegalArgumentException("Required value was null")
                if (isDebug()) throw error
                Timber.e(error)
                return
            }
            store.accept(GalleryIntent.OnCropImageResult(uri))
        }
    }

    /**
     * Pushes the permission state as it is right now, read from the context, so it is correct
     * whatever triggered the call: resume, a permission result or the binding itself.
     */
    internal fun sendCheckPermissionsResult() = store.accept(GalleryIntent.OnCheckPermissionsResult(hasCameraPermission()))

    /**
     * Compares against PERMISSION_GRANTED, so a denied permission gives false.
     */
    private fun Context.isGrantedPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * All debug logs from this controller share the GalleryTab tag.
     */
    private fun log(message: String) = Timber.tag("GalleryTab").d(message)
}
