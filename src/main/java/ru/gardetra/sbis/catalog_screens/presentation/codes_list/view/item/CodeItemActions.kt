/*
 * Callbacks that one code row sends while a code is edited. Each takes the row model or, for type
 * choice and errors, the view to anchor to.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes_list.view.item

import android.view.View
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Действия со строкой списка кодов.
 */
interface CodeItemActions {

    fun resetSelect(item: CodeItemModel)

    fun clickSave(item: CodeItemModel)

    fun chooseBarcodeType(anchor: View, item: CodeItemModel)

    fun generateCode(item: CodeItemModel)

    fun onError(inputView: View, message: SbisString)
}
