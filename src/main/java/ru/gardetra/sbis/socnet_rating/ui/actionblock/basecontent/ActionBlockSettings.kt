package ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent

import java.io.Serializable

/**
 * Настройки блока действий над объектом рейтинга.
 */
class ActionBlockSettings : Serializable {

    /** Фабрика настроек блока действий. */
    interface Factory
}
