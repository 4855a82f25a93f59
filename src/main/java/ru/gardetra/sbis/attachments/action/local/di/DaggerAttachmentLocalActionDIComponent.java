/*
 * Builds the presenter for a local attachment action from three inputs: a parent
 * AttachmentsDIComponent, a required AttachmentLocalAction and an optional OpenLinkController. The
 * builder collects these, checks the two required ones in build(), and gives the component a fresh
 * module instance. initialize then wires module-made allowed actions into an action resolver and
 * then into the attachment model mapper. It also wires context, the optional link controller and a
 * URL file reader into a local action performer. These, together with values forwarded from the
 * parent, reach the presenter factory, and the presenter provider is cached, so
 * attachmentLocalActionPresenter returns one instance per component.
 */
package ru.gardetra.sbis.attachments.action.local.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

import ru.gardetra.sbis.attachments.action.AttachmentLocalAction;
import ru.gardetra.sbis.attachments.action.local.presentation.AttachmentLocalActionPresenter;
import ru.gardetra.sbis.attachments.action.local.presentation.AttachmentLocalActionPresenterImpl;
import ru.gardetra.sbis.attachments.action.local.presentation.AttachmentLocalActionPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl_Factory;
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType;
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionPerformer;
import ru.gardetra.sbis.attachments.ui.action.UrlFileReader;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;

@DaggerGenerated
public final class DaggerAttachmentLocalActionDIComponent {
  private DaggerAttachmentLocalActionDIComponent() {
  }

