/*
 * Creates the WorkPlaceListRouter for the work place list screen by passing the AndroidComponent
 * to WorkPlaceListViewModule.provideRouter. Unlike the queue list router, it takes no params and
 * no container id, only the component. Each get() reads the component provider and calls the
 * module again, and a null router is refused with a NullPointerException.
 */
package ru.gardetra.sbis.queue_list.work_place_list.di;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.queue_list.work_place_list.contract.WorkPlaceListRouter;
import ru.gardetra.sbis.queue_list.work_place_list.domain.command.WorkPlaceListFilter;
import ru.gardetra.sbis.queue_list.work_place_list.domain.command.WorkPlaceListMapper;
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListParams;
import ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace;

@ScopeMetadata("ru.gardetra.sbis.queue_list.work_place_list.di.WorkPlaceListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkPlaceListViewModule_ProvideRouterFactory implements Factory<WorkPlaceListRouter> {
  private final WorkPlaceListViewModule module;

  // WorkPlaceListViewComponent binds an AndroidComponent as an instance through its builder's
  // androidComponent method.
  private final Provider<AndroidComponent> componentProvider;
  public WorkPlaceListViewModule_ProvideRouterFactory(WorkPlaceListViewModule module,
      Provider<AndroidComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public WorkPlaceListRouter get() {
    return provideRouter(module, componentProvider.get());
  }

  public static WorkPlaceListViewModule_ProvideRouterFactory create(WorkPlaceListViewModule module,
      Provider<AndroidComponent> componentProvider) {
    return new WorkPlaceListViewModule_ProvideRouterFactory(module, componentProvider);
  }

  // Static entry for callers that already hold the component and want to skip the provider.
  public static WorkPlaceListRouter provideRouter(WorkPlaceListViewModule instance, AndroidComponent component) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(component));
  }
}
