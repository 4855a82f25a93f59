/*
 * Chooses the stub content shown when the nomenclature list has no rows or fails to load. For a
 * no-data stub it calls emptyStubCase when the stub is created. That lets one factory show a
 * no-access, no-results, empty-folder or default stub as conditions change. Network and server
 * stubs fall back to the library's default content.
 */
package ru.gardetra.sbis.catalog.presentation.list.crud

import ru.gardetra.sbis.catalog.R
import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType

/**
 * Заглушки списка номенклатур; вид пустого списка берётся из [emptyStubCase].
 */
class NomenclatureListStubFactory(
    private val emptyStubCase: () -> StubEmptyCase
) : StubFactory {

    /** Причина пустого списка. */
    enum class StubEmptyCase {
        NO_PERMISSIONS,
        BAD_SEARCH,
        BAD_FILTER,
        EMPTY_FOLDER,
        DEFAULT
    }

    /**
     * Created once and reused for every network or server stub.
     */
    private val fallback = DefaultStubViewContentFactory()

    override fun create(type: StubType): StubViewContent =
        when (type) {
            // This when is used as a value, so it must cover every StubEmptyCase; a new case will
            // not compile until it is handled here.
            StubType.NO_DATA -> when (emptyStubCase()) {
                StubEmptyCase.NO_PERMISSIONS -> ImageStubContent(
                    imageType = StubViewImageType.ETC,
                    messageRes = ru.gardetra.sbis.storekeepercommon.R.string.strcommon_empty_view_no_access,
                    detailsRes = 0,
                    actions = emptyMap<Int, () -> Unit>()
                )
                // Bad search and bad filter share the no-search-results content, as does the
                // BAD_FILTER stub type below.
                StubEmptyCase.BAD_SEARCH, StubEmptyCase.BAD_FILTER -> StubViewCase.NO_SEARCH_RESULTS.content
                StubEmptyCase.EMPTY_FOLDER -> ImageStubContent(
                    imageType = StubViewImageType.NO_FILES,
                    messageRes = R.string.catalog_stub_empty_folder,
                    detailsRes = 0,
                    actions = emptyMap<Int, () -> Unit>()
                )
                StubEmptyCase.DEFAULT -> StubViewCase.NO_DATA.content
            }
            StubType.BAD_FILTER -> StubViewCase.NO_SEARCH_RESULTS.content
            StubType.NO_NETWORK, StubType.SERVER_TROUBLE -> fallback.create(type)
        }
}
