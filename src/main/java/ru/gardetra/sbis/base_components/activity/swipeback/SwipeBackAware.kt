package ru.gardetra.sbis.base_components.activity.swipeback

/**
 * Активити, которую можно закрыть жестом смахивания назад.
 */
interface SwipeBackAware {

    /** Можно ли закрыть активити смахиванием. */
    val strategy: Strategy

    /** Способы закрытия смахиванием. */
    enum class Strategy {
        /** Смахивание закрывает активити. */
        ENABLED,

        /** Смахивание выключено. */
        DISABLED
    }
}
