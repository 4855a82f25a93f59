package unnamed

/**
 * Read-only lists of the given elements, in order.
 */
object ListFactory {

    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()
}
