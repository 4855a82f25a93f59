/*
 * Shows one self-delivery company as a view pin on the Saby map and reports taps on its phone
 * number through pinActionFlow. showPin builds a CompanyViewItem, sets it as the only pin at once,
 * then loads the logo on the IO dispatcher and replaces the pin with a copy holding the bitmap.
 * The shared pinRequest counter lets a later showPin or hidePin void that pending replacement.
 * onMapViewDidFinishLoading registers the ViewPinHelper that inflates and binds the pin layout,
 * and its phone-click handler sends PinAction values into the channel. onDestroy clears the view
 * pins before the base teardown runs.
 */
package ru.gardetra.showcase.delivery_regions.impl.saby_map

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import ru.obnera.models.model.Company
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.util.IconHelper
import ru.gardetra.sbis.design.utils.extentions.getColorFrom
import ru.gardetra.sbis.design.view_ext.drawable.IconDrawable
import ru.gardetra.sbis.saby_map.plugins.impl.BasePlugin
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.PinAnchor
import ru.gardetra.sbis.saby_maps.api.model.map.PinTransformation
import ru.gardetra.sbis.saby_maps.api.model.map.ViewPinHelper
import ru.gardetra.sbis.saby_maps.api.model.map.ViewPinItem
import ru.gardetra.showcase.delivery_regions.R
import ru.gardetra.showcase.delivery_regions.api.SabyMapSelDeliveryViewPinPlugin
import ru.gardetra.showcase.delivery_regions.databinding.DeliveryRegionsPinSelfDeliveryBinding
import ru.gardetra.showcase.delivery_regions.impl.utils.getBitmap

/**
 * Plugin for displaying pin of a self-delivery Saby company.
 */
