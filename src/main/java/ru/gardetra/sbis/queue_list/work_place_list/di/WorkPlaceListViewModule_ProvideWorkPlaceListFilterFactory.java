/*
 * Builds the WorkPlaceListFilter for the work place list screen from WorkPlaceListParams through
 * WorkPlaceListViewModule.provideWorkPlaceListFilter. WorkPlaceListViewComponent binds such params
 * as an instance through its builder's params method. Each get() reads the params provider afresh,
 * then lets the module make the filter, and a null result is rejected.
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
public final class WorkPlaceListViewModule_ProvideWorkPlaceListFilterFactory implements Factory<WorkPlaceListFilter> {
  private final WorkPlaceListViewModule module;

  private final Provider<WorkPlaceListParams> paramsProvider;
  public WorkPlaceListViewModule_ProvideWorkPlaceListFilterFactory(WorkPlaceListViewModule module,
      Provider<WorkPlaceListParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public WorkPlaceListFilter get() {
    // The params provider is read before the module is called, so if the provider throws, no
    // filter is built.
    return provideWorkPlaceListFilter(module, paramsProvider.get());
  }

  public static WorkPlaceListViewModule_ProvideWorkPlaceListFilterFactory create(WorkPlaceListViewModule module,
      Provider<WorkPlaceListParams> paramsProvider) {
    return new WorkPlaceListViewModule_ProvideWorkPlaceListFilterFactory(module, paramsProvider);
  }

  public static WorkPlaceListFilter provideWorkPlaceListFilter(WorkPlaceListViewModule instance, WorkPlaceListParams params) {
    // A null filter from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkPlaceListFilter(params));
  }
}
