package ru.gardetra.sbis.design.container.locator

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.locator.watcher.AnchorWatcher

/**
 * Локатор относительно якоря, который ищется по тегу [anchorTag] (переживает пересоздание экрана).
 */
@Parcelize
class TagAnchorVerticalLocator(
    val anchorLocator: AnchorVerticalLocator,
    private val anchorTag: String
) : VerticalLocator(anchorLocator) {

    init {
        anchorLocator.anchorWatcher = AnchorWatcher.byTag(anchorTag)
    }
}
