package ru.gardetra.sbis.widget_player.converter.attributes

import ru.gardetra.sbis.widget_player.converter.attributes.resource.WidgetResource
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore
import ru.gardetra.sbis.widget_player.converter.attributes.store.MapAttributesStore

/**
 * Атрибуты SDUI-элемента и его ресурса представленные в виде словаря.
 *
 * @param store Хранилище атрибутов.
 * @param emptyHiddenByDefault Признак того, по умолчанию надо ли скрывать элемент без дочернего контента.
 * @param resource Ресурс виджета.
 */
class WidgetMapAttributes(
    private val store: AttributesStore,
    override val resource: WidgetResource? = null,
    override val emptyHiddenByDefault: Boolean = false
) : WidgetAttributes {

    /**
     * Создает объект с атрибутами элемента виджета, когда они представлены в виде словаря ключ-значение.
     *
     * @param map Атрибуты виджета.
     * @param resource Ресурс виджета.
     * @param emptyHiddenByDefault Признак того, по умолчанию надо ли скрывать элемент без дочернего контента.
     */
    constructor(
        map: Map<String, String>,
        resource: WidgetResource? = null,
        emptyHiddenByDefault: Boolean = false
    ) : this(MapAttributesStore(map), resource, emptyHiddenByDefault)

    /**
     * @param pair Атрибут в виде пары ключ-значение.
     */
    constructor(pair: Pair<String, String>) : this(map = mapOf(pair))

    /**
     * @param pairs Атрибуты.
     */
    constructor(vararg pairs: Pair<String, String>) : this(map = mapOf(*pairs))

    /**
     * @see AttributesStore.get
     */
    override fun get(key: String): String? {
        // Lookup is delegated to the wrapped store, so a missing key gives null and the store
        // decides how keys match.
        return store.get(key)
    }

    /**
     * @see AttributesStore.isEmpty
     */
    override fun isEmpty(): Boolean {
        return store.isEmpty()
    }

    /**
     * @see AttributesStore.keySet
     */
    override fun keySet(): Set<String> {
        // The key set comes straight from the wrapped store, so it matches what get and isEmpty
        // see.
        return store.keySet()
    }

    /**
     * EMPTY is one shared instance over MapAttributesStore.EMPTY, with no resource and
     * emptyHiddenByDefault false, so callers needing other defaults must build their own object.
     */
    companion object {
        /**
         * Пустой объект с атрибутами.
         */
        @JvmStatic
        val EMPTY = WidgetMapAttributes(MapAttributesStore.EMPTY)
    }
}
