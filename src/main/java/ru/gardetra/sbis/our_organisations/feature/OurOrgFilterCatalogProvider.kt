/*
 * Builds a filter catalog model for choosing our organisations and supplies the provider that
 * creates and talks to the catalog screen. getOurOrgFilterCatalogModel seeds the params with the
 * ids of the selected and preset items. When the filter asks for the screen, getFragment replaces
 * the preselection with the ids in the catalog's current value and picks one of two feature
 * fragments. catalogDataController hands the data-manager callback only to fragments that
 * implement that interface.
 */
package ru.gardetra.sbis.our_organisations.feature

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataController
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogFragmentFactory
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.our_organisations.feature.data.OrgIdentifier
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature

private class OurOrgFilterCatalogProvider(
    private val feature: OurOrgFeature,
    private val params: OurOrgParams,
    private val isOrgNecessary : Boolean
) : SbisFilterCatalogProvider<Fragment, OurOrgFilterSelectionItem> {

    override val fragmentFactory: SbisFilterCatalogFragmentFactory<Fragment, OurOrgFilterSelectionItem> =
        object : SbisFilterCatalogFragmentFactory<Fragment, OurOrgFilterSelectionItem> {
            override fun getFragment(catalogModel: SbisFilterCatalogModel<Fragment, OurOrgFilterSelectionItem>): Fragment {
                // The ids come from the model's current value, not from the selected list given at
                // construction, so the screen opens with what is chosen now. An empty value gives
                // OrgIdentifierEmpty, meaning no preselection.
                val ids = catalogModel.value.map { it.value.id }

                val preparedParams = params.copy(
                    preselectedIdentifier = OrgIdentifier.createIdentifierByInt(ids)
                )
                // When isOrgNecessary is true, the screen is built by
                // ourOrgWithNecessaryChoiceFragment. When it is false, it is built by
                // ourOrgWithUnnecessaryChoiceFragment.
                return when(isOrgNecessary){
                    true -> feature.ourOrgWithNecessaryChoiceFragment(preparedParams)
                    else -> feature.ourOrgWithUnnecessaryChoiceFragment(preparedParams)
                }
            }
        }

    override val catalogDataController: SbisFilterCatalogDataController<Fragment> =
        object : SbisFilterCatalogDataController<Fragment> {
            // If the fragment is not an SbisFilterCatalogDataManager, the interaction is skipped
            // without any error.
            override fun interactCatalog(fragment: Fragment, interaction: (SbisFilterCatalogDataManager) -> Unit) {
                (fragment as? SbisFilterCatalogDataManager)?.let(interaction)
            }
        }
}

/**
 * A null selected list gives an empty model value and an empty preselection. Preset ids go into
 * params.presetValue, for example preset items with ids 3 and 7 give OrgIdentifierId([3, 7]).
 */
fun OurOrgFeature.getOurOrgFilterCatalogModel(
    title: SbisFilterStringProvider,
    key: String,
    params: OurOrgParams,
    selected: List<OurOrgFilterSelectionItem>? = null,
    presetValue: List<SbisFilterSelectorItem<OurOrgFilterSelectionItem>> = listOf(),
    isOrgNecessary : Boolean = false
): SbisFilterCatalogModel<Fragment, OurOrgFilterSelectionItem> {
    return SbisFilterCatalogModel(
        title = title,
        key = key,
        provider = OurOrgFilterCatalogProvider(
            feature = this,
            params = params.copy(
                preselectedIdentifier = OrgIdentifier.createIdentifierByInt(
                    selected?.map { it.id }
            ),
            presetValue = OrgIdentifier.createIdentifierByInt(
                presetValue.map { it.value.id }
            )
            ),
            isOrgNecessary = isOrgNecessary
        ),
        value = selected?.map {
            // Each selected item is shown by its own title as a fixed string and keeps the item
            // itself as the value.
            SbisFilterSelectorItem(
                title = SbisFilterStringProvider.Value(it.title),
                value = it
            )
        } ?: listOf(),
        presetValue = presetValue
    )
}
