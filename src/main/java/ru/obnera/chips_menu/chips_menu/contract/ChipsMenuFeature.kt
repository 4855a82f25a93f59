/*
 * Exposes the chips menu feature through two provider interfaces. Each method builds a new object
 * from the params it is given: a fragment, a folder list panel content creator or a view provider.
 * No state is kept between calls.
 */
package ru.obnera.chips_menu.chips_menu.contract

import androidx.fragment.app.Fragment
import ru.obnera.chips_menu.chips_menu.presentation.view.ChipsMenuFragment
import ru.obnera.chips_menu.chips_menu.presentation.view.ChipsMenuViewProviderImpl
import ru.obnera.chips_menu.folder_list_panel.presentation.view.FolderListPanelFragment
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuFragmentProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewParams
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewProvider
import ru.obnera.declaration.feature.chips_menu.ui.FolderListPanelParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

class ChipsMenuFeature : ChipsMenuFragmentProvider, ChipsMenuProvider {
    /**
     * Goes through the fragment's newInstance factory, so each call yields a separate fragment
     * built from these params.
     */
    override fun getChipsMenuFragment(params: ChipsMenuParams): Fragment {
        return ChipsMenuFragment.newInstance(params)
    }

    /**
     * Returns a parcelable content creator holding the params, not a ready fragment, so the dialog
     * side decides when the panel content is made.
     */
    override fun getFolderListPanelContentCreator(params: FolderListPanelParams): ContentCreatorParcelable =
        FolderListPanelFragment.Creator(params)

    override fun getChipsMenuProvider(params: ChipsMenuViewParams): ChipsMenuViewProvider =
        ChipsMenuViewProviderImpl(params)
}
