package ru.gardetra.sbis.design_dialogs.dialogs.container

/**
 * Контейнер, умеющий скрывать свою шапку и системные панели (полноэкранный режим).
 */
interface HasImmersiveMode {

    /** Разрешить или запретить полноэкранный режим. */
    fun changeImmersiveModeSupport(isSupported: Boolean)
}
