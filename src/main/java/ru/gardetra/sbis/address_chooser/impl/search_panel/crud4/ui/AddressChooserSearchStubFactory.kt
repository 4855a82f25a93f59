/*
 * Builds the stub shown in place of the address list for each of the four empty or error states.
 * isStubImagesVisible chooses between the design library's standard picture for a case and the
 * same case with an empty image. For the no-results state, the details text is tied to
 * openMapClick so the user can go to the map instead.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.ui

import ru.gardetra.sbis.address_chooser.R
import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase.NO_CONNECTION
import ru.gardetra.sbis.design.stubview.StubViewCase.NO_DATA
import ru.gardetra.sbis.design.stubview.StubViewCase.NO_FILTER_RESULTS
import ru.gardetra.sbis.design.stubview.StubViewCase.SERVICE_UNAVAILABLE
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType

/**
 * Реализация [StubFactory] для отображения стабов справочника
 *
 * @param isStubImagesVisible - флаг, отвечающий за отображение картинкой в стабах
 * @param openMapClick - лямбда нажатия на текст в стабе, открывающая в просмотр адреса на карте
 */
internal class AddressChooserSearchStubFactory(
    private val isStubImagesVisible: Boolean,
    private val openMapClick: () -> Unit,
) : StubFactory {

    /**
     * The when has no else branch, so adding a StubType value stops this from compiling until the
     * new value is mapped.
     */
    override fun create(type: StubType): StubViewContent = when (type) {
        StubType.NO_DATA -> createNoDataStub()
        StubType.BAD_FILTER -> createBadFilterStub()
        StubType.NO_NETWORK -> createNoNetworkStub()
        StubType.SERVER_TROUBLE -> createServerTroubleStub()
    }

    private fun createNoDataStub(): StubViewContent =
        if (isStubImagesVisible) {
            NO_DATA.content
        } else {
            NO_DATA.getContent(StubViewImageType.EMPTY_STUB_IMAGE)
        }


    /**
     * Both branches share the title, the details and the click map, and only the image differs:
     * either the no-filter-results picture or an empty one.
     */
    private fun createBadFilterStub(): StubViewContent =
        if (isStubImagesVisible) {
            createBadFilterOpenMapStub(openMapClick)
        } else {
            ImageStubContent(
                StubViewImageType.EMPTY_STUB_IMAGE,
                R.string.address_chooser_search_stub_title,
                R.string.address_chooser_search_stub_details,
                mapOf(R.string.address_chooser_search_stub_details to openMapClick)
            )
        }

    private fun createBadFilterOpenMapStub(openMapClick: () -> Unit): StubViewContent =
        ImageStubContent(
            NO_FILTER_RESULTS.getImageType(),
            R.string.address_chooser_search_stub_title,
            R.string.address_chooser_search_stub_details,
            mapOf(
                R.string.address_chooser_search_stub_details to openMapClick
            )
        )

    /**
     * Without images, the same case is requested with the empty image type instead of its default
     * content.
     */
    private fun createNoNetworkStub(): StubViewContent =
        if (isStubImagesVisible) {
            NO_CONNECTION.content
        } else {
            NO_CONNECTION.getContent(StubViewImageType.EMPTY_STUB_IMAGE)
        }

    private fun createServerTroubleStub(): StubViewContent =
        if (isStubImagesVisible) {
            SERVICE_UNAVAILABLE.content
        } else {
            SERVICE_UNAVAILABLE.getContent(StubViewImageType.EMPTY_STUB_IMAGE)
        }
}
