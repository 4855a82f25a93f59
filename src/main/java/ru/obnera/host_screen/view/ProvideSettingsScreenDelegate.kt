package ru.obnera.host_screen.view

import androidx.fragment.app.Fragment
import java.io.Serializable
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenDelegate

/**
 * Даёт экрану настроек навигацию от имени фрагмента: экраны открываются в активности фрагмента.
 */
internal class ProvideSettingsScreenDelegate : (Fragment) -> SettingsScreenDelegate, Serializable {

    override fun invoke(fragment: Fragment): SettingsScreenDelegate = FragmentSettingsScreenDelegate(fragment)
}
