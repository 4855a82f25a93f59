package ru.gardetra.sbis.cart.contract.internal

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Навигация из корзины.
 */
interface CartRouter : Router<Fragment> {

    /** Открыть карточку позиции [paramBy]; [closeAllowed] вызывается, когда карточку закрыли. */
    fun toCatalogItemDetails(paramBy: CatalogDetailsBy, closeAllowed: () -> Unit)

    /** Снять слушатель стека, поставленный при открытии карточки. */
    fun removeBackStackChangedListener()
}
