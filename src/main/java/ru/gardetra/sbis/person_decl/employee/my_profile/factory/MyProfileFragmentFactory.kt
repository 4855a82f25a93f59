package ru.gardetra.sbis.person_decl.employee.my_profile.factory

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика фрагмента моего профиля.
 */
interface MyProfileFragmentFactory : Feature
