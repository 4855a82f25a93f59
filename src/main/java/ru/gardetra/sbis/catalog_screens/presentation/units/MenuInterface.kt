package ru.gardetra.sbis.catalog_screens.presentation.units

import android.view.View
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType

/**
* Интерфейс, который предоставляет информацию при вызове меню выбора типа ввода кода.
*
* @property codeInputType кнопка вызванная меню.
*/
internal interface MenuInterface {

    /**
     * View the barcode type menu is anchored to.
     */
    val codeInputType: View

    /**
     * Функция запуска изменения типа ввода.
     * @param codeType новый тип ввода.
     */
    fun changeBarcodeType(codeType: BarcodeType?)
}
