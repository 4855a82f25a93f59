/*
 * Navigation for the barcode scanner screen: it puts the reader fragment from BarcodeReaderFeature
 * into the screen's container and later returns the scanned value to the parent screen. Both
 * actions go through FragmentCommandRunner.runCommandSticky, so they are tied to the fragment's
 * pause and resume. BarcodeInteractor calls closeWithResult once a code has been read.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation

import androidx.core.os.bundleOf
import javax.inject.Inject
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Навигация экрана сканера QR кодов [BarcodeFragment].
 */
@FragmentScope
class BarcodeRouter @Inject constructor(
    private val commandRunner: FragmentCommandRunner<BarcodeFragment>,
    private val fragment: BarcodeFragment,
    private val barcodeReaderFeature: BarcodeReaderFeature,
    private val resourceProvider: ResourceProvider
) {

    /** Показать экран считывателя кодов в контейнере сканера; [useQrBorder] - с рамкой QR кода. */
    fun showBarcodeReaderHostFragment(useQrBorder: Boolean) {
        // The manager passed here is the fragment's child manager, as FragmentCommandRunner hands
        // over on resume, so the reader lives inside BarcodeFragment. The parameters ask for one
        // scan and closing on result, and replace drops any reader already in the container.
        commandRunner.runCommandSticky { _, fragmentManager ->
            fragmentManager.beginTransaction()
                .replace(
                    R.id.auth_common_barcode_fragment,
                    barcodeReaderFeature.createBarcodeReaderHostFragment(
                        BarcodeReaderParams(closeOnResult = true, maxScanCount = 1, needShowQr = useQrBorder)
                    )
                )
                .commit()
        }
    }

    /** Закрыть сканер, отдав открывшему его экрану значение кода [value]. */
    fun closeWithResult(value: String) {
        // Uses the fragment passed to the command and its parent manager. The result is set under
        // RESULT_KEY before popBackStack, so the screen listening on that key receives the value.
        commandRunner.runCommandSticky { current, _ ->
            current.parentFragmentManager.setFragmentResult(BarcodeFragment.RESULT_KEY, bundleOf(BarcodeFragment.RESULT_VALUE to value))
            current.parentFragmentManager.popBackStack()
        }
    }
}
