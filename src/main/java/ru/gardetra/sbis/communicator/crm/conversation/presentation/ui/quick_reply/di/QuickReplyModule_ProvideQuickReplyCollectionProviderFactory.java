/*
 * Exposes the module's DependencyProvider<QuickReplyCollectionProvider> to the graph. get() takes
 * no inputs and forwards to the static provideQuickReplyCollectionProvider, which calls the module
 * and throws NullPointerException if it returns null.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider;

/**
 * Supplies DependencyProvider<QuickReplyCollectionProvider> through QuickReplyModule.provideQuickReplyCollectionProvider; it keeps no instance, so every get() calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuickReplyModule_ProvideQuickReplyCollectionProviderFactory implements Factory<DependencyProvider<QuickReplyCollectionProvider>> {
  // This is the only state; there are no upstream providers because the module method takes no
  // parameters.
  private final QuickReplyModule module;

  public QuickReplyModule_ProvideQuickReplyCollectionProviderFactory(QuickReplyModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<QuickReplyCollectionProvider> get() {
    return provideQuickReplyCollectionProvider(module);
  }

  public static QuickReplyModule_ProvideQuickReplyCollectionProviderFactory create(QuickReplyModule module) {
    return new QuickReplyModule_ProvideQuickReplyCollectionProviderFactory(module);
  }

  // Each call makes the module build a new DependencyProvider around a lambda that calls
  // QuickReplyCollectionProvider.instance().
  public static DependencyProvider<QuickReplyCollectionProvider> provideQuickReplyCollectionProvider(QuickReplyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuickReplyCollectionProvider());
  }
}
