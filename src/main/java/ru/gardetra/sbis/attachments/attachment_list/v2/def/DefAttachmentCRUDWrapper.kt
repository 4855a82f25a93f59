/*
 * Adapts the attachments collection provider to the generic CRUD wrapper contract. It creates a
 * collection from a filter and anchor, then forwards observer attachment, paging, refresh and
 * dispose calls to that collection. The observers it builds convert raw file view models into
 * attachment models with the two injected mappers. getItem and getIndex read the converted indexed
 * values back out for the generic layer. Every forwarded call is logged with this instance's hash
 * code, which tells apart wrappers that run at the same time.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import kotlin.collections.IndexedValue

import ru.gardetra.sbis.attachments.attachment_list.v2.logAttachmentsCRUD3
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.generated.AttachAnchor
import ru.gardetra.sbis.attachments.generated.AttachmentsCollectionProvider
import ru.gardetra.sbis.attachments.generated.CollectionObserverOfFileInfoViewModel
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

internal class DefAttachmentCRUDWrapper(
        private val collectionProvider: Lazy<AttachmentsCollectionProvider>,
        private val mapper: (FileInfoViewModel) -> AttachmentModel,
        private val indexedMapper: (ItemWithIndex<FileInfoViewModel>) -> IndexedValue<AttachmentModel>,
        private val initialParams: DefAttachmentListParams
) : Wrapper<Collection<FileInfoViewModel>, CollectionObserverOfFileInfoViewModel, DefAttachmentListParams, Pagination<AttachAnchor>, IndexedValue<AttachmentModel>, AttachmentModel> {

    override fun createPaginationAnchor(itemsOnPage: Long, directionType: DirectionType): Pagination<AttachAnchor> {
        // The anchor element is always null, so a new page request carries only the direction and
        // the page size.
        return Pagination(null, directionType, itemsOnPage)
    }

    override fun createCollection(filter: DefAttachmentListParams, anchor: Pagination<AttachAnchor>): Collection<FileInfoViewModel> {
        // Reference equality is used here, so only the shared STUB instance gives the empty
        // collection; an equal copy of it still reaches the provider.
        return if (filter === DefAttachmentListParams.STUB) {
            logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} createCollection STUB filter")
            CollectionOfFileInfoViewModelStub()
        } else {
            logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} createCollection")
            // The lazy provider is resolved at the first non-stub request and reused afterwards.
            // The screen's params are converted to the controller's filter type before the call.
            collectionProvider.value.get(filter.toControllerFilter(), anchor)
        }
    }

    override fun setObserver(observer: CollectionObserverOfFileInfoViewModel, toCollection: Collection<FileInfoViewModel>) {
        logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} setObserver")
        toCollection.setObserver(observer)
    }

    override fun goNext(collection: Collection<FileInfoViewModel>, anchorIndex: Long) {
        logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} goNext $anchorIndex")
        collection.next(anchorIndex)
    }

    override fun goPrev(collection: Collection<FileInfoViewModel>, anchorIndex: Long) {
        logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} goPrev $anchorIndex")
        collection.prev(anchorIndex);
    }

    override fun refresh(collection: Collection<FileInfoViewModel>) {
        logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} refresh")
        collection.refresh()
    }

    override fun cancel(model: CollectionObserverOfFileInfoViewModel) {
        super.cancel(model)
    }

    override fun isZeroPage(list: List<AttachmentModel>): Boolean? {
        return super.isZeroPage(list)
    }

    override fun dispose(collection: Collection<FileInfoViewModel>) {
        logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} dispose")
        collection.dispose()
    }

    override fun createEmptyFilter(): DefAttachmentListParams {
        // The "empty" filter is the params given at construction, not a blank one, so a reset of
        // the filter returns to those initial params.
        return initialParams
    }

    override fun createCollectionObserver(observer: ObserverCallback<IndexedValue<AttachmentModel>, AttachmentModel>): CollectionObserverOfFileInfoViewModel {
        logAttachmentsCRUD3("DefAttachmentCRUDWrapper ${hashCode()} createCollectionObserver")
        // The observer receives the same mappers as this wrapper, so items that come through
        // callbacks are converted just like the rest.
        return DefAttachmentCollectionObserver(mapper, indexedMapper, observer)
    }

    override fun getItem(itemWithIndex: IndexedValue<AttachmentModel>): AttachmentModel {
        return itemWithIndex.value
    }

    override fun getIndex(itemWithIndex: IndexedValue<AttachmentModel>): Long {
        // The Int position of IndexedValue is widened to the Long that the generic layer uses.
        return itemWithIndex.index.toLong()
    }
}
