package ru.gardetra.sbis.saby_maps.impl.sabymap.points

import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint

/**
 * Обработчик для точки заданного типа.
 *
 * @param point управляемая точка.
 * @param handler обработчик для точки заданного типа.
 */
@Suppress("UNCHECKED_CAST")
@PublishedApi
internal inline fun <reified P : SabyMapPoint> SabyMapPoint.handlePoint(
    handler: (point: P) -> Unit,
): SabyMapPoint {
    // The handler runs only when the point is a P. Otherwise nothing happens.
    if (this is P) handler(this)
    return this
}

/**
 * Преобразование точки в описание для создания.
 *
 * @param point управляемая точка.
 * @param mapper преобразование точки в описание для создания.
 */
internal inline fun <reified P : SabyMapPoint> SabyMapPoint.mapPoint(
    mapper: (point: P) -> SabyMapPoint,
): SabyMapPoint {
    // A point of another type is returned as is, not mapped.
    return if (this is P) {
        mapper(this)
    } else {
        this
    }
}
