package ru.gardetra.sbis.version_checker.domain.service

/**
 * Удалённый сервис версий приложений.
 */
interface VersionService {

    /**
     * Минимальная версия приложения [appId], которой ещё можно пользоваться, или null, если её нет.
     */
    fun getMandatoryVersion(appId: String, appVersion: String): String?
}
