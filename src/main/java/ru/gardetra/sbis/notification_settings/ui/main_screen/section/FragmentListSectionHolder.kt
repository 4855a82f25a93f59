package ru.gardetra.sbis.notification_settings.ui.main_screen.section

import androidx.fragment.app.Fragment

/**
 * Владелец секций списка настроек: фрагмент, к которому секции привязывают свои контроллеры.
 */
internal interface FragmentListSectionHolder {

    fun getFragment(): Fragment
}
