/*
 * Embeds the scanner as a child fragment and forwards its events to the presenter. The Dagger
 * component is built on first use and supplies the presenter, the router and the event container's
 * source. Listeners and router are attached only between onStart and onStop. The manual input
 * strategy travels in the arguments by enum name.
 */
package ru.gardetra.sbis.showcase.codereader.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.showcase.codereader.CodeReaderPlugin
import ru.gardetra.sbis.showcase.codereader.R
import ru.gardetra.sbis.showcase.codereader.contract.internal.CodeReaderViewContract
import ru.gardetra.sbis.showcase.codereader.di.view.CodeReaderViewComponent
import ru.gardetra.sbis.showcase.codereader.di.view.DaggerCodeReaderViewComponent

/**
 * Экран сканирования кодов: вкладывает сканер кодов камерой и передаёт считанный код презентеру.
 */
internal class CodeReaderFragment :
    BasePresenterFragment<CodeReaderViewContract.View, CodeReaderViewContract.Presenter>(),
    CodeReaderViewContract.View,
    BarcodeScanEventContainer.Listener,
    BarcodeScanEventContainer.ViewEventListener {

    /**
     * lazy lets inject, createPresenter and onStart share one component instance per fragment.
     */
    private val component: CodeReaderViewComponent by lazy {
        DaggerCodeReaderViewComponent.builder()
            .component(CodeReaderPlugin.singletonComponent)
            .androidComponent(this)
            .build()
    }

    /**
     * Not cached: each read asks the dependency again, and requireContext throws
     * IllegalStateException if the fragment is detached.
     */
    private val barcodeScanEventContainer: BarcodeScanEventContainer
        get() = component.dependency.getBarcodeScanEventContainer(requireContext().applicationContext)

    override fun inject() {
        component.inject(this)
    }

    override fun createPresenter(): CodeReaderViewContract.Presenter = component.presenter

    override fun getPresenterView(): CodeReaderViewContract.View = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.code_reader_container_fragment, container, false)
        // On recreation the FragmentManager restores the scanner child itself, so adding it only
        // on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            // A missing bundle or argument falls back to RECEIPT; a name that matches no constant
            // makes valueOf throw IllegalArgumentException.
            val strategy = arguments?.getString(MANUAL_INPUT_STRATEGY)
                ?.let { ManualInputStrategy.valueOf(it) }
                ?: ManualInputStrategy.RECEIPT
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.barcode_container,
                    component.router.getBarcodeReaderFragment(BarcodeReaderParams(manualInputStrategy = strategy))
                )
                .commit()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // The router is set before the listeners, so a code that arrives right away can already
        // navigate back.
        presenter.routerProxy.router = component.router
        barcodeScanEventContainer.listener = this
        barcodeScanEventContainer.viewEventListener = this
    }

    override fun onStop() {
        // Listeners are cleared first, then the router, in reverse of onStart.
        barcodeScanEventContainer.listener = null
        barcodeScanEventContainer.viewEventListener = null
        presenter.routerProxy.router = null
        super.onStop()
    }

    /**
     * Only listener is cleared, so viewEventListener stays set and the close and finish buttons
     * keep working after a code is read.
     */
    override fun onBarcodeEvent(barcode: Barcode) {
        // Обрабатывается только первый считанный код.
        barcodeScanEventContainer.listener = null
        presenter.onCodeRead(barcode.value)
    }

    override fun onCustomManualInputClick(): Boolean = false

    /**
     * Finish and close both end in the presenter's onCloseClick, which navigates back without
     * emitting a code.
     */
    override fun onFinishProcessClick() = presenter.onCloseClick()

    override fun onCloseClick() = presenter.onCloseClick()

    companion object {

        private const val MANUAL_INPUT_STRATEGY = "MANUAL_INPUT_STRATEGY"

        /** Экран сканирования кодов с ручным вводом [manualInputStrategy]. */
        fun newInstance(manualInputStrategy: ManualInputStrategy): CodeReaderFragment =
            CodeReaderFragment().apply {
                // Stores the enum by its name, which onCreateView turns back into the constant
                // with valueOf.
                arguments = Bundle().apply { putString(MANUAL_INPUT_STRATEGY, manualInputStrategy.name) }
            }
    }
}
