/*
 * Provides the comment list's EventManagerServiceSubscriber by calling the module's provider
 * method, which takes no arguments. Every get() calls that method again, so reuse of one
 * subscriber has to come from how the component wraps this factory.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentListModule_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final CommentListModule module;

  public CommentListModule_ProvideEventManagerSubscriberFactory(CommentListModule module) {
    this.module = module;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    return provideEventManagerSubscriber(module);
  }

  public static CommentListModule_ProvideEventManagerSubscriberFactory create(CommentListModule module) {
    return new CommentListModule_ProvideEventManagerSubscriberFactory(module);
  }

  // The component can call this static entry directly, without a factory object. A null from the
  // module is turned into a NullPointerException.
  public static EventManagerServiceSubscriber provideEventManagerSubscriber(CommentListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber());
  }
}
