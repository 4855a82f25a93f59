/*
 * Binds a ChipsMenuPriceItem to ProductView and turns user actions into events on the two subjects
 * it receives. bind builds a CatalogStyle from productConfig and a CollectionChangeCount whose
 * callbacks emit a MenuListClickModel carrying the item's count plus or minus one. It also sets
 * the text for stock left and a row click listener that emits CatalogClickParams. The holder never
 * changes data.count itself; the counter shows new values only when the item is bound again with
 * updated data.
 */
package ru.obnera.chips_menu.chips_menu.presentation.holder

import android.content.Context
import io.reactivex.subjects.Subject
import java.math.BigDecimal
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewParams
import ru.obnera.design.view.catalog.CatalogStyle
import ru.obnera.design.view.catalog.isChangeCountOnImage
import ru.obnera.design.view.catalog.isHorizontalDisplay
import ru.obnera.design.view.catalog.product.ProductModel
import ru.obnera.design.view.catalog.product.ProductView
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.models.model.catalog_config.NodeLeafDisplayConfig
import ru.obnera.models.model.chips_menu_elements.ChipsMenuPriceItem
import ru.obnera.models.model.chips_menu_elements.mapToClickModel
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.catalog_decl.catalog.CategoryType
import ru.gardetra.sbis.common.util.formatDuration
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.CatalogClickParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListClickModel
import ru.gardetra.sbis.common_catalog_items_design.collection_change_count.CollectionChangeCount
import ru.gardetra.sbis.design.utils.extentions.isNotNil

/**
 * Отображает продукт в списке чипсов.
 */
internal class ProductHolder(
    context: Context,
    private val onItemClick: Subject<CatalogClickParams>,
    private val onChangeCountClick: Subject<MenuListClickModel>,
    private val viewParams: ChipsMenuViewParams,
    private val productConfig: NodeLeafDisplayConfig,
) : AbstractViewHolder<Any>(ProductView(context)) {

    override fun bind(dataModel: Any) {
        super.bind(dataModel)
        val data = (dataModel as ChipsMenuPriceItem)
        val productStyle = CatalogStyle.Product(
            imagePosition = productConfig.imagePosition,
            imageProportion = productConfig.imageProportion,
            titlePosition = productConfig.titlePosition,
            imageFit = productConfig.imageFit,
            imageModeType = productConfig.imageViewMode,
            isDescriptionEnabled = productConfig.isDescriptionEnabled,
        )

        // Pressing and adding need both order creation to be available and the item not to be a
        // gift certificate.
        val canPress = viewParams.isOrderCreationAvailable &&
                data.category != CategoryType.GIFT_CERTIFICATE
        // Changing the count also needs a count above zero; with count 0, only the add button
        // shows, and it is not activated.
        val canChangeCount = canPress && data.count > 0
        val isKit = data.category == CategoryType.COMPLECTS
        val changeCountModel = CollectionChangeCount(
            price = if (data.price.isNotNil() && (productStyle.isHorizontalDisplay() || !canChangeCount)) {
                data.price.toString().toBigDecimal()
            } else BigDecimal.ZERO,
            currencySign = UtilsPlugin.currencySign,
            count = if (canChangeCount) data.count.toString() else "",
            addButtonVisible = canPress,
            addButtonActivated = data.count > 0,
            onAddButtonClick = {
                val newCount = data.count + 1
                onChangeCountClick.onNext(createChangeCountModel(data, newCount, isKit))
            },
            canChangeCount,
            {
                // This second lambda is the decrement action; from count 1 it emits a new quantity
                // of 0.
                val newCount = data.count - 1
                onChangeCountClick.onNext(createChangeCountModel(data, newCount, isKit))
            },
            productStyle.isChangeCountOnImage(),
            productStyle.isChangeCountOnImage(),
        )

        // Duration wins over remains. With no duration, a positive remains becomes its formatted
        // value followed by a space and the unit, if there is one. With neither, only the raw
        // remainsUnit is shown.
        val remains = when {
            data.duration > 0 -> data.duration.formatDuration()

            data.remains > 0 -> {
                val unit = if (data.remainsUnit.isNotEmpty()) " ${data.remainsUnit}" else ""

                "${data.remains.formatFloor()}$unit"
            }

            else -> data.remainsUnit
        }

        val productModel = ProductModel(
            title = data.name,
            image = data.image,
            rightExtraText = data.unit,
            leftExtraText = remains,
            changeCount = changeCountModel,
            style = productStyle
        )
        (itemView as ProductView).setData(productModel)

        // The enums are passed as ordinals; a null orderFlowType stays null.
        val params = CatalogClickParams(
            catalogType = viewParams.catalogType.ordinal,
            orderFlowType = viewParams.orderFlowType?.ordinal,
            createOrderAvailable = canPress,
            elementId = data.positionId
        )
        // Each bind replaces the listener, so a click always emits the params of the item bound
        // last.
        itemView.setOnClickListener { onItemClick.onNext(params) }
    }

    /**
     * Turns the item and the target quantity into the click model, adding the catalog and order
     * flow types from viewParams and the kit flag.
     */
    private fun createChangeCountModel(data: ChipsMenuPriceItem, newCount: Int, isKit: Boolean): MenuListClickModel {
        return data.mapToClickModel(
            newQuantity = newCount,
            catalogType = viewParams.catalogType,
            orderFlowType = viewParams.orderFlowType,
            isKit = isKit
        )
    }
}
