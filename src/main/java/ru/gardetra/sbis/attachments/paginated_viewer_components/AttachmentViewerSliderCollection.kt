/*
 * Adapts an attachments collection from the provider to the viewer slider's collection interface.
 * The collection is created lazily, with a filter taken from the list params and forced to exclude
 * folders and uploading files, plus the pagination anchor given to the constructor. Paging,
 * refresh and dispose calls go straight to that collection. Its events reach the slider through an
 * observer adapter, which maps each FileInfoViewModel with the mapper and converts stub and
 * position enums into their slider equivalents. The first call to any override, dispose included,
 * triggers creation of the collection.
 */
package ru.gardetra.sbis.attachments.paginated_viewer_components

import ru.gardetra.sbis.attachments.attachment_list.v2.def.toControllerFilter
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.generated.AttachAnchor
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.AttachmentsCollectionProvider
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollection
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollectionObserver
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderStubType
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderViewPosition
import ru.gardetra.sbis.viewer.decl.slider.source.logViewerCollection

class AttachmentViewerSliderCollection internal constructor(
    private val collectionProvider: Lazy<AttachmentsCollectionProvider>,
    private val mapper: AttachmentViewerArgsMapper,
    private val listParams: DefAttachmentListParams,
    private val anchor: Pagination<AttachAnchor>
) : ViewerSliderCollection {

    /**
     * Built once, on first access. The provider Lazy is also resolved only at this point, so no
     * provider is obtained until the slider uses the collection.
     */
    private val collection by lazy {
        // validate changes the filter returned by toControllerFilter in place through apply and
        // returns that same instance.
        val filter = listParams.toControllerFilter().validate()
        logViewerCollection("AttachmentSliderCollection create $filter, $anchor")
        collectionProvider.value.get(filter, anchor)
    }

    /**
     * Pairs each mapped item with its index, converted from Long to Int by toInt, so that the
     * slider receives positions along with the viewer args.
     */
    private fun List<ItemWithIndex<FileInfoViewModel>>.toIndexedViewerArgsList() = map {
        IndexedValue(it.index.toInt(), mapper.map(it.item))
    }

    private fun List<FileInfoViewModel>.toViewerArgsList() = map { mapper.map(it) }

    /**
     * Turns off the folder and uploading filters and clears the folder, uploading and print-form
     * ordering flags. When sortBy is null, only the two top-level flags are set.
     */
    private fun AttachmentFilter.validate() = apply {
        isFolder = false
        isUploading = false
        sortBy?.orderByFolder = false
        sortBy?.orderByUploading = false
        sortBy?.orderByPrintForm = false
    }

    override fun dispose() {
        logViewerCollection("AttachmentSliderCollection dispose")
        collection.dispose()
    }

    /**
     * The anchor index goes to collection.next unchanged. loadPrevious does the same with prev.
     */
    override fun loadNext(anchorIndex: Long) {
        logViewerCollection("AttachmentSliderCollection loadNext $anchorIndex")
        collection.next(anchorIndex)
    }

    override fun loadPrevious(anchorIndex: Long) {
        logViewerCollection("AttachmentSliderCollection loadPrevious $anchorIndex")
        collection.prev(anchorIndex)
    }

    override fun refresh() {
        logViewerCollection("AttachmentSliderCollection refresh")
        collection.refresh()
    }
    
    /**
     * Each call registers a new adapter that wraps the given observer. Every forwarding callback
     * logs first and then delegates.
     */
    override fun setObserver(observer: ViewerSliderCollectionObserver) {
        logViewerCollection("AttachmentSliderCollection setObserver $observer")
        collection.setObserver(object : CollectionObserver<FileInfoViewModel> {
            // SERVER_TROUBLE and ENTRY_NOT_FOUND both become SERVER_TROUBLE. Because the when must
            // be exhaustive, adding a StubType constant breaks compilation here until it is
            // mapped.
            private fun StubType.toSliderStubType() = when (this) {
                StubType.NO_DATA_STUB -> ViewerSliderStubType.NO_DATA_STUB
                StubType.BAD_FILTER_STUB -> ViewerSliderStubType.BAD_FILTER_STUB
                StubType.NO_NETWORK_STUB -> ViewerSliderStubType.NO_NETWORK_STUB
                StubType.SERVER_TROUBLE, StubType.ENTRY_NOT_FOUND -> ViewerSliderStubType.SERVER_TROUBLE
            }

            private fun ViewPosition.toSliderViewPosition() = when (this) {
                ViewPosition.IN_PLACE -> ViewerSliderViewPosition.IN_PLACE
                ViewPosition.HEADER -> ViewerSliderViewPosition.HEADER
            }

            // Batch begin and end markers are dropped, so the slider observer receives only the
            // individual changes.
            override fun onBeginUpdate() {}
            override fun onEndUpdate() {}

            override fun onAdd(param: ArrayList<ItemWithIndex<FileInfoViewModel>>) {
                logViewerCollection("AttachmentSliderCollection onAdd ${param.size}")
                observer.onAdd(param.toIndexedViewerArgsList())
            }

            override fun onReplace(param: ArrayList<ItemWithIndex<FileInfoViewModel>>) {
                logViewerCollection("AttachmentSliderCollection onReplace")
                observer.onReplace(param.toIndexedViewerArgsList())
            }

            // Removal indices are passed on as received, without mapping.
            override fun onRemove(index: ArrayList<Long>) {
                logViewerCollection("AttachmentSliderCollection onRemove")
                observer.onRemove(index)
            }

            // Each IndexPair becomes a Kotlin Pair; for example, first 2 and second 5 become 2 to
            // 5.
            override fun onMove(param: ArrayList<IndexPair>) {
                logViewerCollection("AttachmentSliderCollection onMove")
                observer.onMove(param.map { it.firstIndex to it.secondIndex })
            }

            override fun onRemoveStub() {
                logViewerCollection("AttachmentSliderCollection onRemoveStub")
                observer.onRemoveStub()
            }

            override fun onAddStub(stubType: StubType, position: ViewPosition) {
                logViewerCollection("AttachmentSliderCollection onAddStub $stubType, $position")
                observer.onAddStub(stubType.toSliderStubType(), position.toSliderViewPosition())
            }

            // A reset carries no indices, so the items are mapped in their given order without
            // IndexedValue wrapping.
            override fun onReset(items: ArrayList<FileInfoViewModel>) {
                logViewerCollection("AttachmentSliderCollection onReset ${items.size}")
                observer.onReset(items.toViewerArgsList())
            }

            override fun onRemoveThrobber() {
                logViewerCollection("AttachmentSliderCollection onRemoveThrobber")
                observer.onRemoveThrobber()
            }

            override fun onAddThrobber(position: ViewPosition) {
                logViewerCollection("AttachmentSliderCollection onAddThrobber $position")
                observer.onAddThrobber(position.toSliderViewPosition())
            }
        })
    }
}
