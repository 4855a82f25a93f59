/*
 * Builds a SubscriptionManager for injection by handing an EventManagerServiceSubscriber to
 * AttachmentsLoadingDIModule.subscriptionManager. The instance method get() reads the subscriber
 * from its provider and delegates to the static subscriptionManager, which outside callers can
 * also use directly. The create method only wraps the constructor.
 */
package ru.gardetra.sbis.attachments.loading.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsLoadingDIModule_SubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final AttachmentsLoadingDIModule module;

  private final Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public AttachmentsLoadingDIModule_SubscriptionManagerFactory(AttachmentsLoadingDIModule module, Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    this.module = module;
    this.eventManagerServiceSubscriberProvider = eventManagerServiceSubscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // Nothing is cached here: each get() asks the provider for a subscriber and calls the module
    // method again.
    return subscriptionManager(module, eventManagerServiceSubscriberProvider.get());
  }

  public static AttachmentsLoadingDIModule_SubscriptionManagerFactory create(AttachmentsLoadingDIModule module, Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    return new AttachmentsLoadingDIModule_SubscriptionManagerFactory(module, eventManagerServiceSubscriberProvider);
  }

  public static SubscriptionManager subscriptionManager(AttachmentsLoadingDIModule instance, EventManagerServiceSubscriber eventManagerServiceSubscriber) {
    // checkNotNullFromProvides throws if the module method returns null, so this binding never
    // hands out a null manager.
    return Preconditions.checkNotNullFromProvides(instance.subscriptionManager(eventManagerServiceSubscriber));
  }
}
