/*
 * Turns gallery intents into state messages and UI labels for a picker that takes camera shots,
 * barcode scans or media from the device, with optional cropping and a total-size limit. A camera
 * request stores a fresh snapshot URI in state before asking the UI to open the camera or barcode
 * reader, and a later SnapshotTaken intent reads that URI back. Picked, shot or scanned files go
 * through checkMaxSizes before a result label is sent. In Single mode with crop params, the crop
 * screen is opened first, and the cropped file comes back as OnCropImageResult. Labels are posted
 * through safePublish, while messages go to the reducer at once.
 */
package ru.gardetra.sbis.design.gallery.impl.store

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.design.files_picker.decl.CropParams
import ru.gardetra.sbis.design.files_picker.decl.GalleryCameraType
import ru.gardetra.sbis.design.files_picker.decl.GallerySelectionMode
import ru.gardetra.sbis.design.files_picker.decl.GallerySelectionMode.Single
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.files_picker.decl.gallery.GalleryConfig
import ru.gardetra.sbis.design.gallery.impl.GalleryPlugin
import ru.gardetra.sbis.design.gallery.impl.store.units.GalleryAction
import ru.gardetra.sbis.design.gallery.impl.store.units.GalleryAction.CheckPermissions
import ru.gardetra.sbis.design.gallery.impl.store.units.GalleryIntent
import ru.gardetra.sbis.design.gallery.impl.store.units.GalleryIntent.OnBarcodeReaderResult
import ru.gardetra.sbis.design.gallery.impl.store.units.GalleryIntent.OnCheckPermissionsResult
import ru.gardetra.sbis.design.gallery.impl.store.units.GalleryIntent.OnCropImageResult
import ru.gardetra.sbis.design.gallery.impl.store.units.GalleryIntent.OnMediaPickerResult
import ru.gardetra.sbis.design.gallery.impl.store.units.GalleryIntent.OpenCamera
import ru.gardetra.sbis.design.gallery.impl.store.units.GalleryIntent.OpenMediaPicker
import ru.gardetra.sbis.design.gallery.impl.store.units.GalleryIntent.RequireCheckPermissions
import ru.gardetra.sbis.design.gallery.impl.store.units.GalleryIntent.SnapshotTaken
import ru.gardetra.sbis.design.gallery.impl.store.units.GalleryLabel
import ru.gardetra.sbis.design.gallery.impl.store.units.GalleryMessage
import ru.gardetra.sbis.design.gallery.impl.store.units.GalleryState
import ru.gardetra.sbis.storage.contract.InternalStorageProvider

/**
 * Обработчик бизнес-логики работы с медиагалереей.
 *
 * @property config              конфиг отображения на экране.
 * @property fileUriUtil         удобный класс для работы с файлами.
 */
