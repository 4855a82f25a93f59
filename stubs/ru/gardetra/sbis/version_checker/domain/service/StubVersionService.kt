// Stand-in for the remote version service, a server that can't be had here: it gives the mandatory version of an
// application that the cloud holds (kept in memory, by the application's id; none unless a test's own call puts one).
// The check in VersionManager stays in force and runs through it.
package ru.gardetra.sbis.version_checker.domain.service

import java.util.concurrent.ConcurrentHashMap

/** The version service's stand-in: the mandatory version that the cloud holds for the application, or null. */
internal class StubVersionService : VersionService {

    override fun getMandatoryVersion(appId: String, appVersion: String): String? = mandatoryVersions[appId]

    companion object {
        /** The mandatory versions that the cloud holds, by application id. */
        val mandatoryVersions = ConcurrentHashMap<String, String>()

        /** Forgets what the cloud holds. */
        fun reset() = mandatoryVersions.clear()
    }
}
