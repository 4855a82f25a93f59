/*
 * Supplies the selector's stub for a search that finds no city, using the selector's title
 * resource as the message.
 */
package ru.gardetra.showcase.citychooser.presentation.view

import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStubContentProvider
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType

/**
 * Заглушка выбора города: города по запросу не найдены.
 */
internal class CityChooserSelectorStubContentProvider(
    private val strings: SelectorStrings
) : SelectorStubContentProvider {

    /**
     * query is ignored, so every empty search shows the same not-found stub.
     */
    override fun getStubContent(query: String): StubViewContent =
        ImageStubContent(
            imageType = StubViewImageType.NOT_FOUND,
            message = null,
            messageRes = strings.titleResId
        )
}
