/*
 * Row for one company promocode: bind shows its number and description, and a tap emits that
 * promocode into clickObserver. The secondary constructor inflates the binding from a parent, so
 * the adapter only needs the parent and the observer.
 */
package ru.obnera.design_company_adapter.company_widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import io.reactivex.subjects.Subject
import ru.obnera.design_company_adapter.databinding.SabyClientsDesignCompanyAdapterPromocodeListItemBinding
import ru.obnera.models.model.Promocode
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Вью холдер для АКций компании.
 *
 * @see AbstractViewHolder
 */
class PromocodeHolder(
    binding: SabyClientsDesignCompanyAdapterPromocodeListItemBinding,
    private val clickObserver: Subject<Promocode>
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    private val numberView = binding.sabyClientsDesignCompanyAdapterPromocodeListItemNumber
    private val descriptionView =
        binding.sabyClientsDesignCompanyAdapterPromocodeListItemDescription

    /**
     * Inflated with attachToRoot false because the RecyclerView attaches the view itself.
     */
    constructor(parent: ViewGroup, clickObserver: Subject<Promocode>) : this(
        SabyClientsDesignCompanyAdapterPromocodeListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
        clickObserver
    )

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // The item data must be a Promocode or the cast throws; the adapter creates this holder
        // only for the promocode view type.
        val promocode = dataModel.data as Promocode
        descriptionView.text = promocode.desc
        numberView.text = promocode.number
        // The number's text size is set again on every bind, at a fixed value of 20.
        numberView.setTextSize(20f)
        // Replaced on each bind, so a recycled row emits its current promocode rather than an
        // earlier one.
        itemView.setOnClickListener { clickObserver.onNext(promocode) }
    }
}
