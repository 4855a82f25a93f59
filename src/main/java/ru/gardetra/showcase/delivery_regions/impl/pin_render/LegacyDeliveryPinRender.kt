/*
 * Renders map pins as bitmaps for courier delivery and self-delivery by filling a map-point layout
 * binding inside a renderer from createBitmapRenderer, which returns a Result<Bitmap>. init must
 * run first to build the two renderers. Each create call passes a block that fills the binding,
 * then unwraps the Result. Before init or after onDestroy, both create calls throw instead of
 * returning a bitmap.
 */
package ru.gardetra.showcase.delivery_regions.impl.pin_render

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.obnera.models.model.Company
import ru.gardetra.sbis.common.util.formatWithDot
import ru.gardetra.sbis.common.util.hasFraction
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.saby_maps.impl.utils.createBitmapRenderer
import ru.gardetra.showcase.delivery_regions.R
import ru.gardetra.showcase.delivery_regions.api.DeliveryPinData
import ru.gardetra.showcase.delivery_regions.api.DeliveryPinRender
import ru.gardetra.showcase.delivery_regions.api.SelfDeliveryPinData
import ru.gardetra.showcase.delivery_regions.databinding.DeliveryRegionsMapPointBinding

class LegacyDeliveryPinRender : DeliveryPinRender() {

    /**
     * Takes a block that fills the binding and returns the rendered bitmap as a Result; it is null
     * until init and again after onDestroy.
     */
    private var deliveryInfoPinRender: ((DeliveryRegionsMapPointBinding.() -> Unit) -> Result<Bitmap>)? = null

    /**
     * A separate renderer for self-delivery pins, built from its own inflate lambda, so filling
     * one pin kind never touches the other's views.
     */
    private var selfDeliveryInfoPinRender: ((DeliveryRegionsMapPointBinding.() -> Unit) -> Result<Bitmap>)? = null

    override suspend fun init() {
        // Both renderers are built on the Main dispatcher, so init can be awaited from any
        // coroutine context.
        withContext(Dispatchers.Main) {
            deliveryInfoPinRender = createBitmapRenderer {
                DeliveryRegionsMapPointBinding.inflate(
                    LayoutInflater.from(
                        context
                    )
                )
            }
            selfDeliveryInfoPinRender = createBitmapRenderer {
                DeliveryRegionsMapPointBinding.inflate(
                    LayoutInflater.from(
                        context
                    )
                )
            }
        }
    }

    override fun createDeliveryPin(
        company: Company,
        deliveryPinData: DeliveryPinData
    ): Bitmap {
        // A null renderer and a failed Result both reach error, which throws IllegalStateException
        // with the pin data in its message.
        return deliveryInfoPinRender?.invoke {
            val courierDeliveryPrice: BigDecimal = deliveryPinData.courierDeliveryPrice ?: BigDecimal.ZERO
            // Compared by value, ignoring scale, so a null price or any zero (0, 0.00) takes the
            // free branch.
            val isFreeDelivery = courierDeliveryPrice.compareTo(BigDecimal.ZERO) == 0
            if (isFreeDelivery) {
                // A free pin shows only the title; the price and threshold lines are hidden.
                deliveryRegionsMapPointPrice.visibility = View.GONE
                deliveryRegionsMapPointSubtitle.visibility = View.GONE
                deliveryRegionsMapPointTitle.text =
                    context.getString(R.string.delivery_regions_map_point_title_free_delivery)
            } else {
                deliveryRegionsMapPointTitle.text = context.getString(R.string.delivery_regions_map_point_title_delivery)
                // showEmptyDecimals follows hasFraction of the price, so whole and fractional
                // prices can be formatted with different decimals.
                val decorator = MoneyDecorator(context, courierDeliveryPrice) { api ->
                    api.precision = 2u
                    api.useGrouping = true
                    api.showEmptyDecimals = courierDeliveryPrice.hasFraction()
                }

                deliveryRegionsMapPointPrice.visibility = View.VISIBLE
                deliveryRegionsMapPointPrice.text = decorator.formattedValue

                // takeIf gives VISIBLE only when a free-delivery threshold is present, otherwise
                // GONE; the subtitle text below is set in both cases.
                deliveryRegionsMapPointSubtitle.visibility = View.VISIBLE.takeIf {
                    deliveryPinData.deliveryPrice?.priceForFreeDelivery.isNotNil()
                } ?: View.GONE
                deliveryRegionsMapPointSubtitle.text = context.getString(
                    R.string.delivery_regions_map_point_title_free_delivery_from,
                    deliveryPinData.deliveryPrice?.priceForFreeDelivery.formatWithDot()
                )
            }
        }?.getOrNull() ?: error("Can not create bitmap for $deliveryPinData!")
    }

    override fun createSelfDeliveryPin(
        selfDeliveryPinData: SelfDeliveryPinData
    ): Bitmap = selfDeliveryInfoPinRender?.invoke {
        // Only the title is set, from fasterStringTime; the other views keep their layout
        // defaults.
        deliveryRegionsMapPointTitle.text = selfDeliveryPinData.fasterStringTime
    }?.getOrNull() ?: error("Can not create bitmap for $selfDeliveryPinData!")

    override fun onDestroy() {
        super.onDestroy()
        // Clearing both references makes any later create call fall through to error.
        this.deliveryInfoPinRender = null
        this.selfDeliveryInfoPinRender = null
    }
}
