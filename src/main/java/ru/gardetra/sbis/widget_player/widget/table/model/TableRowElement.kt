package ru.gardetra.sbis.widget_player.widget.table.model

import ru.gardetra.sbis.jsonconverter.generated.Row
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Элемент модели плеера виджетов, представляющий строку таблицы
 *
 * @param tag        Имя тега виджета
 * @param attributes Атрибуты виджета
 * @param resources  Ресурсы, необходимые для отрещдеренного виджета
 */
class TableRowElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources
) : GroupWidgetElement(tag, attributes, resources) {

    /**
     * Строка таблицы
     */
    val row: Row = Row()

    override fun onChildAdded(element: WidgetElement) {
        super.onChildAdded(element)
        // Добавляем ячейку в строку
        if (element is TableCellElement)
            // Only TableCellElement children reach row.cells, in the order they are added. Other
            // children stay in the widget tree but never become part of the row.
            row.cells.add(element.cell)
    }

    override fun onChildRemoved(element: WidgetElement) {
        super.onChildRemoved(element)
        // Удаляем ячейку из строки
        if (element is TableCellElement)
            // Keeps row.cells in step with the cell children, so a removed cell no longer takes
            // part in the row.
            row.cells.remove(element.cell)
    }
}
