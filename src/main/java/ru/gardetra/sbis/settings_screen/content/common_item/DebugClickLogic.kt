package ru.gardetra.sbis.settings_screen.content.common_item

/**
 * Режим отладки экрана настроек: включается после [CLICKS_TO_ENABLE] нажатий подряд на версию
 * приложения и действует до выключения или перезапуска процесса.
 */
class DebugClickLogic {

    /** Результат нажатия на версию. */
    sealed class ClickResult {
        /** Режим уже был включён. */
        object AlreadyEnabled : ClickResult()

        /** Режим включён этим нажатием. */
        object Enabled : ClickResult()

        /** До включения осталось [clicksLeft] нажатий. */
        data class Counting(val clicksLeft: Int) : ClickResult()
    }

    private var clicks = 0

    /** Включён ли режим отладки. */
    val isDebugModeEnabled: Boolean
        get() = debugModeEnabled

    /** Учесть нажатие на версию. */
    fun onClick(): ClickResult {
        if (debugModeEnabled) return ClickResult.AlreadyEnabled
        clicks++
        if (clicks < CLICKS_TO_ENABLE) return ClickResult.Counting(CLICKS_TO_ENABLE - clicks)
        clicks = 0
        debugModeEnabled = true
        return ClickResult.Enabled
    }

    /** Выключить режим отладки. */
    fun disable() {
        clicks = 0
        debugModeEnabled = false
    }

    internal companion object {
        const val CLICKS_TO_ENABLE = 7

        /** Режим общий для всех экранов настроек процесса. */
        @Volatile
        var debugModeEnabled = false
    }
}
