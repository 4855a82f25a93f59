/*
 * Declares the view-level Dagger graph, built on top of CompanyDetailsAboutComponent with bindings
 * from CompanyDetailsAboutViewModule. The Builder takes the fragment params, the source view
 * model, a ViewModelStoreOwner, an AndroidComponent and the parent component before build(). The
 * fragment is filled through inject. The exposed getters hand other code the same scoped
 * presenter, list view model, widget objects and counter subject that the fragment receives.
 */
package ru.gardetra.showcase.company_details_about.di.view

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import dagger.BindsInstance
import dagger.Component

import io.reactivex.subjects.BehaviorSubject

import ru.obnera.declaration.feature.company_details_about.CompanyDetailsAboutParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.showcase.appcommon.ui.company_details_about.CompanyDetailsSourceViewModel
import ru.gardetra.showcase.company_details_about.contract.internal.CompanyDetailsAboutRouter
import ru.gardetra.showcase.company_details_about.contract.internal.CompanyDetailsAboutViewContract
import ru.gardetra.showcase.company_details_about.di.CompanyDetailsAboutComponent
import ru.gardetra.showcase.company_details_about.domain.CompanyCollectionFilter
import ru.gardetra.showcase.company_details_about.domain.CompanyConfigCollectionItem
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.WidgetControllerEvents
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.WidgetParams
import ru.gardetra.showcase.company_details_about.presentation.view.CompanyDetailsAboutFragment

/**
 * Компонент view-уровня.
 */
@Component(
    dependencies = [CompanyDetailsAboutComponent::class],
    modules = [CompanyDetailsAboutViewModule::class]
)
/**
 * Bindings marked with this scope in the module are created once per component instance and shared
 * by every consumer inside it. A newly built component gets fresh instances of all of them.
 */
@CompanyDetailsAboutViewScope
interface CompanyDetailsAboutViewComponent {

    /**
     * The fragment's injected members receive the same scoped instances that the getters of this
     * component return.
     */
    fun inject(fragment: CompanyDetailsAboutFragment)

    /**
     * The router is provided without a scope. Each read of this property therefore builds a new
     * CompanyDetailsAboutPhoneRouter from the current params, dependency and AndroidComponent, and
     * this is not the instance held by the presenter's RouterProxy.
     */
    val router: CompanyDetailsAboutRouter

    val presenter: CompanyDetailsAboutViewContract.Presenter

    /**
     * The list view model is scoped, so it is the same instance that the presenter receives, and
     * it is backed by the scoped CRUD wrapper and mapper.
     */
    val listVM: ListComponentViewViewModel<
        ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
        CompanyCollectionFilter,
        CompanyConfigCollectionItem
    >

    val widgetParams: WidgetParams

    /**
     * This is the single scoped events object that the presenter, the CRUD wrapper and
     * WidgetParams also receive.
     */
    val widgetControllerEvents: WidgetControllerEvents

    /**
     * This getter re-exposes the parent's binding, so it is the very subject that was passed to
     * the CompanyDetailsAboutComponent Builder.
     */
    val chatCounterEvent: BehaviorSubject<Int>

    /**
     * Фабрика для создания экземпляров [CompanyDetailsAboutViewComponent].
     */
    @Component.Builder
    interface Builder {

        /**
         * Предоставить view-специфичные аргументы Фрагмента
         */
        @BindsInstance
        fun params(params: CompanyDetailsAboutParams): Builder

        /**
         * Предоставить модель данных.
         */
        @BindsInstance
        fun viewModel(
            viewModel: CompanyDetailsSourceViewModel
        ): Builder

        /**
         * Предоставить экземпляр [ViewModelStoreOwner] для получения view models.
         */
        @BindsInstance
        fun viewModelStoreOwner(
            viewModelStoreOwner: ViewModelStoreOwner
        ): Builder

        /**
         * Предоставить view-специфичную модель среды исполнения.
         */
        @BindsInstance
        fun androidComponent(
            androidComponent: AndroidComponent
        ): Builder

        /**
         * Предоставить родительский компонент.
         */
        fun component(
            component: CompanyDetailsAboutComponent
        ): Builder

        /**
         * Создать новый экземпляр [CompanyDetailsAboutViewComponent].
         */
        fun build(): CompanyDetailsAboutViewComponent
    }
}
