/*
 * Turns table-of-contents entries from document meta attributes into a SabyDocTableOfContents. The
 * handler callback stores its result, and build() returns it and clears it. Without a callback
 * since the last build, build() returns a default-constructed table.
 */
package ru.gardetra.sbis.widget_player.converter.sabydoc

import ru.gardetra.sbis.jsonconverter.generated.SabyDocMetaAttributes
import ru.gardetra.sbis.jsonconverter.generated.SabyDocMetaHandler
import ru.gardetra.sbis.richtext.converter.sabydoc.SabyDocContentsItem
import ru.gardetra.sbis.richtext.converter.sabydoc.SabyDocTableOfContents

/**
 * Строитель объекта класса [SabyDocTableOfContents]
 */
internal class SabyDocContentsBuilder : SabyDocMetaHandler {

    /**
     * Null until onMetaAttributes runs, and null again after each build call.
     */
    private var tableOfContents: SabyDocTableOfContents? = null

    /**
     * Построить экземпляр класса [SabyDocTableOfContents] из заданных данных
     *
     * @return [SabyDocTableOfContents] - экземпляр класса, содержащего список элементов содержания
     */
    fun build() = (tableOfContents ?: SabyDocTableOfContents()).also { tableOfContents = null }

    override fun onMetaAttributes(attributes: SabyDocMetaAttributes): Boolean {
        // replaceFirst removes only the first "toc_" anywhere in the id, so "toc_intro" becomes
        // "intro".
        val tocItems = attributes.tableOfContents.map { item ->
            SabyDocContentsItem(
                id = item.id.replaceFirst("toc_", ""),
                text = item.text,
                level = item.level
            )
        }
        // A later call replaces the earlier items rather than appending to them.
        tableOfContents = SabyDocTableOfContents(tocItems)
        return true
    }
}