internal class GalleryExecutor(
    private val config: GalleryConfig,
    private val fileUriUtil: FileUriUtil,
    private val internalStorageProvider: InternalStorageProvider,
) : CoroutineExecutor<GalleryIntent, GalleryAction, GalleryState, GalleryMessage, GalleryLabel>() {

    /**
     * Only Single selection mode can carry crop params; in Multiple mode this is null and no crop
     * screen is ever opened.
     */
    private val cropParams = (config.selectionMode as? Single)?.imageCropParams


    /**
     * On the CheckPermissions action, asks the UI through a label to check permissions.
     */
    override fun executeAction(action: GalleryAction) {
        val getState = ::state
        when (action) {
            CheckPermissions -> safePublish(GalleryLabel.CheckPermissions)
        }
    }

    override fun executeIntent(intent: GalleryIntent) {
        val getState = ::state
        // State is read once on entry; onSnapshotTaken uses this value to find the URI that
        // openCamera stored earlier.
        val state = getState()
        when (intent) {
            RequireCheckPermissions -> requireCheckPermissions()
            is OnCheckPermissionsResult -> onCheckPermissionsResult(intent.isAllowed)
            OpenCamera -> openCamera()
            is OnBarcodeReaderResult -> onBarcodeScannerResult(intent)
            is OnMediaPickerResult -> onMediaPickerResult(intent.uris)
            is OnCropImageResult -> onCropImageResult(intent.uri)
            OpenMediaPicker -> openMediaPicker()
            is SnapshotTaken -> onSnapshotTaken(state)
        }
    }

    private fun onCropImageResult(uri: Uri) {
        // The cropped output file is size-checked here, because the crop path in
        // onMediaPickerResult and onSnapshotTaken skips the check.
        if (checkMaxSizes(listOf(uri)).not()) return

        val item = SbisPickedItem.LocalFile(uri.toString())
        safePublish(GalleryLabel.SendCropImageResult(item))
    }

    /**
     * Возвращает true если сумма размеров файлов не превышает maxSizes
     */
    private fun checkMaxSizes(uris: List<Uri>): Boolean {
        // A null limit means any total size passes.
        val maxSizes = config.sizeInMBytesLimit ?: return true
        // Sizes are summed over all URIs, so the limit applies to the whole selection, not to each
        // file; a URI whose size cannot be read counts as 0.
        val sumFileSize = uris.sumOf { getFileSizeInBytesBy(uri = it) }
        // Example: files of 6 MB and 5 MB give 11,534,336 bytes, which is 11.0 MB; with a limit of
        // 10 the user is notified and false is returned.
        val sumFileSizeInMBytes = (sumFileSize / 1024f / 1024f)
        if (sumFileSizeInMBytes > maxSizes) {
            safePublish(GalleryLabel.ShowSizeLimitNotification(maxSizes))
            return false
        }
        return true
    }

    private fun getFileSizeInBytesBy(uri: Uri): Long {
        var fileSize = 0L
        when {
            // A file URI with a null path falls through to the content resolver branch.
            uri.scheme == ContentResolver.SCHEME_FILE && uri.path != null -> {
                val file = File(uri.path!!)
                if (file.exists()) {
                    fileSize = file.length()
                }
            }
            else -> {
                // A null cursor, an empty result, a missing SIZE column or an exception while
                // reading all leave the size at 0.
                GalleryPlugin.application.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    try {
                        if (cursor.moveToFirst()) {
                            val positionFileSize = cursor.getColumnIndex(OpenableColumns.SIZE)
                            if (positionFileSize != -1) {
                                fileSize = cursor.getLong(positionFileSize)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
        return fileSize
    }

    private fun onBarcodeScannerResult(intent: OnBarcodeReaderResult) {
        // Without a file path there is nothing to send, so the result is dropped.
        val filePath = intent.filePath ?: return
        val uri = Uri.fromFile(File(filePath))

        if (checkMaxSizes(listOf(uri)).not()) return

        val barcodeValue = intent.barcodeValue
        val barcodeSymbology = intent.barcodeSymbology
        // A barcode item is built only when both value and symbology are present; otherwise the
        // captured image is sent as a plain snapshot.
        if (barcodeValue != null && barcodeSymbology != null) {
            val resultValue = Barcode(barcodeValue, barcodeSymbology)
            val item = SbisPickedItem.Barcode(resultValue, uri.toString())
            safePublish(GalleryLabel.SendBarcodeResult(item))
            return
        }

        val item = SbisPickedItem.LocalFile(uri.toString())
        safePublish(GalleryLabel.SendSnapshotResult(item))
    }

    /**
     * The reducer turns these messages into needCheckPermission false (allowed) or true (denied).
     */
    private fun onCheckPermissionsResult(isAllowed: Boolean) {
        if (isAllowed) {
            dispatch(GalleryMessage.OnPermissionsAllowed)
        } else {
            dispatch(GalleryMessage.OnPermissionsDenied)
        }
    }

    private fun onMediaPickerResult(uris: List<Uri>) {
        // A single picked item with crop params goes to the crop screen without a size check; its
        // cropped output is checked in onCropImageResult.
        if (uris.size == 1 && cropParams != null) {
            openCropImage(uris.first(), cropParams)
            return
        }

        if (checkMaxSizes(uris).not()) return

        val items = uris.map { SbisPickedItem.LocalFile(it.toString()) }
        safePublish(GalleryLabel.SendMediaPickerResult(items))
    }

    private fun onSnapshotTaken(state: GalleryState) {
        // Nothing happens if openCamera has not stored a URI.
        val uri = state.cameraSnapshotUri ?: return
        val cropParams = cropParams
        if (cropParams != null) {
            openCropImage(uri, cropParams)
        } else {
            if (checkMaxSizes(listOf(uri)).not()) return
            safePublish(GalleryLabel.SendSnapshotResult(SbisPickedItem.LocalFile(uri.toString())))
        }
        // Clears the stored URI after the crop screen is opened or the snapshot is sent; the
        // size-limit return above exits before this line, so the URI stays in state in that case.
        dispatch(GalleryMessage.UpdateCameraSnapshotUri(null))
    }

    private fun openCamera() {
        // A new snapshot URI is made for each camera launch, so the camera writes to a fresh
        // target.
        val uri = Uri.parse(fileUriUtil.generateSnapshotUri())

        // Stored before the label is posted, so the URI is already in state when SnapshotTaken
        // arrives.
        dispatch(GalleryMessage.UpdateCameraSnapshotUri(uri))
        when (config.cameraType) {
            is GalleryCameraType.Default -> safePublish(GalleryLabel.OpenCamera(uri))
            is GalleryCameraType.BarcodeScanner -> {
                // The barcode reader gets the same snapshot URI, which is how
                // onBarcodeScannerResult can pass an image file along with the scanned value.
                val params = BarcodeReaderParams(
                    manualInputStrategy = ManualInputStrategy.NONE,
                    showFlashTorchButton = true,
                    obscureUiOnBarcodeRecognized = false
                )
                safePublish(GalleryLabel.OpenBarcodeReader(params, uri))
            }
        }
    }

    private fun openMediaPicker() {
        val onlyImagesMode = config.needOnlyImages

        // The selection mode picks the single or multiple picker label, and needOnlyImages limits
        // the media type.
        when (config.selectionMode) {
            is Single -> safePublish(GalleryLabel.OpenSingleMediaPicker(onlyImagesMode))
            is GallerySelectionMode.Multiple -> safePublish(GalleryLabel.OpenMultiplyMediaPicker(onlyImagesMode))
        }
    }

    private fun openCropImage(originUri: Uri, cropParams: CropParams) {
        // The crop output goes to a newly named file in the internal cache directory; its URI
        // returns later through OnCropImageResult.
        val cachePath = internalStorageProvider.internalStorage.cacheDir()
        val snapshotName = FileUriUtil.generateCroppedSnapshotName()
        val result = Uri.fromFile(File(cachePath, snapshotName))
        safePublish(GalleryLabel.OpenCropImage(originUri, result, cropParams))
    }

    private fun requireCheckPermissions() {
        safePublish(GalleryLabel.OpenCheckPermissionsDialog)
    }

    private fun safePublish(label: GalleryLabel) {
        // Runs publish in a coroutine on the main dispatcher in the executor scope, so the label
        // is delivered after the current call returns, while dispatch calls made in the same
        // method apply to state at once.
        scope.launch(Dispatchers.Main) { publish(label) }
    }
}
