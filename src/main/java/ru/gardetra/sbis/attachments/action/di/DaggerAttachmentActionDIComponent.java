/*
 * Builds an attachment action presenter from dependencies that a parent AttachmentsDIComponent
 * exposes. The factory checks that the parent is non-null and creates the component, whose
 * constructor lays out a provider graph once. Each nested provider class forwards one call to the
 * parent. The rights API provider feeds both the access-rights use case and the link interactor,
 * and the interactor also gets a cached LinkInfo-to-view-model mapper. All of these flow into the
 * presenter factory, and because the presenter provider is cached, getAttachmentActionPresenter
 * returns one instance per component.
 */
package ru.gardetra.sbis.attachments.action.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.attachments.access.control.data.provide.ProvideAccessRightsUseCase;
import ru.gardetra.sbis.attachments.access.control.data.provide.ProvideAccessRightsUseCaseImpl;
import ru.gardetra.sbis.attachments.access.control.data.provide.ProvideAccessRightsUseCaseImpl_Factory;
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionPresenter;
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionPresenterImpl;
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractor;
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractorImpl;
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractorImpl_Factory;
import ru.gardetra.sbis.attachments.attachment_link.ui.mapper.AttachmentLinkVMMapper_Factory;
import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments_mobile.generated.LinkInfo;
import ru.gardetra.sbis.attachments_mobile.generated.RightsApi;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;

@DaggerGenerated
public final class DaggerAttachmentActionDIComponent {
  private DaggerAttachmentActionDIComponent() {
  }

  /**
   * Each call returns a new, stateless Factory, so components created through it share nothing
   * except the parent component passed to create.
   */
  public static AttachmentActionDIComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AttachmentActionDIComponent.Factory {
    private Factory() {
    }

    @Override
    public AttachmentActionDIComponent create(AttachmentsDIComponent attachmentsDIComponent) {
      // A null parent fails here with NullPointerException. Without this check it would only fail
      // once a forwarding provider's get() dereferences it during the first presenter request.
      Preconditions.checkNotNull(attachmentsDIComponent);
      return new AttachmentActionDIComponentImpl(attachmentsDIComponent);
    }
  }

  public static final class AttachmentActionDIComponentImpl implements AttachmentActionDIComponent {
    private final AttachmentActionDIComponentImpl attachmentActionDIComponentImpl = this;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<ConversationProvider> conversationProvider;

    /**
     * Holds a provider whose get() may return null, because the forwarding class behind it does no
     * null check.
     */
    private Provider<RecipientSelectionResultManager> getRecipientSelectionResultManagerProvider;

    private Provider<ProvideAccessRightsUseCaseImpl> provideAccessRightsUseCaseImplProvider;

    /**
     * A single provider instance that both the access-rights use case factory and the link
     * interactor factory receive.
     */
    private Provider<DependencyProvider<RightsApi>> rightsApiProvider;

    private Provider<ProvideAccessRightsUseCase> asProvideAccessRightsUseCaseProvider;

    private Provider<Function<LinkInfo, AttachmentLinkVM>> asVMMapperProvider;

    private Provider<AttachmentLinkInteractorImpl> attachmentLinkInteractorImplProvider;

    private Provider<AttachmentLinkInteractor> asInteractorProvider;

    private Provider<ClipboardManager> clipboardManagerProvider;

    private Provider<AttachmentActionPresenterImpl> attachmentActionPresenterImplProvider;

    private Provider<AttachmentActionPresenter> asAttachmentActionPresenterProvider;

    private AttachmentActionDIComponentImpl(AttachmentsDIComponent attachmentsDIComponentParam) {

      initialize(attachmentsDIComponentParam);

    }

