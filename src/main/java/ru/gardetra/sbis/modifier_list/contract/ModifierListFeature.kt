/*
 * Adapts the shared ModifierListFragmentProvider contract to this module by turning the caller's
 * ModifierListParams into a new ModifierListFragment.
 */
package ru.gardetra.sbis.modifier_list.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.ModifierListFragmentProvider
import ru.gardetra.sbis.modifier_list.presentation.view.ModifierListFragment

/**
 * Точка входа в экран выбора модификаторов.
 */
internal class ModifierListFeature : ModifierListFragmentProvider {

    /**
     * Each call builds a new fragment, passing params to newInstance unchanged.
     */
    override fun getModifierListFragment(params: ModifierListParams): Fragment {
        return ModifierListFragment.newInstance(params = params)
    }
}
