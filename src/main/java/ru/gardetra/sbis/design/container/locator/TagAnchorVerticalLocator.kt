package ru.gardetra.sbis.design.container.locator

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.locator.watcher.AnchorWatcher

/**
 * Локатор относительно якоря, который ищется по тегу [anchorTag] (переживает пересоздание экрана).
 */
@Parcelize
class TagAnchorVerticalLocator(
    val verticalLocator: AnchorVerticalLocator,
    private val anchorTag: String
) : VerticalLocator(verticalLocator) {

    init {
        verticalLocator.anchorWatcher = AnchorWatcher.byTag(anchorTag)
    }
}
