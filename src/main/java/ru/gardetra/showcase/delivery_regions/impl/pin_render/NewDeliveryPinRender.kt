/*
 * Renders map pin bitmaps for a company's delivery and self-pickup options by filling in inflated
 * view bindings and turning them into images. init must finish first. It builds one renderer per
 * pin layout on the main thread, then loads the company logo on the IO dispatcher and stores it
 * back on the main thread before calling clearCache. createDeliveryPin fills the delivery layout
 * from DeliveryPinData. createSelfDeliveryPin fills the pickup layout from the inherited company,
 * its open state and the logo. Both throw IllegalStateException when a renderer is null or its
 * Result is a failure, which also happens after onDestroy clears the renderers and logo.
 */
package ru.gardetra.showcase.delivery_regions.impl.pin_render

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.obnera.models.model.Company
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.util.IconHelper
import ru.gardetra.sbis.design.utils.extentions.getColorFrom
import ru.gardetra.sbis.design.view_ext.drawable.IconDrawable
import ru.gardetra.sbis.saby_maps.api.model.utils.sabyMapLogger
import ru.gardetra.sbis.saby_maps.impl.utils.createBitmapRenderer
import ru.gardetra.showcase.delivery_regions.R
import ru.gardetra.showcase.delivery_regions.api.DeliveryPinData
import ru.gardetra.showcase.delivery_regions.api.DeliveryPinRender
import ru.gardetra.showcase.delivery_regions.api.SelfDeliveryPinData
import ru.gardetra.showcase.delivery_regions.databinding.DeliveryRegionsPinDeliveryBinding
import ru.gardetra.showcase.delivery_regions.databinding.DeliveryRegionsPinSelfDeliveryBinding
import ru.gardetra.showcase.delivery_regions.impl.utils.getBitmap

/**
 * Класс для создания иконок для пинов подробной информация о методе доставки
 */
internal class NewDeliveryPinRender : DeliveryPinRender() {

    /**
     * Изображение логотипа компании
     */
    private var companyLogo: Bitmap? = null

    /**
     * Renderer for the pickup pin: given a lambda that configures a
     * DeliveryRegionsPinSelfDeliveryBinding, it returns the bitmap as a Result. It is null until
     * init sets it and again after onDestroy.
     */
    private var selfDeliveryInfoPinRender: ((((DeliveryRegionsPinSelfDeliveryBinding)->Unit)->Result<Bitmap>)?) = null
    /**
     * Same contract as the pickup renderer, but for the DeliveryRegionsPinDeliveryBinding layout.
     */
    private var deliveryInfoPinRender: ((((DeliveryRegionsPinDeliveryBinding)->Unit)->Result<Bitmap>)?) = null

    private val backgroundColorDefault: SbisColor by lazy {
        SbisColor.Res(DesignR.color.palette_color_dark_red1)
    }
    /**
     * Text colors for the working-hours status: green when the company is open now, and the dark
     * red palette color otherwise.
     */
    private val openColor: SbisColor by lazy {
        SbisColor.Res(DesignR.color.palette_color_green3)
    }
    private val closedColor: SbisColor by lazy {
        SbisColor.Res(DesignR.color.palette_color_dark_red1)
    }
    /**
     * Theme-attribute colors that tint the pin icon, its background and the category icon
     * fallback.
     */
    private val openPinColor: SbisColor by lazy {
        SbisColor.Attr(DesignR.attr.successColor)
    }
    private val closedPinColor: SbisColor by lazy {
        SbisColor.Attr(DesignR.attr.readonlyIconColor)
    }

    /**
     * Configures the delivery layout through deliveryInfoPinRender and returns its bitmap. It
     * throws IllegalStateException if the renderer is null or yields a failure.
     */
    override fun createDeliveryPin(company: Company, deliveryPinData: DeliveryPinData): Bitmap = company
        .let { company ->
            deliveryInfoPinRender?.invoke {
                val deliveryTimeInMinutes = deliveryPinData.deliveryTimeInMinutes
                val deliveryPrice = deliveryPinData.courierDeliveryPrice
                val freePrice = deliveryPinData.freeDeliveryPrice

                when {
                    // && binds tighter than ||, so this branch runs when all three values are null
                    // or when the data equals DeliveryPinData.stub. All views are hidden first,
                    // and then only mapPinText and mapDemoPinText are shown again.
                    deliveryTimeInMinutes == null && deliveryPrice == null && freePrice == null || deliveryPinData == DeliveryPinData.stub -> {
                        it.mapPinText.isVisible = false
                        it.mapDemoPinSubText1.isVisible = false
                        it.mapPinDeliveryTime.isVisible = false
                        it.mapDemoPinText.isVisible = false
                        it.mapDemoPinSubText.isVisible = false

                        // The stub shows the auto-delivery-unavailable text, while all-null data
                        // shows the free-delivery title.
                        if (deliveryPinData == DeliveryPinData.stub) {
                            it.mapDemoPinText.isVisible = true
                            it.mapPinText.isVisible = true

                            it.mapDemoPinText.text =
                                context.getString(R.string.delivery_address_auto_delivery_does_not_works)
                        } else {
                            it.mapDemoPinText.isVisible = true
                            it.mapPinText.isVisible = true

                            it.mapDemoPinText.text =
                                context.getString(R.string.delivery_regions_map_point_title_free_delivery)
                        }
                    }
                    else -> {
                        // Each optional value controls its own rows, and a null value hides them.
                        it.mapPinText.isVisible = true
                        // For example, a time of 40 fills the free-time hint with "40" and shows
                        // mapDemoPinSubText1 and mapPinDeliveryTime.
                        deliveryTimeInMinutes?.let { time ->
                            val deliveredIn = context.getString(
                                R.string.delivery_address_hint_free_time,
                                time.toString()
                            )

                            it.mapDemoPinSubText1.isVisible = true
                            it.mapPinDeliveryTime.isVisible = true
                            it.mapPinDeliveryTime.text = deliveredIn
                        } ?: run {
                            it.mapDemoPinSubText1.isVisible = false
                        }

                        // A price whose toInt() is 0 shows the free-delivery title. Otherwise, a
                        // price of 150, for example, fills the price hint with "150" via
                        // toBigInteger.
                        deliveryPrice?.let { price ->
                            if (price.toInt() == 0) it.mapDemoPinText.setText(R.string.delivery_regions_map_point_title_free_delivery)
                            else it.mapDemoPinText.text = context.getString(R.string.delivery_address_hint_price, price.toBigInteger().toString())
                            it.mapDemoPinText.isVisible = true
                        } ?: run {
                            it.mapDemoPinText.isVisible = false
                        }

                        // The free-delivery threshold row is shown only for an amount whose
                        // toInt() is nonzero; zero or null hides it.
                        freePrice?.let { price ->
                            if (price.toInt() == 0) it.mapDemoPinSubText.isVisible = false
                            else {
                                it.mapDemoPinSubText.text =
                                    context.getString(
                                        R.string.delivery_address_hint_free_price,
                                        price.toBigInteger().toString()
                                    )
                                it.mapDemoPinSubText.isVisible = true
                            }
                        } ?: run { it.mapDemoPinSubText.isVisible = false }
                    }
                }

            }?.getOrNull() ?: throw IllegalStateException("Bitmap creation error")
        }

