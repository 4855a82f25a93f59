/*
 * Wires together the objects behind the download presenter using Dagger's runtime helpers. A
 * caller gets a Builder from builder(), supplies a parent AttachmentsLoadingDIComponent, a
 * DownloadRequest and an optional OpenLinkController, then calls build(), which creates
 * DownloadFragmentDIComponentImpl. Its initialize() links a graph of providers: parent services
 * come through small forwarding providers, and local objects come from DownloadFragmentDIModule or
 * the _Factory classes. Four providers are wrapped in DoubleCheck, so each of those objects is
 * built at most once per component. downloadPresenter() is the single output, and all calls on one
 * component return the same presenter.
 */
package ru.gardetra.sbis.attachments.loading.content.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.attachments.loading.content.presentation.AttachmentDownloadStateDescFactory;
import ru.gardetra.sbis.attachments.loading.content.presentation.AttachmentDownloadStateDescFactory_Factory;
import ru.gardetra.sbis.attachments.loading.content.presentation.AttachmentDownloadVMFactory;
import ru.gardetra.sbis.attachments.loading.content.presentation.AttachmentDownloadVMFactory_Factory;
import ru.gardetra.sbis.attachments.loading.content.presentation.DownloadPresenter;
import ru.gardetra.sbis.attachments.loading.content.presentation.DownloadPresenterImpl;
import ru.gardetra.sbis.attachments.loading.content.presentation.DownloadPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest;
import ru.gardetra.sbis.attachments.loading.di.AttachmentsLoadingDIComponent;
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionPerformer;
import ru.gardetra.sbis.attachments.ui.action.UrlFileReader;
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.mvp.interactor.FileInteractor;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;

/**
 * The private constructor leaves builder() as the only entry point.
 */
@DaggerGenerated
public final class DaggerDownloadFragmentDIComponent {
    private DaggerDownloadFragmentDIComponent() {
    }

    /**
     * Each call returns a fresh Builder with all three inputs unset.
     */
    public static DownloadFragmentDIComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Holds the inputs until build(). Setters return this for chaining, and a setter called twice
     * keeps the last value.
     */
    public static final class Builder implements DownloadFragmentDIComponent.Builder {
        private AttachmentsLoadingDIComponent attachmentsLoadingDIComponent;

        private OpenLinkController openLinkController;

        private DownloadRequest downloadRequest;

        private Builder() {
        }

        /**
         * checkNotNull throws NullPointerException here, so a null parent fails at the caller's
         * line rather than later inside build().
         */
        @Override
        public Builder loadingDIComponent(AttachmentsLoadingDIComponent component) {
            this.attachmentsLoadingDIComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Unlike the other two setters this one stores null as given. A null controller flows on
         * through InstanceFactory.createNullable into the local action performer factory.
         */
        @Override
        public Builder openLinkController(OpenLinkController openLinkController) {
            this.openLinkController = openLinkController;
            return this;
        }

        /**
         * Null is rejected at once with a NullPointerException, as in loadingDIComponent.
         */
        @Override
        public Builder downloadRequest(DownloadRequest downloadRequest) {
            this.downloadRequest = Preconditions.checkNotNull(downloadRequest);
            return this;
        }

        /**
         * Each call creates a new DownloadFragmentDIModule and a new component, so calling build()
         * twice gives two separate presenter graphs.
         */
        @Override
        public DownloadFragmentDIComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class if the
            // parent component or the request was never set. The open-link controller has no such
            // check and stays optional.
            Preconditions.checkBuilderRequirement(attachmentsLoadingDIComponent, AttachmentsLoadingDIComponent.class);
            Preconditions.checkBuilderRequirement(downloadRequest, DownloadRequest.class);
            return new DownloadFragmentDIComponentImpl(new DownloadFragmentDIModule(), attachmentsLoadingDIComponent, openLinkController, downloadRequest);
        }
    }

    /**
     * Owns the provider graph for one component instance. Providers are kept in fields so that
     * downloadPresenter() reaches the cached presenter after construction.
     */
    public static final class DownloadFragmentDIComponentImpl implements DownloadFragmentDIComponent {
        private final DownloadFragmentDIComponentImpl downloadFragmentDIComponentImpl = this;

        private Provider<ResourceProvider> resourceProvider;

        private Provider<AttachmentDownloadVMFactory> attachmentDownloadVMFactoryProvider;

