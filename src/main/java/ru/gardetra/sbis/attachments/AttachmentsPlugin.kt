/*
 * Plugs the attachments module into the host app's plugin system as a single Kotlin object. The
 * host fills the provider fields with the features this module needs: lateinit ones are required,
 * and nullable ones are optional and stay null when absent. The `api` set publishes this module's
 * features to other modules, and many of them are built through a lazily created Dagger component.
 * After initialization, `doAfterInitialize` may register a link handler for attachment links and
 * starts the file loader on the IO dispatcher. A local feature toggle switches on the new
 * attachment details card; it is read by the video viewer facade and by `isNewAttachmentDetails`.
 */
package ru.gardetra.sbis.attachments

import android.annotation.SuppressLint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.action.AttachmentAppliedActionClickEventSubject
import ru.gardetra.sbis.attachments.attachment_list.base.data.FileInfoFactoryImpl
import ru.gardetra.sbis.attachments.attachment_list.v2.AttachmentListComponentFactoryImpl
import ru.gardetra.sbis.attachments.attachment_list.viewer.AttachmentListViewerActivity
import ru.gardetra.sbis.attachments.attachment_list.viewer.AttachmentListViewerFactoryImpl
import ru.gardetra.sbis.attachments.decl.FileInfoFactory
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerIntentFactory
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentFactory
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerFragmentFactory
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent
import ru.gardetra.sbis.attachments.di.DaggerAttachmentsDIComponent
import ru.gardetra.sbis.attachments.encryption.decl.AttachmentsDecryptFragmentFactory
import ru.gardetra.sbis.attachments.link_open.AttachmentLinkOpenHandlerProvider
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.FileLoaderInitializer
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.attachments.ui.utils.refresh.VisibleAttachmentsInteractor
import ru.gardetra.sbis.attachments.viewer.AttachmentViewerFacade
import ru.gardetra.sbis.attachments.viewer.previewer.video.LocalVideoViewerFacade
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeatureProvider
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.disk.decl.AttachmentPreviewUrlFactory
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.disk.decl.buffer.BufferActivityIntentFactory
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.pdf_viewer.decl.PdfViewerFragmentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.storage.contract.InternalStorageProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeature
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureSetProvider
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

object AttachmentsPlugin : BasePlugin<AttachmentsPlugin.CustomizationOptions>() {

    internal lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>

    /**
     * Local toggle that is off unless the toggle service turns it on. This one instance is passed
     * to the video viewer facade, published through `LocalFeatureSetProvider` and checked by id in
     * `isNewAttachmentDetails`.
     */
    private val newAttachmentDetailsFeature by lazy {
        LocalFeature(
            id = LocalFeature.Id("NA_NewAttachmentsDetails"),
            title = PlatformSbisString.Value("Новая карточка вложения"),
            scope = "Вложения",
            defaultValue = false
        )
    }

    /**
     * This is built on first access. The toggle service is optional, so the facade gets null when
     * none was provided.
     */
    private val localVideoViewerFacade by lazy {
        LocalVideoViewerFacade(
            localFeatureToggleService = localFeatureServiceProvider?.get(),
            newAttachmentsFeature = newAttachmentDetailsFeature
        )
    }

    /**
     * Built once on first access, so the `ViewerFacade` wrapper and the
     * `AttachmentViewerFragmentFactory` wrapper both hand out this same object.
     */
    private val attachmentViewerFacade by lazy {
        AttachmentViewerFacade(themedAppContext)
    }

    internal lateinit var filesPickerFactoryProvider: FeatureProvider<SbisFilesPickerFactory>
    internal var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>? = null

    /**
     * Required: `diComponent` reads it when it is first built, and reading it before the host sets
     * it throws `UninitializedPropertyAccessException`.
     */
    internal lateinit var attachmentsLoadingManager: FeatureProvider<AttachmentsLoadingManager>

    internal lateinit var downloadFragmentFactory: FeatureProvider<DownloadFragmentFactory>
    /**
     * Required by `diComponent` and by the `FileInfoFactory` wrapper, which reads `fileUriUtil`
     * from it on each call.
     */
    internal lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>

    internal var sabyDocViewerFragmentFactoryProvider: FeatureProvider<SabyDocViewerFragmentFactory>? = null
    internal var pdfViewerFragmentFactoryProvider: FeatureProvider<PdfViewerFragmentFactory>? = null

    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    internal lateinit var externalStorageProvider: FeatureProvider<ExternalStorageProvider>
    internal lateinit var internalStorageProvider: FeatureProvider<InternalStorageProvider>

    internal var webViewFeature: FeatureProvider<WebViewFeature>? = null
    internal var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>? = null
    internal var conversationProvider: FeatureProvider<ConversationProvider>? = null

    internal var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>? = null

