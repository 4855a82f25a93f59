/*
 * Declares a pluggable feature that supplies the screen for editing a nomenclature, built from its
 * binding model and record parameters.
 */
package ru.gardetra.sbis.common_catalog_items_decl.screen_feature

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.NomenclatureBindingModel
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface EditNomenclatureFragmentProvider : Feature{
    /**
     * The nullable return lets an implementation give no fragment, so callers must check for null.
     */
    fun getEditNomenclatureFragment(model: NomenclatureBindingModel, params: CatalogDetailsBy.RecordModel): Fragment?
}
