/*
 * Hands the graph the StoreFactory used for the quick-reply store. get() calls the static
 * provideStoreFactory, which asks the module and throws NullPointerException on a null result.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

/**
 * Supplies StoreFactory through QuickReplyModule.provideStoreFactory; it keeps no instance, so every get() calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuickReplyModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  // This is the only dependency; the module method takes no inputs, so there is no upstream
  // provider.
  private final QuickReplyModule module;

  public QuickReplyModule_ProvideStoreFactoryFactory(QuickReplyModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static QuickReplyModule_ProvideStoreFactoryFactory create(QuickReplyModule module) {
    return new QuickReplyModule_ProvideStoreFactoryFactory(module);
  }

  // The module creates a new DefaultStoreFactory here, so each call returns a distinct instance.
  public static StoreFactory provideStoreFactory(QuickReplyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
