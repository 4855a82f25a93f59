package ru.gardetra.sbis.saby_maps.api.model.map

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Подсобные функции для вью пина с [ViewBinding]
 */
interface ViewPinHelper {

    /**
     * Создает вью для пина, используя [ViewBinding]
     * @param parent - контейнер для пина
     */
    fun createView(parent: ViewGroup): ViewBinding

    /**
     * Привязывает данные к вью пина
     * @param data - данные о пине на карте
     */
    fun bind(viewBinding: ViewBinding, data: ViewPinItem)

    /**
     * Определяет, подходит ли вью для данных пина
     */
    fun isSuitableFor(viewBinding: ViewBinding, data: ViewPinItem): Boolean
}