    /**
     * Reads the inherited company and context, copying the values the configuration lambda needs
     * before invoking the pickup renderer.
     */
    override fun createSelfDeliveryPin(selfDeliveryPinData: SelfDeliveryPinData): Bitmap {
        val screenContext = context
        val companyName = company.name
        val companyOpenHoursToday = company.openHours.today
        val companyMainPhone = company.phoneNumbers.firstOrNull()?.mainPhone
        val companyCategoryIcon = company.design.categoryIcon
        val companyLogo = companyLogo
        // isOpenNow is compared with true, so a null state gets the closed tint, just like the
        // status text below.
        val textColor = if (company.openHours.isOpenNow == true) openPinColor.getColor(screenContext) else closedPinColor.getColor(screenContext)

        return selfDeliveryInfoPinRender?.invoke {
            it.mapDemoPinText.text = companyName
            it.workingHours.text = companyOpenHoursToday

            it.workingHoursIsOpen.setTextColor(
                if (company.openHours.isOpenNow == true) { openColor.getColor(screenContext) }
                else closedColor.getColor(screenContext))

            // The phone icon and number are shown together only when the first phone entry has a
            // mainPhone; otherwise both are GONE.
            companyMainPhone?.let { phone ->
                it.phoneNumber.text = phone
                it.phoneIcon.visibility = View.VISIBLE
                it.phoneNumber.visibility = View.VISIBLE
            } ?: run {
                it.phoneIcon.visibility = View.GONE
                it.phoneNumber.visibility = View.GONE
            }

            it.mapDemoPinIcon.setColorFilter(textColor)
            it.mapDemoPinIconBg.setColorFilter(textColor)

            // The loaded logo takes precedence. Without it, the category icon is drawn as an
            // IconDrawable tinted with the open or closed color, a white bitmap color and the hole
            // enabled.
            companyLogo?.let { logo -> it.mapDemoPinCounterImage.setImageBitmap(logo) } ?: run {
                val companyCategoryDrawable = IconDrawable(
                    screenContext,
                    IconHelper.getIcon(companyCategoryIcon),
                    _textColor = textColor,
                    _bitmapColor = getColorFrom(screenContext, DesignR.color.palette_color_white1),
                    _holeEnable = true)
                it.mapDemoPinCounterImage.setImageDrawable(companyCategoryDrawable)
            }
        }?.onFailure {
            // Failures are logged as warnings before being turned into an IllegalStateException.
            sabyMapLogger.w(it, "Bitmap creation error")
        }?.getOrNull() ?: throw IllegalStateException("Bitmap creation error")
    }

    /**
     * Must complete before any pin is created, since both create methods throw while the renderers
     * are null.
     */
    override suspend fun init() {
        // The layouts are inflated and the renderers are assigned on the main thread.
        withContext(Dispatchers.Main) {
            val layoutInflater = LayoutInflater.from(context)

            deliveryInfoPinRender = createBitmapRenderer() {
                DeliveryRegionsPinDeliveryBinding.inflate(layoutInflater)
            }
            selfDeliveryInfoPinRender = createBitmapRenderer() {
                DeliveryRegionsPinSelfDeliveryBinding.inflate(layoutInflater)
            }
        }

        // The logo is fetched from its URL on the IO dispatcher, off the main thread.
        withContext(Dispatchers.IO) {
            val companyLogoUrl = company.design.logoImage.imageUrl
            val newCompanyLogo = getBitmap(companyLogoUrl)

            // The assignment and clearCache switch back to the main thread, where the renderers
            // were built. Pins made before this point used the category icon fallback.
            withContext(Dispatchers.Main) {
                companyLogo = newCompanyLogo
                clearCache()
            }
        }
    }

    //фабрика разрушена, очищаем все очищаемое
    override fun onDestroy() {
        // After this, createDeliveryPin and createSelfDeliveryPin throw IllegalStateException, and
        // this object no longer holds the logo bitmap.
        super.onDestroy()
        deliveryInfoPinRender = null
        selfDeliveryInfoPinRender = null
        companyLogo = null
    }
}