    internal var scannerIntentProvider: FeatureProvider<ScannerIntentProvider>? = null

    internal var diskActivityIntentFactory: FeatureProvider<DiskActivityIntentFactory>? = null
    internal var buffActivityIntentFactoryProvider: FeatureProvider<BufferActivityIntentFactory>? = null

    internal var recipientSelectionFeatureProvider: FeatureProvider<RecipientSelectionProvider>? = null

    /**
     * Optional; when null, the video facade gets no toggle service and `isNewAttachmentDetails`
     * returns false.
     */
    internal var localFeatureServiceProvider: FeatureProvider<LocalFeatureToggleService>? = null

    internal var attachmentRequestAccessProvider: FeatureProvider<AttachmentRequestAccessProvider>? = null

    internal var attachmentsDecryptFragmentFactory: FeatureProvider<AttachmentsDecryptFragmentFactory>? = null

    internal var attachmentsSigningProvider: FeatureProvider<AttachmentsSigningProvider>? = null

    internal var redButtonActivatedProvider: FeatureProvider<RedButtonActivatedProvider>? = null

    /**
     * Required; used by the files picker tab lambda to build viewer intents and passed to the link
     * open handler.
     */
    internal lateinit var viewerSliderIntentFactory: FeatureProvider<ViewerSliderIntentFactory>

    /**
     * Required; `doAfterInitialize` reads it on a background coroutine, so it must be set before
     * that method runs.
     */
    internal lateinit var fileLoaderInitializer: FeatureProvider<FileLoaderInitializer>

    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>

    /**
     * Optional; passed to the Dagger component as null when the host does not provide it.
     */
    internal var addingFilesNotificationsManagerProvider: FeatureProvider<AddingFilesNotificationsManager>? =
        null

    /**
     * Настройки плагина.
     *
     * [bigFileSizeInBytes] - ограничение размера файла в байтах.
     */
    class CustomizationOptions {

        /**
         * When false (the default), `doAfterInitialize` skips the attachment link handler
         * registration even if every needed provider is present.
         */
        var linkOpenerHandlerEnabled = false

        /**
         * The default is 1024 * 1024 * 1024 = 1,073,741,824 bytes (1 GiB). This is below
         * Int.MAX_VALUE (2,147,483,647), so doubling it would overflow an Int.
         */
        var bigFileSizeInBytes: Int = 1024 * 1024 * 1024
    }

    override val dependency: Dependency by lazy { AttachmentsPluginDependency() }

    /**
     * Each wrapper pairs a feature interface with a lambda that supplies its implementation.
     * Lambdas that touch `diComponent` trigger its one-time lazy construction, so they need that
     * component's required providers to be set first.
     */
    override val api = setOf<FeatureWrapper<out Feature>>(
        FeatureWrapper(AttachmentListViewerFactory::class.java) {
            AttachmentListViewerFactoryImpl()
        },
        FeatureWrapper(AttachmentModelMapperFactory::class.java) {
            diComponent.attachmentModelMapperFactory()
        },
        FeatureWrapper(DeleteAttachmentsUseCase::class.java) {
            diComponent.deleteAttachmentsUseCase()
        },
        FeatureWrapper(AddAttachmentsUseCase::class.java) {
            diComponent.addAttachmentsUseCase()
        },
        FeatureWrapper(AttachmentListViewerIntentFactory::class.java) {
            // The activity's companion object itself acts as the intent factory.
            AttachmentListViewerActivity.Companion
        },
        FeatureWrapper(ViewerFacade::class.java) {
            // Two wrappers are published under `ViewerFacade`: the local video facade and the
            // general attachment viewer facade.
            localVideoViewerFacade
        },
        FeatureWrapper(ViewerFacade::class.java) {
            attachmentViewerFacade
        },
        FeatureWrapper(AttachmentAppliedActionClickEventProvider::class.java) {
            appliedActionClickEventSubject
        },
        FeatureWrapper(AttachmentListComponentFactory::class.java) {
            AttachmentListComponentFactoryImpl()
        },
        FeatureWrapper(FileInfoFactory::class.java) {
            // A new `FileInfoFactoryImpl` is created on each call, using the URI helper from the
            // common singleton component.
            FileInfoFactoryImpl(
                commonSingletonComponent.get().fileUriUtil
            )
        },
        FeatureWrapper(VisibleAttachmentsInteractor::class.java) {
            diComponent.getVisibleAttachmentsInteractor()
        },
        FeatureWrapper(AttachmentViewerFragmentFactory::class.java) {
            attachmentViewerFacade
        },
        FeatureWrapper(SbisFilesPickerTabFeatureProvider::class.java) {
            // The lambda turns a prepared picker item into a successful prepare result. It builds
            // a viewer slider intent from the attachment's string id and the application's package
            // name. If the item has no preview metadata, `error` throws an `IllegalStateException`
            // instead of returning a result.
            SbisFilesPickerTabFeatureProviderImpl(fileLoaderInitializer.get()) {
                ViewerFacade.PrepareAttachmentHelper.PrepareResult.Success(
                    viewerSliderIntentFactory.get().createViewerSliderContent(
                        it.attachment.stringId,
                        application.packageName
                    ).createIntent(),
                    it.previewMetadata ?: error("Preview metadata has not arrived")
                )
            }
        },
        FeatureWrapper(AttachmentPreviewUrlFactory::class.java) {
            Factory(attachmentModelMapperFactory = diComponent.attachmentModelMapperFactory())
        },
        FeatureWrapper(LocalFeatureSetProvider::class.java) {
            // Publishes the new attachment details toggle so the toggle service can list and
            // switch it.
            LocalFeatureSetProvider(
                setOf(newAttachmentDetailsFeature)
            )
        }
    )

