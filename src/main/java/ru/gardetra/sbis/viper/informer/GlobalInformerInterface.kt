package ru.gardetra.sbis.viper.informer

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Всплывающий информер поверх всего приложения.
 */
interface GlobalInformerInterface : Feature {

    /** Показать информер с данными [data]. */
    fun showGlobalInformer(data: InformerData)

    /** Показать информер об отсутствии сети. */
    fun showNetworkErrorInformer()

    /** Показать информер о недоступности сервиса. */
    fun showServiceUnavailableErrorInformer()
}