    /**
     * Order matters because each factory captures the current value of the provider fields it is
     * given. For example, rightsApiProvider must be assigned before the use case and interactor
     * factories read it, or they would capture null. The forwarding providers built here call
     * nothing on the parent until their get() runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AttachmentsDIComponent attachmentsDIComponentParam) {
      this.resourceProvider = new ResourceProviderProvider(attachmentsDIComponentParam);
      this.networkUtilsProvider = new NetworkUtilsProvider(attachmentsDIComponentParam);
      this.conversationProvider = new ConversationProviderProvider(attachmentsDIComponentParam);
      this.getRecipientSelectionResultManagerProvider = new GetRecipientSelectionResultManagerProvider(attachmentsDIComponentParam);
      this.rightsApiProvider = new RightsApiProvider(attachmentsDIComponentParam);
      this.provideAccessRightsUseCaseImplProvider = ProvideAccessRightsUseCaseImpl_Factory.create(rightsApiProvider);
      // The raw cast lets DoubleCheck wrap the implementation provider under the interface type.
      // The wrapper builds one ProvideAccessRightsUseCaseImpl on its first get() and returns that
      // same object afterwards.
      this.asProvideAccessRightsUseCaseProvider = DoubleCheck.provider((Provider) provideAccessRightsUseCaseImplProvider);
      // The mapper is cached, so any interactor built from attachmentLinkInteractorImplProvider
      // receives the same mapper instance.
      this.asVMMapperProvider = DoubleCheck.provider((Provider) AttachmentLinkVMMapper_Factory.create());
      this.attachmentLinkInteractorImplProvider = AttachmentLinkInteractorImpl_Factory.create(rightsApiProvider, asVMMapperProvider);
      // Consumers must use this cached provider rather than attachmentLinkInteractorImplProvider,
      // because the uncached one would build a new interactor on every get().
      this.asInteractorProvider = DoubleCheck.provider((Provider) attachmentLinkInteractorImplProvider);
      this.clipboardManagerProvider = new ClipboardManagerProvider(attachmentsDIComponentParam);
      // Arguments are passed in the presenter constructor's parameter order. ConversationProvider
      // and RecipientSelectionResultManager can resolve to null because their providers do not
      // check.
      this.attachmentActionPresenterImplProvider = AttachmentActionPresenterImpl_Factory.create(resourceProvider, networkUtilsProvider, conversationProvider, getRecipientSelectionResultManagerProvider, asProvideAccessRightsUseCaseProvider, asInteractorProvider, clipboardManagerProvider);
      this.asAttachmentActionPresenterProvider = DoubleCheck.provider((Provider) attachmentActionPresenterImplProvider);
    }

    @Override
    public AttachmentActionPresenter getAttachmentActionPresenter() {
      // The first call builds the presenter and its whole dependency chain, and later calls return
      // the same cached presenter.
      return asAttachmentActionPresenterProvider.get();
    }

    public static final class ResourceProviderProvider implements Provider<ResourceProvider> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ResourceProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public ResourceProvider get() {
        // checkNotNullFromComponent throws NullPointerException if the parent returns null, so a
        // missing binding surfaces when the value is resolved.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.resourceProvider());
      }
    }

    public static final class NetworkUtilsProvider implements Provider<NetworkUtils> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public NetworkUtilsProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.networkUtils());
      }
    }

    public static final class ConversationProviderProvider implements Provider<ConversationProvider> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ConversationProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      @Nullable
      public ConversationProvider get() {
        // The parent's value is returned unchecked, matching the @Nullable contract, so consumers
        // must handle null.
        return attachmentsDIComponent.conversationProvider();
      }
    }

    public static final class GetRecipientSelectionResultManagerProvider implements Provider<RecipientSelectionResultManager> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public GetRecipientSelectionResultManagerProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      @Nullable
      public RecipientSelectionResultManager get() {
        // Like the conversation provider, this passes null through unchanged.
        return attachmentsDIComponent.getRecipientSelectionResultManager();
      }
    }

    public static final class RightsApiProvider implements Provider<DependencyProvider<RightsApi>> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public RightsApiProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public DependencyProvider<RightsApi> get() {
        // Checked for null because both the use case and the interactor depend on this value.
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
        // A fresh lookup on the parent happens on each get(), because this provider is not cached.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.clipboardManager());
      }
    }
  }
}
