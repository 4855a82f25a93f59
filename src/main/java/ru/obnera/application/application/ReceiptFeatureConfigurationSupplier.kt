package ru.obnera.application.application

import ru.gardetra.sbis.business.business_decl.receipt.ReceiptFeatureConfiguration

/**
 * Поставщик конфигурации фичи чека для приложения: на планшете чек открывается в панели.
 */
internal object ReceiptFeatureConfigurationSupplier {

    private val configuration = object : ReceiptFeatureConfiguration {
        override val supportTabletPanel: Boolean = true
    }

    fun getInstance(): ReceiptFeatureConfiguration = configuration
}
