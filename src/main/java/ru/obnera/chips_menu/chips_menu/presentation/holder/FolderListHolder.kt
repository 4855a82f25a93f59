/*
 * A holder that hosts a folder list view for one menu entry and forwards that view's folder
 * clicks, paired with the bound entry, to a shared subject. The click stream and the view are
 * taken from the params at construction. Each bind replaces the subscription and filters the list
 * to the entry's parent folder.
 */
package ru.obnera.chips_menu.chips_menu.presentation.holder

import android.view.ViewGroup
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject
import java.lang.ref.WeakReference
import ru.obnera.chips_menu.folder_list.presentation.view.FolderListParams
import ru.obnera.chips_menu.folder_list.presentation.view.FolderListView
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderListItem
import ru.obnera.models.model.chips_menu_elements.FilterType
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder

/**
 * Элемент меню со списком папок внутри: папки папки [ChipsMenuFolderListItem.parentFolder];
 * нажатие на папку отдаёт в [folderClicks] её вместе с элементом списка.
 */
internal class FolderListHolder(
    private val container: ViewGroup,
    folderListParams: FolderListParams,
    private val folderClicks: Subject<Pair<ChipsMenuFolderItem, ChipsMenuFolderListItem>>,
    removeFolderListMargin: Boolean,
) : AbstractViewHolder<Any>(FolderListView(container.context, folderListParams)) {

    private val folderListView = itemView as FolderListView
    /**
     * This is one stream for the whole life of the holder. bind re-subscribes to it so that each
     * click is paired with the current entry.
     */
    private val onFolderClicks = folderListParams.onFolderClicks
    private var clicksDisposable: Disposable? = null

    init {
        // The margin is 12 dp on the left and right unless removeFolderListMargin is set, in which
        // case it is 0.
        val margin = if (removeFolderListMargin) 0 else SabyClientsViewUtils.getDp(12)
        folderListView.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            leftMargin = margin
            rightMargin = margin
        }
    }

    /**
     * Данные - [ChipsMenuFolderListItem]; иначе ClassCastException.
     */
    override fun bind(dataModel: Any) {
        super.bind(dataModel)
        val item = dataModel as ChipsMenuFolderListItem
        // Disposing the previous subscription first keeps a recycled holder from sending a click
        // twice or pairing it with the old entry.
        clicksDisposable?.dispose()
        clicksDisposable = onFolderClicks.subscribe { folder -> folderClicks.onNext(folder to item) }
        folderListView.setFilterType(
            FilterType.ListFilter(item.parentFolder),
            viewModelStoreOwnerReference = WeakReference(ViewTreeViewModelStoreOwner.get(container))
        )
    }
}
