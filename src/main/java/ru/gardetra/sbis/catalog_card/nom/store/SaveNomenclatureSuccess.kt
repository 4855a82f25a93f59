/*
 * Applies a successful save or create to the nomenclature card. The edit state's draft flag
 * chooses between the creation and edit statistics and labels, each carrying the new item's uuid.
 * Afterwards the progress indicator is hidden and the reducer receives the saved nomenclature.
 */
package ru.gardetra.sbis.catalog_card.nom.store

import ru.gardetra.sbis.catalog.generated.CatalogStatistics
import ru.gardetra.sbis.catalog_common.data.Nomenclature

/**
 * Действия при получении успешного результата сохранения/создания номенклатуры.
 */
internal class SaveNomenclatureSuccess(
    private val state: NomenclatureCardStore.Content.Edit,
    private val executor: NomenclatureCardExecutor,
    private val newNom: Nomenclature,
    private val callback: (() -> Unit)?
) {

    operator fun invoke() {
        if (state.isDraft) {
            executor.sendStatistic(CatalogStatistics.NOMENCLATURE_CREATE)
            executor.publishLabel(NomenclatureCardStore.Label.NomenclatureCreated(newNom.uuid))
        } else {
            executor.sendStatistic(CatalogStatistics.NOMENCLATURE_EDIT)
            executor.publishLabel(NomenclatureCardStore.Label.NomenclatureChanged(newNom.uuid))
        }
        executor.publishLabel(NomenclatureCardStore.Label.ShowProgress(false))
        executor.dispatchMessage(NomenclatureCardReducer.Msg.NomenclatureSaved(newNom))
        // Runs last, after the reducer has received the saved item, and is skipped when null.
        callback?.invoke()
    }
}
