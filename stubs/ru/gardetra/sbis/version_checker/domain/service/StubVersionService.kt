// Stand-in for the remote version service, a server that can't be had here: it reports no
// mandatory version. The check in VersionManager stays in force and runs through it.
package ru.gardetra.sbis.version_checker.domain.service

/** The version service's stand-in: no application version is ever mandatory. */
internal class StubVersionService : VersionService {

    override fun getMandatoryVersion(appId: String, appVersion: String): String? = null
}
