package ru.gardetra.sbis.settings_screen_decl

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/** Обновление данных кнопки, когда экран настроек обновлён жестом. */
interface ForceUpdatableButton {

    fun update(lifecycleOwner: LifecycleOwner, resources: Resources, view: ButtonView)

    /** Экран закрыт. */
    fun dispose() = Unit
}
