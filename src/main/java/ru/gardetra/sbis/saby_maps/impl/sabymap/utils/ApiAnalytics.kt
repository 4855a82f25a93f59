package ru.gardetra.sbis.saby_maps.impl.sabymap.utils

/**
 * Основной интерфейс аналитики методов API
 *
 * Позволяет получить экземпляр трекера конкретного класса видов [createMethodTracker] или
 * если требуется не вести устатистику так и делать [createEmptyMethodTracker]
 */
internal interface ApiAnalytics : MethodTracker {

    /**
     * Создает подконтрольный трекер методов вызовов конкретного entiy
     */
    fun createMethodTracker(api: String): MethodTracker

    /**
     * Создает пустой подконтрольный трекер методов
     */
    fun createEmptyMethodTracker(): MethodTracker

    /**
     * Выгрузает собранную статистику
     */
    fun dumpStat()
}
