package ru.gardetra.sbis.common_catalog_items_decl.screen_feature

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана оформления заказа.
 */
interface OrderFlowScreenProvider : Feature {

    /** Тег фрагмента оформления заказа. */
    val fragmentTag: String

    /** Экран оформления заказа, null если по параметрам [params] его не открыть. */
    fun getOrderFlow(params: OrderFlowStartParams): Fragment?
}