        private Provider<Context> contextProvider;

        private Provider<AttachmentPreviewSourcesFactory> attachmentPreviewSourcesFactoryProvider;

        private Provider<SbisExternalStorage> sbisExternalStorageProvider;

        private Provider<AttachmentDownloadStateDescFactory> attachmentDownloadStateDescFactoryProvider;

        private Provider<AttachmentsLoadingManager> getLoadingManagerProvider;

        private Provider<FileInteractor> fileInteractorProvider;

        private Provider<OpenLinkController> openLinkControllerProvider;

        private Provider<UrlFileReader> urlFileReaderProvider;

        private Provider<AttachmentLocalActionPerformer> localActionPerformerProvider;

        private Provider<DownloadRequest> downloadRequestProvider;

        private Provider<DownloadPresenterImpl> downloadPresenterImplProvider;

        private Provider<DownloadPresenter> asDownloadPresenterProvider;

        /**
         * Only links providers to each other. None of the steps shown calls get(), so dependency
         * objects are requested later through downloadPresenter().
         */
        private DownloadFragmentDIComponentImpl(DownloadFragmentDIModule downloadFragmentDIModuleParam,
                AttachmentsLoadingDIComponent attachmentsLoadingDIComponentParam,
                OpenLinkController openLinkControllerParam, DownloadRequest downloadRequestParam) {

            initialize(downloadFragmentDIModuleParam, attachmentsLoadingDIComponentParam, openLinkControllerParam, downloadRequestParam);
        }

        /**
         * Order matters because each create call receives the provider object held in a field at
         * that moment, and a field read before its assignment would put null into the graph. So
         * contextProvider comes first, openLinkControllerProvider and urlFileReaderProvider
         * precede localActionPerformerProvider, and all eight presenter inputs precede
         * downloadPresenterImplProvider.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final DownloadFragmentDIModule downloadFragmentDIModuleParam,
                final AttachmentsLoadingDIComponent attachmentsLoadingDIComponentParam,
                final OpenLinkController openLinkControllerParam, final DownloadRequest downloadRequestParam) {
            this.contextProvider = new ContextProvider(attachmentsLoadingDIComponentParam);
            // DoubleCheck caches the first instance, so the graph shares one
            // AttachmentPreviewSourcesFactory per component. The VM factory and state-description
            // factory providers are not wrapped, so they get no such caching here.
            this.attachmentPreviewSourcesFactoryProvider = DoubleCheck.provider(DownloadFragmentDIModule_AttachmentPreviewSourcesFactoryFactory.create(downloadFragmentDIModuleParam, contextProvider));
            this.attachmentDownloadVMFactoryProvider = AttachmentDownloadVMFactory_Factory.create(contextProvider, attachmentPreviewSourcesFactoryProvider);
            this.resourceProvider = new ResourceProviderProvider(attachmentsLoadingDIComponentParam);
            this.sbisExternalStorageProvider = new SbisExternalStorageProvider(attachmentsLoadingDIComponentParam);
            this.attachmentDownloadStateDescFactoryProvider = AttachmentDownloadStateDescFactory_Factory.create(contextProvider);
            this.getLoadingManagerProvider = new GetLoadingManagerProvider(attachmentsLoadingDIComponentParam);
            this.fileInteractorProvider = new FileInteractorProvider(attachmentsLoadingDIComponentParam);
            // createNullable accepts the possibly null controller that the Builder did not check.
            // InstanceFactory.create, used for the request below, would throw on null; the request
            // is already non-null from its setter.
            this.openLinkControllerProvider = InstanceFactory.createNullable(openLinkControllerParam);
            this.urlFileReaderProvider = DoubleCheck.provider(DownloadFragmentDIModule_UrlFileReaderFactory.create(downloadFragmentDIModuleParam));
            // Depends on context, the open-link controller and the URL file reader, all assigned
            // above, and is also cached once per component.
            this.localActionPerformerProvider = DoubleCheck.provider(DownloadFragmentDIModule_LocalActionPerformerFactory.create(downloadFragmentDIModuleParam, contextProvider, openLinkControllerProvider, urlFileReaderProvider));
            this.downloadRequestProvider = InstanceFactory.create(downloadRequestParam);
            // Arguments are positional: VM factory, resources, external storage, state-description
            // factory, loading manager, file interactor, local action performer, request.
            this.downloadPresenterImplProvider = DownloadPresenterImpl_Factory.create(attachmentDownloadVMFactoryProvider, resourceProvider, sbisExternalStorageProvider, attachmentDownloadStateDescFactoryProvider, getLoadingManagerProvider, fileInteractorProvider, localActionPerformerProvider, downloadRequestProvider);
            // The raw cast lets the Provider<DownloadPresenterImpl> serve as the
            // Provider<DownloadPresenter> that the component exposes, and it is the reason for the
            // unchecked suppression on initialize(). DoubleCheck makes the presenter a single
            // instance per component.
            this.asDownloadPresenterProvider = DoubleCheck.provider((Provider) downloadPresenterImplProvider);
        }

        /**
         * The first call goes through the DoubleCheck provider to obtain the presenter, and every
         * later call on the same component returns that instance. A component from another build()
         * call gives a different presenter.
         */
        @Override
        public DownloadPresenter downloadPresenter() {
            return asDownloadPresenterProvider.get();
        }

