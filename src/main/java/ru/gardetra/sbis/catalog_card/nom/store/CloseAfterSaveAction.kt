/*
 * Publishes the CloseCard label through the executor when invoked, but only if the current state
 * has closeAfterSave set.
 */
package ru.gardetra.sbis.catalog_card.nom.store

/**
 * Действие закрытия карточки после сохранения.
 */
internal class CloseAfterSaveAction(
    private val getState: () -> NomenclatureCardStore.State,
    private val executor: NomenclatureCardExecutor
) : () -> Unit {
    override fun invoke() {
        if (getState().closeAfterSave) {
            executor.publishLabel(NomenclatureCardStore.Label.CloseCard)
        }
    }
}
