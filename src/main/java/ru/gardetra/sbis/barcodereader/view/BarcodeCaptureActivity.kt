/*
 * Scanner activity. On first creation it places DefaultScannerFragment, built from the Intent's
 * BarcodeReaderParams and the current time. While started, it listens to the shared
 * BarcodeScanEventContainer. Each scanned code becomes the OK result, and the screen finishes when
 * the params ask for that or when a scan limit is reached. The finish and close clicks also finish
 * it.
 */
package ru.gardetra.sbis.barcodereader.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.android_ext_decl.getParcelableExtraUniversally
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.barcodereader.BarcodeReaderSingletonComponentProvider

/**
 * Экран сканера кодов: показывает [DefaultScannerFragment] и возвращает считанный код результатом
 * (значение в BARCODE_KEY, вид кода в BARCODE_TYPE_KEY).
 */
class BarcodeCaptureActivity : AppCompatActivity(), BarcodeScanEventContainer.Listener,
    BarcodeScanEventContainer.ViewEventListener {

    companion object {
        private const val PARAMS = "BARCODE_READER_PARAMS"
        const val BARCODE_KEY = "BARCODE_KEY"
        const val BARCODE_TYPE_KEY = "BARCODE_TYPE_KEY"

        /** Intent экрана сканера с параметрами [params]. */
        fun createIntent(context: Context, params: BarcodeReaderParams): Intent =
            Intent(context, BarcodeCaptureActivity::class.java).putExtra(PARAMS, params)
    }

    private val eventContainer: BarcodeScanEventContainer by lazy {
        BarcodeReaderSingletonComponentProvider.getBarcodeReaderComponent(this).barcodeScanEventContainer()
    }

    private val params: BarcodeReaderParams by lazy {
        // Default BarcodeReaderParams are used when the Intent carries none.
        intent.getParcelableExtraUniversally(PARAMS, BarcodeReaderParams::class.java) ?: BarcodeReaderParams()
    }

    private var scanCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment, so adding it again would stack
        // a second scanner.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, DefaultScannerFragment.newInstance(System.currentTimeMillis(), params))
                .commit()
        }
    }

    override fun onStart() {
        super.onStart()
        eventContainer.listener = this
        eventContainer.viewEventListener = this
    }

    override fun onStop() {
        // Only listeners that still point here are cleared, so another screen that registered in
        // the meantime stays attached.
        if (eventContainer.listener === this) eventContainer.listener = null
        if (eventContainer.viewEventListener === this) eventContainer.viewEventListener = null
        super.onStop()
    }

    override fun onBarcodeEvent(barcode: Barcode) {
        // Each code replaces the previous result, so the caller receives the last one.
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(BARCODE_KEY, barcode.value).putExtra(BARCODE_TYPE_KEY, barcode.symbology.name)
        )
        // maxScanCount in 1..scanCount holds once a positive limit is reached: with 3, the third
        // code finishes the screen, and 0 or less turns the limit off.
        scanCount++
        if (params.closeOnResult || (params.maxScanCount in 1..scanCount)) finish()
    }

    override fun onCustomManualInputClick(): Boolean = false

    override fun onFinishProcessClick() = finish()

    override fun onCloseClick() = finish()
}
