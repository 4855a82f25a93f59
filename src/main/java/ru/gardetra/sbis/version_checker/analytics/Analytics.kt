/*
 * Writes an expired-version event as an info line to the Timber log, naming the installed and the
 * mandatory version.
 */
package ru.gardetra.sbis.version_checker.analytics

import javax.inject.Inject
import timber.log.Timber

/**
 * События версионирования, записываются в журнал приложения.
 */
internal class Analytics @Inject constructor() {

    fun onVersionExpired(appVersion: String, mandatoryVersion: String) {
        Timber.i("Version %s expired, mandatory version %s", appVersion, mandatoryVersion)
    }
}
