package ru.gardetra.sbis.design.files_picker.decl

import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode as BarcodeValue
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams

/**
 * Элемент, выбранный в файловом пикере.
 */
sealed class SbisPickedItem {

    /** Локальный файл по адресу [uri]. */
    data class LocalFile(val uri: String) : SbisPickedItem()

    /** Произвольный адрес [uri]. */
    data class Uri(val uri: String) : SbisPickedItem()

    /** Считанный штрихкод [value] и снимок кадра по адресу [uri]. */
    data class Barcode(val value: BarcodeValue, val uri: String) : SbisPickedItem()

    /** Документ диска с параметрами [params]. */
    data class DiskDocument(val params: DiskDocumentParams) : SbisPickedItem()
}
