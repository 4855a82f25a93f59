/*
 * Declares the dependency graph for the work place list screen, scoped to WorkPlaceListViewScope.
 * It takes shared bindings from QueueListComponent and screen bindings from
 * WorkPlaceListViewModule. The builder takes the parent component and four runtime instances.
 * injector() then yields an Injector that turns a fragment and a view factory into a
 * WorkPlaceListController, and inject(view) fills WorkPlaceListView's injected fields.
 */
package ru.gardetra.sbis.queue_list.work_place_list.di

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.queue_list.di.QueueListComponent
import ru.gardetra.sbis.queue_list.work_place_list.presentation.controller.WorkPlaceListController
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListFragment
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListParams
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListView

/**
 * Зависимости экрана рабочих мест очереди.
 */
@WorkPlaceListViewScope
@Component(dependencies = [QueueListComponent::class], modules = [WorkPlaceListViewModule::class])
internal interface WorkPlaceListViewComponent {

    fun inject(view: WorkPlaceListView)

    fun injector(): Injector

    /** Создаёт контроллер экрана для фрагмента и фабрики его представления. */
    @AssistedFactory
    interface Injector {
        fun inject(fragment: WorkPlaceListFragment, viewFactory: (View) -> WorkPlaceListView): WorkPlaceListController
    }

    @Component.Builder
    interface Builder {

        fun component(queueListComponent: QueueListComponent): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        @BindsInstance
        fun viewModelStoreOwner(viewModelStoreOwner: ViewModelStoreOwner): Builder

        @BindsInstance
        fun params(params: WorkPlaceListParams): Builder

        @BindsInstance
        fun scope(scope: LifecycleCoroutineScope): Builder

        /**
         * build() throws IllegalStateException if any of the five builder methods was not called
         * first.
         */
        fun build(): WorkPlaceListViewComponent
    }
}