        /**
         * Forwards each get() to the parent component without caching, so it returns whatever the
         * parent returns at that moment. checkNotNullFromComponent turns a null from the parent
         * into a NullPointerException. The other four nested providers follow the same pattern for
         * their own parent accessor.
         */
        public static final class ResourceProviderProvider implements Provider<ResourceProvider> {
            private final AttachmentsLoadingDIComponent attachmentsLoadingDIComponent;

            public ResourceProviderProvider(AttachmentsLoadingDIComponent attachmentsLoadingDIComponent) {
                this.attachmentsLoadingDIComponent = attachmentsLoadingDIComponent;
            }

            @Override
            public ResourceProvider get() {
                return Preconditions.checkNotNullFromComponent(attachmentsLoadingDIComponent.resourceProvider());
            }
        }

        /**
         * Context reaches four consumers through this provider: the preview sources factory, the
         * VM factory, the state-description factory and the local action performer.
         */
        public static final class ContextProvider implements Provider<Context> {
            private final AttachmentsLoadingDIComponent attachmentsLoadingDIComponent;

            public ContextProvider(AttachmentsLoadingDIComponent attachmentsLoadingDIComponent) {
                this.attachmentsLoadingDIComponent = attachmentsLoadingDIComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(attachmentsLoadingDIComponent.context());
            }
        }

        public static final class SbisExternalStorageProvider implements Provider<SbisExternalStorage> {
            private final AttachmentsLoadingDIComponent attachmentsLoadingDIComponent;

            public SbisExternalStorageProvider(AttachmentsLoadingDIComponent attachmentsLoadingDIComponent) {
                this.attachmentsLoadingDIComponent = attachmentsLoadingDIComponent;
            }

            @Override
            public SbisExternalStorage get() {
                return Preconditions.checkNotNullFromComponent(attachmentsLoadingDIComponent.sbisExternalStorage());
            }
        }

        /**
         * Wraps the parent's getLoadingManager() accessor, and the presenter receives the loading
         * manager through this provider.
         */
        public static final class GetLoadingManagerProvider implements Provider<AttachmentsLoadingManager> {
            private final AttachmentsLoadingDIComponent attachmentsLoadingDIComponent;

            public GetLoadingManagerProvider(AttachmentsLoadingDIComponent attachmentsLoadingDIComponent) {
                this.attachmentsLoadingDIComponent = attachmentsLoadingDIComponent;
            }

            @Override
            public AttachmentsLoadingManager get() {
                return Preconditions.checkNotNullFromComponent(attachmentsLoadingDIComponent.getLoadingManager());
            }
        }

        /**
         * Supplies the presenter's FileInteractor by calling the parent's fileInteractor() on
         * every get().
         */
        public static final class FileInteractorProvider implements Provider<FileInteractor> {
            private final AttachmentsLoadingDIComponent attachmentsLoadingDIComponent;

            public FileInteractorProvider(AttachmentsLoadingDIComponent attachmentsLoadingDIComponent) {
                this.attachmentsLoadingDIComponent = attachmentsLoadingDIComponent;
            }

            @Override
            public FileInteractor get() {
                return Preconditions.checkNotNullFromComponent(attachmentsLoadingDIComponent.fileInteractor());
            }
        }
    }
}
