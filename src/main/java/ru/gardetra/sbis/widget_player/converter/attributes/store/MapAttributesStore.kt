package ru.gardetra.sbis.widget_player.converter.attributes.store

/**
 * Хранилище "аттрибутов" на базе Map.
 *
 * @param map мапа с аттрибутами
 */
@JvmInline
value class MapAttributesStore(private val map: Map<String, String>) : AttributesStore {

    override operator fun get(key: String): String? = map[key]

    override fun isEmpty(): Boolean = map.isEmpty()

    /**
     * Returns the wrapped map's own key set.
     */
    override fun keySet(): Set<String> = map.keys

    companion object {
        /**
         * One shared empty store; get returns null for every key.
         */
        @JvmStatic
        val EMPTY: MapAttributesStore = MapAttributesStore(emptyMap())
    }
}