    override val customizationOptions = CustomizationOptions()

    /**
     * Внутренняя подписка, на которую подписан Аттачментс и которая передает дальше события
     * о нажатии на аттаченные действия. Предоставляется наружу как API.
     */
    internal val appliedActionClickEventSubject by lazy {
        // One lazily created subject that is shared by internal code and the
        // `AttachmentAppliedActionClickEventProvider` wrapper, so events pushed here reach
        // external subscribers.
        AttachmentAppliedActionClickEventSubject()
    }

    /**
     * Фабрика компонента списка вложений.
     */
    internal val attachmentListComponentFactory by lazy {
        // This cached instance is separate from the one the `AttachmentListComponentFactory`
        // wrapper creates, because that wrapper builds a new `AttachmentListComponentFactoryImpl`
        // each time.
        AttachmentListComponentFactoryImpl()
    }

    /**
     * Синглтон скоуп для зависимостей Аттачментс.
     */
    internal val diComponent: AttachmentsDIComponent by lazy {
        // Built once, on first access. The arguments are positional and must follow the order of
        // the generated factory's `create` parameters. Optional providers are passed as null when
        // absent, while `commonSingletonComponent` and `attachmentsLoadingManager` must already be
        // set or construction throws.
        DaggerAttachmentsDIComponent.factory().create(
            commonSingletonComponent.get(),
            application,
            scannerIntentProvider?.get(),
            conversationProvider?.get(),
            attachmentsSigningProvider?.get(),
            redButtonActivatedProvider?.get(),
            diskActivityIntentFactory?.get(),
            attachmentsLoadingManager.get(),
            recipientSelectionFeatureProvider?.get(),
            buffActivityIntentFactoryProvider?.get(),
            addingFilesNotificationsManagerProvider?.get(),
            AttachmentsDiComponent()
        )
    }

    override fun initialize() {
    }

    @SuppressLint("CheckResult")
    override fun doAfterInitialize() {
        /** Регистрируем способ открытия ссылки на вложение */
        val openerRegistrarProvider = linkOpenerRegistrarProvider
        // The nullable `var` properties are copied into locals because Kotlin cannot smart-cast
        // mutable properties. After the null checks below, the locals can be used as non-null
        // values.
        val handlerCreatorProvider = linkOpenHandlerCreatorProvider
        val webViewProvider = webViewFeature
        // Registration needs all of these: the customization flag must be on, and the handler
        // creator, web view and registrar providers must all be present. If any one is missing,
        // attachment links get no handler from this plugin.
        if (customizationOptions.linkOpenerHandlerEnabled &&
            handlerCreatorProvider != null &&
            webViewProvider != null &&
            openerRegistrarProvider != null
        ) {
            openerRegistrarProvider.get().linkOpenerRegistrar.registerProvider(
                AttachmentLinkOpenHandlerProvider(
                    handlerCreatorProvider,
                    mainActivityProvider,
                    webViewProvider,
                    viewerSliderIntentFactory = viewerSliderIntentFactory
                )
            )
        }

        // The loader starts on the IO dispatcher in `GlobalScope`, so `doAfterInitialize` returns
        // before `initLoader` finishes. The launched job is not stored, so nothing here waits for
        // it or cancels it.
        GlobalScope.launch(Dispatchers.IO) {
            /** Запускаем инициализацию FileLoader */
            val initializer = fileLoaderInitializer.get()
            initializer.initLoader()
        }
    }

    /**
     * Returns true only when a toggle service is present and reports the flag as active. For
     * example, if the service is missing, the safe call yields null and the result is false.
     */
    internal fun isNewAttachmentDetails(): Boolean =
        localFeatureServiceProvider?.get()?.isFeatureActivated(newAttachmentDetailsFeature.id) ?: false
}
