package ru.gardetra.sbis.settings_screen_decl

import android.content.res.Resources
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

/** Обновление данных переключателя, когда экран настроек обновлён жестом. */
fun interface ForceUpdatableSwitcher {

    fun update(resources: Resources, view: SwitcherView)
}
