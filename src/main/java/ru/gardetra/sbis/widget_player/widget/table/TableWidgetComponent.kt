/*
 * Registers three components for tables. Only the table itself inflates a view, a Widget wrapping
 * a TableRenderer. Rows and cells use WidgetInflater.NONE, so they produce model elements only,
 * and the table reads them through TableElement.viewData to build its own rows and cell
 * containers. None of the three components is pooled.
 */
package ru.gardetra.sbis.widget_player.widget.table

import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsInt
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings
import ru.gardetra.sbis.widget_player.widget.table.model.TableCellElement
import ru.gardetra.sbis.widget_player.widget.table.model.TableRowElement

/**
 * Компонент таблицы.
 */
class TableWidgetComponent : WidgetComponentFactory {
    /**
     * The table uses Widget, not GroupWidget as the spoiler, info block and tab container do. It
     * also uses NO_POOL, so each table gets a newly inflated view.
     */
    override fun WidgetOptions.create(): WidgetComponent<TableElement> = WidgetComponent(
        converter = { tag, attributes, environment -> TableElement(tag, attributes, environment.resources) },
        inflater = WidgetInflater { context -> Widget(context, TableRenderer(context, tableOptions)) },
        elementCacheKey = ElementCacheKey(TableElement::class.java),
        poolSettings = WidgetPoolSettings.NO_POOL
    )
}

/**
 * Компонент строки таблицы: её view размечает таблица.
 */
class TableRowWidgetComponent : WidgetComponentFactory {
    /**
     * Rows pass no elementCacheKey, and their only role is to group cells for the table's layout.
     */
    override fun WidgetOptions.create(): WidgetComponent<out WidgetElement> = WidgetComponent(
        converter = WidgetElementFactory { tag, attributes, environment ->
            TableRowElement(tag, attributes, environment.resources)
        },
        inflater = WidgetInflater.NONE,
        poolSettings = WidgetPoolSettings.NO_POOL
    )
}

/**
 * Компонент ячейки таблицы (атрибуты colSpan и rowSpan): её view размечает таблица.
 */
class TableCellWidgetComponent : WidgetComponentFactory {
    /**
     * Both span attributes are read as nullable ints and passed on without a default, unlike the
     * list start index, which falls back to 1.
     */
    override fun WidgetOptions.create(): WidgetComponent<out WidgetElement> = WidgetComponent(
        converter = WidgetElementFactory { tag, attributes, environment ->
            TableCellElement(
                tag, attributes, environment.resources, attributes.getAsInt("colSpan"), attributes.getAsInt("rowSpan")
            )
        },
        inflater = WidgetInflater.NONE,
        poolSettings = WidgetPoolSettings.NO_POOL
    )
}
