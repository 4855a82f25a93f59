package ru.obnera.declaration.feature.payment_settings

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Холдеры элементов настроек оплаты для списка экрана, который их показывает.
 */
interface PaymentSettingsViewHolderProvider {

    /** Холдер для [viewType] или null, если тип не из настроек оплаты. */
    fun getHolder(
        parent: ViewGroup,
        viewType: Int,
        clicksWrapper: PaymentSettingsAdapterClicksWrapper
    ): AbstractViewHolder<BaseItem<Any>>?
}
