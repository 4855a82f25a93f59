package ru.obnera.declaration.feature.chips_menu.ui

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderListItem
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.CatalogClickParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListClickModel

/**
 * Нажатия в меню-чипсах: холдеры и вью публикуют, экран меню и встроивший его экран подписываются.
 */
class ChipsMenuClicksWrapper {

    /** Нажата папка. */
    val folderClicks: Subject<ChipsMenuFolderItem> = PublishSubject.create()

    /** Нажата папка в списке папок [ChipsMenuFolderListItem]. */
    val listItemFolderClicks: Subject<Pair<ChipsMenuFolderItem, ChipsMenuFolderListItem>> = PublishSubject.create()

    /** Нажата позиция меню. */
    val menuItemClicks: Subject<CatalogClickParams> = PublishSubject.create()

    /** Изменено количество позиции в корзине. */
    val changeCountClicks: Subject<MenuListClickModel> = PublishSubject.create()

    /** Нажата кнопка "ещё" у папок. */
    val moreButtonClicks: Subject<Unit> = PublishSubject.create()

    /** Изменён текст поиска. */
    val searchTextChanges: Subject<String> = PublishSubject.create()
}
