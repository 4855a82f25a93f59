package ru.gardetra.sbis.catalog_card.nom.ui

import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureCardStub
import ru.gardetra.sbis.catalog_card.nom.store.NomenclatureCardStore.Content
import ru.gardetra.sbis.catalog_card.nom.store.NomenclatureCardStore.Intent
import ru.gardetra.sbis.catalog_card.nom.store.NomenclatureCardStore.State
import ru.gardetra.sbis.catalog_card.nom.ui.NomenclatureCardView.Model
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.storekeepercommon.R

private const val SALE_PUBLICATION_RESULT_KEY = "SALE_PUBLICATION_RESULT_KEY"

/**
 * The when has no else, so adding a view event without mapping it to an intent fails to compile.
 */
internal fun NomenclatureCardView.Event.toIntent(): Intent = when (this) {
    NomenclatureCardView.Event.ClickBack -> Intent.Close
    NomenclatureCardView.Event.ClickChangeMode -> Intent.ChangeEditMode
    is NomenclatureCardView.Event.NomenclatureChanged -> Intent.NomenclatureChanged(nomenclature)
    is NomenclatureCardView.Event.ClickAddButton -> Intent.ClickAddButton(actions)
    is NomenclatureCardView.Event.ClickMenuItem -> Intent.ClickMenuItem(item)
}

/**
 * NotExists reuses the no-filter-results stub with the card's own empty text; Error passes the
 * stub's message as the description.
 */
private fun NomenclatureCardStub.toStubContent(): StubViewContent = when (this) {
    NomenclatureCardStub.NoNetwork -> StubViewCase.NO_CONNECTION.getContent()
    is NomenclatureCardStub.Error -> StubViewCase.SBIS_ERROR.getContent(
        titleRes = R.string.strcommon_empty_view_error_receiving_data,
        description = message,
    )
    NomenclatureCardStub.NotExists -> StubViewCase.NO_FILTER_RESULTS.getContent(
        description = ru.gardetra.sbis.catalog_card.R.string.catalog_card_nom_empty,
    )
}

/**
 * View mode builds the menu from the shown nomenclature; edit mode builds it from the currently
 * edited one, and a draft gets an empty menu. The edit-mode flag passed to the provider matches
 * the content type.
 */
internal fun State.toViewModel(actionsProvider: NomenclatureCardActionsProvider): Model = when (val content = this.content) {
    Content.Loading -> Model(isLoading = true)
    is Content.Stub -> Model(stub = content.stub.toStubContent())
    is Content.View -> Model(
        nomenclature = content.nomenclature,
        isEditMode = false,
        canEditCard = canEditCard,
        menuItems = actionsProvider.provide(
            content.nomenclature,
            false,
            canEditCard,
            canViewReports
        ),
    )
    is Content.Edit -> Model(
        nomenclature = content.currentNom,
        isEditMode = true,
        canEditCard = canEditCard,
        menuItems = content.isDraft.takeIf { it.not() }
            ?.let { actionsProvider.provide(content.currentNom, true, canEditCard, canViewReports) }
            ?: emptyList(),
    )
}
