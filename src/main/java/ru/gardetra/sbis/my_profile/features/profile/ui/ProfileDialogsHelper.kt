/*
 * Turns profile options into menu items and shows the menu through the fragment's child fragment
 * manager.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import javax.inject.Inject
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment
import ru.gardetra.sbis.my_profile.features.profile.store.OptionNames

/**
 * Диалоги экрана профиля.
 */
class ProfileDialogsHelper @Inject constructor() {

    /**
     * Показать меню опций [options]; выбранный пункт уходит в [onItemSelected] своим ресурсом названия.
     */
    fun showSelectionDialog(
        fragment: MyProfileFragment,
        options: List<OptionNames>,
        onItemSelected: (Int) -> Unit
    ) {
        // Each label is resolved from option.resource, and the click passes that same resource id
        // to onItemSelected rather than a list index, so callers must match on resource ids.
        val items = options.map { option ->
            SbisMenuItem(fragment.getString(option.resource)) { onItemSelected(option.resource) }
        }
        SbisMenu(items).showMenu(fragment.childFragmentManager)
    }
}
