/*
 * Builds the Dagger graph for the attachments feature. Most provider methods wrap a static
 * instance() or dataSource() lookup of a generated class in a DependencyProvider. A few others
 * construct plain implementations or read the external storage from AttachmentsPlugin. Every
 * binding carries AttachmentsDIScope, so Dagger keeps one result per scoped component. The nested
 * BindsDIModule, pulled in through includes, maps implementation classes onto their interfaces.
 * The SyncHandler provider defined here is the same one handed to the visible-attachments
 * interactor.
 */
package ru.gardetra.sbis.attachments.di

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.action.data.DeleteAttachmentsUseCaseImpl
import ru.gardetra.sbis.attachments.attachment_list.base.data.FileInfoFactoryImpl
import ru.gardetra.sbis.attachments.attachment_list.base.data.interactor.AddAttachmentsUseCaseImpl
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCaseImpl
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperFactoryImpl
import ru.gardetra.sbis.attachments.decl.FileInfoFactory
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.attachments.domain.VisibleAttachmentsInteractorImpl
import ru.gardetra.sbis.attachments.generated.AttachmentBaseController
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments.generated.AttachmentViewModelDataSource
import ru.gardetra.sbis.attachments.generated.SignDataSource
import ru.gardetra.sbis.attachments.ui.utils.refresh.VisibleAttachmentsInteractor
import ru.gardetra.sbis.attachments.video_player.contract.MediaFeatureImpl
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentInternal
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController
import ru.gardetra.sbis.attachments_mobile.generated.RightsApi
import ru.gardetra.sbis.attachments_mobile.generated.SyncHandler
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.diskmobile.generated.ContentStorageApi
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer

@Module(includes = [AttachmentsDIModule.BindsDIModule::class])
internal class AttachmentsDIModule {

    /**
     * The instance() call sits inside the lambda given to DependencyProvider.create rather than in
     * the method body. Dagger building this binding therefore does not itself run instance().
     */
    @Provides
    @AttachmentsDIScope
    fun attachmentBaseController(): DependencyProvider<AttachmentBaseController> =
        DependencyProvider.create { AttachmentBaseController.instance() }

    @Provides
    @AttachmentsDIScope
    fun attachmentController(): DependencyProvider<AttachmentController> =
        DependencyProvider.create { AttachmentController.instance() }

    /**
     * Both this and attachmentController obtain their object from the AttachmentController class,
     * one through instance() and one through dataSource(). They are separate bindings with their
     * own types.
     */
    @Provides
    @AttachmentsDIScope
    fun attachmentDataSource(): DependencyProvider<AttachmentDataSource> =
        DependencyProvider.create { AttachmentController.dataSource() }

    @Provides
    @AttachmentsDIScope
    fun attachmentEvents(): DependencyProvider<AttachmentControllerMessagesEvent> {
        // Unlike the other providers, the AttachmentInternal instance is fetched at once when
        // Dagger calls this method. Only the attachmentControllerMessages() call is deferred into
        // the lambda, which captures that instance.
        val internal = AttachmentInternal.instance()
        return DependencyProvider.create { internal.attachmentControllerMessages() }
    }

    @Provides
    @AttachmentsDIScope
    fun attachmentViewModelController(): DependencyProvider<AttachmentViewModelController> =
        DependencyProvider.create { AttachmentViewModelController.instance() }

    @Provides
    @AttachmentsDIScope
    fun attachmentViewModelDataSource(): DependencyProvider<AttachmentViewModelDataSource> =
        DependencyProvider.create { AttachmentViewModelController.dataSource() }

    @Provides
    @AttachmentsDIScope
    fun contentStorageApi(): DependencyProvider<ContentStorageApi> =
        DependencyProvider.create { ContentStorageApi.instance() }

    /**
     * Returns the storage object itself, not a DependencyProvider. The value from
     * AttachmentsPlugin.externalStorageProvider is cast when this runs, and a value of any other
     * type makes the cast throw ClassCastException.
     */
    @Provides
    @AttachmentsDIScope
    fun externalStorage(): SbisExternalStorage =
        (AttachmentsPlugin.externalStorageProvider.get() as ExternalStorageProvider).externalStorage

    /**
     * FileUriUtil is resolved from elsewhere in the graph, and one factory is built around it per
     * scope.
     */
    @Provides
    @AttachmentsDIScope
    fun fileInfoFactory(fileUriUtil: FileUriUtil): FileInfoFactory = FileInfoFactoryImpl(fileUriUtil)

    @Provides
    @AttachmentsDIScope
    fun fileLoader(): DependencyProvider<FileLoaderApi> =
        DependencyProvider.create { FileLoaderApi.instance() }

    /**
     * @see PushIntentHelper
     */
    @Provides
    @AttachmentsDIScope
    fun providePushIntentHelper(context: Context): PushIntentHelper {
        return PushIntentHelper(context)
    }

    @Provides
    @AttachmentsDIScope
    fun readAttachmentUseCase(): ReadAttachmentUseCase =
        ReadAttachmentUseCaseImpl()

    /**
     * The parameter is nullable, so the graph may supply no RecipientSelectionProvider. In that
     * case this returns null, and every consumer must accept a missing result manager.
     */
    @Provides
    @AttachmentsDIScope
    fun recipientSelectionResultManager(recipientSelectionProvider: RecipientSelectionProvider?): RecipientSelectionResultManager? =
        recipientSelectionProvider?.getRecipientSelectionResultManager()

    @Provides
    @AttachmentsDIScope
    fun rightsApi(): DependencyProvider<RightsApi> =
        DependencyProvider.create { RightsApi.instance() }

    @Provides
    @AttachmentsDIScope
    fun signDataSource(): DependencyProvider<SignDataSource> =
        DependencyProvider.create { SignDataSource.instance() }

    @Provides
    @AttachmentsDIScope
    fun syncHandler(): DependencyProvider<SyncHandler> =
        DependencyProvider.create { SyncHandler.instance() }

    /**
     * The VideoPlayer interface is satisfied by MediaFeatureImpl, constructed directly with no
     * arguments.
     */
    @Provides
    @AttachmentsDIScope
    fun videoPlayer(): VideoPlayer = MediaFeatureImpl()

    /**
     * Receives the DependencyProvider<SyncHandler> produced by syncHandler() above, so the
     * interactor shares that scoped provider with any other consumer.
     */
    @Provides
    @AttachmentsDIScope
    fun visibleAttachmentsInteractor(
        controller: DependencyProvider<SyncHandler>
    ): VisibleAttachmentsInteractor = VisibleAttachmentsInteractorImpl(controller)

    @Module
    interface BindsDIModule {
        @Binds
        @AttachmentsDIScope
        fun as3(impl: AddAttachmentsUseCaseImpl): AddAttachmentsUseCase

        @Binds
        @AttachmentsDIScope
        fun as1(impl: AttachmentModelMapperFactoryImpl): AttachmentModelMapperFactory

        @Binds
        @AttachmentsDIScope
        fun as4(impl: DeleteAttachmentsUseCaseImpl): DeleteAttachmentsUseCase
    }
}
