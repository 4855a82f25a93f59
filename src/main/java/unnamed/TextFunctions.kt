@file:JvmName("TextFunctions")

package unnamed

/** Compares the characters of both sequences, whatever their classes. */
fun CharSequence?.contentEquals(other: CharSequence?): Boolean =
    this.contentEquals(other, ignoreCase = false)

/** Replaces every [oldValue] in [text] with [newValue]. */
fun replace(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
    text.replace(oldValue, newValue, ignoreCase)
