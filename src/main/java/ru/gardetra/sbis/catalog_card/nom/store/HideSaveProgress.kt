package ru.gardetra.sbis.catalog_card.nom.store

/**
 * Убираем прогресс при попытке сохранить номенклатуру.
 */
internal class HideSaveProgress(private val executor: NomenclatureCardExecutor) {

    operator fun invoke() {
        // Only hides progress; no state change, statistic or notification follows.
        executor.publishLabel(NomenclatureCardStore.Label.ShowProgress(false))
    }
}
