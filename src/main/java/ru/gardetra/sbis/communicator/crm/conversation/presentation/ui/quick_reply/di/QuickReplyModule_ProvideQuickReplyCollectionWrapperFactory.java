/*
 * Assembles a QuickReplyCollectionWrapper from two upstream bindings. On get() it resolves the
 * collection provider's DependencyProvider and then the filter holder, and hands both to the
 * static provideQuickReplyCollectionWrapper. That method calls the module, which builds a
 * QuickReplyCollectionWrapperImpl, and rejects a null result with NullPointerException.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.QuickReplyCollectionWrapper;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.QuickReplyFilterHolder;
import ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider;

/**
 * Supplies QuickReplyCollectionWrapper through QuickReplyModule.provideQuickReplyCollectionWrapper; it keeps no instance, so every get() calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuickReplyModule_ProvideQuickReplyCollectionWrapperFactory implements Factory<QuickReplyCollectionWrapper> {
  private final QuickReplyModule module;

  // This is a provider of a DependencyProvider. get() resolves only the outer level; the
  // DependencyProvider itself is passed on without its own get() being called.
  private final Provider<DependencyProvider<QuickReplyCollectionProvider>> providerProvider;

  // Resolved on every get(); the wrapper receives whichever holder this provider returns at that
  // moment.
  private final Provider<QuickReplyFilterHolder> filterHolderProvider;

  public QuickReplyModule_ProvideQuickReplyCollectionWrapperFactory(QuickReplyModule module,
      Provider<DependencyProvider<QuickReplyCollectionProvider>> providerProvider,
      Provider<QuickReplyFilterHolder> filterHolderProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.filterHolderProvider = filterHolderProvider;
  }

  @Override
  public QuickReplyCollectionWrapper get() {
    // Both providers are asked before the module runs, so an exception from either one stops the
    // wrapper from being built.
    return provideQuickReplyCollectionWrapper(module, providerProvider.get(), filterHolderProvider.get());
  }

  public static QuickReplyModule_ProvideQuickReplyCollectionWrapperFactory create(QuickReplyModule module,
      Provider<DependencyProvider<QuickReplyCollectionProvider>> providerProvider,
      Provider<QuickReplyFilterHolder> filterHolderProvider) {
    return new QuickReplyModule_ProvideQuickReplyCollectionWrapperFactory(module, providerProvider, filterHolderProvider);
  }

  // Static, so a component that already has both values can skip the provider lookups.
  public static QuickReplyCollectionWrapper provideQuickReplyCollectionWrapper(QuickReplyModule instance,
      DependencyProvider<QuickReplyCollectionProvider> provider,
      QuickReplyFilterHolder filterHolder) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuickReplyCollectionWrapper(provider, filterHolder));
  }
}
