/*
 * Builds the WorkPlaceListMapper for the work place list screen from the work place click flow and
 * the lifecycle coroutine scope, via WorkPlaceListViewModule.provideWorkPlaceListMapper. The flow
 * has the type that GetWorkPlaceClicksFactory supplies. The scope has the type
 * WorkPlaceListViewComponent binds through its builder's scope method. Each get() reads both
 * providers, clicks first and then scope, and calls the module again, and a null mapper is
 * refused.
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
public final class WorkPlaceListViewModule_ProvideWorkPlaceListMapperFactory implements Factory<WorkPlaceListMapper> {
  private final WorkPlaceListViewModule module;

  // The mapper receives the click flow as a MutableSharedFlow, so it can both emit into it and
  // collect from it.
  private final Provider<MutableSharedFlow<QueueWorkPlace>> workPlaceClicksProvider;

  private final Provider<LifecycleCoroutineScope> scopeProvider;
  public WorkPlaceListViewModule_ProvideWorkPlaceListMapperFactory(WorkPlaceListViewModule module,
      Provider<MutableSharedFlow<QueueWorkPlace>> workPlaceClicksProvider,
      Provider<LifecycleCoroutineScope> scopeProvider) {
    this.module = module;
    this.workPlaceClicksProvider = workPlaceClicksProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public WorkPlaceListMapper get() {
    return provideWorkPlaceListMapper(module, workPlaceClicksProvider.get(), scopeProvider.get());
  }

  public static WorkPlaceListViewModule_ProvideWorkPlaceListMapperFactory create(WorkPlaceListViewModule module,
      Provider<MutableSharedFlow<QueueWorkPlace>> workPlaceClicksProvider,
      Provider<LifecycleCoroutineScope> scopeProvider) {
    return new WorkPlaceListViewModule_ProvideWorkPlaceListMapperFactory(module, workPlaceClicksProvider, scopeProvider);
  }

  public static WorkPlaceListMapper provideWorkPlaceListMapper(WorkPlaceListViewModule instance, MutableSharedFlow<QueueWorkPlace> workPlaceClicks, LifecycleCoroutineScope scope) {
    // A null mapper from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkPlaceListMapper(workPlaceClicks, scope));
  }
}
