/*
 * Sits between the component's injector and the QuickReplyController constructor. The injector
 * calls get(fragment, viewFactory), which resolves the store factory and params anew on every call
 * and forwards all four values to newInstance. It implements no Factory interface, because its get
 * needs per-call arguments.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.QuickReplyFragment;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store.QuickReplyStoreFactory;
import ru.gardetra.sbis.communicator.declaration.crm.model.QuickReplyParams;

/**
 * Creates controllers whose fragment and view factory are passed in per call; the store factory and
 * params come from the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuickReplyController_Factory {
  private final Provider<QuickReplyStoreFactory> storeFactoryProvider;

  private final Provider<QuickReplyParams> paramsProvider;

  public QuickReplyController_Factory(Provider<QuickReplyStoreFactory> storeFactoryProvider,
      Provider<QuickReplyParams> paramsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.paramsProvider = paramsProvider;
  }

  // The Kotlin view factory type (View) -> QuickReplyView appears here as Function1<? super View,
  // QuickReplyView>.
  public QuickReplyController get(QuickReplyFragment fragment,
      Function1<? super View, QuickReplyView> viewFactory) {
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), paramsProvider.get());
  }

  public static QuickReplyController_Factory create(
      Provider<QuickReplyStoreFactory> storeFactoryProvider,
      Provider<QuickReplyParams> paramsProvider) {
    return new QuickReplyController_Factory(storeFactoryProvider, paramsProvider);
  }

  // The argument order follows the constructor: the two per-call values first, then the two graph
  // values.
  public static QuickReplyController newInstance(QuickReplyFragment fragment,
      Function1<? super View, QuickReplyView> viewFactory, QuickReplyStoreFactory storeFactory,
      QuickReplyParams params) {
    return new QuickReplyController(fragment, viewFactory, storeFactory, params);
  }
}
