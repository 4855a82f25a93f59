package ru.gardetra.sbis.showcase.bank_card_scanner.contract.internal

import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter

/**
 * Контракт экрана сканирования банковской карты.
 */
interface BankCardScannerViewContract {

    interface Presenter : BasePresenter<View>, RouterProxyPresenter<BankCardScannerRouter> {

        /** Распознан текст на кадре камеры. */
        fun onTextRecognized(lines: List<String>)

        /** Результат запроса доступа к камере. */
        fun onCameraPermissionResult(isGranted: Boolean)

        fun onCloseClick()

        fun onFlashClick()

        fun onToSettingsClick()
    }

    interface View {

        /** Запустить камеру. */
        fun startCamera()

        /** Показать заглушку нет доступа к камере. */
        fun showNoAccessStub(isVisible: Boolean)

        /** Включить или выключить вспышку. */
        fun setFlashEnabled(isEnabled: Boolean)
    }
}
