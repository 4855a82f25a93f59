package ru.gardetra.sbis.widget_player.widget.table

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.widget_player.config.WidgetOptionsBuilder
import ru.gardetra.sbis.widget_player.converter.WidgetID
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.attr
import ru.gardetra.sbis.widget_player.widget.table.model.TableCellElement
import ru.gardetra.sbis.widget_player.widget.table.model.TableRowElement

/**
 * Ячейка таблицы для разметки: идентификатор её элемента и число занимаемых столбцов.
 */
data class TableCellViewData(val id: WidgetID, val colSpan: Int)

/**
 * Разметка таблицы: строки ячеек.
 */
data class TableViewData(val rows: List<List<TableCellViewData>>)

/**
 * Элемент таблицы: дочерние элементы - строки [TableRowElement] с ячейками [TableCellElement].
 */
class TableElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources
) : GroupWidgetElement(tag, attributes, resources) {

    /** Разметка таблицы по её строкам и ячейкам. */
    val viewData: TableViewData
        get() = TableViewData(
            children.filterIsInstance<TableRowElement>().map { row ->
                row.children.filterIsInstance<TableCellElement>().map { cell ->
                    TableCellViewData(cell.id, cell.cell.colSpan)
                }
            }
        )
}

/**
 * Настройки таблиц: отступы сверху и снизу.
 */
class TableOptions(
    val marginTop: DimenRes,
    val marginBottom: DimenRes
)

/**
 * Построитель [TableOptions].
 */
class TableOptionsBuilder : WidgetOptionsBuilder<TableOptions>() {
    var marginTop: DimenRes = DimenRes.attr(R.attr.offset_s)
    var marginBottom: DimenRes = marginTop

    override fun build() = TableOptions(marginTop, marginBottom)
}
