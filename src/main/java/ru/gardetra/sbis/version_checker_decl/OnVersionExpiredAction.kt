package ru.gardetra.sbis.version_checker_decl

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.version_checker_decl.data.UpdateSourceModel

/**
 * Доступ к действию при обнаружении устаревшей версии приложения.
 */
fun interface OnVersionExpiredAction : Feature {

    /**
     * Действие при обнаружении устаревшей версии приложения.
     *
     * @param expiredVersion Код устаревшей версии приложения
     * @param installerSource Модель данных устанавливаемой версии приложения или null
     * @param onlineSource Модель данных для перехода в стор
     */
    fun onVersionExpired(
        expiredVersion: String,
        installerSource: UpdateSourceModel?,
        onlineSource: UpdateSourceModel
    )
}
