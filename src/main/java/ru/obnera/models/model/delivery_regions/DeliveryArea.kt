package ru.obnera.models.model.delivery_regions

import androidx.annotation.ColorInt
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import java.util.UUID

/**
 * Модель геометрического ограничения зоны доставки.
 *
 * @property border   бордюр зоны доставки
 * @property exclude  набор исключений из основной области доставки
 */
data class DeliveryArea(
    val id: String,
    val uuid: UUID,
    val border: Polygon,
    val exclude: List<Polygon>,
    @ColorInt val areaColor: Int
) {

    /**
     * Геометрическая модель многогранной фигуры.
     *
     * @property points   массив точек, образующих многоугольник
     */
    data class Polygon(
        val points: List<SbisMapCoordinate>
    )
}
