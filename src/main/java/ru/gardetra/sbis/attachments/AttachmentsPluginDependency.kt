/*
 * Declares what the attachments plugin needs from other plugins and where each supplied object is
 * stored. Invoking the object builds a Dependency through Dependency.Builder. Each entry pairs an
 * interface class with a callback that writes the received value into a field of
 * AttachmentsPlugin, and those fields act as the plugin's shared mutable state. Other code, such
 * as AttachmentsDiComponent, reads those fields later, so it works only after the callbacks for
 * the entries it reads have run. The list holds eleven require entries and
 * requirePersonViewComponent(), followed by seventeen optional ones.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider
import ru.gardetra.sbis.attachments.encryption.decl.AttachmentsDecryptFragmentFactory
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.FileLoaderInitializer
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.disk.decl.buffer.BufferActivityIntentFactory
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.pdf_viewer.decl.PdfViewerFragmentFactory
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.storage.contract.InternalStorageProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Because the object implements the Kotlin function type () -> Dependency, callers get the
 * Dependency by calling the object like a function. To add a dependency, append a require or
 * optional call with the interface class and a callback that assigns an AttachmentsPlugin field.
 * Other field names also differ from their classes. sabyDocViewerFragmentFactoryProvider,
 * pdfViewerFragmentFactoryProvider, buffActivityIntentFactoryProvider and
 * addingFilesNotificationsManagerProvider carry a Provider suffix that their registered classes
 * lack. recipientSelectionFeatureProvider is registered for RecipientSelectionProvider. The lambda
 * parameters openLinkProfileRegistrar and openLinkProfileRegistryProvider also do not match the
 * classes they receive.
 */
internal object AttachmentsPluginDependency : () -> Dependency {

