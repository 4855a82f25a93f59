package ru.gardetra.sbis.pushnotification

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича управления процессом стабилизации доставки пуш-уведомлений.
 */
interface StabilizationFeature : Feature {

    /**
     * Включена ли стабилизация.
     */
    var isEnabled: Boolean
}

/**
 * Переключить стабилизацию: включённую выключить, выключенную включить.
 */
fun StabilizationFeature.changeState() {
    isEnabled = !isEnabled
}
