/*
 * Dagger factory for SubscriptionManager, built from an EventManagerServiceSubscriber that in turn
 * comes from a Context through its own factory. get() resolves the subscriber first and then calls
 * PurchaseViewModule.provideSubscriptionManager$purchase_release. On the first request the chain
 * runs in the order Context, subscriber, manager. A null from the module stops the chain with
 * NullPointerException.
 */
package ru.gardetra.sbis.showcase.purchase.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.showcase.purchase.di.view.PurchaseViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseViewModule_ProvideSubscriptionManager$purchase_releaseFactory implements Factory<SubscriptionManager> {
  private final PurchaseViewModule module;

  // The subscriber provider is queried only inside get(), so constructing this factory builds
  // nothing.
  private final Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public PurchaseViewModule_ProvideSubscriptionManager$purchase_releaseFactory(PurchaseViewModule module, Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    this.module = module;
    this.eventManagerServiceSubscriberProvider = eventManagerServiceSubscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // If the subscriber's provider is scoped, repeated calls reuse one subscriber; otherwise each
    // manager gets a new one.
    return provideSubscriptionManager$purchase_release(module, eventManagerServiceSubscriberProvider.get());
  }

  public static PurchaseViewModule_ProvideSubscriptionManager$purchase_releaseFactory create(PurchaseViewModule module, Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    return new PurchaseViewModule_ProvideSubscriptionManager$purchase_releaseFactory(module, eventManagerServiceSubscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager$purchase_release(PurchaseViewModule instance, EventManagerServiceSubscriber eventManagerServiceSubscriber) {
    // Both this call and get() go through the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager$purchase_release(eventManagerServiceSubscriber));
  }
}
