package ru.gardetra.sbis.widget_player.layout.widget.pool

/**
 * Время жизни пула виджетов.
 */
enum class WidgetPoolLifecycle {
    /** Пул живёт, пока жив плеер. */
    PLAYER,

    /** Пул живёт, пока жива модель экрана плеера. */
    HOST_VIEWMODEL
}

/**
 * Настройки пула виджетов компонента.
 *
 * @property capacity сколько свободных виджетов хранить для повторного использования (0 - не хранить).
 */
data class WidgetPoolSettings(
    val capacity: Int,
    val lifecycle: WidgetPoolLifecycle
) {
    companion object {

        /** Пул по умолчанию, живущий с моделью экрана. */
        @JvmField
        val DEFAULT_VM = WidgetPoolSettings(10, WidgetPoolLifecycle.HOST_VIEWMODEL)

        /** Виджеты не переиспользуются. */
        @JvmField
        val NO_POOL = WidgetPoolSettings(0, WidgetPoolLifecycle.PLAYER)
    }
}
