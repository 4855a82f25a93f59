/*
 * Factory for the ClicksWrapper that QueueListViewModule provides. Its get delegates to the
 * module's provideClicksWrapper on every call, and this class caches nothing.
 */
package ru.gardetra.sbis.queue_list.queue_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.queue_list.queue_list.presentation.view.ClicksWrapper;

@ScopeMetadata("ru.gardetra.sbis.queue_list.queue_list.di.QueueListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QueueListViewModule_ProvideClicksWrapperFactory implements Factory<ClicksWrapper> {
  private final QueueListViewModule module;

  public QueueListViewModule_ProvideClicksWrapperFactory(QueueListViewModule module) {
    this.module = module;
  }

  @Override
  public ClicksWrapper get() {
    return provideClicksWrapper(module);
  }

  public static QueueListViewModule_ProvideClicksWrapperFactory create(QueueListViewModule module) {
    return new QueueListViewModule_ProvideClicksWrapperFactory(module);
  }

  public static ClicksWrapper provideClicksWrapper(QueueListViewModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, since the
    // binding is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideClicksWrapper());
  }
}
