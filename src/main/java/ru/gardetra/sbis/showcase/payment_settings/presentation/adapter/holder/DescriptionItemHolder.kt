/*
 * View holder that inflates the description item layout and shows the item's data as text. The
 * secondary constructor inflates against parent without attaching, leaving attachment to
 * RecyclerView.
 */
package ru.gardetra.sbis.showcase.payment_settings.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.showcase.payment_settings.databinding.PaymentSettingsDescriptionItemBinding

/**
 * Холдер текстового пояснения (например, инструкции к бронированию); данные модели - текст.
 */
internal class DescriptionItemHolder private constructor(
    binding: PaymentSettingsDescriptionItemBinding
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    private val textView = binding.paymentSettingsDescriptionItem

    constructor(parent: ViewGroup) : this(
        PaymentSettingsDescriptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bind(model: BaseItem<Any>) {
        super.bind(model)
        // Requires model.data to be a String; any other type throws ClassCastException on bind.
        textView.text = model.data as String
    }
}
