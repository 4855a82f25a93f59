package ru.gardetra.sbis.catalog_decl.screens.type

import android.content.Context
import androidx.fragment.app.DialogFragment

/**
 * Интерфейс фабрики, для создания панели с выбором типа номенклатуры.
 *
 */
interface TypeFragmentFactory {

    /**
     * Создать панель с выбором типа номенклатуры.
     *
     * @return Панель с выбором типа номенклатуры.
     */
    fun createPanel(context: Context): DialogFragment
}
