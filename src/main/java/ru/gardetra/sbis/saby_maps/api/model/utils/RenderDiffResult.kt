package ru.gardetra.sbis.saby_maps.api.model.utils

/** Описание изменения набора данных.
 * Требуется удалить или добавить на карту */
data class RenderDiffResult<Existed, New>(
    val toDelete: List<Existed>,
    val toCreate: List<New>
)
