/*
 * Fits the attachment controller's data source to the list-repository contract. list and refresh
 * pass the filter to the data source and pair the answer with the filter's object name. The
 * refresh subscription attaches the callback to the source's dataRefreshed event and returns its
 * Subscription.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data.repository

import javax.inject.Inject
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentListResult
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.AttachmentViewModelDataSource
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentViewModelDataSourceCallback
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Репозиторий списка вложений поверх источника данных контроллера вложений. Результат помнит
 * имя БЛ-объекта из фильтра.
 */
internal class AttachmentListRepository @Inject constructor(
    private val dataSource: DependencyProvider<AttachmentViewModelDataSource>
) : BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback> {

    /**
     * dataSource.get() runs on each request and is not cached, so every call reaches the instance
     * the provider gives at that moment. A null objectName is stored as an empty string, the same
     * way in refresh.
     */
    override fun list(filter: AttachmentFilter): AttachmentListResult =
        AttachmentListResult(dataSource.get().list(filter), filter.objectName.orEmpty())

    override fun refresh(filter: AttachmentFilter): AttachmentListResult =
        AttachmentListResult(dataSource.get().refresh(filter), filter.objectName.orEmpty())

    override fun subscribeDataRefreshedEvent(callback: DataRefreshedAttachmentViewModelDataSourceCallback): Subscription =
        dataSource.get().dataRefreshed().subscribe(callback)
}
