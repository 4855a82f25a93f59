/*
 * Shows up to four action chips for a company (bonus value, referral, booking and delivery) on a
 * card with no background. Each chip is created and added the first time it must be shown, and
 * after that only its visibility changes. setData works out which chips are visible from the
 * company's available actions. It requests a layout when any chip changed or the view has never
 * been measured. onMeasure measures each visible chip at its natural size, and onLayout then
 * places the chips from right to left along a single row.
 */
package ru.obnera.design.view.company_card_item

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import ru.evlaria.clients.common.generated.AvailableActions
import ru.obnera.design.R
import ru.obnera.design.view.RoundIconView
import ru.obnera.design.view.bonus.BonusValueContainerView
import ru.obnera.models.model.Company
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom

/**
 * Плашка с контейнером действий компании.
 */
@SuppressLint("ViewConstructor")
class CompanyCardChipsView(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    init {
        id = R.id.obnera_design_company_card_chips_view_id
        // Lets this container's own drawing run. Clearing the background removes the card's
        // default surface.
        setWillNotDraw(false)
        background = null
    }

    var bookingView: RoundIconView? = null

    var deliveryView: RoundIconView? = null

    var referralView: RoundIconView? = null

    var bonusView: BonusValueContainerView? = null

    /**
     * Заполнить контейнер плашками.
     */
    fun setData(company: Company) {
        // Wrapping the single result in a list and calling any just yields that result.
        val needLayout = listOf(updateChips(company)).any { it }
        // A zero measured width means the view was never measured. In that case layout is forced
        // even when no chip changed.
        if (measuredWidth == 0 || needLayout) {
            safeRequestLayout()
        }
    }

    /**
     * Обновить чипы
     * @return флаг, потребовался ли лейаут
     */
    fun updateChips(company: Company): Boolean {
        val needShowBonus =
            company.availableActions.contains(AvailableActions.BONUSES) && company.bonusesCount != 0
        val needShowReferral =
            !needShowBonus && company.availableActions.contains(AvailableActions.REFERRAL)
        val needShowBooking = company.availableActions.contains(AvailableActions.BOOKING)
        val needShowDelivery = company.availableActions.contains(AvailableActions.DELIVERY)
        // listOf evaluates every update before any runs. Every chip is therefore updated even when
        // an earlier one already reported a change.
        return listOf(
            updateBonusChip(needShowBonus, company.bonusesCount),
            updateReferralChip(needShowReferral),
            updateBookingChip(needShowBooking),
            updateDeliveryChip(needShowDelivery)
        ).any { it }
    }

    fun updateBonusChip(needShow: Boolean, bonusCount: Int): Boolean {
        // A chip that was never created counts as hidden. So needShow false on a missing view
        // reports no change and creates nothing.
        val changed = (bonusView?.isVisible == true) != needShow
        if (needShow && bonusView == null) {
            bonusView = BonusValueContainerView(context)
            addView(bonusView)
        }
        bonusView?.isVisible = needShow
        // A hidden bonus chip keeps its old value. The bonus view's own setData result is added to
        // the layout request only while the chip is shown.
        val requestLayout = if (needShow) {
            bonusView?.setData(bonusCount.formatFloor())
        } else {
            false
        }
        return changed || (requestLayout ?: false)
    }

    fun updateBookingChip(needShow: Boolean): Boolean {
        // Returns true only when visibility flips. The icon is set once at creation and never
        // changes afterwards.
        val changed = (bookingView?.isVisible == true) != needShow
        if (needShow && bookingView == null) {
            bookingView = RoundIconView(context).apply {
                id = R.id.obnera_design_company_card_item_booking_action_id
                setData(SbisMobileIcon.Icon.smi_SwipeCalendar.character.toString())
            }
            addView(bookingView)
        }
        bookingView?.isVisible = needShow
        return changed
    }

    fun updateDeliveryChip(needShow: Boolean): Boolean {
        val changed = (deliveryView?.isVisible == true) != needShow
        if (needShow && deliveryView == null) {
            deliveryView = RoundIconView(context).apply {
                id = R.id.obnera_design_company_card_item_delivery_action_id
                setData(SbisMobileIcon.Icon.smi_SwipeTruck.character.toString())
            }
            addView(deliveryView)
        }
        deliveryView?.isVisible = needShow
        return changed
    }

    fun updateReferralChip(needShow: Boolean): Boolean {
        val changed = (referralView?.isVisible == true) != needShow
        if (needShow && referralView == null) {
            referralView = RoundIconView(context).apply {
                id = R.id.obnera_design_company_card_item_referral_action_id
                setData(
                    SbisMobileIcon.Icon.smi_Discount2.character.toString(),
                    getDrawableFrom(R.drawable.obnera_design_circle_bonus_accent)
                )
            }
            addView(referralView)
        }
        referralView?.isVisible = needShow
        return changed
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Spacing comes from theme attributes, read again on every layout pass.
        val offsetM = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_m)
        val offsetS = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_s)
        val offsetXs = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_xs)
        val bonusIsVisible = bonusView?.isVisible ?: false
        val bonusHeight = bonusView?.measuredHeight ?: 0
        // width is the running right edge of the next chip. It starts offset_s in from this view's
        // right side.
        var width = measuredWidth - offsetS
        deliveryView?.let {
            if (it.isVisible) {
                // When the bonus chip is shown, smaller chips are centred on its height. For
                // example, a bonus height of 40 and a chip height of 32 give a top of offset_m
                // plus 4.
                val top = offsetM + (if (bonusIsVisible) (bonusHeight - it.measuredHeight) / 2 else 0)
                val left = width - it.measuredWidth
                it.layout(left, top, width, top + it.measuredHeight)
                // The next chip ends offset_xs to the left of this chip.
                width = left - offsetXs
            }
        }
        bookingView?.let {
            if (it.isVisible) {
                val top = offsetM + (if (bonusIsVisible) (bonusHeight - it.measuredHeight) / 2 else 0)
                val left = width - it.measuredWidth
                it.layout(left, top, width, top + it.measuredHeight)
                width = left - offsetXs
            }
        }
        referralView?.let {
            if (it.isVisible) {
                val top = offsetM + (if (bonusIsVisible) (bonusHeight - it.measuredHeight) / 2 else 0)
                // Referral does not move the edge. The bonus chip uses the same edge, which works
                // because the two are never shown together.
                it.layout(width - it.measuredWidth, top, width, top + it.measuredHeight)
            }
        }
        bonusView?.let {
            if (it.isVisible) {
                // The bonus chip sits flush at offset_m, and the other chips are centred against
                // it.
                val top = offsetM
                it.layout(width - it.measuredWidth, top, width, top + it.measuredHeight)
            }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Unspecified specs let each chip report its natural size, which onLayout then uses.
        val unspecifiedMeasureSpec = MeasureSpecUtils.makeUnspecifiedSpec()
        bonusView?.let {
            if (it.isVisible) {
                it.measure(unspecifiedMeasureSpec, unspecifiedMeasureSpec)
            }
        }
        referralView?.let {
            if (it.isVisible) {
                it.measure(unspecifiedMeasureSpec, unspecifiedMeasureSpec)
            }
        }
        bookingView?.let {
            if (it.isVisible) {
                it.measure(unspecifiedMeasureSpec, unspecifiedMeasureSpec)
            }
        }
        deliveryView?.let {
            if (it.isVisible) {
                it.measure(unspecifiedMeasureSpec, unspecifiedMeasureSpec)
            }
        }
        // This view takes the sizes from the incoming specs whatever their mode, so the chip sizes
        // never affect it.
        setMeasuredDimension(width, height)
    }
}
