package ru.obnera.declaration.feature.chips_menu.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи меню с чипсами папок каталога.
 */
interface ChipsMenuFragmentProvider : Feature {

    /**
     * Фрагмент меню по [params].
     */
    fun getChipsMenuFragment(params: ChipsMenuParams): Fragment?

    /**
     * Содержимое панели со списком папок по [params].
     */
    fun getFolderListPanelContentCreator(params: FolderListPanelParams): ContentCreatorParcelable?
}
