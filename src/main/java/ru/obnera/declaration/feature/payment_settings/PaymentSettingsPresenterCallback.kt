package ru.obnera.declaration.feature.payment_settings

/**
 * Обратные вызовы настроек оплаты в презентер экрана, который их показывает.
 */
interface PaymentSettingsPresenterCallback {

    /** Показать ошибку [errorMessage] с заголовком [errorTitle]. */
    fun error(errorMessage: String, errorTitle: String = "")

    /** Перейти к следующему экрану после оплаты. */
    fun requestShowNextScreen()

    /** Обновить список данных настроек оплаты. */
    fun updateSubtitleList()
}
