package ru.gardetra.sbis.settings_screen.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen.content.CreateContent
import ru.gardetra.sbis.settings_screen.view.SettingsScreenFragment
import ru.gardetra.sbis.settings_screen.view.StoredDelegate
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenDelegate

/** Экран настроек. */
class SettingsScreenFeature {

    /**
     * Экран настроек с содержимым из [options] (без него содержимое задаёт [UpdatableContent.updateContent]);
     * экраны пунктов открывает [delegate].
     */
    fun getFragment(options: CreateContent?, delegate: SettingsScreenDelegate): Fragment =
        SettingsScreenFragment.instance(createContent = options, provideDelegate = StoredDelegate(delegate))
}
