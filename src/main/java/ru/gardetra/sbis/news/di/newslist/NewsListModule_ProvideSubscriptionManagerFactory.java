/*
 * Builds the news-list SubscriptionManager on top of an EventManagerServiceSubscriber. get()
 * resolves the subscriber, and the static provideSubscriptionManager passes it to the module,
 * rejecting a null manager. The subscriber arrives only through its provider, so which provision
 * backs it is left to the component; WallNewsModule, for one, has a provision of that type.
 */
package ru.gardetra.sbis.news.di.newslist;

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
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final NewsListModule module;

  /**
   * Resolved on every get(). This class keeps no subscriber of its own.
   */
  private final Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public NewsListModule_ProvideSubscriptionManagerFactory(NewsListModule module, Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    this.module = module;
    this.eventManagerServiceSubscriberProvider = eventManagerServiceSubscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    return provideSubscriptionManager(module, eventManagerServiceSubscriberProvider.get());
  }

  public static NewsListModule_ProvideSubscriptionManagerFactory create(NewsListModule module, Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    return new NewsListModule_ProvideSubscriptionManagerFactory(module, eventManagerServiceSubscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(NewsListModule instance, EventManagerServiceSubscriber eventManagerServiceSubscriber) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(eventManagerServiceSubscriber));
  }
}
