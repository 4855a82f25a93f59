package ru.gardetra.sbis.saby_maps.api.model.map

/**
 * setViewPinItems takes every pin that should be shown, not a change set. clearViewPins removes
 * them all.
 */
interface SabyMapViewPinApi {
    /**
     * Добавляет обработчик пина на карту с помощью [ViewBinding]
     * @param viewPinHelper - интерфейс, реализующий взаимодействие с viewBinding
     */
    fun addViewPinHelper(viewPinHelper: ViewPinHelper)
    /**
     * Добавляет набор пинов на карту
     * @param data - все пины, которые должны быть на карте
     */
    fun setViewPinItems(data: List<ViewPinItem>)
    /**
     * Удаляет все пины
     */
    fun clearViewPins()
}
