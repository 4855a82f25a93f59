/*
 * Camera fragment of the scanner. It decodes three inputs with one MultiFormatReader: preview
 * frames from CameraView, images from a path posted to ScannerVM, and photos requested through its
 * shot value. Each is turned into a ZXing luminance source first. A code of a known format becomes
 * a Barcode, which goes to the scan listener and, when the arguments ask for it, also to the
 * barcode listener. Depending on the arguments, repeats are held back either by a one-second pause
 * after each code or by skipping a value equal to the previous one.
 */
package ru.gardetra.sbis.barcodereader.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import java.io.File
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import ru.gardetra.sbis.barcodereader.BarcodeReaderSingletonComponentProvider
import ru.gardetra.sbis.barcodereader.core.CameraException
import ru.gardetra.sbis.barcodereader_camera.camera.CameraView
import ru.gardetra.sbis.barcodereader.viewmodel.ScannerVM
import timber.log.Timber

/**
 * Фрагмент камеры сканера: показывает превью, распознаёт коды в кадрах, в картинке из галереи и в
 * снимке, и отдаёт найденные коды слушателям сканера.
 */
class BarcodeCaptureHostFragment : Fragment() {

    companion object {
        private const val TIME_START = "TIME_START"
        private const val NEED_BARCODE_PROCESS = "NEED_BARCODE_PROCESS"
        private const val NEED_TIMEOUT_AFTER_EACH_BARCODE = "NEED_TIMEOUT_AFTER_EACH_BARCODE"

        /** Пауза распознавания после каждого кода. */
        private const val TIMEOUT_AFTER_BARCODE_MS = 1000L

        /**
         * @param timeStart момент открытия сканера, от которого считается время до первого кода.
         * @param needBarcodeProcess отдавать найденные коды и слушателю распознавания.
         * @param needTimeoutAfterEachBarcode делать паузу после каждого кода вместо пропуска повторов.
         */
        fun newInstance(timeStart: Long, needBarcodeProcess: Boolean, needTimeoutAfterEachBarcode: Boolean): Fragment =
            BarcodeCaptureHostFragment().apply {
                // The settings live in the arguments so they survive recreation; onDetected reads
                // them for each code.
                arguments = Bundle().apply {
                    putLong(TIME_START, timeStart)
                    putBoolean(NEED_BARCODE_PROCESS, needBarcodeProcess)
                    putBoolean(NEED_TIMEOUT_AFTER_EACH_BARCODE, needTimeoutAfterEachBarcode)
                }
            }

        /**
         * Only these ZXing formats are reported; onDetected drops a result of any other format.
         */
        private val symbologies = mapOf(
            BarcodeFormat.QR_CODE to BarcodeSymbology.QR_CODE,
            BarcodeFormat.DATA_MATRIX to BarcodeSymbology.DATA_MATRIX,
            BarcodeFormat.PDF_417 to BarcodeSymbology.PDF417,
            BarcodeFormat.AZTEC to BarcodeSymbology.AZTEC,
            BarcodeFormat.EAN_13 to BarcodeSymbology.EAN_13,
            BarcodeFormat.EAN_8 to BarcodeSymbology.EAN_8,
            BarcodeFormat.UPC_A to BarcodeSymbology.UPC_A,
            BarcodeFormat.UPC_E to BarcodeSymbology.UPC_E,
            BarcodeFormat.CODE_128 to BarcodeSymbology.CODE_128,
            BarcodeFormat.CODE_39 to BarcodeSymbology.CODE_39,
            BarcodeFormat.CODE_93 to BarcodeSymbology.CODE_93,
            BarcodeFormat.CODABAR to BarcodeSymbology.CODABAR,
            BarcodeFormat.ITF to BarcodeSymbology.ITF
        )
    }

    private val component by lazy {
        BarcodeReaderSingletonComponentProvider.getBarcodeReaderComponent(requireActivity().application)
    }

    private val scannerViewModel: ScannerVM by lazy {
        ViewModelProviders.of(requireActivity()).get(ScannerVM::class.java)
    }

