/*
 * Picks the empty-state content for the queue list from the stub type, the plugin's style option,
 * the search flag and the salon flag. Network and server errors map to fixed stub cases that vary
 * only their image by style. Empty results and bad filters share one branch, where the style and
 * search flags are checked before the salon flag. withSearch is read on every call, so changing it
 * affects the next stub created.
 */
package ru.gardetra.sbis.queue_list.queue_list.domain.command

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.queue_list.QueueListPlugin
import ru.gardetra.sbis.queue_list.R
import ru.gardetra.sbis.viper.ui.SabyClientsListView

/**
 * Фабрика для создания стабов для списка очередей.
 */
class QueueListStubFactory(
    private val resourceProvider: ResourceProvider,
    private val isSalon: Boolean
) : StubFactory {

    var withSearch = false

    /**
     * Read once when the factory is constructed, so later changes to the customization options do
     * not reach this instance.
     */
    private val sabyGetStyle = QueueListPlugin.customizationOptions.sabyGetStyle

    override fun create(type: StubType): StubViewContent {
        return when (type) {
            StubType.NO_NETWORK -> {
                StubViewCase.NO_CONNECTION.getContent(
                    if(sabyGetStyle) StubViewImageType.EMPTY_STUB_IMAGE else StubViewImageType.ERROR
                )
            }
            StubType.SERVER_TROUBLE -> {
                StubViewCase.SERVICE_UNAVAILABLE.getContent(
                    if(sabyGetStyle) StubViewImageType.EMPTY_STUB_IMAGE else StubViewImageType.ERROR
                )
            }
            StubType.NO_DATA,
            StubType.BAD_FILTER -> {
                // Branch order matters. With the style on, search gives the default search stub
                // and no search gives a text-only stub. For example, style off, search off and
                // isSalon false falls through to the last branch.
                if (sabyGetStyle && withSearch) {
                    SabyClientsListView.getDefaultSearchContent(resourceProvider)
                }else if (sabyGetStyle){
                    SabyClientsListView.getStubContent(
                        textResId = R.string.queue_list_no_data_placeholder,
                        resourceProvider = resourceProvider
                    )
                } else if (withSearch) {
                    // Without the custom style, search results use the standard no-results case
                    // whatever isSalon is.
                    StubViewCase.NO_SEARCH_RESULTS.getContent()
                } else if (isSalon) {
                    // The salon and non-salon stubs share the queue list icon and differ only in
                    // their placeholder text.
                    SabyClientsListView.getStubContent(
                        imageResId = R.drawable.queue_list_stub_icon,
                        textResId = R.string.queue_list_no_data_placeholder,
                        resourceProvider = resourceProvider
                    )
                } else {
                    SabyClientsListView.getStubContent(
                        imageResId = R.drawable.queue_list_stub_icon,
                        textResId = R.string.queue_list_no_salon_no_data_placeholder,
                        resourceProvider = resourceProvider
                    )
                }
            }
        }
    }
}
