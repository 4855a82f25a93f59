/*
 * Dagger component for one folder list. It depends on ChipsMenuComponent, takes the start filter
 * type, FolderListParams and ViewModelStoreOwner as bound instances, and gets the rest from
 * FolderListViewModule. Bindings scoped with FolderListViewScope exist once per component
 * instance. Because of this, the mapper and the component's folderSelections share one subject.
 * The filter binding is unscoped, so each read of chipsMenuFilter builds a new filter.
 */
package ru.obnera.chips_menu.folder_list.di

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import dagger.BindsInstance
import dagger.Component
import io.reactivex.subjects.Subject
import ru.obnera.chips_menu.chips_menu.di.ChipsMenuComponent
import ru.obnera.chips_menu.chips_menu.domain.command.EventType
import ru.obnera.chips_menu.folder_list.domain.FolderListMapper
import ru.obnera.chips_menu.folder_list.presentation.view.FolderListParams
import ru.obnera.declaration.feature.chips_menu.ui.FolderSelection
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter
import ru.obnera.models.model.chips_menu_elements.FilterType
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item

/**
 * Компонент списка папок меню-чипсов.
 */
@Component(
    dependencies = [ChipsMenuComponent::class],
    modules = [FolderListViewModule::class]
)
/**
 * Ties the scoped module bindings to this component's lifetime.
 */
@FolderListViewScope
interface FolderListViewComponent {

    /** Фильтр списка, собранный из параметров и стартового типа фильтра. */
    val chipsMenuFilter: ChipsMenuFilter

    /** События коллекции списка. */
    val eventsSubject: Subject<EventType>

    /** Маппер папок списка. */
    val folderListMapper: FolderListMapper

    /** Выбор папок списка. */
    val folderSelections: Subject<FolderSelection>

    /** View model списка папок. */
    val listComponentViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, ChipsMenuFilter, ChipsMenuDataItem<Any>>

    /**
     * All four setters must be called before build; Dagger's build fails when a required one is
     * missing.
     */
    @Component.Builder
    interface Builder {

        // Supplies the dependencies this component takes from the wider chips menu graph.
        fun component(component: ChipsMenuComponent): Builder

        @BindsInstance
        fun startFilterType(filter: FilterType.ListFilter): Builder

        @BindsInstance
        fun params(params: FolderListParams): Builder

        // Owner whose store keeps the list view model.
        @BindsInstance
        fun viewModelStoreOwner(owner: ViewModelStoreOwner): Builder

        fun build(): FolderListViewComponent
    }
}
