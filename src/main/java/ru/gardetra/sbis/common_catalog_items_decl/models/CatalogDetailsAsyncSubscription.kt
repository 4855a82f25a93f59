package ru.gardetra.sbis.common_catalog_items_decl.models

import ru.gardetra.sbis.common.generated.AsyncResult
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Подписка на асинхронную загрузку карточки позиции, которую надо отменить при уходе с экрана.
 */
sealed class CatalogDetailsAsyncSubscription {

    /** Запрос к каталогу компании. */
    data class CommonCatalog(val asyncResult: AsyncResult?) : CatalogDetailsAsyncSubscription()

    /** Подписка на обновления платформы. */
    data class Platform(val subscription: Subscription?) : CatalogDetailsAsyncSubscription()

    /** Отменять нечего. */
    object Nothing : CatalogDetailsAsyncSubscription()
}
