package unnamed

/**
 * Shared empty maps.
 */
object MapHelper {

    @JvmStatic
    fun <K, V> emptyMap(): Map<K, V> = kotlin.collections.emptyMap()
}
