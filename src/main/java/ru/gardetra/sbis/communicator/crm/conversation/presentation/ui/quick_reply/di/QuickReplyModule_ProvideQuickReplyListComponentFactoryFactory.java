/*
 * Produces the QuickReplyListComponentFactory that both the store factory and the view lambda
 * depend on. get() resolves the ViewModelStoreOwner, the collection wrapper and the mapper, in
 * that order. The static provideQuickReplyListComponentFactory then passes them to the module and
 * throws NullPointerException on a null result. The module call builds a new
 * QuickReplyListComponentFactory every time, so each get() yields a distinct object.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.QuickReplyCollectionWrapper;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.mappers.QuickReplyMapper;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.QuickReplyListComponentFactory;

/**
 * Supplies QuickReplyListComponentFactory through QuickReplyModule.provideQuickReplyListComponentFactory; it keeps no instance, so every get() calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuickReplyModule_ProvideQuickReplyListComponentFactoryFactory implements Factory<QuickReplyListComponentFactory> {
  private final QuickReplyModule module;

  // Resolved afresh on each get(); the owner is not created by the quick-reply module.
  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  // Each get() asks this provider again, which in turn reaches down to the collection provider and
  // filter holder bindings.
  private final Provider<QuickReplyCollectionWrapper> collectionWrapperProvider;

  // Yields a QuickReplyMapper that the module builds from QuickReplyParams.
  private final Provider<QuickReplyMapper> mapperProvider;

  public QuickReplyModule_ProvideQuickReplyListComponentFactoryFactory(QuickReplyModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<QuickReplyCollectionWrapper> collectionWrapperProvider,
      Provider<QuickReplyMapper> mapperProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.collectionWrapperProvider = collectionWrapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public QuickReplyListComponentFactory get() {
    // The argument order must match the module method: owner, wrapper, mapper.
    return provideQuickReplyListComponentFactory(module, viewModelStoreOwnerProvider.get(), collectionWrapperProvider.get(), mapperProvider.get());
  }

  public static QuickReplyModule_ProvideQuickReplyListComponentFactoryFactory create(QuickReplyModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<QuickReplyCollectionWrapper> collectionWrapperProvider,
      Provider<QuickReplyMapper> mapperProvider) {
    return new QuickReplyModule_ProvideQuickReplyListComponentFactoryFactory(module, viewModelStoreOwnerProvider, collectionWrapperProvider, mapperProvider);
  }

  // Static entry point for callers that already hold all three values.
  public static QuickReplyListComponentFactory provideQuickReplyListComponentFactory(QuickReplyModule instance,
      ViewModelStoreOwner viewModelStoreOwner,
      QuickReplyCollectionWrapper collectionWrapper,
      QuickReplyMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuickReplyListComponentFactory(viewModelStoreOwner, collectionWrapper, mapper));
  }
}
