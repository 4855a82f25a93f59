package ru.gardetra.sbis.design.container.locator

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.locator.watcher.AnchorWatcher

/**
 * Локатор относительно якоря, который ищется по тегу [anchorTag] (переживает пересоздание экрана).
 */
@Parcelize
class TagAnchorHorizontalLocator(
    val horizontalLocator: AnchorHorizontalLocator,
    private val anchorTag: String
) : HorizontalLocator(horizontalLocator) {

    init {
        horizontalLocator.anchorWatcher = AnchorWatcher.byTag(anchorTag)
    }
}
