package ru.gardetra.showcase.certificate_order.contract.internal

import ru.gardetra.showcase.certificate_order.presentation.view.background_chooser.Background

/**
 * Роутер экрана заказа сертификата.
 */
interface CertificateOrderRouter {

    /** Показать панель выбора фона из [backgrounds]. */
    fun showBackgroundChooser(backgrounds: ArrayList<Background>)
}
