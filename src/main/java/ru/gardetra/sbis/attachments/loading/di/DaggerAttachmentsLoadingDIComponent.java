/*
 * Assembles the attachment-loading object graph with Dagger from three inputs: a
 * CommonSingletonComponent, an AttachmentsLoadingDependency and an AttachmentsLoadingDIModule. The
 * module defaults to a fresh instance when none is given. Builder collects the inputs, and build()
 * hands them to AttachmentsLoadingDIComponentImpl, whose constructor wires every provider once in
 * initialize(). The component's accessors either delegate straight to the two injected components
 * or call a provider. Providers wrapped in DoubleCheck create their object on the first get() and
 * return that same object for the life of this component instance; the others build a new object
 * on each call.
 */
package ru.gardetra.sbis.attachments.loading.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingDependency;
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingManagerImpl;
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingManagerImpl_Factory;
import ru.gardetra.sbis.attachments.loading.LoadErrorMessageProvider;
import ru.gardetra.sbis.attachments.loading.LoadErrorMessageProvider_Factory;
import ru.gardetra.sbis.attachments.loading.UriToStreamResolverImpl;
import ru.gardetra.sbis.attachments.loading.UriToStreamResolverImpl_Factory;
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.diskmobile.generated.ContentStorageApi;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;
import ru.gardetra.sbis.diskmobile.generated.LoaderLogger;
import ru.gardetra.sbis.mvp.interactor.FileInteractor;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;

/**
 * The only way in is builder(); the private constructor stops the outer class itself from being
 * instantiated.
 */
@DaggerGenerated
public final class DaggerAttachmentsLoadingDIComponent {
  private DaggerAttachmentsLoadingDIComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AttachmentsLoadingDependency attachmentsLoadingDependencies;

    private CommonSingletonComponent commonSingletonComponent;

    private AttachmentsLoadingDIModule attachmentsLoadingDIModule;

    private Builder() {
    }

    /**
     * The module is optional and is created with its no-arg constructor when it was not set. The
     * two components are mandatory: checkBuilderRequirement throws IllegalStateException naming
     * the missing type. It checks commonSingletonComponent first and
     * attachmentsLoadingDependencies second, so with neither set the error names
     * CommonSingletonComponent.
     */
    public AttachmentsLoadingDIComponent build() {
      if (attachmentsLoadingDIModule == null) {
        this.attachmentsLoadingDIModule = new AttachmentsLoadingDIModule();
      }
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(attachmentsLoadingDependencies, AttachmentsLoadingDependency.class);
      return new AttachmentsLoadingDIComponentImpl(attachmentsLoadingDIModule, commonSingletonComponent, attachmentsLoadingDependencies);
    }

    /**
     * Each setter rejects null at once through checkNotNull, which throws NullPointerException,
     * and returns the builder for chaining. Calling a setter twice keeps the last value.
     */
    public Builder attachmentsLoadingDIModule(AttachmentsLoadingDIModule attachmentsLoadingDIModule) {
      this.attachmentsLoadingDIModule = Preconditions.checkNotNull(attachmentsLoadingDIModule);
      return this;
    }

