package ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent

/**
 * Запуск блока действий над объектом соцсети.
 */
interface ActionBlockStarter {

    /**
     * Показать блок действий над объектом [objectUuid] с настройками [actionBlockSettings],
     * привязанный к вью с тегом [viewTag].
     */
    fun startActionBlock(objectUuid: String, actionBlockSettings: ActionBlockSettings, viewTag: String?)
}
