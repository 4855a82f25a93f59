package ru.gardetra.sbis.design.change_theme.data

import android.app.Application
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.design.change_theme.util.Theme

/** The app's theme: the saved one, else the old retail app's light/dark choice, else the default. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferencesThemeStorageTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val default = Theme(1, 0, 0, "pink")
    private val dark = Theme(5, 0, 0, "dark")
    private val light = Theme(8, 0, 0, "light")
    private val themes = listOf(default, dark, light)

    @Test
    fun `saved theme first, then the retail app's choice, then the default`() {
        val storage = SharedPreferencesThemeStorage(app)
        assertEquals(default, storage.getCurrentTheme(default, themes))

        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("THEME_STYLE", "DARK").commit()
        assertEquals(dark, storage.getCurrentTheme(default, themes))

        storage.saveTheme(light)
        assertEquals(light, SharedPreferencesThemeStorage(app).getCurrentTheme(default, themes))
        // a saved theme that is no longer configured falls back to the retail choice
        assertEquals(dark, storage.getCurrentTheme(default, listOf(default, dark)))
    }
}
