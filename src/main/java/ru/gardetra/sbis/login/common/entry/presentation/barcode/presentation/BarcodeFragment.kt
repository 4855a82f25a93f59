/*
 * Shows a full-screen QR scanner. On first creation it asks BarcodeRouter to show the reader host
 * fragment, hides the system bars while started, and hands each scanned Barcode to
 * BarcodeInteractor. The fragment registers as listener on the BarcodeScanEventContainer in
 * onStart and clears it in onStop and after a scan, so no further events reach it until the next
 * onStart. Injection in onCreate must come before onCreateView, which uses the router.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import javax.inject.Inject
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.databinding.AuthCommonBarcodeFragmentBinding
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.login.common.entry.presentation.barcode.BarcodeInteractor
import ru.gardetra.sbis.login.common.entry.presentation.barcode.di.DaggerBarcodeComponent
import ru.gardetra.sbis.login.common.utils.extentions.argument

/**
 *  Фрагмент сканера QR кодов
 */
class BarcodeFragment : BaseFragment(), BarcodeScanEventContainer.Listener {
    companion object {
        private const val USE_QR_BORDER = "USE_QR_BORDER"

        /** Ключ результата сканера: значение кода под [RESULT_VALUE]. */
        const val RESULT_KEY = "BARCODE_RESULT_KEY"
        const val RESULT_VALUE = "BARCODE_RESULT_VALUE"
        fun create(useQrBorder: Boolean = false) = BarcodeFragment().apply {
            arguments = Bundle().apply {
                putBoolean(USE_QR_BORDER, useQrBorder)
            }
        }
    }

    private val useQrBorder: Boolean by argument(USE_QR_BORDER, false)

    @Inject
    lateinit var interactor: BarcodeInteractor

    @Inject
    lateinit var barcodeReaderFeature: BarcodeReaderFeature

    @Inject
    lateinit var barcodeRouter: BarcodeRouter

    private var binding: AuthCommonBarcodeFragmentBinding? = null

    /**
     * This is a getter, not a stored field: each access asks the feature again, using the
     * application context.
     */
    private val barcodeScanEventContainer: BarcodeScanEventContainer
        get() = barcodeReaderFeature.getBarcodeScanEventContainer(requireContext().applicationContext)

    override fun onStop() {
        // Clearing the listener before super.onStop keeps scans from reaching a stopped fragment.
        barcodeScanEventContainer.listener = null
        super.onStop()
    }

    private fun hideSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        // binding!! requires the view to exist, so this only works between onCreateView and
        // onDestroyView.
        WindowInsetsControllerCompat(requireActivity().window, binding!!.root).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    private fun showSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        WindowInsetsControllerCompat(requireActivity().window, binding!!.root).show(WindowInsetsCompat.Type.systemBars())
    }

    override fun onBarcodeEvent(barcode: Barcode) {
        // The listener is detached before processing, so later codes are ignored until onStart
        // registers it again.
        barcodeScanEventContainer.listener = null
        interactor.processBarcode(barcode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerBarcodeComponent.factory().create(this, BaseLoginSingletonComponentProvider.get(requireContext())).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        retainInstance = true
        // After recreation savedInstanceState is non-null, so the host fragment is not requested a
        // second time.
        if (savedInstanceState == null) barcodeRouter.showBarcodeReaderHostFragment(useQrBorder)
        binding = AuthCommonBarcodeFragmentBinding.inflate(inflater, container, false)
        binding?.root?.let { root ->
            KeyboardUtils.hideKeyboard(root)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must run before binding is cleared, because showSystemUI reads binding.root.
        showSystemUI()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<View>(R.id.auth_common_barcode_fragment)!!.requestFocus()
    }

    override fun onStart() {
        super.onStart()
        hideSystemUI()
        barcodeScanEventContainer.listener = this
    }

}
