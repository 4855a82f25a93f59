/*
 * Provides a collection of file view models in which every operation does nothing, so an observer
 * attached to it never receives any callback, and paging or refresh requests load nothing.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Пустая имплементация [Collection].
 */
internal class CollectionOfFileInfoViewModelStub : Collection<FileInfoViewModel> {

    override fun dispose() {

    }

    override fun refresh() {

    }

    override fun next(anchorIndex: Long) {

    }

    override fun prev(anchorIndex: Long) {

    }

    override fun setObserver(observer: CollectionObserver<FileInfoViewModel>?) {

    }
}