  /**
   * Returns a new builder each time. Its fields are never cleared after build(), so calling
   * build() again on the same builder yields a component with the same inputs.
   */
  public static AttachmentLocalActionDIComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements AttachmentLocalActionDIComponent.Builder {
    private AttachmentsDIComponent attachmentsDIComponent;

    /**
     * Required input, checked in build(). Its setter already rejects null.
     */
    private AttachmentLocalAction action;

    /**
     * Optional input, which stays null unless openLinkController is called with a value.
     */
    private OpenLinkController openLinkController;

    private Builder() {
    }

    @Override
    public Builder attachmentsDIComponent(AttachmentsDIComponent attachmentsDIComponent) {
      // Null is rejected immediately with NullPointerException, not deferred to build().
      this.attachmentsDIComponent = Preconditions.checkNotNull(attachmentsDIComponent);
      return this;
    }

    @Override
    public Builder action(AttachmentLocalAction action) {
      this.action = Preconditions.checkNotNull(action);
      return this;
    }

    @Override
    public Builder openLinkController(OpenLinkController openLinkController) {
      // There is no null check because the link controller is optional. A null value travels to
      // the performer through a nullable instance provider.
      this.openLinkController = openLinkController;
      return this;
    }

    @Override
    public AttachmentLocalActionDIComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the type when a required
      // setter was never called. openLinkController is not checked.
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(action, AttachmentLocalAction.class);
      // Each build() creates a new AttachmentLocalActionDIModule, so cached module values such as
      // the allowed-action set belong to one component and are not shared.
      return new AttachmentLocalActionDIComponentImpl(new AttachmentLocalActionDIModule(), attachmentsDIComponent, openLinkController, action);
    }
  }

  public static final class AttachmentLocalActionDIComponentImpl implements AttachmentLocalActionDIComponent {
    private final AttachmentLocalActionDIComponentImpl attachmentLocalActionDIComponentImpl = this;

    private Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

    private Provider<AttachmentModelMapperImpl> attachmentModelMapperImplProvider;

    /**
     * Cached, so the module computes the allowed-action set once and the resolver always sees that
     * same set.
     */
    private Provider<Set<AttachmentActionType>> allowedActionsProvider;

    private Provider<AllowedActionResolver> provideActionResolverProvider;

    private Provider<AttachmentModelMapper> asAttachmentModelMapperProvider;

    private Provider<Context> contextProvider;

    private Provider<OpenLinkController> openLinkControllerProvider;

    private Provider<UrlFileReader> urlFileReaderProvider;

    private Provider<AttachmentLocalActionPerformer> localActionPerformerProvider;

    /**
     * Forwards to the parent on every get(), because this provider is not cached.
     */
    private Provider<SbisExternalStorage> sbisExternalStorageProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<AttachmentLocalAction> actionProvider;

    private Provider<AttachmentLocalActionPresenterImpl> attachmentLocalActionPresenterImplProvider;

    private Provider<AttachmentLocalActionPresenter> asAttachmentLocalActionPresenterProvider;

    private AttachmentLocalActionDIComponentImpl(AttachmentLocalActionDIModule attachmentLocalActionDIModuleParam,
        AttachmentsDIComponent attachmentsDIComponentParam, OpenLinkController openLinkControllerParam,
        AttachmentLocalAction action) {

      initialize(attachmentLocalActionDIModuleParam, attachmentsDIComponentParam, openLinkControllerParam, action);

    }

    /**
     * Assignments follow dependency order, because each factory captures a provider field's
     * current value. allowedActionsProvider comes before the resolver and the resolver before the
     * mapper. The context, link controller and URL reader providers come before the performer.
     * Reordering any of these would pass null into a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AttachmentLocalActionDIModule attachmentLocalActionDIModuleParam,
        final AttachmentsDIComponent attachmentsDIComponentParam, final OpenLinkController openLinkControllerParam,
        final AttachmentLocalAction action) {
      this.readAttachmentUseCaseProvider = new ReadAttachmentUseCaseProvider(attachmentsDIComponentParam);
      this.allowedActionsProvider = DoubleCheck.provider((Provider) AttachmentLocalActionDIModule_AllowedActionsFactory.create(attachmentLocalActionDIModuleParam));
      this.provideActionResolverProvider = DoubleCheck.provider((Provider) AttachmentLocalActionDIModule_ProvideActionResolverFactory.create(attachmentLocalActionDIModuleParam, allowedActionsProvider));
      // The mapper factory receives the cached resolver, so each mapper it builds shares one
      // AllowedActionResolver.
      this.attachmentModelMapperImplProvider = AttachmentModelMapperImpl_Factory.create(provideActionResolverProvider);
      this.asAttachmentModelMapperProvider = DoubleCheck.provider((Provider) attachmentModelMapperImplProvider);
      this.contextProvider = new ContextProvider(attachmentsDIComponentParam);
      // createNullable accepts the optional controller as given, so its get() can return null and
      // the performer factory receives that null.
      this.openLinkControllerProvider = InstanceFactory.createNullable(openLinkControllerParam);
      this.urlFileReaderProvider = DoubleCheck.provider((Provider) AttachmentLocalActionDIModule_UrlFileReaderFactory.create(attachmentLocalActionDIModuleParam));
      // The performer is cached, so the presenter and any later consumer in this component share
      // one AttachmentLocalActionPerformer built from one context lookup.
      this.localActionPerformerProvider = DoubleCheck.provider((Provider) AttachmentLocalActionDIModule_LocalActionPerformerFactory.create(attachmentLocalActionDIModuleParam, contextProvider, openLinkControllerProvider, urlFileReaderProvider));
      this.sbisExternalStorageProvider = new SbisExternalStorageProvider(attachmentsDIComponentParam);
      this.networkUtilsProvider = new NetworkUtilsProvider(attachmentsDIComponentParam);
      this.resourceProvider = new ResourceProviderProvider(attachmentsDIComponentParam);
      // InstanceFactory.create requires a non-null instance, which build() has already guaranteed
      // through checkBuilderRequirement.
      this.actionProvider = InstanceFactory.create(action);
      // Arguments follow the presenter constructor's parameter order. The uncached forwarding
      // providers query the parent each time the factory resolves them.
      this.attachmentLocalActionPresenterImplProvider = AttachmentLocalActionPresenterImpl_Factory.create(readAttachmentUseCaseProvider, asAttachmentModelMapperProvider, localActionPerformerProvider, sbisExternalStorageProvider, networkUtilsProvider, resourceProvider, actionProvider);
      this.asAttachmentLocalActionPresenterProvider = DoubleCheck.provider((Provider) attachmentLocalActionPresenterImplProvider);
    }

    @Override
    public AttachmentLocalActionPresenter attachmentLocalActionPresenter() {
      // The first call builds the presenter and its dependencies, and later calls return the same
      // cached presenter.
      return asAttachmentLocalActionPresenterProvider.get();
    }

    public static final class ReadAttachmentUseCaseProvider implements Provider<ReadAttachmentUseCase> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ReadAttachmentUseCaseProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public ReadAttachmentUseCase get() {
        // Throws NullPointerException if the parent returns null, so a missing use case fails when
        // the presenter is built.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.readAttachmentUseCase());
      }
    }

    public static final class ContextProvider implements Provider<Context> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ContextProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public Context get() {
        // The Context comes from the parent on each get(). Because the performer is cached, it
        // reads the Context only once.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.context());
      }
    }

    public static final class SbisExternalStorageProvider implements Provider<SbisExternalStorage> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public SbisExternalStorageProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public SbisExternalStorage get() {
        // Throws NullPointerException if the parent returns null, like the other checked
        // forwarding providers.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.sbisExternalStorage());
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

    public static final class ResourceProviderProvider implements Provider<ResourceProvider> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ResourceProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.resourceProvider());
      }
    }
  }
}
