@file:JvmName("RenderDiffResultKt")

package ru.gardetra.sbis.saby_maps.api.model.utils

import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint

/** Ключ отрисовки точки карты — хэш её географических координат */
private fun <T : SabyMapPoint> pointRenderKey(item: T): String {
    // Points whose geoPoint hashes are equal share a key and are treated as the same render item.
    return item.geoPoint.hashCode().toString()
}

/** Вычисляет, какие точки нужно удалить с карты, а какие добавить */
fun <T : SabyMapPoint> renderDiff(
    exitedPoints: List<SabyMapPoint>,
    newPoints: List<T>,
): RenderDiffResult<SabyMapPoint, T> {
    return renderDiff(exitedPoints, newPoints, { pointRenderKey(it) }, { pointRenderKey(it) })
}

/** Вычисляет, какие элементы нужно удалить с карты, а какие добавить, сравнивая их ключи отрисовки */
fun <Existed, New> renderDiff(
    existingItems: List<Existed>,
    newItems: List<New>,
    renderKeyExisting: (item: Existed) -> String,
    renderKeyNew: (item: New) -> String,
): RenderDiffResult<Existed, New> {

    // These sets are used only for lookups. Duplicates survive because the filters below run over
    // the original lists, so two new items with the same missing key both land in toCreate.
    val existedItemSet = existingItems.map { item: Existed -> renderKeyExisting(item) }.toSet()
    val newItemSet = newItems.map { item: New -> renderKeyNew(item) }.toSet()

    // Keys are computed a second time here, so both key functions must return the same value for
    // the same item.
    val toDelete = existingItems.filter {
        val key = renderKeyExisting(it)
        key !in newItemSet
    }
    val toCreate = newItems.filter {
        val newKey = renderKeyNew(it)
        newKey !in existedItemSet
    }
    return RenderDiffResult(toDelete, toCreate)
}
