/*
 * Runs a version check on a background coroutine each time start() is called. It reads the
 * settings, uses a debug mandatory version when one is set, and otherwise asks the version
 * service, falling back to the cached answer on failure. When the installed version is older, it
 * logs the event, picks an update source and passes the app version plus the store-app and browser
 * links to the optional expired action. Collaborators arrive as Lazy handles, so they are built
 * during the first check.
 */
package ru.gardetra.sbis.version_checker.domain

import android.content.Context
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.gardetra.sbis.version_checker.analytics.Analytics
import ru.gardetra.sbis.version_checker.contract.VersioningDependency
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder
import ru.gardetra.sbis.version_checker.di.ManagerDispatcher
import ru.gardetra.sbis.version_checker.di.VersioningSingletonScope
import ru.gardetra.sbis.version_checker.domain.cache.DebugStateHolder
import ru.gardetra.sbis.version_checker.domain.cache.VersioningLocalCache
import ru.gardetra.sbis.version_checker.domain.service.InAppUpdateChecker
import ru.gardetra.sbis.version_checker.domain.service.VersionServiceChecker
import ru.gardetra.sbis.version_checker.domain.source.UpdateSourceDetector
import ru.gardetra.sbis.version_checker_decl.VersioningDispatcher
import ru.gardetra.sbis.version_checker_decl.VersioningSettings
import timber.log.Timber

/**
 * Проверяет версию приложения: если сервис версий (или отладочные настройки) называет обязательную
 * версию новее установленной, сообщает об устаревшей версии через [VersioningDependency.onVersionExpiredActionProvider].
 */
@VersioningSingletonScope
internal class VersionManager @Inject constructor(
    @ManagerDispatcher dispatcher: CoroutineDispatcher,
    private val appSettingsHolder: Lazy<VersioningSettingsHolder>,
    private val sbisVersionChecker: Lazy<VersionServiceChecker>,
    private val inAppUpdateChecker: Lazy<InAppUpdateChecker>,
    private val cache: VersioningLocalCache,
    private val debugState: Lazy<DebugStateHolder>,
    private val analytics: Analytics,
    private val dependency: VersioningDependency,
    private val updateSourceDetector: UpdateSourceDetector
) : VersioningDispatcher {

    /**
     * SupervisorJob keeps one failed check from cancelling the scope, so later start() calls can
     * still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    override fun start(context: Context) {
        scope.launch {
            val settings = appSettingsHolder.get().settings
            // A debug version wins over the service: with debug "99.0" set, the service is not
            // asked and the cache is not touched.
            val mandatoryVersion = debugState.get().mandatoryVersion ?: requestMandatoryVersion(settings)
            // Stops silently when neither source yields a version or when the installed version is
            // not older.
            if (mandatoryVersion == null || !sbisVersionChecker.get().isExpired(settings.appVersion, mandatoryVersion)) {
                return@launch
            }
            analytics.onVersionExpired(settings.appVersion, mandatoryVersion)
            val source = updateSourceDetector.detect(settings)
            // Without an action provider, only the analytics log records the event. The installer
            // source is null for stores with no known package.
            dependency.onVersionExpiredActionProvider?.get()?.onVersionExpired(
                settings.appVersion,
                inAppUpdateChecker.get().getInstallerSource(settings, source),
                updateSourceDetector.getOnlineSource(settings, source)
            )
        }
    }

    /** Ответ сервиса версий; когда сервис недоступен, последний полученный ответ. */
    private fun requestMandatoryVersion(settings: VersioningSettings): String? = try {
        // Every successful answer overwrites the cache. A null answer makes putString remove the
        // key, so the cached version is cleared.
        sbisVersionChecker.get().getMandatoryVersion(settings).also { cache.mandatoryVersion = it }
    } catch (e: Exception) {
        Timber.w(e)
        // On any exception, returns the last stored answer, or null if none was ever stored.
        cache.mandatoryVersion
    }
}
