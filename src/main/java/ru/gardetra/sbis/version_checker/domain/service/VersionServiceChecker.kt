/*
 * Asks the version service for the mandatory version using the settings' apps id and version, and
 * compares dotted version strings part by part as integers.
 */
package ru.gardetra.sbis.version_checker.domain.service

import javax.inject.Inject
import ru.gardetra.sbis.version_checker.data.appsAppId
import ru.gardetra.sbis.version_checker_decl.VersioningSettings

/**
 * Проверка версии приложения по сервису версий.
 */
internal class VersionServiceChecker @Inject constructor(
    private val service: VersionService
) {

    /** Обязательная версия приложения по данным сервиса, или null. */
    fun getMandatoryVersion(settings: VersioningSettings): String? =
        service.getMandatoryVersion(settings.appsAppId, settings.appVersion)

    /** Устарела ли [appVersion]: она младше [mandatoryVersion]. */
    fun isExpired(appVersion: String, mandatoryVersion: String?): Boolean {
        // No mandatory version, or a blank one, never counts as expired.
        if (mandatoryVersion.isNullOrBlank()) return false
        // Parts that are not integers become 0: "1.2-beta" splits into "1" and "2-beta", giving
        // [1, 0].
        val current = appVersion.split(VERSION_DELIMITER).map { it.toIntOrNull() ?: 0 }
        val mandatory = mandatoryVersion.split(VERSION_DELIMITER).map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(current.size, mandatory.size)) {
            val a = current.getOrElse(i) { 0 }
            val b = mandatory.getOrElse(i) { 0 }
            if (a != b) return a < b
        }
        // Equal versions, such as "1.2" and "1.2.0", are not expired.
        return false
    }

    private companion object {
        const val VERSION_DELIMITER = "."
    }
}
