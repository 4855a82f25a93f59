/*
 * Implements the component's Injector by passing each inject call to QuickReplyController_Factory,
 * which returns a new QuickReplyController. That controller gets the fragment and view factory
 * given in the call, plus the store factory and params from the factory's own providers. The
 * static create methods put one newly made injector into an InstanceFactory, so whoever holds that
 * provider receives the same injector on every get().
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.QuickReplyFragment;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.QuickReplyController;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.QuickReplyController_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.QuickReplyView;

/**
 * Each inject call asks the factory for a new controller tied to the given fragment and view factory.
 */
@DaggerGenerated
public final class QuickReplyComponent_Injector_Impl implements QuickReplyComponent.Injector {
  /**
   * Shared by every inject call; it holds the providers for the controller's store factory and
   * params.
   */
  private final QuickReplyController_Factory delegateFactory;

  /**
   * Package-private, so outside code obtains the injector through create or createFactoryProvider.
   */
  QuickReplyComponent_Injector_Impl(QuickReplyController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QuickReplyController inject(QuickReplyFragment fragment,
      Function1<? super View, QuickReplyView> viewFactory) {
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<QuickReplyComponent.Injector> create(
      QuickReplyController_Factory delegateFactory) {
    return InstanceFactory.create(new QuickReplyComponent_Injector_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, but typed as dagger.internal.Provider for callers that need
   * that interface.
   */
  public static dagger.internal.Provider<QuickReplyComponent.Injector> createFactoryProvider(
      QuickReplyController_Factory delegateFactory) {
    return InstanceFactory.create(new QuickReplyComponent_Injector_Impl(delegateFactory));
  }
}
