/*
 * Handles a failed save or create by hiding the progress indicator first, then sending the
 * notification mapped from the throwable.
 */
package ru.gardetra.sbis.catalog_card.nom.store

import ru.gardetra.sbis.catalog_card.nom.model.toNomenclatureNotification

/**
 * Действия при получении исключения при сохранении/создании номенклатуры.
 */
internal class SaveNomenclatureFailure(
    private val executor: NomenclatureCardExecutor,
    private val throwable: Throwable
) {

    operator fun invoke() {
        executor.publishLabel(NomenclatureCardStore.Label.ShowProgress(false))
        // A null mapping sends nothing, but progress has already been hidden.
        throwable.toNomenclatureNotification()?.let { executor.send(it) }
    }
}
