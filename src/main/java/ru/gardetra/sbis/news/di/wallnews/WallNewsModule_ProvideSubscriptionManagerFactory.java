/*
 * Supplies the SubscriptionManager for the wall news screen through Dagger. The only input is an
 * EventManagerServiceSubscriber. get() resolves it from its provider and passes it through the
 * static provideSubscriptionManager to the module. The constructor and create() only store
 * references, and the factory keeps no manager of its own, so each get() reaches the module again.
 */
package ru.gardetra.sbis.news.di.wallnews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.wallnews.WallNewsScope")
public final class WallNewsModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final WallNewsModule module;

  /**
   * The subscriber is resolved lazily, once per get() call.
   */
  private final Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public WallNewsModule_ProvideSubscriptionManagerFactory(WallNewsModule module, Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    this.module = module;
    this.eventManagerServiceSubscriberProvider = eventManagerServiceSubscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // The manager is built from the subscriber taken on this call, not from one stored in the
    // factory.
    return provideSubscriptionManager(module, eventManagerServiceSubscriberProvider.get());
  }

  public static WallNewsModule_ProvideSubscriptionManagerFactory create(WallNewsModule module, Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    return new WallNewsModule_ProvideSubscriptionManagerFactory(module, eventManagerServiceSubscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(WallNewsModule instance, EventManagerServiceSubscriber eventManagerServiceSubscriber) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(eventManagerServiceSubscriber));
  }
}
