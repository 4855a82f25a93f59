/*
 * Supplies the wall's EventManagerServiceSubscriber. get() forwards to the static
 * provideEventManagerSubscriber, which calls the module's no-argument method and throws on null.
 * This is the subscriber type that the news-list SubscriptionManager provision takes as input.
 */
package ru.gardetra.sbis.news.di.wallnews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.wallnews.WallNewsScope")
public final class WallNewsModule_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final WallNewsModule module;

  public WallNewsModule_ProvideEventManagerSubscriberFactory(WallNewsModule module) {
    this.module = module;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // No inputs and nothing stored, so each call reaches the module again.
    return provideEventManagerSubscriber(module);
  }

  public static WallNewsModule_ProvideEventManagerSubscriberFactory create(WallNewsModule module) {
    return new WallNewsModule_ProvideEventManagerSubscriberFactory(module);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber(WallNewsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber());
  }
}
