package ru.gardetra.sbis.widget_player.converter.attributes

import ru.gardetra.sbis.widget_player.converter.attributes.resource.WidgetResource
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore

/**
 * Интерфейс, предоставляющий доступ к атрибутам SDUI-элемента [widget_player.model.Widget] и его ресурсам.
 */
interface WidgetAttributes : AttributesStore {
    /**
     * Признак того, по умолчанию надо ли скрывать элемент без дочернего контента.
     */
    val emptyHiddenByDefault: Boolean

    /**
     * Ресурс виджета.
     */
    val resource: WidgetResource?

    /**
     * Ключи атрибутов оболочки контракта SDUI.
     */
    companion object KeyContract {

        /**
         * Идентификатор атрибута, по которому можно различить элементы друг
         * от друга, а также задать значение элемента по умолчанию в расширениях
         * интерфейса с редактируемыми полями.
         */
        const val ID = "id"

        /**
         * Признак того, необходимо ли скрывать элемент без дочернего контента.
         *
         * Если атрибут отсутствует в разметке, то значение используется из [emptyHiddenByDefault].
         */
        const val EMPTY_HIDDEN = "emptyHidden"

        /**
         * Отступ между дочерними элементами.
         * Атрибут задается в виде строки, содержащей только одно числовое значение,
         * которое будет трактоваться только как вертикальный отступ.
         */
        const val INDENT = "indent"
    }
}
