package ru.gardetra.sbis.saby_maps

import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/** Менеджер управления плагинами. */
interface SabyMapsPluginManager {

    /** Получение всех зарегистрированных реализаций плагинов. */
    val plugins: Set<SabyMapsPlugin>

    /**
     * Регистрация плагина.
     *
     * @param plugin плагин.
     */
    fun registerPlugin(plugin: SabyMapsPlugin)
}
