/*
 * Supplies versioning settings from four constructor values. getVersioningSettings returns an
 * anonymous VersioningSettings whose getters read the enclosing instance's fields on every access.
 * Every object it returns therefore reports the same version, id, name and update sources that
 * this provider was built with.
 */
package ru.obnera.application.version_checker

import ru.gardetra.sbis.version_checker_decl.VersioningSettings
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource

internal class SabyClientsAppVersioningSettings(
    private val version: String,
    private val id: String,
    private val name: String,
    private val updateSource: List<UpdateSource>
) : VersioningSettings.Provider {

    override fun getVersioningSettings(): VersioningSettings {
        return object : VersioningSettings {
            override val appVersion: String
                get() = this@SabyClientsAppVersioningSettings.version
            override val appId: String
                get() = this@SabyClientsAppVersioningSettings.id
            override val appName: String
                get() = this@SabyClientsAppVersioningSettings.name
            override val updateSource: List<UpdateSource>
                get() = this@SabyClientsAppVersioningSettings.updateSource
        }
    }
}
