/*
 * Checks the ids that VersioningSettings extensions build from appId. The test builds each
 * settings object from a single id string and reads the derived id properties.
 */
package ru.gardetra.sbis.version_checker.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.version_checker_decl.VersioningSettings
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource

/** The application ids that the version check asks about: store id without build suffixes, HMS and KZ builds. */
class VersioningSettingsExtTest {

    /**
     * Only appId varies; the other members are fixed filler that these extensions don't need.
     */
    private fun settings(id: String) = object : VersioningSettings {
        override val appVersion = "1.0"
        override val appId = id
        override val appName = "app"
        override val updateSource = emptyList<UpdateSource>()
    }

    @Test
    fun `debug and huawei suffixes`() {
        assertEquals("x", settings("x.huawei.debug").appsAppId)
        // The suffixes are stripped whatever their letter case.
        assertEquals("x", settings("x.HUAWEI.Debug").appsAppId)
        // honestAppId drops only the debug suffix and keeps huawei.
        assertEquals("x.huawei", settings("x.huawei.debug").honestAppId)
        assertTrue(settings("x.huawei.debug").isHmsAppId)
        assertFalse(settings("x.debug").isHmsAppId)
    }

    @Test
    fun `kz builds are told by their id`() {
        assertTrue(settings("kz.setty.app").isKzAppId)
        assertFalse(settings("ru.setty.app").isKzAppId)
    }
}
