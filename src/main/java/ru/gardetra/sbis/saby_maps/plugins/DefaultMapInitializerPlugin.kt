package ru.gardetra.sbis.saby_maps.plugins

import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapConfig

/**
 * Плагин-инициализатор по умолчанию.
 *
 * Использует конфигурацию карты из ассета `sbis_maps.json`.
 */
internal class DefaultMapInitializerPlugin : AbstractMapInitializerPlugin() {
    /**
     * Returns the same fixed asset config for every map.
     */
    override fun provideMapConfig(): SabyMapConfig = SabyMapConfig.FromAsset("sbis_maps.json")
}
