/*
 * Chooses the stub content the nomenclature type list shows for each StubType. No data gets its
 * own empty-folder image stub with no actions. A bad filter gets the design library's
 * no-search-results case. Network and server problems are passed to the default factory.
 */
package ru.gardetra.sbis.catalog_screens.presentation.type.ui.crud

import ru.gardetra.sbis.catalog_common.R
import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType

/**
 * Фабрика заглушек списка типов номенклатуры.
 */
internal class TypeListStubFactory : StubFactory {

    /**
     * Built once for each factory instance and reused by create for the two error cases it
     * handles.
     */
    private val fallback = DefaultStubViewContentFactory()

    override fun create(type: StubType): StubViewContent {
        // This when is an expression with no else branch, so it must cover every StubType. A new
        // StubType value stops the build until a branch is added here.
        return when (type) {
            StubType.NO_DATA -> ImageStubContent(
                imageType = StubViewImageType.NO_FILES,
                messageRes = R.string.catalog_common_stub_empty_folder,
                detailsRes = 0,
                actions = emptyMap<Int, () -> Unit>()
            )
            StubType.BAD_FILTER -> StubViewCase.NO_SEARCH_RESULTS.content
            StubType.NO_NETWORK, StubType.SERVER_TROUBLE -> fallback.create(type)
        }
    }
}
