/*
 * Builds the settings item for changing the language. The secondary constructor wraps a Button
 * with the language title, an optional icon and a LanguageInitializer. Its click listener opens
 * either a full-screen language list or a panel, chosen once by showPanel. Both factory functions
 * first ask LanguageProvider for a fragment and fall back to this module's own fragments when that
 * yields null.
 */
package ru.gardetra.sbis.language

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.language.presentation.view.LanguagesFragment
import ru.gardetra.sbis.language.presentation.view.LanguagesPanelFragment
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.button.asString
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider

/**Кнопка смены языка*/
class LanguageButton(button: Button): Item by button {
    /**
     * @param showIcon флаг отображения иконки рядом с названием кнопки. По умолчанию - true
     * */
    constructor(
        showIcon: Boolean = true,
        showPanel: Boolean = false
    ) : this(
        Button(
            titleRes = R.string.language_title_text,
            iconValue = if (showIcon) SbisMobileIcon.Icon.smi_Languages.asString() else "",
            onClickInitializer = LanguageInitializer(),
            clickListener = ShowUniversalFragment(if (showPanel) ::createChangeLanguagePanel else ::createChangeLanguageFragment)
        )
    )
}

/**
 * withNavigation is passed to the provider unchanged; on fallback it becomes enableToolbar, so a
 * screen without navigation also has no toolbar.
 */
private fun createChangeLanguageFragment(context: Context, withNavigation: Boolean): Fragment =
    LanguageProvider.get(context)?.createChangeLanguageFragment(withNavigation)
        ?: LanguagesFragment.newInstance(
            enableToolbar = withNavigation
        )

/**
 * withNavigation is ignored here, so the panel is created the same way whether or not navigation
 * is requested.
 */
private fun createChangeLanguagePanel(context: Context, withNavigation: Boolean): Fragment =
    LanguageProvider.get(context)?.createPanelLanguageFragment()
        ?: LanguagesPanelFragment.newInstance()
