/*
 * Supplies stub content for the case where no delivery time is available. The provider is
 * Parcelize-generated Parcelable. Its create returns a StubFactory, whose own create builds an
 * image stub from a fixed icon, title and description.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.view

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar_decl.clients.StubViewContentFactoryProvider
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.showcase.orderflow.R

/**
 * Реализация контента заглушки для сообщения о том, что нет доступного для доставки времени.
 */
@Parcelize
class TimeSelectionStubViewProvider : StubViewContentFactoryProvider {
    /**
     * Each call builds a new anonymous factory object.
     */
    override fun create(): StubFactory =
        object : StubFactory {
            // The type argument is ignored, so every StubType gets the same content.
            override fun create(type: StubType): StubViewContent {
                return ResourceImageStubContent(
                    icon = R.drawable.order_flow_ic_empty_stub_view_drawable,
                    messageRes = R.string.order_flow_empty_stub_view_title,
                    detailsRes = R.string.order_flow_empty_stub_view_no_time_description
                )
            }
        }
}
