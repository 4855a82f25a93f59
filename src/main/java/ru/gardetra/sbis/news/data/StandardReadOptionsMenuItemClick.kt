/*
 * Wraps an integer callback as a no-argument function that passes the options' value.
 */
package ru.gardetra.sbis.news.data

private class StandardReadOptionsMenuItemClick(
    private val onClick: (Int) -> Unit,
    private val options: StandardReadOptions
) : () -> Unit {

    override fun invoke() = onClick(options.value)
}
