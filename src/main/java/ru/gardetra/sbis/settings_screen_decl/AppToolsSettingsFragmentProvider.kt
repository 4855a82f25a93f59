/*
 * Declares a plugin feature that supplies the debug-info settings fragment, given a title and a
 * withNavigation flag.
 */
package ru.gardetra.sbis.settings_screen_decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экран отладочных инструментов приложения. */
interface AppToolsSettingsFragmentProvider : Feature {

    fun getDebugInfoSettingsFragment(title: String, withNavigation: Boolean): Fragment
}
