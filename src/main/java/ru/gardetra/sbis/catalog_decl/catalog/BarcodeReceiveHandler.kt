package ru.gardetra.sbis.catalog_decl.catalog

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Получает уведомление о том, что каталог принял отсканированный штрихкод.
 */
interface BarcodeReceiveHandler : Feature {

    fun receiveBarcode()
}
