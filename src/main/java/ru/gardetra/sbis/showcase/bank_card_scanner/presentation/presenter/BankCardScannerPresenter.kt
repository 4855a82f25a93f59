/*
 * Turns view events into navigation and view updates. Recognized text goes to the interactor, and
 * the first card found is returned through the router proxy. Permission results toggle the
 * no-access stub and start the camera, and the flash flag flips on each click.
 */
package ru.gardetra.sbis.showcase.bank_card_scanner.presentation.presenter

import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.internal.BankCardScannerInteractor
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.internal.BankCardScannerRouter
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.internal.BankCardScannerViewContract
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * Презентер экрана сканирования банковской карты.
 */
internal class BankCardScannerPresenter(
    override val routerProxy: RouterProxy<BankCardScannerRouter>,
    private val interactor: BankCardScannerInteractor
) : AbstractBasePresenter<BankCardScannerViewContract.View, Any>(null), BankCardScannerViewContract.Presenter {

    private var isFlashEnabled = false
    private var isCardFound = false

    override fun onTextRecognized(lines: List<String>) {
        // Frames keep arriving after a match, so this flag makes sure only the first found card is
        // sent back.
        if (isCardFound) return
        val paymentCard = interactor.findPaymentCard(lines) ?: return
        isCardFound = true
        routerProxy.executeWithoutThrottle { backWithResult(paymentCard) }
    }

    override fun onCameraPermissionResult(isGranted: Boolean) {
        // The stub is visible exactly when access is denied; with no attached view both calls are
        // skipped.
        mView?.showNoAccessStub(!isGranted)
        if (isGranted) mView?.startCamera()
    }

    override fun onCloseClick() {
        routerProxy.execute { back() }
    }

    override fun onFlashClick() {
        // The flag starts false, so the first click turns the flash on.
        isFlashEnabled = !isFlashEnabled
        mView?.setFlashEnabled(isFlashEnabled)
    }

    override fun onToSettingsClick() {
        routerProxy.execute { toAppSettings() }
    }

    override fun onDestroy() {
        routerProxy.onDestroy()
    }
}