    public Builder attachmentsLoadingDependencies(
        AttachmentsLoadingDependency attachmentsLoadingDependencies) {
      this.attachmentsLoadingDependencies = Preconditions.checkNotNull(attachmentsLoadingDependencies);
      return this;
    }

    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }
  }

  public static final class AttachmentsLoadingDIComponentImpl implements AttachmentsLoadingDIComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final AttachmentsLoadingDependency attachmentsLoadingDependencies;

    private final AttachmentsLoadingDIComponentImpl attachmentsLoadingDIComponentImpl = this;

    private Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider;

    private Provider<DependencyProvider<ContentStorageApi>> contentStorageApiProvider;

    private Provider<Context> getContextProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<LoadErrorMessageProvider> loadErrorMessageProvider;

    private Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

    private Provider<SubscriptionManager> subscriptionManagerProvider;

    private Provider<AttachmentsLoadingManagerImpl> attachmentsLoadingManagerImplProvider;

    private Provider<AttachmentsLoadingManager> asAttachmentsLoadingManagerProvider;

    private Provider<FileUriUtil> getFileUriUtilProvider;

    private Provider<UriToStreamResolverImpl> uriToStreamResolverImplProvider;

    private Provider<FileInteractor> provideFileInteractorProvider;

    private Provider<DependencyProvider<LoaderLogger>> loaderLoggerProvider;

    private AttachmentsLoadingDIComponentImpl(AttachmentsLoadingDIModule attachmentsLoadingDIModule,
        CommonSingletonComponent commonSingletonComponentParam,
        AttachmentsLoadingDependency attachmentsLoadingDependenciesParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.attachmentsLoadingDependencies = attachmentsLoadingDependenciesParam;

      initialize(attachmentsLoadingDIModule, commonSingletonComponentParam, attachmentsLoadingDependenciesParam);

    }

    /**
     * Order matters here, because each factory captures the provider fields it is given at the
     * moment it is created, so a field must be assigned before any line that passes it. For
     * example, getContextProvider is created inside the first statement and then reused for the
     * URI resolver and the event subscriber. Moving that assignment below them would hand those
     * factories null.
     */
    private void initialize(final AttachmentsLoadingDIModule attachmentsLoadingDIModule,
        final CommonSingletonComponent commonSingletonComponentParam,
        final AttachmentsLoadingDependency attachmentsLoadingDependenciesParam) {
      this.provideFileInteractorProvider = DoubleCheck.provider(AttachmentsLoadingDIModule_ProvideFileInteractorFactory.create(attachmentsLoadingDIModule, getContextProvider = new GetContextProvider(commonSingletonComponentParam)));
      this.uriToStreamResolverImplProvider = UriToStreamResolverImpl_Factory.create(getContextProvider);
      // uriToStreamResolverImplProvider is a plain factory, so each of its get() calls yields a
      // new UriToStreamResolverImpl. The DoubleCheck around the file loader keeps a single
      // DependencyProvider<FileLoaderApi> per component.
      this.fileLoaderProvider = DoubleCheck.provider(AttachmentsLoadingDIModule_FileLoaderFactory.create(attachmentsLoadingDIModule, uriToStreamResolverImplProvider));
      this.loaderLoggerProvider = DoubleCheck.provider(AttachmentsLoadingDIModule_LoaderLoggerFactory.create(attachmentsLoadingDIModule));
      this.getFileUriUtilProvider = new GetFileUriUtilProvider(commonSingletonComponentParam);
      this.contentStorageApiProvider = DoubleCheck.provider(AttachmentsLoadingDIModule_ContentStorageApiFactory.create(attachmentsLoadingDIModule));
      this.getResourceProvider = new GetResourceProviderProvider(commonSingletonComponentParam);
      // LoadErrorMessageProvider is left unscoped: every get() builds a new one from the
      // ResourceProvider adapter.
      this.loadErrorMessageProvider = LoadErrorMessageProvider_Factory.create(getResourceProvider);
      this.eventManagerServiceSubscriberProvider = DoubleCheck.provider(AttachmentsLoadingDIModule_EventManagerServiceSubscriberFactory.create(attachmentsLoadingDIModule, getContextProvider));
      // SubscriptionManager is built from the memoized subscriber, and both are held once per
      // component.
      this.subscriptionManagerProvider = DoubleCheck.provider(AttachmentsLoadingDIModule_SubscriptionManagerFactory.create(attachmentsLoadingDIModule, eventManagerServiceSubscriberProvider));
      this.attachmentsLoadingManagerImplProvider = AttachmentsLoadingManagerImpl_Factory.create(fileLoaderProvider, getFileUriUtilProvider, contentStorageApiProvider, loadErrorMessageProvider, subscriptionManagerProvider);
      // The raw Provider cast is needed because, under Java generics,
      // Provider<AttachmentsLoadingManagerImpl> is not a Provider<AttachmentsLoadingManager>.
      // Wrapping the impl factory in DoubleCheck makes getLoadingManager() return one shared
      // manager, whereas attachmentsLoadingManagerImplProvider alone would create a new manager on
      // each call.
      this.asAttachmentsLoadingManagerProvider = DoubleCheck.provider((Provider) attachmentsLoadingManagerImplProvider);
    }

    /**
     * context() and resourceProvider() skip the provider fields and ask commonSingletonComponent
     * on every call. checkNotNullFromComponent throws NullPointerException if the component
     * returns null.
     */
    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    /**
     * External storage is read from the dependency object on every call and is never cached here.
     */
    @Override
    public SbisExternalStorage sbisExternalStorage() {
      return Preconditions.checkNotNullFromComponent(attachmentsLoadingDependencies.getExternalStorage());
    }

    @Override
    public FileInteractor fileInteractor() {
      return provideFileInteractorProvider.get();
    }

    @Override
    public DependencyProvider<FileLoaderApi> getFileLoader() {
      return fileLoaderProvider.get();
    }

    @Override
    public DependencyProvider<LoaderLogger> getLoaderLogger() {
      return loaderLoggerProvider.get();
    }

    @Override
    public AttachmentsLoadingManager getLoadingManager() {
      return asAttachmentsLoadingManagerProvider.get();
    }

    /**
     * These adapters turn a CommonSingletonComponent getter into a Provider so that the module
     * factories can take it. They cache nothing, and call the getter and null-check its result on
     * every get().
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }

    public static final class GetFileUriUtilProvider implements Provider<FileUriUtil> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetFileUriUtilProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public FileUriUtil get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getFileUriUtil());
      }
    }

    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetResourceProviderProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
      }
    }
  }
}
