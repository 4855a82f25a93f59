/*
 * Wires an attachment-link presenter from a parent `AttachmentsDIComponent` plus two per-instance
 * values, an `AttachmentId` and a name string. `Builder` collects these three inputs, and `build`
 * passes them to `AttachmentLinkDIComponentImpl`, whose `initialize` connects a chain of
 * providers. The resource provider, rights API and clipboard manager are read from the parent on
 * demand through small adapter classes. The mapper, interactor and presenter are wrapped in
 * `DoubleCheck`, so each is created at most once per component instance. As a result,
 * `getPresenter` keeps returning the same presenter.
 */
package ru.gardetra.sbis.attachments.attachment_link.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractor;
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractorImpl;
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractorImpl_Factory;
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkErrorHandler;
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkErrorHandler_Factory;
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkPresenter;
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkPresenterImpl;
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.attachment_link.ui.mapper.AttachmentLinkVMMapper_Factory;
import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.models.id.AttachmentId;
import ru.gardetra.sbis.attachments_mobile.generated.LinkInfo;
import ru.gardetra.sbis.attachments_mobile.generated.RightsApi;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAttachmentLinkDIComponent {
  private DaggerAttachmentLinkDIComponent() {
  }

  // Every call returns a fresh, empty builder; setters must be called before `build`.
  public static AttachmentLinkDIComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements AttachmentLinkDIComponent.Builder {
    private AttachmentsDIComponent attachmentsDIComponent;

    private AttachmentId attachmentId;

    private String blObjectName;

    private Builder() {
    }

    @Override
    public Builder attachmentsDIComponent(AttachmentsDIComponent attachmentsDIComponent) {
      // `checkNotNull` throws `NullPointerException` on null, so a builder field is only ever
      // unset or non-null.
      this.attachmentsDIComponent = Preconditions.checkNotNull(attachmentsDIComponent);
      return this;
    }

    @Override
    public Builder attachmentId(AttachmentId attachmentId) {
      this.attachmentId = Preconditions.checkNotNull(attachmentId);
      return this;
    }

    @Override
    public Builder blObjectName(String blObjectName) {
      this.blObjectName = Preconditions.checkNotNull(blObjectName);
      return this;
    }

    @Override
    public AttachmentLinkDIComponent build() {
      // Each check throws if its setter was never called. They run in the order component, name,
      // id, so a builder missing both the name and the id reports the name first.
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(blObjectName, String.class);
      Preconditions.checkBuilderRequirement(attachmentId, AttachmentId.class);
      return new AttachmentLinkDIComponentImpl(attachmentsDIComponent, blObjectName, attachmentId);
    }
  }

  public static final class AttachmentLinkDIComponentImpl implements AttachmentLinkDIComponent {
    private final AttachmentLinkDIComponentImpl attachmentLinkDIComponentImpl = this;

    private Provider<AttachmentId> attachmentIdProvider;

    private Provider<String> blObjectNameProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<AttachmentLinkInteractorImpl> attachmentLinkInteractorImplProvider;

    private Provider<AttachmentLinkErrorHandler> attachmentLinkErrorHandlerProvider;

    private Provider<DependencyProvider<RightsApi>> rightsApiProvider;

    private Provider<ClipboardManager> clipboardManagerProvider;

    private Provider<Function<LinkInfo, AttachmentLinkVM>> asVMMapperProvider;

    private Provider<AttachmentLinkInteractor> asInteractorProvider;

    private Provider<AttachmentLinkPresenterImpl> attachmentLinkPresenterImplProvider;

    private Provider<AttachmentLinkPresenter> asPresenterProvider;

    private AttachmentLinkDIComponentImpl(AttachmentsDIComponent attachmentsDIComponentParam,
        String blObjectNameParam, AttachmentId attachmentIdParam) {

      initialize(attachmentsDIComponentParam, blObjectNameParam, attachmentIdParam);

    }

    /**
     * Order matters here: each provider is assigned before it is passed to a factory that captures
     * it. For example, moving the assignment of `rightsApiProvider` below the interactor factory
     * would hand that factory a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AttachmentsDIComponent attachmentsDIComponentParam,
        final String blObjectNameParam, final AttachmentId attachmentIdParam) {
      this.resourceProvider = new ResourceProviderProvider(attachmentsDIComponentParam);
      // Not wrapped in `DoubleCheck`, so each query makes a new handler; it is only queried when
      // the cached presenter is first built.
      this.attachmentLinkErrorHandlerProvider = AttachmentLinkErrorHandler_Factory.create(resourceProvider);
      this.rightsApiProvider = new RightsApiProvider(attachmentsDIComponentParam);
      // The raw `Provider` cast fits the factory into `DoubleCheck`'s generic signature; the
      // mapper is created on first use and then reused.
      this.asVMMapperProvider = DoubleCheck.provider((Provider) AttachmentLinkVMMapper_Factory.create());
      this.attachmentLinkInteractorImplProvider = AttachmentLinkInteractorImpl_Factory.create(rightsApiProvider, asVMMapperProvider);
      // Caches the interactor so one instance serves this component even if several consumers
      // query it.
      this.asInteractorProvider = DoubleCheck.provider((Provider) attachmentLinkInteractorImplProvider);
      this.clipboardManagerProvider = new ClipboardManagerProvider(attachmentsDIComponentParam);
      // `InstanceFactory` returns the exact value given to the builder on every `get`.
      this.blObjectNameProvider = InstanceFactory.create(blObjectNameParam);
      this.attachmentIdProvider = InstanceFactory.create(attachmentIdParam);
      this.attachmentLinkPresenterImplProvider = AttachmentLinkPresenterImpl_Factory.create(attachmentLinkErrorHandlerProvider, asInteractorProvider, clipboardManagerProvider, blObjectNameProvider, (Factory) attachmentIdProvider);
      // Caching here makes repeated `getPresenter` calls on one component return the same
      // presenter; a new component built from a new builder gets a new one.
      this.asPresenterProvider = DoubleCheck.provider((Provider) attachmentLinkPresenterImplProvider);
    }

    @Override
    public AttachmentLinkPresenter getPresenter() {
      return asPresenterProvider.get();
    }

    public static final class ResourceProviderProvider implements Provider<ResourceProvider> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ResourceProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public ResourceProvider get() {
        // Queries the parent on every `get` rather than storing the result.
        // `checkNotNullFromComponent` throws if the parent returns null.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.resourceProvider());
      }
    }

    public static final class RightsApiProvider implements Provider<DependencyProvider<RightsApi>> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public RightsApiProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public DependencyProvider<RightsApi> get() {
        // Same lazy, uncached lookup as the resource provider; the interactor reads it only when
        // the cached interactor is first built.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.rightsApi());
      }
    }

    public static final class ClipboardManagerProvider implements Provider<ClipboardManager> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ClipboardManagerProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public ClipboardManager get() {
        // Reads the parent's clipboard manager each time the presenter factory asks; with the
        // presenter cached this happens once per component.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.clipboardManager());
      }
    }
  }
}
