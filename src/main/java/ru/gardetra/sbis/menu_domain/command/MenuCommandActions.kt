package ru.gardetra.sbis.menu_domain.command

import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.common.generated.AsyncResult
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogMenuListParams
import ru.gardetra.sbis.menu_domain.MenuPlugin
import ru.gardetra.sbis.saby_menu.generated.MenuListOC

/** Открыть корень каталога по параметрам [menuListParams]. */
internal fun createMenuRootAction(menuListParams: CatalogMenuListParams): () -> MenuListOC =
    { MenuPlugin.catalogUtilsProvider.get().openMenu(menuListParams) }

/** Открыть папку каталога по параметрам [menuListParams]. */
internal fun createMenuByParentAction(menuListParams: CatalogMenuListParams): () -> MenuListOC =
    { MenuPlugin.catalogUtilsProvider.get().openMenuByParent(menuListParams) }

/** Открыть результаты поиска по каталогу по параметрам [menuListParams]. */
internal fun createMenuByPatternAction(menuListParams: CatalogMenuListParams): () -> MenuListOC =
    { MenuPlugin.catalogUtilsProvider.get().openMenuBySearch(menuListParams) }

/**
 * Запрос строки фильтра при подписке: результат и ошибка уходят в [singleEmitter],
 * незавершённый запрос хранится в [asyncResult], чтобы его можно было отменить.
 */
internal fun filterStringAsyncCallback(
    asyncResult: Ref.ObjectRef<AsyncResult>,
    menuListParams: CatalogMenuListParams,
    singleEmitter: Ref.ObjectRef<SingleEmitter<String>>
): (Disposable) -> Unit = {
    asyncResult.element = MenuPlugin.catalogUtilsProvider.get().getFilterStringAsync(
        menuListParams,
        { filter -> singleEmitter.element?.onSuccess(filter) },
        { error -> singleEmitter.element?.tryOnError(error) }
    )
}
