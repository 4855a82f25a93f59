/*
 * Wires the attachment details screen's dependencies for Dagger and also pulls in
 * SubscriptionManagerDIModule. The outer class builds objects that need a body: the action
 * resolver taken from the screen arguments, the signature mapper, and the signature list command.
 * The nested BindsDIModule maps implementation classes to the interfaces the presenter and use
 * cases ask for. Signature data flows from the bound repository as ListResult pages, through the
 * mapper into PagedListResult of SignatureVM, with BaseListCommand joining the two. Every binding
 * is tagged AttachmentDetailsDIScope, so one component creates each object once and shares it.
 */
package ru.gardetra.sbis.attachments.details.di

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import java.util.HashMap

import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCase
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCaseImpl
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelFromVMMapperImpl
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelFromVMMapper
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsErrorHandler
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsPresenter
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsPresenterImpl
import ru.gardetra.sbis.attachments.generated.DataRefreshedSignDataSourceCallback
import ru.gardetra.sbis.attachments.generated.SignFilter
import ru.gardetra.sbis.attachments.generated.SignInfo
import ru.gardetra.sbis.attachments.signature_list.data.SignatureListRepository
import ru.gardetra.sbis.attachments.signature_list.data.SignatureListVMMapper
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Модуль внедрения зависимостей
 *
 */
@Module(includes = [AttachmentDetailsDIModule.BindsDIModule::class, SubscriptionManagerDIModule::class])
internal class AttachmentDetailsDIModule {

    /**
     * Returns the resolver carried in the args rather than a new one, so the screen's arguments
     * and its injected classes share one instance; AttachmentDetailsArgs must be available in the
     * graph.
     */
    @AttachmentDetailsDIScope
    @Provides
    fun allowedActionResolver(args: AttachmentDetailsArgs) : AllowedActionResolver = args.allowedActionResolver

    @Provides
    @AttachmentDetailsDIScope
    fun signatureListCommand(
        listRepository: BaseListRepository<ListResult<SignInfo, HashMap<String, String>>, SignFilter, DataRefreshedSignDataSourceCallback>,
        mapper: @JvmSuppressWildcards Function<ListResult<SignInfo, HashMap<String, String>>, PagedListResult<SignatureVM>>
    ): BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignDataSourceCallback> =
        BaseListCommand(listRepository, mapper)

    /**
     * The declared return type is the Function interface, not SignatureListVMMapper, because that
     * Function type is the key signatureListCommand's mapper parameter looks up.
     */
    @Provides
    @AttachmentDetailsDIScope
    fun signatureListVMMapper(context: Context):
            Function<ListResult<SignInfo, HashMap<String, String>>, PagedListResult<SignatureVM>> =
        SignatureListVMMapper(context, 1)

    @Module
    interface BindsDIModule {

        // The full generic type here must match signatureListCommand's repository parameter
        // exactly, or Dagger reports a missing binding.
        @AttachmentDetailsDIScope
        @Binds
        fun asSignatureListRepository(impl: SignatureListRepository):
                BaseListRepository<ListResult<SignInfo, HashMap<String, String>>, SignFilter, DataRefreshedSignDataSourceCallback>

        // Supplies the mapper that turns loaded attachment data into the model used by this
        // screen.
        @Binds
        @AttachmentDetailsDIScope
        fun asAttachmentModelMapper(impl: AttachmentModelMapperImpl): AttachmentModelMapper

        @Binds
        @AttachmentDetailsDIScope
        fun asNewAttachmentModelMapper(impl: AttachmentModelFromVMMapperImpl): AttachmentModelFromVMMapper

        @Binds
        @AttachmentDetailsDIScope
        fun asReadAttachmentModelUseCase(impl: ReadAttachmentModelUseCaseImpl): ReadAttachmentModelUseCase

        // The StubViewContent type matches the error content type of the view, which is a
        // BaseCardView of AttachmentDetailsVM and StubViewContent.
        @Binds
        @AttachmentDetailsDIScope
        fun asErrorHandler(impl: AttachmentDetailsErrorHandler): ErrorHandler<StubViewContent>

        // The presenter is scoped, so the view gets the same instance while the component lives.
        @AttachmentDetailsDIScope
        @Binds
        fun asAttachmentDetailsPresenter(impl: AttachmentDetailsPresenterImpl): AttachmentDetailsPresenter
    }
}
