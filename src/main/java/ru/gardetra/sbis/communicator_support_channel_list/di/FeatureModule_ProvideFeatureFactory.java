/*
 * Builds a SabyGetChannelListFragmentFactory by delegating to FeatureModule.provideFeature and
 * feeding it dependencies taken from injected providers. The constructor, or the static create
 * method, only stores the module and the providers. get then pulls one value from each provider
 * and passes them, along with the module, to the static provideFeature, which calls the module and
 * rejects a null result. The static provideFeature can also be called directly with
 * already-resolved values, which skips the providers entirely.
 */
package ru.gardetra.sbis.communicator_support_channel_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider;
import ru.gardetra.sbis.communication_decl.crm.CRMConversationFragmentFactory;
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetChannelListFragmentFactory;
import ru.gardetra.sbis.communicator_support_channel_list.data.SupportUnreadCounterProvider;
import ru.gardetra.sbis.communicator_support_channel_list.pushes.SupportPushHandler;
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.accessibility.RegistryAccessibilityServiceFactory;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator;

/**
 * Dagger factory for SabyGetChannelListFragmentFactory. It holds six dependency providers plus the
 * module and resolves none of them until get() is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureModule_ProvideFeatureFactory implements Factory<SabyGetChannelListFragmentFactory> {
  /**
   * Instance whose own provideFeature builds the result; it is passed through unchanged, so any
   * state it holds is shared by every get call on this factory.
   */
  private final FeatureModule module;

  private final Provider<SupportUnreadCounterProvider> supportUnreadCounterProvider;

  private final Provider<RegistryAccessibilityServiceFactory> registryAccessibilityUseCaseProvider;

  private final Provider<FeatureProvider<MainActivityProvider>> mainActivityProvider;

  private final Provider<FeatureProvider<CRMConversationFragmentFactory>> crmConversationProvider;

  private final Provider<FeatureProvider<LinkOpenHandlerCreator.Provider>> linkOpenHandlerCreatorProvider;

  private final Provider<SupportPushHandler> supportPushHandlerProvider;

  public FeatureModule_ProvideFeatureFactory(FeatureModule module,
      Provider<SupportUnreadCounterProvider> supportUnreadCounterProvider,
      Provider<RegistryAccessibilityServiceFactory> registryAccessibilityUseCaseProvider,
      Provider<FeatureProvider<MainActivityProvider>> mainActivityProvider,
      Provider<FeatureProvider<CRMConversationFragmentFactory>> crmConversationProvider,
      Provider<FeatureProvider<LinkOpenHandlerCreator.Provider>> linkOpenHandlerCreatorProvider,
      Provider<SupportPushHandler> supportPushHandlerProvider) {
    this.module = module;
    this.supportUnreadCounterProvider = supportUnreadCounterProvider;
    this.registryAccessibilityUseCaseProvider = registryAccessibilityUseCaseProvider;
    this.mainActivityProvider = mainActivityProvider;
    this.crmConversationProvider = crmConversationProvider;
    this.linkOpenHandlerCreatorProvider = linkOpenHandlerCreatorProvider;
    this.supportPushHandlerProvider = supportPushHandlerProvider;
  }

  /**
   * Each call resolves all six providers again, in the same order as the parameters, and then
   * calls the module again. Nothing is cached in this class, so whether the same object comes back
   * depends on the providers and the module.
   */
  @Override
  public SabyGetChannelListFragmentFactory get() {
    return provideFeature(module, supportUnreadCounterProvider.get(), registryAccessibilityUseCaseProvider.get(), mainActivityProvider.get(), crmConversationProvider.get(), linkOpenHandlerCreatorProvider.get(), supportPushHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order. It performs no null checks
   * on the module or the providers, so a null one only fails later, when get dereferences it.
   */
  public static FeatureModule_ProvideFeatureFactory create(FeatureModule module,
      Provider<SupportUnreadCounterProvider> supportUnreadCounterProvider,
      Provider<RegistryAccessibilityServiceFactory> registryAccessibilityUseCaseProvider,
      Provider<FeatureProvider<MainActivityProvider>> mainActivityProvider,
      Provider<FeatureProvider<CRMConversationFragmentFactory>> crmConversationProvider,
      Provider<FeatureProvider<LinkOpenHandlerCreator.Provider>> linkOpenHandlerCreatorProvider,
      Provider<SupportPushHandler> supportPushHandlerProvider) {
    return new FeatureModule_ProvideFeatureFactory(module, supportUnreadCounterProvider, registryAccessibilityUseCaseProvider, mainActivityProvider, crmConversationProvider, linkOpenHandlerCreatorProvider, supportPushHandlerProvider);
  }

  /**
   * Plain-value entry point: the caller supplies already-resolved dependencies, so no provider is
   * touched here.
   */
  public static SabyGetChannelListFragmentFactory provideFeature(FeatureModule instance,
      SupportUnreadCounterProvider supportUnreadCounterProvider,
      RegistryAccessibilityServiceFactory registryAccessibilityUseCase,
      FeatureProvider<MainActivityProvider> mainActivityProvider,
      FeatureProvider<CRMConversationFragmentFactory> crmConversationProvider,
      FeatureProvider<LinkOpenHandlerCreator.Provider> linkOpenHandlerCreatorProvider,
      SupportPushHandler supportPushHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeature(supportUnreadCounterProvider, registryAccessibilityUseCase, mainActivityProvider, crmConversationProvider, linkOpenHandlerCreatorProvider, supportPushHandler));
  }
}
