/*
 * Declares a pluggable feature that builds the modifier list screen from its parameters.
 */
package ru.gardetra.sbis.common_catalog_items_decl.screen_feature

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface ModifierListFragmentProvider : Feature {
    /**
     * The return type is non-null, so callers get a fragment without a null check.
     */
    fun getModifierListFragment(params: ModifierListParams): Fragment
}
