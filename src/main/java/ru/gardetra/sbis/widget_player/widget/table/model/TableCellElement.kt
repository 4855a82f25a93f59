package ru.gardetra.sbis.widget_player.widget.table.model

import ru.gardetra.sbis.jsonconverter.generated.Cell
import ru.gardetra.sbis.jsonconverter.generated.MeasureConstraint
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement

/**
 * Элемент модели плеера виджетов, представляющий ячейку таблицы
 *
 * @param tag        Имя тега виджета
 * @param attributes Атрибуты виджета
 * @param resources  Ресурсы, необходимые для отрещдеренного виджета
 * @param colSpan    Количество столбцов, занимаемых ячейкой, или null для значения по умолчанию
 * @param rowSpan    Количество строк, занимаемых ячейкой, или null для значения по умолчанию
 */
class TableCellElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources,
    colSpan: Int?,
    rowSpan: Int?,
) : GroupWidgetElement(tag, attributes, resources) {

    /**
     * Ячейка таблицы
     */
    val cell: Cell = Cell(
        intrinsicWidth = MEASURE_CONSTRAINT_BY_CONTENT,
        intrinsicHeight = MEASURE_CONSTRAINT_BY_CONTENT,
        colSpan = colSpan ?: DEFAULT_SPAN,
        rowSpan = rowSpan ?: DEFAULT_SPAN
    )

    /**
     * MEASURE_CONSTRAINT_BY_CONTENT is a single instance shared by every cell for both width and
     * height. A null colSpan or rowSpan becomes DEFAULT_SPAN, so the cell covers exactly one
     * column or one row.
     */
    companion object {

        /**
         * Значение, которое необходимо использовать для определения того, что ширина или высота ячейки должна задаваться
         * из её содержимого
         */
        val MEASURE_CONSTRAINT_BY_CONTENT = MeasureConstraint()

        /**
         * Значение span'а ячейки по умолчанию
         */
        private const val DEFAULT_SPAN = 1
    }
}