    /**
     * Builds a new Dependency on every call. Entries added with require are declared mandatory.
     * Entries added with optional are not, so their AttachmentsPlugin fields may stay unset and
     * their users must allow for that. The values read by AttachmentsDiComponent are providers
     * rather than instances: it calls get() on them. requirePersonViewComponent() is the only
     * entry here with no callback assigning an AttachmentsPlugin field. Several field names differ
     * from the class they are registered for: filesPickerFactoryProvider is registered for
     * SbisFilesPickerFactory, localFeatureServiceProvider for LocalFeatureToggleService,
     * linkOpenerRegistrarProvider for LinkOpenerRegistrar.Provider and
     * linkOpenHandlerCreatorProvider for LinkOpenHandlerCreator.Provider. Go by the class passed
     * to require or optional, not the field name.
     */
    override fun invoke(): Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponent ->
            AttachmentsPlugin.commonSingletonComponent = commonSingletonComponent
        }
        .require(DownloadFragmentFactory::class.java) { downloadFragmentFactory ->
            AttachmentsPlugin.downloadFragmentFactory = downloadFragmentFactory
        }
        .require(ViewerSliderIntentFactory::class.java) { viewerSliderIntentFactory ->
            AttachmentsPlugin.viewerSliderIntentFactory = viewerSliderIntentFactory
        }
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider ->
            AttachmentsPlugin.loginInterfaceProvider = loginInterfaceProvider
        }
        .require(InternalStorageProvider::class.java) { internalStorageProvider ->
            AttachmentsPlugin.internalStorageProvider = internalStorageProvider
        }
        .require(ExternalStorageProvider::class.java) { externalStorageProvider ->
            AttachmentsPlugin.externalStorageProvider = externalStorageProvider
        }
        .require(FileLoaderInitializer::class.java) { fileLoaderInitializer ->
            AttachmentsPlugin.fileLoaderInitializer = fileLoaderInitializer
        }
        .require(MainActivityProvider::class.java) { mainActivityProvider ->
            AttachmentsPlugin.mainActivityProvider = mainActivityProvider
        }
        .require(AttachmentsLoadingManager::class.java) { attachmentsLoadingManager ->
            AttachmentsPlugin.attachmentsLoadingManager = attachmentsLoadingManager
        }
        .require(SbisFilesPickerFactory::class.java) { filesPickerFactoryProvider ->
            AttachmentsPlugin.filesPickerFactoryProvider = filesPickerFactoryProvider
        }
        .require(ApiService.Provider::class.java) { apiServiceProvider ->
            AttachmentsPlugin.apiServiceProvider = apiServiceProvider
        }
        .requirePersonViewComponent()
        .optional(AttachmentRequestAccessProvider::class.java) { attachmentRequestAccessProvider ->
            AttachmentsPlugin.attachmentRequestAccessProvider = attachmentRequestAccessProvider
        }
        .optional(SabyDocViewerFragmentFactory::class.java) { sabyDocViewerFragmentFactory ->
            AttachmentsPlugin.sabyDocViewerFragmentFactoryProvider = sabyDocViewerFragmentFactory
        }
        .optional(PdfViewerFragmentFactory::class.java) { pdfViewerFragmentFactory ->
            AttachmentsPlugin.pdfViewerFragmentFactoryProvider = pdfViewerFragmentFactory
        }
        .optional(ScannerIntentProvider::class.java) { scannerIntentProvider ->
            AttachmentsPlugin.scannerIntentProvider = scannerIntentProvider
        }
        .optional(ConversationProvider::class.java) { conversationProvider ->
            AttachmentsPlugin.conversationProvider = conversationProvider
        }
        .optional(AttachmentsSigningProvider::class.java) { attachmentsSigningProvider ->
            AttachmentsPlugin.attachmentsSigningProvider = attachmentsSigningProvider
        }
        .optional(RedButtonActivatedProvider::class.java) { redButtonActivatedProvider ->
            AttachmentsPlugin.redButtonActivatedProvider = redButtonActivatedProvider
        }
        .optional(AttachmentsDecryptFragmentFactory::class.java) { attachmentsDecryptFragmentFactory ->
            AttachmentsPlugin.attachmentsDecryptFragmentFactory = attachmentsDecryptFragmentFactory
        }
        .optional(DiskActivityIntentFactory::class.java) { diskActivityIntentFactory ->
            AttachmentsPlugin.diskActivityIntentFactory = diskActivityIntentFactory
        }
        .optional(RecipientSelectionProvider::class.java) { recipientSelectionProvider ->
            AttachmentsPlugin.recipientSelectionFeatureProvider = recipientSelectionProvider
        }
        .optional(OpenLinkController.Provider::class.java) { openLinkControllerProvider ->
            AttachmentsPlugin.openLinkControllerProvider = openLinkControllerProvider
        }
        .optional(WebViewFeature::class.java) { webViewFeature ->
            AttachmentsPlugin.webViewFeature = webViewFeature
        }
        .optional(LinkOpenerRegistrar.Provider::class.java) { openLinkProfileRegistrar ->
            AttachmentsPlugin.linkOpenerRegistrarProvider = openLinkProfileRegistrar
        }
        .optional(LinkOpenHandlerCreator.Provider::class.java) { openLinkProfileRegistryProvider ->
            AttachmentsPlugin.linkOpenHandlerCreatorProvider = openLinkProfileRegistryProvider
        }
        .optional(BufferActivityIntentFactory::class.java) { bufferActivityIntentFactory ->
            AttachmentsPlugin.buffActivityIntentFactoryProvider = bufferActivityIntentFactory
        }
        .optional(AddingFilesNotificationsManager::class.java) { addingFilesNotificationsManager ->
            AttachmentsPlugin.addingFilesNotificationsManagerProvider = addingFilesNotificationsManager
        }
        .optional(LocalFeatureToggleService::class.java) { localFeatureServiceProvider ->
            AttachmentsPlugin.localFeatureServiceProvider = localFeatureServiceProvider
        }
        .build()
}
