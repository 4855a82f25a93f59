package unnamed

/**
 * Read-only maps built from key-value pairs, in the order given.
 */
object MapBuilders {

    @JvmStatic
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
}