class SabyMapSelDeliveryViewPinPluginImpl : BasePlugin(),
    SabyMapSelDeliveryViewPinPlugin {

    /**
     * Channel for receiving actions from pins.
     */
    private val _pinActionFlow = Channel<SabyMapSelDeliveryViewPinPlugin.PinAction>()
    /**
     * The channel is created with no capacity argument, so it is a rendezvous channel: each send
     * suspends until a collector takes the action. Through receiveAsFlow, each action reaches only
     * one collector.
     */
    override val pinActionFlow: Flow<SabyMapSelDeliveryViewPinPlugin.PinAction> =
        _pinActionFlow.receiveAsFlow()

    /**
     * Number of the latest showPin or hidePin request; a logo load applies only to the latest one.
     */
    private var pinRequest = 0

    /**
     * Color of labels with working hours for open company.
     */
    private val openColor: SbisColor by lazy { SbisColor.Res(DesignR.color.palette_color_green3) }

    /**
     * Color of labels with working hours for closed company.
     */
    private val closedColor: SbisColor by lazy { SbisColor.Res(DesignR.color.palette_color_dark_red1) }

    /**
     * Pin color for open company.
     */
    private val openPinColor: SbisColor by lazy { SbisColor.Attr(DesignR.attr.successColor) }

    /**
     * Pin color for closed company.
     */
    private val closedPinColor: SbisColor by lazy { SbisColor.Attr(DesignR.attr.readonlyIconColor) }

    /**
     * Icon of the pin of an open company.
     */
    private val openPinRes: Int = R.drawable.delivery_regions_company_pin_open

    /**
     * Icon of the pin of a closed company.
     */
    private val closedPinRes: Int = R.drawable.delivery_regions_company_pin_close

    /**
     * Fills the inflated pin layout from one CompanyViewItem. The working-hours label is coloured
     * by isOpenNow, the phone row shows only for a non-null number, and the badge image is either
     * the loaded logo or an icon drawn from the category icon code.
     */
    private fun bind(
        viewBinding: DeliveryRegionsPinSelfDeliveryBinding,
        data: CompanyViewItem,
        onPhoneClickListener: (CompanyViewItem) -> Unit
    ) {
        // Destructuring follows the constructor order of CompanyViewItem. name, workingHours and
        // icon are all Strings, so reordering those parameters would swap the values silently,
        // with no compile error.
        val (
            name,
            workingHours,
            phoneNumber,
            icon,
            logo,
            color,
            pinIcon
        ) = data
        with(viewBinding) {
            val context = root.context
            mapDemoPinText.text = name
            // The destructured local workingHours shadows the binding's view of the same name, so
            // the view is reached through this.workingHours.
            with(this.workingHours) { text = workingHours }
            workingHoursIsOpen.setTextColor(
                if (data.isOpenNow) openColor.getColor(
                    context
                ) else closedColor.getColor(context)
            )
            // A null number hides both the icon and the text. A non-null number also gets a click
            // listener that passes the whole item, not just the number.
            if (phoneNumber != null) {
                this.phoneNumber.text = phoneNumber
                phoneIcon.visibility = View.VISIBLE
                this.phoneNumber.visibility = View.VISIBLE
                this.phoneNumber.setOnClickListener { onPhoneClickListener.invoke(data) }
            } else {
                phoneIcon.visibility = View.GONE
                this.phoneNumber.visibility = View.GONE
            }
            mapDemoPinIcon.setImageResource(pinIcon)
            // The icon background is hidden on every bind, whatever the item holds.
            mapDemoPinIconBg.visibility = View.GONE
            if (logo != null) {
                mapDemoPinCounterImage.setImageBitmap(logo)
            } else {
                // Without a logo, the badge draws the category icon in the pin colour (green-ish
                // for open, read-only for closed) over a white bitmap.
                mapDemoPinCounterImage.setImageDrawable(
                    IconDrawable(
                        context = context,
                        icon = IconHelper.getIcon(icon),
                        _textColor = color,
                        _bitmapColor = getColorFrom(context, DesignR.color.palette_color_white1),
                        _holeEnable = true
                    )
                )
            }
        }
    }

    /**
     * Wraps the layout in the map's ViewPinHelper. The given click handler is captured by the
     * closure and reaches every bound pin.
     */
    private fun createVPH(onPhoneClickListener: (CompanyViewItem) -> Unit): ViewPinHelper {
        return object : ViewPinHelper {

            override fun createView(parent: ViewGroup): ViewBinding {
                return DeliveryRegionsPinSelfDeliveryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }

            /**
             * Both checks must hold: the binding must come from createView and the item must be a
             * CompanyViewItem. Otherwise the map should use another helper.
             */
            override fun isSuitableFor(viewBinding: ViewBinding, data: ViewPinItem): Boolean {
                return viewBinding is DeliveryRegionsPinSelfDeliveryBinding && data is CompanyViewItem
            }

            /**
             * An unsuitable binding or item throws IllegalArgumentException. The two early returns
             * only serve as smart casts for the private bind.
             */
            override fun bind(viewBinding: ViewBinding, data: ViewPinItem) {
                val suitable = isSuitableFor(viewBinding, data)
                if (suitable) {
                    if (viewBinding !is DeliveryRegionsPinSelfDeliveryBinding) return
                    if (data !is CompanyViewItem) return
                    bind(viewBinding, data, onPhoneClickListener)
                } else
                    throw IllegalArgumentException("ViewBinding или тип данных не подходят")
            }
        }
    }

    /**
     * The increment makes any logo load still running from an earlier showPin fail its request
     * check, so the hidden pin does not reappear with its logo.
     */
    override fun hidePin() {
        pinRequest++
        forMap {
            with(sabyMap) {
                setViewPinItems(listOf())
            }
        }
    }

    /**
     * The pins are cleared through forMap first, and only then does the base plugin tear down.
     */
    override fun onDestroy() {
        forMap {
            sabyMap.clearViewPins()
        }
        super<BasePlugin>.onDestroy()
    }

    /**
     * The helper is added only once the map view has finished loading, after the base class
     * handles the same event.
     */
    override fun onMapViewDidFinishLoading() {
        super<BasePlugin>.onMapViewDidFinishLoading()
        forMap {
            sabyMap.addViewPinHelper(
                createVPH { item ->
                    launch {
                        // Each phone tap launches its own coroutine, because send can suspend. A
                        // null number is sent as an empty string, though bind only sets the
                        // listener when the number is non-null.
                        _pinActionFlow.send(
                            SabyMapSelDeliveryViewPinPlugin.PinAction.OnPhoneClicked(item.phoneNumber ?: "")
                        )
                    }
                }
            )
        }
    }

    override fun showPin(sabyMapGeoPoint: SabyMapGeoPoint, company: Company) {
        // Captures this call's number. For example, showPin(A) gets 1 and showPin(B) gets 2. When
        // A's logo arrives, 1 ≠ 2, so it is dropped and B's pin stays.
        val request = ++pinRequest
        forMap {
            val companyViewItem = CompanyViewItem(
                name = company.name,
                workingHours = company.openHours.today,
                phoneNumber = company.phoneNumbers.firstOrNull()?.mainPhone,
                icon = company.design.categoryIcon,
                logo = null,
                color = if (company.openHours.isOpenNow == true) {
                    // isOpenNow is nullable. Only an explicit true counts as open, and null falls
                    // through to the closed colours and icon.
                    openPinColor.getColor(screenContext)
                } else {
                    closedPinColor.getColor(screenContext)
                },
                pinIcon = if (company.openHours.isOpenNow == true) {
                    openPinRes
                } else {
                    closedPinRes
                },
                isOpenNow = company.openHours.isOpenNow == true,
                geoPoint = sabyMapGeoPoint,
                pinTransformation = PinTransformation(
                    offsetX = screenContext.resources.getDimensionPixelSize(R.dimen.delivery_regions_map_view_pin_anchor_offset_x)
                        .toFloat(),
                    offsetY = screenContext.resources.getDimensionPixelSize(R.dimen.delivery_regions_map_view_pin_anchor_offset_y)
                        .toFloat(),
                    pinAnchor = PinAnchor.LEFT_BOTTOM
                )
            )
            // The pin appears at once without a logo, so it does not wait on the network load.
            sabyMap.setViewPinItems(listOf(companyViewItem))
            launch {
                withContext(Dispatchers.IO) {
                    // The logo is fetched off the main thread. Only the map update below switches
                    // back to Main.
                    val logo = getBitmap(company.design.logoImage.imageUrl)
                    withContext(Dispatchers.Main) {
                        // This check runs on Main before the pin is replaced. A showPin or hidePin
                        // issued since then has raised pinRequest, and the load is discarded.
                        if (request == pinRequest) {
                            // copy keeps every field, geoPoint and pinTransformation included, and
                            // only swaps in the logo.
                            sabyMap.setViewPinItems(listOf(companyViewItem.copy(logo = logo)))
                        }
                    }
                }
            }
        }
    }

    /**
     * @param name name of the company
     * @param workingHours working hours of the company
     * @param phoneNumber phone number of the company
     * @param icon category icon code of the company
     * @param logo bitmap of the logo of the company
     * @param color color of the pin
     * @param pinIcon icon of the pin
     */
    data class CompanyViewItem(
        val name: String,
        val workingHours: String,
        val phoneNumber: String?,
        val icon: String,
        val logo: Bitmap?,
        @ColorInt val color: Int,
        @DrawableRes val pinIcon: Int,
        val isOpenNow: Boolean,
        override val geoPoint: SabyMapGeoPoint,
        override val pinTransformation: PinTransformation = PinTransformation()
    ) : ViewPinItem
}
