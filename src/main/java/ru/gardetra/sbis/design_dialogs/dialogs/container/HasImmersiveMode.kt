package ru.gardetra.sbis.design_dialogs.dialogs.container

/**
 * Контейнер, умеющий скрывать свою шапку и системные панели (полноэкранный режим).
 */
interface HasImmersiveMode {

    /** Разрешить или запретить полноэкранный режим. */
    fun changeImmersiveModeSupport(isSupported: Boolean)

    /**
     * Включить или выключить иммерсив режим ([isEnabled]) там, где он поддерживается.
     */
    fun changeImmersiveModeState(isEnabled: Boolean)
}
