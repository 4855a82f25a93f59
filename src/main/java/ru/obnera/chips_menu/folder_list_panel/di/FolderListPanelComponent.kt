/*
 * Declares the Dagger component for the folder list panel. It builds on ChipsMenuComponent as a
 * dependency component, binds the panel params and a ViewModelStoreOwner as instances, and uses
 * FolderListPanelModule to expose the folder click subject, the list view model and the filter.
 * All builder setters must be called before build(), because Dagger's build() rejects an unset
 * dependency component or bound instance.
 */
package ru.obnera.chips_menu.folder_list_panel.di

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import dagger.BindsInstance
import dagger.Component
import io.reactivex.subjects.Subject
import ru.obnera.chips_menu.chips_menu.di.ChipsMenuComponent
import ru.obnera.declaration.feature.chips_menu.ui.FolderListPanelParams
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item

/**
 * Компонент панели списка папок меню.
 */
@Component(
    dependencies = [ChipsMenuComponent::class],
    modules = [FolderListPanelModule::class]
)
/**
 * Scoped bindings such as the click subject and the mapper exist once per component instance, so
 * the mapper and readers of folderClicks share one subject.
 */
@FolderListPanelScope
interface FolderListPanelComponent {

    /** Нажатия на папки панели. */
    val folderClicks: Subject<ChipsMenuFolderItem>

    /** View model списка папок. */
    val listComponentViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, ChipsMenuFilter, ChipsMenuDataItem<Any>>

    /** Фильтр списка папок. */
    val chipsMenuFilter: ChipsMenuFilter

    @Component.Builder
    interface Builder {

        fun component(component: ChipsMenuComponent): Builder

        @BindsInstance
        fun params(params: FolderListPanelParams): Builder

        @BindsInstance
        fun viewModelStoreOwner(viewModelStoreOwner: ViewModelStoreOwner): Builder

        fun build(): FolderListPanelComponent
    }
}
