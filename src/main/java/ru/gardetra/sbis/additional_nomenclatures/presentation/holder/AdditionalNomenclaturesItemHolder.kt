/*
 * Binds one additional product into a list row: its title, its image and a change-count control.
 * Whether the count control, the price and the quantity text are shown depends on the shared
 * params and on the product's quantity. Add, increase and decrease taps on the control send a
 * MenuListClickModel into the ClicksWrapper's changeCountClicks subject. A tap on the whole row
 * sends the product itself into menuItemClicks, so the screen handles both kinds of tap through
 * one ClicksWrapper.
 */
package ru.gardetra.sbis.additional_nomenclatures.presentation.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.additional_nomenclatures.databinding.AdditionalNomenclaturesItemBinding
import ru.gardetra.sbis.additional_nomenclatures.presentation.view.ClicksWrapper
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.AdditionalProduct
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListClickModel
import ru.gardetra.sbis.common_catalog_items_design.collection_change_count.CollectionChangeCount
import ru.gardetra.sbis.common_catalog_items_design.collection_change_count.CollectionChangeCountView
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import java.math.BigDecimal

/**
 * View holder доп номенклатуры
 */
internal class AdditionalNomenclaturesItemHolder private constructor(
    binding: AdditionalNomenclaturesItemBinding,
    private val clicksWrapper: ClicksWrapper,
    private val params: AdditionalNomenclaturesParams
) : AbstractViewHolder<AdditionalProduct>(binding.root) {

    private val title: TextView = binding.additionalNomenclatureItemTitle
    private val image: SimpleDraweeView = binding.additionalNomenclatureItemImage
    private val changeCount: CollectionChangeCountView =
        binding.additionalNomenclatureItemChangeCountView

    /**
     * The model carries the product's current quantity as the old value and the requested one as
     * the new value. It also takes the catalog and order flow types from the params.
     */
    private fun getClickModel(
        product: AdditionalProduct,
        newQuantity: Int
    ): MenuListClickModel =
        MenuListClickModel(
            product.positionId,
            product.quantity,
            newQuantity,
            product.name,
            catalogType = params.catalogType,
            orderFlowType = params.orderFlowType
        )

    override fun bind(dataModel: AdditionalProduct) {
        super.bind(dataModel)
        // The count control appears only when orders can be created and cart init params are
        // present. Otherwise the row shows no controls that change quantity.
        val isAdditionalNomenclatureChangeCountVisible = params.createOrderAvailable &&
                params.initCartParams != null
        // This is true only for a positive quantity; a quantity of zero or less gives false.
        val isAddButtonVisible = dataModel.quantity > 0
        // The quantity text needs both the visible control and a positive quantity.
        val isAdditionalNomenclatureSubtitleVisible = isAdditionalNomenclatureChangeCountVisible &&
                isAddButtonVisible
        // Example: with quantity 0 and price 150, the price is shown as 150 and the quantity text
        // is empty. With quantity 2, the price becomes zero and the text is "2" if the control is
        // visible. The plus action then emits new quantity 3 and the minus action emits 1. A nil
        // price also falls back to zero.
        val count = CollectionChangeCount(
            if (dataModel.price.isNotNil && !isAddButtonVisible) dataModel.price else BigDecimal.ZERO,
            params.currencySign,
            if (isAdditionalNomenclatureSubtitleVisible) dataModel.quantity.toString() else "",
            isAdditionalNomenclatureChangeCountVisible,
            isAddButtonVisible,
            { clicksWrapper.changeCountClicks.onNext(getClickModel(dataModel, dataModel.quantity + 1)) },
            isAdditionalNomenclatureSubtitleVisible,
            { clicksWrapper.changeCountClicks.onNext(getClickModel(dataModel, dataModel.quantity - 1)) }
        )
        changeCount.setData(count)
        title.text = dataModel.name
        image.setImage(Source.Image(dataModel.imageUri))
        // The listener is set again on every bind, so a recycled row sends the product bound most
        // recently.
        itemView.setOnClickListener { clicksWrapper.menuItemClicks.onNext(dataModel) }
    }

    /**
     * Inflates without attaching to the parent, because the list attaches the row itself.
     */
    constructor(
        parent: ViewGroup,
        clicksWrapper: ClicksWrapper,
        params: AdditionalNomenclaturesParams
    ) : this(
        binding = AdditionalNomenclaturesItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        clicksWrapper,
        params
    )
}
