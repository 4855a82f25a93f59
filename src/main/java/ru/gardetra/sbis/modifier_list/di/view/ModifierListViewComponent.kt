/*
 * Declares the Dagger graph for the modifier list view layer. Its builder takes the panel params,
 * a ViewModelStoreOwner, an AndroidComponent and the parent ModifierListComponent. Everything in
 * ModifierListViewModule is built under ModifierListViewScope from these inputs. The graph then
 * exposes params, presenter and router, or injects them into the fragment.
 */
package ru.gardetra.sbis.modifier_list.di.view

import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams
import ru.gardetra.sbis.modifier_list.contract.internal.ModifierListRouter
import ru.gardetra.sbis.modifier_list.contract.internal.ModifierListViewContract
import ru.gardetra.sbis.modifier_list.di.ModifierListComponent
import ru.gardetra.sbis.modifier_list.presentation.view.ModifierListFragment

/**
 * Компонент вью-слоя панели модификаторов.
 */
@ModifierListViewScope
@Component(
    dependencies = [ModifierListComponent::class],
    modules = [ModifierListViewModule::class]
)
internal interface ModifierListViewComponent {

    /**
     * Провайдер параметров для панели.
     */
    val params: ModifierListParams

    /**
     * Интерфейс презентера.
     */
    val presenter: ModifierListViewContract.Presenter

    /**
     * Реализация роутера вью-слоя.
     */
    val router: ModifierListRouter

    /**
     * Fills the fragment's injectable members from this graph. Scoped bindings such as the
     * presenter are the same instances that the properties above return, as long as the same
     * component instance is used.
     */
    fun inject(fragment: ModifierListFragment)

    /**
     * Each setter returns the builder so calls can be chained. The order of the calls does not
     * matter, only that each is made before build.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun params(params: ModifierListParams): Builder

        @BindsInstance
        fun viewModelStoreOwner(viewModelStoreOwner: ViewModelStoreOwner): Builder

        // Unlike the other setters, this supplies a dependency component rather than a bound
        // instance. This graph can use only the provisions that ModifierListComponent exposes.
        fun component(component: ModifierListComponent): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        // Dagger's generated builder throws at this point if any of the four setters was not
        // called, since none of the inputs is marked nullable.
        fun build(): ModifierListViewComponent
    }
}
