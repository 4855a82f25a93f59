/*
 * Declares the Dagger component for the attachments module. It takes `CommonSingletonComponent` as
 * a dependency and `AttachmentsDIModule` as its binding source. Callers reach controllers, data
 * sources, use cases, utilities and optional providers through the provision methods below. The
 * only way to build it is `Factory.create`, which receives the common component plus instances
 * bound straight into the graph. Parameters declared nullable can be passed as null, and the
 * matching nullable accessors then return null.
 */
package ru.gardetra.sbis.attachments.di

import android.app.Application
import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase
import ru.gardetra.sbis.attachments.decl.FileInfoFactory
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments.generated.AttachmentViewModelDataSource
import ru.gardetra.sbis.attachments.generated.SignDataSource
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.ui.utils.refresh.VisibleAttachmentsInteractor
import ru.gardetra.sbis.attachments.video_player.contract.MediaDependency
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController
import ru.gardetra.sbis.attachments_mobile.generated.RightsApi
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.disk.decl.buffer.BufferActivityIntentFactory
import ru.gardetra.sbis.diskmobile.generated.ContentStorageApi
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider

/** Основной dagger-компонент модуля вложений. */
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [AttachmentsDIModule::class]
)
/**
 * Under this scope, bindings annotated with the same scope are created once per component instance
 * and shared by every accessor and injection site in it.
 */
@AttachmentsDIScope
internal interface AttachmentsDIComponent {
    /** Контекст модуля. */
    fun context(): Context

    /**
     * A provision method's return type must match a binding exactly, including the
     * `DependencyProvider` wrapper and its type argument. Otherwise Dagger fails at compile time.
     */
    fun attachmentController(): DependencyProvider<AttachmentViewModelController>

    /** Метод подключения методов EventController'a к внешним событиям. */
    fun getAttachmentEvents(): DependencyProvider<AttachmentControllerMessagesEvent>

    /** Провайдер для ленты сообщений. */
    fun conversationProvider(): ConversationProvider?

    /** Провайдер для [AttachmentController]. */
    fun attachmentProvider(): DependencyProvider<AttachmentController>

    /** Декомпозиция [CommonSingletonComponent]. */
    fun commonSingletonComponent(): CommonSingletonComponent

    /** Работа с ресурсами. */
    fun resourceProvider(): ResourceProvider

    /**
     * From a dependency component, Dagger sees only the exposed provision methods. So anything not
     * bound here or in the module must be exposed by `CommonSingletonComponent`.
     */
    fun contentStorageApi(): DependencyProvider<ContentStorageApi>

    fun fileLoader(): DependencyProvider<FileLoaderApi>

    /**
     * The attachment and sign data sources are exposed through the same wrapper, while the
     * view-model data source at the next accessor differs only in its type argument.
     */
    fun getAttachmentDataSource(): DependencyProvider<AttachmentDataSource>

    fun attachmentViewModelDataSource(): DependencyProvider<AttachmentViewModelDataSource>

    fun getSignDataSource(): DependencyProvider<SignDataSource>

    /**
     * The use cases and factories are returned directly, without a wrapper, so their exact types
     * must be bound unwrapped.
     */
    fun addAttachmentsUseCase(): AddAttachmentsUseCase

    fun deleteAttachmentsUseCase(): DeleteAttachmentsUseCase

    fun readAttachmentUseCase(): ReadAttachmentUseCase

    fun fileInfoFactory(): FileInfoFactory

    /**
     * Like the controllers, the rights API is handed out wrapped, so callers receive the wrapper
     * and not the API itself.
     */
    fun rightsApi(): DependencyProvider<RightsApi>

    fun attachmentModelMapperFactory(): AttachmentModelMapperFactory

    /** Интерактор для взаимодействия со скроллом */
    fun getVisibleAttachmentsInteractor(): VisibleAttachmentsInteractor

    /** Провайдер сканирования */
    fun scannerIntentProvider(): ScannerIntentProvider?

    /** Провайдер подписи */
    fun getAttachmentsSigningProvider(): AttachmentsSigningProvider?

    /** Провайдер Красной кнопки */
    fun getRedButtonActivatedProvider(): RedButtonActivatedProvider?

    /** Провайдер диска */
    fun diskActivityIntentFactory(): DiskActivityIntentFactory?

    /** Менеджер уведомлений */
    fun getAddingFilesNotificationsManager(): AddingFilesNotificationsManager?

    /** Провайдер получателя файла */
    fun getRecipientSelectionProvider(): RecipientSelectionProvider?

    /** Менеджер результатов выбора получателя файла */
    fun getRecipientSelectionResultManager(): RecipientSelectionResultManager?

    fun fileUriUtil(): FileUriUtil

    /**
     * Utility accessors return non-null types, so their bindings must exist and be non-null, or
     * the graph fails at build or runtime.
     */
    fun clipboardManager(): ClipboardManager

    /** Прокси на VideoPlayer */
    val videoPlayer: VideoPlayer

    fun sbisExternalStorage(): SbisExternalStorage

    /**
     * Adding an accessor here requires a matching binding; removing one does not unbind the type
     * for other consumers inside the graph.
     */
    fun networkUtils(): NetworkUtils

    /** Медиа зависимости */
    fun getMediaDependency(): MediaDependency

    /**
     * Because of this factory, the component cannot be built with a builder. Every argument must
     * be given in one `create` call.
     */
    @Component.Factory
    interface Factory {
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance application: Application,
            @BindsInstance scannerIntentProvider: ScannerIntentProvider?,
            @BindsInstance conversationProvider: ConversationProvider?,
            @BindsInstance attachmentsSigningProvider: AttachmentsSigningProvider?,
            @BindsInstance redButtonActivatedProvider: RedButtonActivatedProvider?,
            @BindsInstance diskActivityIntentFactory: DiskActivityIntentFactory?,
            @BindsInstance attachmentsLoadingManager: AttachmentsLoadingManager,
            @BindsInstance recipientSelectionProvider: RecipientSelectionProvider?,
            @BindsInstance bufferActivityIntentFactory: BufferActivityIntentFactory?,
            @BindsInstance addingFilesNotificationsManager: AddingFilesNotificationsManager?,
            @BindsInstance mediaDependency: MediaDependency
        ): AttachmentsDIComponent
    }
}
