/*
 * Carries a menu and a fragment-result request key through parcelling and hands both to
 * MenuMovablePanelFragment.newInstance each time createFragment is called; the menu defaults to
 * one built from an empty list.
 */
package ru.gardetra.sbis.design.design_menu.utils

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Парцелируемый контент для MenuMovablePanelFragment.
 */
@Parcelize
internal class MovablePanelContentCreator(
    private val menu: SbisMenu = SbisMenu(emptyList()),
    private val requestKey: String
) : ContentCreatorParcelable {

    override fun createFragment(): Fragment =
        MenuMovablePanelFragment.newInstance(menu, requestKey)
}
