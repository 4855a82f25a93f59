package ru.gardetra.sbis.person_decl.employee.my_profile.factory

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика фрагмента моего профиля.
 */
interface MyProfileFragmentFactory : Feature {

    /** Экран профиля текущего пользователя. */
    fun createMyProfileFragment(): Fragment
}
