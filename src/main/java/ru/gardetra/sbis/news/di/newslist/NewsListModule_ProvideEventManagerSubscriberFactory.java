/*
 * Supplies the event manager subscriber from NewsListModule.provideEventManagerSubscriber, which
 * needs nothing but the module.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

/**
 * Builds a new result on every get(); the component's DoubleCheck wrapper keeps one subscriber per
 * screen.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final NewsListModule module;

  public NewsListModule_ProvideEventManagerSubscriberFactory(NewsListModule module) {
    this.module = module;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    return provideEventManagerSubscriber(module);
  }

  public static NewsListModule_ProvideEventManagerSubscriberFactory create(NewsListModule module) {
    return new NewsListModule_ProvideEventManagerSubscriberFactory(module);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber(NewsListModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber());
  }
}
