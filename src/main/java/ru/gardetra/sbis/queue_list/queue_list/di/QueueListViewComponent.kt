/*
 * Dagger component for one queue list screen, scoped with QueueListViewScope. It takes
 * QueueListComponent as a dependency and binds per-screen instances through its builder: the
 * Android component, the ViewModel store owner, the params, a lifecycle scope and a nested
 * container id. The injector assisted-creates a QueueListController from a fragment and a view
 * factory, and inject fills in the fields of a QueueListView.
 */
package ru.gardetra.sbis.queue_list.queue_list.di

import android.view.View
import androidx.annotation.IdRes
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.queue_list.di.QueueListComponent
import ru.gardetra.sbis.queue_list.queue_list.presentation.controller.QueueListController
import ru.gardetra.sbis.queue_list.queue_list.presentation.view.QueueListFragment
import ru.gardetra.sbis.queue_list.queue_list.presentation.view.QueueListView
import ru.gardetra.sbis.queue_list_decl.QueueListParams

/**
 * Зависимости экрана списка очередей.
 */
@QueueListViewScope
@Component(dependencies = [QueueListComponent::class], modules = [QueueListViewModule::class])
internal interface QueueListViewComponent {

    fun inject(view: QueueListView)

    fun injector(): Injector

    /** Создаёт контроллер экрана для фрагмента и фабрики его представления. */
    @AssistedFactory
    interface Injector {
        /**
         * fragment and viewFactory are runtime arguments; every other dependency of the controller
         * comes from this component's graph.
         */
        fun inject(fragment: QueueListFragment, viewFactory: (View) -> QueueListView): QueueListController
    }

    @Component.Builder
    interface Builder {

        fun component(component: QueueListComponent): Builder

        @BindsInstance
        fun androidComponent(component: AndroidComponent): Builder

        @BindsInstance
        fun viewModelStoreOwner(owner: ViewModelStoreOwner): Builder

        @BindsInstance
        fun params(params: QueueListParams): Builder

        @BindsInstance
        fun scope(scope: LifecycleCoroutineScope): Builder

        @BindsInstance
        fun nestedContainerId(@IdRes containerId: Int): Builder

        fun build(): QueueListViewComponent
    }
}
