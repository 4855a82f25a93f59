package ru.gardetra.sbis.widget_player.widget.table

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TableLayout
import android.widget.TableRow
import ru.gardetra.sbis.widget_player.converter.WidgetID

/**
 * View таблицы: строки с контейнерами ячеек, в которые добавляются view содержимого ячеек.
 */
@SuppressLint("ViewConstructor")
class TableView(context: Context, options: TableOptions) : TableLayout(context) {

    private val cellContainers = HashMap<WidgetID, ViewGroup>()

    init {
        isStretchAllColumns = true
    }

    /** Разметить таблицу по [viewData]: прежние ячейки и их содержимое удаляются. */
    fun setViewData(viewData: TableViewData) {
        removeAllViews()
        cellContainers.clear()
        viewData.rows.forEach { cells ->
            val row = TableRow(context)
            cells.forEach { cell ->
                val container = FrameLayout(context)
                row.addView(
                    container,
                    TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT)
                        .apply { span = cell.colSpan.coerceAtLeast(1) }
                )
                cellContainers[cell.id] = container
            }
            addView(row)
        }
    }

    /** Контейнер ячейки элемента [id], null - такой ячейки нет. */
    fun findCellContainer(id: WidgetID): ViewGroup? = cellContainers[id]
}
