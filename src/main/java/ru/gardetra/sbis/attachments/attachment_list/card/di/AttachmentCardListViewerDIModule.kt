/*
 * Dagger module for the attachment card list. It builds the controller list command from the
 * repository and the page mapper, supplies context-based mappers, the allowed-action set and
 * services held by AttachmentsPlugin. Through BindsDIModule it maps interfaces to their
 * implementations. Data flows from AttachmentListRepository through AttachmentListVMMapper into
 * BaseListCommand. Every binding carries AttachmentCardListViewerDIScope.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.reactivex.functions.Function
import java.util.EnumSet
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentListResult
import ru.gardetra.sbis.attachments.attachment_list.base.data.mapper.AttachmentListVMMapper
import ru.gardetra.sbis.attachments.attachment_list.base.data.repository.AttachmentListRepository
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerPresenter
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerPresenterImpl
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelFromVMMapperImpl
import ru.gardetra.sbis.attachments.base.presentation.error.DefaultErrorStubFactory
import ru.gardetra.sbis.attachments.base.presentation.error.ErrorStubFactory
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelFromVMMapper
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentViewModelDataSourceCallback
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.defaultViewerAllowedActions
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentLoadStateDescFactory
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости списка карточек вложений.
 */
@Module(includes = [AttachmentCardListViewerDIModule.BindsDIModule::class])
internal class AttachmentCardListViewerDIModule {

    @Provides
    @AttachmentCardListViewerDIScope
    fun attachmentCardVMMapper(context: Context): AttachmentCardVMMapper = AttachmentCardVMMapper(context)

    /**
     * The mapper parameter carries JvmSuppressWildcards so that its Java type is the exact
     * Function bound by asAttachmentListVMMapper. The resulting command's item type is the
     * mapper's output, PagedListResult<AttachmentVM>.
     */
    @Provides
    @AttachmentCardListViewerDIScope
    fun controllerListCommand(
        repository: BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback>,
        mapper: @JvmSuppressWildcards Function<AttachmentListResult, PagedListResult<AttachmentVM>>
    ): BaseListObservableCommand<PagedListResult<AttachmentVM>, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback> =
        BaseListCommand(repository, mapper)

    @Provides
    @AttachmentCardListViewerDIScope
    fun attachmentUploadStateDescFactory(context: Context): AttachmentLoadStateDescFactory =
        AttachmentLoadStateDescFactory(context)

    /** Набор меняется списком на месте, поэтому у компонента он свой. */
    @Provides
    @AttachmentCardListViewerDIScope
    fun mutableAllowedActions(): EnumSet<AttachmentActionType> = defaultViewerAllowedActions

    @Provides
    @AttachmentCardListViewerDIScope
    fun loginInterface(): LoginInterface = AttachmentsPlugin.loginInterfaceProvider.get().loginInterface

    /**
     * This and loginInterface do not build anything themselves. They read AttachmentsPlugin's
     * providers when Dagger first asks for the value.
     */
    @Provides
    @AttachmentCardListViewerDIScope
    fun attachmentsLoadingManager(): AttachmentsLoadingManager = AttachmentsPlugin.attachmentsLoadingManager.get()

    /**
     * The Binds entries add no code. Each one exposes an injectable implementation under the
     * interface or function type other bindings ask for.
     */
    @Module
    interface BindsDIModule {

        // Lets controllerListCommand request the generic repository interface while Dagger
        // constructs AttachmentListRepository.
        @Binds
        @AttachmentCardListViewerDIScope
        fun asAttachmentListRepository(impl: AttachmentListRepository):
                BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback>

        // AttachmentListVMMapper requests AttachmentModelFromVMMapper, and this binding answers
        // with AttachmentModelFromVMMapperImpl.
        @Binds
        @AttachmentCardListViewerDIScope
        fun asNewAttachmentModelMapper(impl: AttachmentModelFromVMMapperImpl): AttachmentModelFromVMMapper

        // Fixes VM to AttachmentVM, which yields the Function consumed by controllerListCommand.
        // The mapper itself still needs a Function<AttachmentModel, AttachmentVM> and
        // AttachmentCardPreviewSettings from the graph.
        @Binds
        @AttachmentCardListViewerDIScope
        fun asAttachmentListVMMapper(impl: AttachmentListVMMapper<AttachmentVM>):
                Function<AttachmentListResult, PagedListResult<AttachmentVM>>

        @Binds
        @AttachmentCardListViewerDIScope
        fun asErrorStubFactory(impl: DefaultErrorStubFactory): ErrorStubFactory

        // The presenter interface resolves to AttachmentCardListViewerPresenterImpl.
        @Binds
        @AttachmentCardListViewerDIScope
        fun asAttachmentCardListViewerPresenter(impl: AttachmentCardListViewerPresenterImpl): AttachmentCardListViewerPresenter
    }
}
