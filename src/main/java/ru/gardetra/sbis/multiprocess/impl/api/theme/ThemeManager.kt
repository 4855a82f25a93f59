/*
 * Keeps the chosen theme in a storage built from the application context and applies it to
 * activities through a registered lifecycle callback. init must run first, because it creates the
 * lateinit storage that currentTheme, applyRuntimeTheme and createThemeContext all read, and then
 * registers the callback. applyRuntimeTheme saves the new theme, replaces the callback with one
 * built for that theme, and recreates the activity. currentTheme asks the storage on every read,
 * passing defaultTheme and appThemes.
 */
package ru.gardetra.sbis.multiprocess.impl.api.theme

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.change_theme.contract.ThemeManagerApi
import ru.gardetra.sbis.design.change_theme.data.SharedPreferencesThemeStorage
import ru.gardetra.sbis.design.change_theme.data.ThemeStorage
import ru.gardetra.sbis.design.change_theme.util.ChangeThemeCallback
import ru.gardetra.sbis.design.change_theme.util.createThemeAppContext
import ru.gardetra.sbis.design.change_theme.util.Theme

class ThemeManager(
    private val defaultTheme: Theme,
    override val appThemes: List<Theme> = emptyList(),
    @StyleRes private val materialTheme: Int = R.style.BaseAppTheme,
    private val withHotReload: Boolean = true,
    private val isNewToolbar: Boolean = true,
    private val otherThemes: IntArray = intArrayOf(),
    private val isIgnoreApplyThemeOnActivity: (Activity) -> Boolean = { false },
    private val storageProvider: (context: Context) -> ThemeStorage = { context ->
        SharedPreferencesThemeStorage(context)
    },
    private val additionAction: ((activity: Activity) -> Unit)? = null,
) : ThemeManagerApi {

    // Holds the last registered callback so the next registration can remove it first; it is null
    // until the first registration.
    private var currThemeCallback: Application.ActivityLifecycleCallbacks? = null
    private lateinit var themeStorage: ThemeStorage

    private fun changeTheme(application: Application) {
        registerChangeThemeCallback(application)
    }

    private fun registerChangeThemeCallback(application: Application) {
        // With hot reload off, no callback is ever registered, not even by init.
        if (!withHotReload) return

        // Removing the previous callback keeps at most one theme callback registered at a time.
        application.unregisterActivityLifecycleCallbacks(currThemeCallback)
        // The theme is read from storage when the callback is built, so a theme saved later takes
        // effect only after a new registration.
        ChangeThemeCallback(
            theme = themeStorage.getCurrentTheme(defaultTheme, appThemes),
            isNewToolbar = isNewToolbar,
            isIgnoreApplyThemeOnActivity = isIgnoreApplyThemeOnActivity,
            additionAction = additionAction
        ).also {
            currThemeCallback = it
        }.also(application::registerActivityLifecycleCallbacks)
    }

    override fun applyRuntimeTheme(activity: Activity, theme: Theme) {
        themeStorage.saveTheme(theme)
        changeTheme(activity.application)
        // Recreating the activity creates it again while the newly registered callback is in
        // place.
        activity.recreate()
    }

    internal fun createThemeContext(original: Context): Context {
        return original.createThemeAppContext(
            currentTheme = currentTheme,
            materialTheme = materialTheme,
            appThemes = appThemes,
            otherThemes = *otherThemes
        )
    }

    override val currentTheme: Theme
        get() = themeStorage.getCurrentTheme(defaultTheme, appThemes)

    // This must be called before any other member is used, because themeStorage is lateinit.
    internal fun init(app: Application) {
        themeStorage = storageProvider(app)
        registerChangeThemeCallback(app)
    }
}
