package ru.obnera.models.model.chips_menu_elements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlaria.clients.common.generated.ChipsMenuItemId
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ChipsMenuFolderId
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Элемент списка чипс-меню.
 *
 * @property isTopItem элемент верхнего уровня.
 * @property anchorId идентификатор элемента для позиционирования списка.
 * @property chipsIds папки, которые выбираются при показе элемента.
 * @property topPadding отступ сверху.
 */
interface ChipsMenuDataItem<T> : ComparableItem<T> {
    val isTopItem: Boolean
    val anchorId: ChipsMenuItemId
    val chipsIds: ChipsIds
    val topPadding: Int

    /** Тот же элемент списка. */
    override fun areTheSame(otherItem: T): Boolean

    /** Содержимое элемента не изменилось. */
    override fun hasTheSameContent(otherItem: T): Boolean
}

/**
 * Выбранные папки: первого уровня [chipsId] и второго [secondLevelFolderId].
 */
@Parcelize
data class ChipsIds(
    val chipsId: ChipsMenuItemId,
    val secondLevelFolderId: ChipsMenuItemId? = null
) : Parcelable

/**
 * Папка чипс-меню.
 */
@Parcelize
data class ChipsMenuFolderItem(
    val folderId: ChipsMenuFolderId,
    val name: String,
    val type: FolderType,
    val image: String,
    val selected: Boolean,
    override val isTopItem: Boolean,
    override val anchorId: ChipsMenuItemId,
    override val chipsIds: ChipsIds,
    override val topPadding: Int
) : ChipsMenuDataItem<ChipsMenuFolderItem>, Parcelable {

    /** Конечная папка: в ней позиции, а не другие папки (их держат меню и группы). */
    val isLeaf: Boolean
        get() = type == FolderType.FOLDER

    override fun areTheSame(otherItem: ChipsMenuFolderItem): Boolean = folderId == otherItem.folderId

    override fun hasTheSameContent(otherItem: ChipsMenuFolderItem): Boolean = this == otherItem
}

/**
 * Список папок внутри папки [parentFolder].
 */
@Parcelize
data class ChipsMenuFolderListItem(
    val parentFolder: ChipsMenuFolderId?,
    override val isTopItem: Boolean,
    override val anchorId: ChipsMenuItemId,
    override val chipsIds: ChipsIds,
    override val topPadding: Int
) : ChipsMenuDataItem<ChipsMenuFolderListItem>, Parcelable {

    override fun areTheSame(otherItem: ChipsMenuFolderListItem): Boolean = parentFolder == otherItem.parentFolder

    override fun hasTheSameContent(otherItem: ChipsMenuFolderListItem): Boolean = this == otherItem
}

/**
 * Отбор элементов чипс-меню.
 */
sealed class FilterType {

    /** Содержимое папки [parent], null - корень. */
    data class ByParent(val parent: ChipsMenuFolderId?) : FilterType()

    /** Поиск по строке [text]. */
    data class ByPattern(val text: String) : FilterType()

    /** Список папок внутри [parent], null - корень. */
    data class ListFilter(val parent: ChipsMenuFolderId?) : FilterType()
}
