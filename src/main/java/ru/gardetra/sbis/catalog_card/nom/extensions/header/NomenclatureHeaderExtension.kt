/*
 * Shows the card header: name, short name and breadcrumb path, editable only in edit mode. Edits
 * in the view are written back as copies of the nomenclature through nomenclatureChanged. Any
 * change of the nomenclature or of the card state rebuilds the whole header model from the current
 * nomenclature.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.header

import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.PositionAtLandscape
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureHeaderModel
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureHeaderView
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb

/**
 * Расширение карточки: заголовок с наименованием, кратким наименованием и путём по разделам.
 */
internal class NomenclatureHeaderExtension(
    override val env: NomenclatureCardEnv,
    nomenclature: Nomenclature,
    positionAtLandscape: PositionAtLandscape = PositionAtLandscape.LEFT
) : NomenclatureCardExtension(env, nomenclature, positionAtLandscape) {

    override val view = lazy {
        NomenclatureHeaderView(env.fragment.requireContext()).apply {
            // Callbacks are attached once, when the view is first created, and only report edits;
            // the values shown always come from updateView.
            onNameChange { name -> nomenclatureChanged { copy(name = name) } }
            onShortNameChange { shortName -> nomenclatureChanged { copy(shortName = shortName) } }
        }
    }

    init {
        // Calling updateView here creates the view during construction, without waiting for a
        // store state.
        updateView()
    }

    private fun updateView() {
        // Each breadcrumb string is passed as both arguments of BreadCrumb.
        view.value.setData(
            NomenclatureHeaderModel(
                name = nomenclature.name,
                shortName = nomenclature.shortName,
                isEditable = isEditMode,
                breadcrumbs = nomenclature.breadCrumbs.map { BreadCrumb(it, it) }
            )
        )
    }

    override fun onNomenclatureChange(nomenclature: Nomenclature) = updateView()

    override fun onStateChange() = updateView()
}
