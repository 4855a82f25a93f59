/*
 * Always reports the platform as the fixed string "Android", whatever the device.
 */
package ru.gardetra.sbis.dynamic.links.impl.datasources

internal class DefaultPlatformDataSource : PlatformDataSource {

    override fun getPlatform() = HARDCODED_PLATFORM_VERSION

    private companion object {
        const val HARDCODED_PLATFORM_VERSION = "Android"
    }

}
