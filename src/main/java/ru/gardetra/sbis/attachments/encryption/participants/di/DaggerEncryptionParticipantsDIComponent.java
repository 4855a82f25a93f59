/*
 * Builds the objects behind an encryption-participants presenter for one attachment id, and takes
 * context, network utilities and the attachment read use case from a parent
 * AttachmentsDIComponent. The builder collects the attachment id and the parent component. Then
 * build() creates the component, and its initialize() wires two provider chains that both feed the
 * presenter factory: read use case to repository to list command (with a view-model mapper), and
 * context to event subscriber to subscription manager. Nothing is created until getPresenter() is
 * first called. From then on, DoubleCheck keeps one presenter, command, mapper and repository per
 * component instance.
 */
package ru.gardetra.sbis.attachments.encryption.participants.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_SubscriptionManagerFactory;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.encryption.participants.data.EncryptionParticipantsRepository;
import ru.gardetra.sbis.attachments.encryption.participants.data.EncryptionParticipantsRepository_Factory;
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantVM;
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsPresenter;
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsPresenterImpl;
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsUiFilter;
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsUiFilter_Factory;
import ru.gardetra.sbis.attachments.generated.RecipientFace;
import ru.gardetra.sbis.attachments.models.id.AttachmentId;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEncryptionParticipantsDIComponent {
  // Not instantiable; components are obtained only through builder().
  private DaggerEncryptionParticipantsDIComponent() {
  }

  public static EncryptionParticipantsDIComponent.Builder builder() {
    // Each call returns a fresh builder, so separate builders produce independent components with
    // their own cached instances.
    return new Builder();
  }

  public static final class Builder implements EncryptionParticipantsDIComponent.Builder {
    /**
     * Stays null until the matching setter runs; build() rejects the builder while either field is
     * still null.
     */
    private AttachmentId attachmentId;

    private AttachmentsDIComponent attachmentsDIComponent;

    private Builder() {
    }

    @Override
    public Builder attachmentId(AttachmentId attachmentId) {
      // checkNotNull throws NullPointerException on a null argument, so a null id fails here
      // rather than in build(); returning this lets the setters chain in any order.
      this.attachmentId = Preconditions.checkNotNull(attachmentId);
      return this;
    }

    @Override
    public Builder attachmentsDIComponent(
        AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = Preconditions.checkNotNull(attachmentsDIComponent);
      return this;
    }

    @Override
    public EncryptionParticipantsDIComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called; the
      // parent component is checked before the id.
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(attachmentId, AttachmentId.class);
      // New module instances are made on every build(), so two build() calls on one builder give
      // two components that share the id and parent but no cached objects.
      return new EncryptionParticipantsDIComponentImpl(new EncryptionParticipantsDIModule(), new SubscriptionManagerDIModule(), attachmentsDIComponent, attachmentId);
    }
  }

  // Holds the wired providers for one component instance; cached values live as long as this
  // object.
  public static final class EncryptionParticipantsDIComponentImpl implements EncryptionParticipantsDIComponent {
    private final EncryptionParticipantsDIComponentImpl encryptionParticipantsDIComponentImpl = this;

    private Provider<AttachmentId> attachmentIdProvider;

    private Provider<Context> contextProvider;

    private Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

    private Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

    private Provider<EncryptionParticipantsRepository> encryptionParticipantsRepositoryProvider;

    /**
     * Same repository provider, exposed as a ListRepository; see the raw cast in initialize().
     */
    private Provider<ListRepository<ArrayList<RecipientFace>, AttachmentId>> asListRepositoryProvider;

    private Provider<Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>>> listVMMapperProvider;

    private Provider<ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId>> listCommandProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<EncryptionParticipantsUiFilter> encryptionParticipantsUiFilterProvider;

    private Provider<SubscriptionManager> subscriptionManagerProvider;

    private Provider<EncryptionParticipantsPresenterImpl> encryptionParticipantsPresenterImplProvider;

    private Provider<EncryptionParticipantsPresenter> asPresenterProvider;

    private EncryptionParticipantsDIComponentImpl(EncryptionParticipantsDIModule encryptionParticipantsDIModuleParam,
        SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
        AttachmentsDIComponent attachmentsDIComponentParam, AttachmentId attachmentId) {
      initialize(encryptionParticipantsDIModuleParam, subscriptionManagerDIModuleParam, attachmentsDIComponentParam, attachmentId);

    }

    private void initialize(final EncryptionParticipantsDIModule encryptionParticipantsDIModuleParam,
        final SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
        final AttachmentsDIComponent attachmentsDIComponentParam, final AttachmentId attachmentId) {
      // The id is held as a fixed-instance provider, so every consumer receives the exact object
      // passed to the builder.
      this.attachmentIdProvider = InstanceFactory.create(attachmentId);
      // Parent-backed providers call the parent on each get(), so the parent is consulted only
      // when a dependent object is actually built.
      this.contextProvider = new ContextProvider(attachmentsDIComponentParam);
      // Factory create methods capture the provider references passed at this moment, so each
      // provider must be assigned before any factory that consumes it; moving this line above the
      // context line would hand the factory a null provider.
      this.eventManagerServiceSubscriberProvider = SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory.create(subscriptionManagerDIModuleParam, contextProvider);
      // Not wrapped in DoubleCheck, so each get() would build a new manager and subscriber, but
      // only the presenter factory asks for it and the presenter is cached below.
      this.subscriptionManagerProvider = SubscriptionManagerDIModule_SubscriptionManagerFactory.create(subscriptionManagerDIModuleParam, eventManagerServiceSubscriberProvider);
      this.readAttachmentUseCaseProvider = new ReadAttachmentUseCaseProvider(attachmentsDIComponentParam);
      this.encryptionParticipantsRepositoryProvider = EncryptionParticipantsRepository_Factory.create(readAttachmentUseCaseProvider);
      // DoubleCheck caches the first repository for the life of this component. The raw cast hands
      // the concrete repository provider over as a ListRepository provider without a compile-time
      // check.
      this.asListRepositoryProvider = DoubleCheck.provider((Provider) encryptionParticipantsRepositoryProvider);
      // Cached mapper from the recipient list to a paged list of view models, built with the
      // parent's context.
      this.listVMMapperProvider = DoubleCheck.provider(EncryptionParticipantsDIModule_ListVMMapperFactory.create(encryptionParticipantsDIModuleParam, contextProvider));
      // The command combines the cached repository and mapper, so every use of the command reads
      // through the same pair.
      this.listCommandProvider = DoubleCheck.provider(EncryptionParticipantsDIModule_ListCommandFactory.create(encryptionParticipantsDIModuleParam, asListRepositoryProvider, listVMMapperProvider));
      this.networkUtilsProvider = new NetworkUtilsProvider(attachmentsDIComponentParam);
      // The UI filter is not cached and depends only on the attachment id.
      this.encryptionParticipantsUiFilterProvider = EncryptionParticipantsUiFilter_Factory.create(attachmentIdProvider);
      // The factory receives providers rather than instances, so the presenter's dependencies are
      // resolved only when the presenter itself is built.
      this.encryptionParticipantsPresenterImplProvider = EncryptionParticipantsPresenterImpl_Factory.create(subscriptionManagerProvider, networkUtilsProvider, encryptionParticipantsUiFilterProvider, listCommandProvider);
      // Cached on first get(), making the presenter one per component; the raw cast exposes the
      // implementation provider as the interface provider.
      this.asPresenterProvider = DoubleCheck.provider((Provider) encryptionParticipantsPresenterImplProvider);
    }

    @Override
    public EncryptionParticipantsPresenter getPresenter() {
      // The first call builds the whole dependency chain, and later calls return the same
      // presenter.
      return asPresenterProvider.get();
    }

    /**
     * Adapts the parent component's context() accessor into a provider.
     */
    public static final class ContextProvider implements Provider<Context> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ContextProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public Context get() {
        // checkNotNullFromComponent throws NullPointerException when the parent returns null.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.context());
      }
    }

    /**
     * Adapts the parent's networkUtils() accessor, with the same null check on every get().
     */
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

    /**
     * Adapts the parent's readAttachmentUseCase() accessor; the repository factory pulls from it
     * only when a repository is built.
     */
    public static final class ReadAttachmentUseCaseProvider implements Provider<ReadAttachmentUseCase> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ReadAttachmentUseCaseProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public ReadAttachmentUseCase get() {
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.readAttachmentUseCase());
      }
    }
  }
}
