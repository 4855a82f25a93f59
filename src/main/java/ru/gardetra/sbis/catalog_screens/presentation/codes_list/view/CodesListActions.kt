/*
 * Callbacks from the codes list view: tapping a code row, removing it, and opening the barcode
 * scanner.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes_list.view

import ru.gardetra.sbis.catalog_screens.presentation.codes_list.view.item.CodeItemModel

/**
 * Действия со списком кодов.
 */
interface CodesListActions {

    fun onClickCode(item: CodeItemModel)

    fun onClickRemoveCode(item: CodeItemModel)

    fun showBarcodeScanner()
}
