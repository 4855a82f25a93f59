/*
 * Builds the share-screen store from the params. The initial state holds the link titles, segment
 * 0 and a menu list made once from the params. The executor turns a segment pick into a message
 * that the reducer writes into the state. It turns a menu tap into a label carrying the URL of the
 * selected link, for the controller to act on. Menu titles are resolved through the resource
 * provider when the store is made.
 */
package ru.gardetra.sbis.design.link_share.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.link_share.R
import ru.gardetra.sbis.design.link_share.store.LinkShareStore.Intent
import ru.gardetra.sbis.design.link_share.store.LinkShareStore.Label
import ru.gardetra.sbis.design.link_share.store.LinkShareStore.State
import ru.gardetra.sbis.design.link_share.utils.LinkShareParamsProviderImpl
import ru.gardetra.sbis.design.link_share.utils.LinkShareURLProvider
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareMenuItemModel
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareMenuItemType
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика стора экрана шаринга ссылки.
 */
internal class LinkShareStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val resourceProvider: ResourceProvider
) {

    /**
     * The returned object implements LinkShareStore by delegating every Store member to the store
     * built here.
     */
    fun create(params: SbisLinkShareParams): LinkShareStore = object : LinkShareStore,
        Store<Intent, State, Label> by AndroidStoreFactory(storeFactory = storeFactory).create(
            name = "LinkShareStore",
            initialState = State(
                linkTitles = params.links.map { it.title },
                selectedLinkSegment = 0,
                items = createItems(params)
            ),
            executorFactory = { ExecutorImpl(LinkShareParamsProviderImpl(params), resourceProvider) },
            reducer = ReducerImpl()
        ) {}

    /**
     * The list order is: an optional title block, then the three fixed actions plus QR when
     * withQRTab is set, then a separator line and the custom items if there are any. Example: a
     * non-empty title, QR on and two custom items give 1 + 4 + 1 + 2 = 8 entries. An empty title,
     * no QR and no custom items give 3 entries.
     */
    private fun createItems(params: SbisLinkShareParams): List<BaseItem<Any>> {
        val baseItems = buildList {
            add(menuItem(SbisLinkShareMenuItemType.OPEN_IN_BROWSER, R.string.link_share_open_in_browser, SbisMobileIcon.Icon.smi_OpenInAnotherApp))
            add(menuItem(SbisLinkShareMenuItemType.SHARE, R.string.link_share_share, SbisMobileIcon.Icon.smi_share))
            add(menuItem(SbisLinkShareMenuItemType.COPY, R.string.link_share_copy_link, SbisMobileIcon.Icon.smi_link))
            if (params.withQRTab) {
                add(menuItem(SbisLinkShareMenuItemType.QR_CODE, R.string.link_share_qr_code, SbisMobileIcon.Icon.smi_Skan))
            }
        }
        // Custom entries take the caller's title and click handler and are built without an icon
        // argument.
        val customItems = params.customMenuItem.map {
            BaseItem<Any>(
                type = R.id.sbis_link_share_base_item,
                data = SbisLinkShareMenuItemModel(SbisLinkShareMenuItemType.CUSTOM, it.title, onClick = it.onClick)
            )
        }
        return buildList {
            if (params.title.isNotEmpty()) add(BaseItem<Any>(type = R.id.sbis_link_share_custom_block_title, data = params.title))
            addAll(baseItems)
            if (customItems.isNotEmpty()) {
                add(BaseItem<Any>(type = R.id.sbis_link_share_custom_block_line, data = Unit))
                addAll(customItems)
            }
        }
    }

    private fun menuItem(type: SbisLinkShareMenuItemType, title: Int, icon: SbisMobileIcon.Icon): BaseItem<Any> =
        BaseItem(
            type = R.id.sbis_link_share_base_item,
            data = SbisLinkShareMenuItemModel(type, resourceProvider.getString(title), icon)
        )

    /**
     * This message passes only from the executor to the reducer and never leaves the store.
     */
    private sealed interface Message {
        data class SegmentSelected(val index: Int) : Message
    }

    private class ExecutorImpl(
        private val urlProvider: LinkShareURLProvider,
        private val resourceProvider: ResourceProvider
    ) : CoroutineExecutor<Intent, Nothing, State, Message, Label>() {

        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.OnLinkSegmentSelected -> dispatch(Message.SegmentSelected(intent.index))
                is Intent.OnItemClick -> {
                    // The URL is looked up for whichever segment is selected at tap time, so
                    // switching segments changes the link every action uses.
                    val url = urlProvider.getURLForSelectedSegment(state().selectedLinkSegment)
                    val label = when (intent.model.type) {
                        SbisLinkShareMenuItemType.OPEN_IN_BROWSER -> Label.OpenInBrowser(url)
                        SbisLinkShareMenuItemType.SHARE -> Label.Share(url)
                        SbisLinkShareMenuItemType.COPY ->
                            Label.CopyLink(resourceProvider.getString(R.string.link_share_link_copied), url)
                        SbisLinkShareMenuItemType.QR_CODE -> Label.ShowQrCode(url)
                        // A custom item without a click handler yields null, and nothing is
                        // published for it.
                        SbisLinkShareMenuItemType.CUSTOM -> intent.model.onClick?.let { Label.Custom(it) }
                    }
                    label?.let(::publish)
                }
            }
        }
    }

    private class ReducerImpl : Reducer<State, Message> {
        /**
         * Segment selection is the only change, and the index is stored as given.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.SegmentSelected -> copy(selectedLinkSegment = msg.index)
        }
    }
}