    /**
     * Frames and files share this reader; decode resets it after each attempt.
     */
    private val reader = MultiFormatReader()
    private var cameraView: CameraView? = null
    /**
     * The last reported text, used to skip repeats when no pause is configured.
     */
    private var lastValue: String? = null
    /**
     * An elapsed-realtime moment until which frames are ignored; 0 means no pause.
     */
    private var pausedUntil = 0L
    private var isFirstBarcode = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CameraView(requireContext()).also { cameraView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val camera = cameraView ?: return
        // Every preview frame goes to analyze, which closes it.
        camera.setImageAnalyzer(ImageAnalysis.Analyzer { image -> analyze(image) })
        try {
            camera.start()
        } catch (error: IllegalStateException) {
            scannerViewModel.cameraException.value =
                CameraException(CameraException.CameraExceptionReason.REASON_OPEN_FAILED, cause = error)
        }
        // A null flash value is treated as off.
        scannerViewModel.isFlashActivated.observe(viewLifecycleOwner) { activated ->
            camera.torchFlashMode = if (activated == true) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
        }
        // Each non-null path that is posted is decoded as an image file.
        scannerViewModel.imagePathToScan.observe(viewLifecycleOwner) { path ->
            path?.let { scanFile(File(it)) }
        }
        scannerViewModel.shot.observe(viewLifecycleOwner) { shot ->
            shot?.let {
                // The request is cleared before capturing, so the observer's next call sees null
                // and one request takes one photo.
                scannerViewModel.shot.value = null
                camera.takeCapture { file -> scanFile(file) }
            }
        }
    }

    override fun onDestroyView() {
        cameraView = null
        super.onDestroyView()
    }

    private fun analyze(image: ImageProxy) {
        try {
            // The pause only holds back camera frames; gallery images and photos are decoded
            // regardless.
            if (SystemClock.elapsedRealtime() < pausedUntil) return
            // The first plane of a camera frame holds the luminance, which is all ZXing reads.
            val plane = image.planes[0]
            val bytes = ByteArray(plane.buffer.remaining()).also { plane.buffer.get(it) }
            // rowStride is the data width because rows may be padded, and the image.width by
            // image.height crop keeps the padding out of the decoded area. For example, a 640-wide
            // frame with stride 704 is read as 704-wide rows cropped to 640.
            val source = PlanarYUVLuminanceSource(
                bytes, plane.rowStride, image.height, 0, 0, image.width, image.height, false
            )
            decode(source)?.let(::onDetected)
        } finally {
            // Closing in finally, also after an early return or an error, lets CameraX deliver the
            // next frame.
            image.close()
        }
    }

    private fun scanFile(file: File) {
        // A file that cannot be decoded gives no bitmap and is skipped.
        val bitmap: Bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // RGBLuminanceSource converts the ARGB pixels from getPixels into luminance.
        decode(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))?.let(::onDetected)
    }

    private fun decode(source: LuminanceSource): Result? =
        try {
            // HybridBinarizer turns the luminance into black and white. A frame without a code
            // throws NotFoundException, which becomes null, as does any other ReaderException.
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
        } catch (notFound: NotFoundException) {
            null
        } catch (error: ReaderException) {
            null
        } finally {
            // The reset clears per-decode state, so the next image starts fresh.
            reader.reset()
        }

    private fun onDetected(result: Result) {
        val arguments = requireArguments()
        // An unknown format returns before lastValue or the pause changes.
        val symbology = symbologies[result.barcodeFormat] ?: return
        if (arguments.getBoolean(NEED_TIMEOUT_AFTER_EACH_BARCODE)) {
            // In pause mode repeats are not compared: a code at 5000 ms elapsed is reported,
            // frames until 6000 ms are skipped, and the same code may then be reported again.
            pausedUntil = SystemClock.elapsedRealtime() + TIMEOUT_AFTER_BARCODE_MS
        } else if (result.text == lastValue) {
            return
        }
        lastValue = result.text
        // Logs the time from timeStart to the first code, once per fragment instance.
        if (isFirstBarcode) {
            isFirstBarcode = false
            Timber.d("First barcode in %d ms", System.currentTimeMillis() - arguments.getLong(TIME_START))
        }
        val barcode = Barcode(result.text, symbology)
        if (arguments.getBoolean(NEED_BARCODE_PROCESS)) {
            // When either container has no listener, that delivery is skipped.
            component.barcodeEventContainer().listener?.onBarcodeEvent(barcode)
        }
        component.barcodeScanEventContainer().listener?.onBarcodeEvent(barcode)
    }
}
