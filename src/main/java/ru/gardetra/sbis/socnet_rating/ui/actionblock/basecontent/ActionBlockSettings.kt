package ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent

import java.io.Serializable

/**
 * Настройки блока действий над объектом рейтинга.
 *
 * @property isTabletFullScreen на планшете блок открывается поверх полноэкранного корневого экрана.
 */
class ActionBlockSettings(val isTabletFullScreen: Boolean = false) : Serializable {

    /** Фабрика настроек блока действий. */
    interface Factory {

        /** Настройки блока действий над объектом экрана. */
        fun create(): ActionBlockSettings
    }
}
