/*
 * A list command whose data is always empty, whatever the filter. list and refresh each emit one
 * PagedListResult holding an empty list and false, then complete. Its refresh-event subscription
 * completes at once without emitting a Subscription, and the callback passed to it is never used.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data.command

import io.reactivex.Observable
import javax.inject.Inject
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentViewModelDataSourceCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Команда пустого списка вложений: действует, пока у списка нет параметров каталога.
 */
class AttachmentEmptyListCommand<VM> @Inject constructor() :
    BaseListObservableCommand<PagedListResult<VM>, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback> {

    override fun list(filter: AttachmentFilter): Observable<PagedListResult<VM>> =
        Observable.just(PagedListResult(emptyList(), false))

    /**
     * refresh reuses list, so both return identical empty pages.
     */
    override fun refresh(filter: AttachmentFilter): Observable<PagedListResult<VM>> = list(filter)

    /** Пустой список не обновляется: подписки нет. */
    override fun subscribeDataRefreshedEvent(
        callback: DataRefreshedAttachmentViewModelDataSourceCallback
    ): Observable<Subscription> = Observable.empty()
}
