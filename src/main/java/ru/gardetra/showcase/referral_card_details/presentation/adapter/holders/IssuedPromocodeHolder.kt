/*
 * Renders one issued promocode as its number and description, and reports taps on the number to
 * the caller through a PublishSubject.
 */
package ru.gardetra.showcase.referral_card_details.presentation.adapter.holders

import android.view.LayoutInflater
import android.view.ViewGroup

import io.reactivex.subjects.PublishSubject

import ru.obnera.design.view.promocode.PromocodeNumberView
import ru.obnera.models.model.Promocode
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.showcase.referral_card_details.databinding.ReferralCardDetailsIssuedPromocodeItemBinding

/**
 * Холдер выданного промокода.
 */
class IssuedPromocodeHolder(
    binding: ReferralCardDetailsIssuedPromocodeItemBinding,
    private val onPromocodeClicks: PublishSubject<Promocode>
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    /**
     * Both views are taken from the binding once, so bind does not look them up again.
     */
    private val numberView: PromocodeNumberView = binding.referralCardDetailsIssuedPromocodeItemNumber
    private val descriptionView: SbisTextView = binding.referralCardDetailsIssuedPromocodeItemDescription

    /**
     * Принимает [parent] и [onPromocodeClicks] паблишер для оповещения об открытии выбранного
     * промокода.
     */
    constructor(parent: ViewGroup, onPromocodeClicks: PublishSubject<Promocode>) : this(
        binding = ReferralCardDetailsIssuedPromocodeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        onPromocodeClicks = onPromocodeClicks
    )

    /**
     * Data must be a Promocode, otherwise the cast throws ClassCastException.
     */
    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        val promocode = dataModel.data as Promocode
        numberView.setText(promocode.number)
        descriptionView.setText(promocode.desc)
        // The listener is set again on every bind, so a recycled holder emits the promocode of its
        // latest bind. Only the number view gets a listener here, and the PublishSubject delivers
        // each tap only to the subscribers present at that moment.
        numberView.setOnClickListener {
            onPromocodeClicks.onNext(promocode)
        }
    }
}
