package ru.gardetra.sbis.widget_player.config

import android.content.Context
import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.widget.image.ImageWidgetComponent
import ru.gardetra.sbis.widget_player.widget.image.icon.IconWidgetComponent
import ru.gardetra.sbis.widget_player.widget.infoblock.InfoBlockWidgetComponent
import ru.gardetra.sbis.widget_player.widget.list.item.ListItemWidgetComponent
import ru.gardetra.sbis.widget_player.widget.list.root.ListViewWidgetComponent
import ru.gardetra.sbis.widget_player.widget.spoiler.SpoilerWidgetComponent
import ru.gardetra.sbis.widget_player.widget.table.TableCellWidgetComponent
import ru.gardetra.sbis.widget_player.widget.table.TableRowWidgetComponent
import ru.gardetra.sbis.widget_player.widget.table.TableWidgetComponent
import ru.gardetra.sbis.widget_player.widget.tabs.TabContainerWidgetComponent
import ru.gardetra.sbis.widget_player.widget.list.item.content.ListItemContentWidgetComponent
import ru.gardetra.sbis.widget_player.widget.text.TextWidgetComponent

/**
 * Конфигурация плеера виджетов: настройки видов виджетов и компоненты, которыми показываются теги документа.
 *
 * @property options настройки видов виджетов.
 * @property themeContext контекст, по теме которого разрешаются цвета и размеры, null - контекст плеера.
 */
class WidgetConfiguration private constructor(
    val options: WidgetOptions,
    private val componentFactories: Map<String, WidgetComponentFactory>,
    val themeContext: Context?
) {

    /** Компоненты по тегам документа. */
    val components: Map<String, WidgetComponent<out WidgetElement>> by lazy(LazyThreadSafetyMode.NONE) {
        componentFactories.mapValues { (_, factory) -> with(factory) { options.create() } }
    }

    /**
     * Построитель конфигурации.
     */
    class Builder internal constructor() {

        private val options = WidgetOptionsConfigurator()
        private val components = LinkedHashMap<String, WidgetComponentFactory>(DEFAULT_COMPONENTS)

        /** Настроить виды виджетов. */
        fun options(block: WidgetOptionsConfigurator.() -> Unit) = options.block()

        /** Показывать тег [tag] компонентом фабрики [factory]. */
        fun component(tag: String, factory: WidgetComponentFactory) {
            components[tag] = factory
        }

        internal fun build(context: Context?) = WidgetConfiguration(options.build(), components.toMap(), context)
    }

    companion object {

        /** Тег текста документа. */
        const val TAG_TEXT = "text"

        /** Тег списка. */
        const val TAG_LIST = "list"

        /** Тег пункта списка. */
        const val TAG_LIST_ITEM = "listItem"

        /** Тег содержимого пункта списка. */
        const val TAG_LIST_ITEM_CONTENT = "listItemContent"

        /** Тег изображения. */
        const val TAG_IMAGE = "image"

        /** Тег иконки. */
        const val TAG_ICON = "icon"

        /** Тег таблицы, её строки и ячейки. */
        const val TAG_TABLE = "table"
        const val TAG_TABLE_ROW = "tableRow"
        const val TAG_TABLE_CELL = "tableCell"

        /** Тег контейнера вкладок. */
        const val TAG_TABS = "tabs"

        /** Тег информационного блока. */
        const val TAG_INFO_BLOCK = "infoBlock"

        /** Тег спойлера. */
        const val TAG_SPOILER = "spoiler"

        private val DEFAULT_COMPONENTS: Map<String, WidgetComponentFactory> = mapOf(
            TAG_TEXT to TextWidgetComponent(),
            TAG_LIST to ListViewWidgetComponent(),
            TAG_LIST_ITEM to ListItemWidgetComponent(),
            TAG_LIST_ITEM_CONTENT to ListItemContentWidgetComponent(),
            TAG_IMAGE to ImageWidgetComponent(null),
            TAG_ICON to IconWidgetComponent(),
            TAG_TABLE to TableWidgetComponent(),
            TAG_TABLE_ROW to TableRowWidgetComponent(),
            TAG_TABLE_CELL to TableCellWidgetComponent(),
            TAG_TABS to TabContainerWidgetComponent(),
            TAG_INFO_BLOCK to InfoBlockWidgetComponent(),
            TAG_SPOILER to SpoilerWidgetComponent()
        )

        /** Конфигурация с настройками из блока [block]. */
        fun create(block: Builder.() -> Unit): WidgetConfiguration = Builder().apply(block).build(null)

        /** Конфигурация по умолчанию, цвета и размеры которой берутся из темы контекста [context]. */
        fun create(context: Context): WidgetConfiguration = Builder().build(context)
    }
}
