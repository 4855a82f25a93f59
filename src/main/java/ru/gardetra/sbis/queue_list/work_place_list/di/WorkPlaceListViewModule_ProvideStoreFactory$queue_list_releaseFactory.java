/*
 * Supplies the MVIKotlin StoreFactory for the work place list screen by calling
 * provideStoreFactory$brand on WorkPlaceListViewModule, with no other inputs. The static
 * provideStoreFactory$queue_list_release wrapper adds the not-null check. get() goes through that
 * wrapper on every call, so nothing is cached here.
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
public final class WorkPlaceListViewModule_ProvideStoreFactory$queue_list_releaseFactory implements Factory<StoreFactory> {
  private final WorkPlaceListViewModule module;


  public WorkPlaceListViewModule_ProvideStoreFactory$queue_list_releaseFactory(WorkPlaceListViewModule module) {
    this.module = module;

  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory$queue_list_release(module);
  }

  // create only stores the module, and the module method is not called until get().
  public static WorkPlaceListViewModule_ProvideStoreFactory$queue_list_releaseFactory create(WorkPlaceListViewModule module) {
    return new WorkPlaceListViewModule_ProvideStoreFactory$queue_list_releaseFactory(module);
  }

  public static StoreFactory provideStoreFactory$queue_list_release(WorkPlaceListViewModule instance) {
    // A null StoreFactory from the module raises a NullPointerException instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory$brand());
  }
}
