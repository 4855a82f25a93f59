/*
 * Drives the payment panel's RecyclerView. Each item's `type` is a resource id that picks its view
 * holder, and holders forward taps into the `PublishSubject`s of `clicksWrapper` for subscribers
 * to handle. The discount and gift rows build one child view per element of their item's list on
 * every bind. The change-sum field writes the typed number into `changeSum`, so the amount is read
 * from the adapter rather than from the list data. `updateGifts` swaps the gift item's data in
 * place and rebinds only that row.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import ru.obnera.models.model.OrderDiscount
import ru.obnera.models.model.gifts.GiftAction
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.showcase.loyalty_payment.R
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.holder.HeaderHolder
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.holder.PromocodeInputHolder
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.holder.PromocodesDescriptionHolder
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.holder.ReferralBannerHolder
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.holder.ResultDiscountBonusHolder
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.holder.ResultDiscountHolder
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.holder.TotalPriceHolder
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.view.apply_discounts.ApplyBonusView
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.view.apply_discounts.ApplyCertificateView
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.view.apply_discounts.ApplyGiftView

/**
 * Адаптер панели оплаты: тип элемента задаёт его холдер, клики уходят в [clicksWrapper].
 */
internal class LoyaltyPaymentAdapter(
    private val clicksWrapper: LoyaltyPaymentAdapterClicksWrapper
) : AbstractListAdapter<BaseItem<Any>, AbstractViewHolder<BaseItem<Any>>>() {

    /** Сумма, с которой нужна сдача; 0 - не указана. */
    var changeSum: Int = 0
        /**
         * Only `ChangeSumHolder` writes this. Empty, non-numeric or out-of-range text resets it to
         * 0.
         */
        private set

    /**
     * The item's own type id is the view type, so `onCreateViewHolder` must have a branch for
     * every type the list may contain.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    /**
     * An unknown type gets a holder around an empty `View`, so the row takes up no content instead
     * of failing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> =
        when (viewType) {
            // Header login taps and referral banner taps carry no payload, so they emit `Unit`.
            // Promocode input emits the entered string.
            R.id.loyalty_payment_header_id -> HeaderHolder(parent, { clicksWrapper.onLoginClicks.onNext(Unit) })
            R.id.loyalty_payment_promocode_input_id ->
                PromocodeInputHolder(parent, { clicksWrapper.applyCustomPromocodeClicks.onNext(it) })
            R.id.loyalty_payment_promocodes_description -> PromocodesDescriptionHolder(parent)
            R.id.loyalty_payment_referral_info_id ->
                ReferralBannerHolder(parent) { clicksWrapper.onReferralButtonClicks.onNext(Unit) }
            R.id.loyalty_payment_result_discount_id -> ResultDiscountHolder(parent)
            R.id.loyalty_payment_result_discount_bonus_id -> ResultDiscountBonusHolder(parent)
            // The total price holder receives the subject itself rather than a lambda that emits
            // into it.
            R.id.loyalty_payment_total_price_id -> TotalPriceHolder(parent, clicksWrapper.dataPolicyClicks)
            R.id.loyalty_payment_apply_discounts_id -> DiscountsHolder(parent)
            R.id.loyalty_payment_apply_gifts_id -> GiftsHolder(parent)
            R.id.loyalty_payment_change_sum_id -> ChangeSumHolder(parent)
            else -> AbstractViewHolder(View(parent.context))
        }

    /** Обновить подарочные акции, не перестраивая остальной список. */
    fun updateGifts(gifts: List<BaseItem<GiftAction>>) {
        // Only the first item of the gift type is updated. If the list has none, the call does
        // nothing.
        val index = mContent.indexOfFirst { it.type == R.id.loyalty_payment_apply_gifts_id }
        if (index < 0) return
        // The stored item is replaced by a copy whose data is the new gift list.
        // `notifyItemChanged` then rebinds just this position, so `GiftsHolder.bind` redraws the
        // gifts without resetting other rows.
        mContent[index] = mContent[index].copy(data = gifts)
        notifyItemChanged(index)
    }

    /**
     * Shared container for the discount and gift rows: a vertical `LinearLayout`, full width, with
     * height wrapping its children.
     */
    private fun verticalLayout(parent: ViewGroup) = LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** Скидки заказа: бонусы - своим видом, остальные - видом сертификата; нажатие переключает скидку. */
    private inner class DiscountsHolder(parent: ViewGroup) :
        AbstractViewHolder<BaseItem<Any>>(verticalLayout(parent)) {

        /**
         * The data is expected to be a list of `BaseItem`s wrapping `OrderDiscount`. Elements that
         * are not `BaseItem` are dropped by `filterIsInstance`, so `position` counts only the kept
         * items.
         */
        override fun bind(dataModel: BaseItem<Any>) {
            super.bind(dataModel)
            val container = itemView as LinearLayout
            // Recycled holders are bound again. Without clearing, every rebind would append
            // another set of discount views below the old ones.
            container.removeAllViews()
            (dataModel.data as List<*>).filterIsInstance<BaseItem<*>>().forEachIndexed { position, item ->
                val discount = item.data as OrderDiscount
                // An item of the bonus type is drawn as `ApplyBonusView`. Every other type is
                // drawn as `ApplyCertificateView`, and both get the same `OrderDiscount` model.
                val view = if (item.type == R.id.loyalty_payment_apply_discount_bonus_id) {
                    ApplyBonusView(container.context).also { it.model = discount }
                } else {
                    ApplyCertificateView(container.context).also { it.model = discount }
                }
                // The bonuses' row toggles always: the presenter builds it from a stub that is never enabled.
                view.setOnClickListener {
                    // A disabled certificate-style discount ignores taps. Otherwise the index
                    // within this discount list is emitted, so the third discount sends 2.
                    if (discount.enabled || view is ApplyBonusView) clicksWrapper.discountCheckedClicks.onNext(position)
                }
                container.addView(view)
            }
        }
    }

    /** Подарочные акции; нажатие открывает выбор подарка. */
    private inner class GiftsHolder(parent: ViewGroup) :
        AbstractViewHolder<BaseItem<Any>>(verticalLayout(parent)) {

        /**
         * Built the same way as the discount row: clear the container, then add one
         * `ApplyGiftView` per `GiftAction` in the item's list.
         */
        override fun bind(dataModel: BaseItem<Any>) {
            super.bind(dataModel)
            val container = itemView as LinearLayout
            container.removeAllViews()
            (dataModel.data as List<*>).filterIsInstance<BaseItem<*>>().forEachIndexed { position, item ->
                val gift = item.data as GiftAction
                container.addView(
                    ApplyGiftView(container.context).also { view ->
                        view.model = gift
                        // The pair carries both the gift and its index among the kept items, so
                        // the subscriber can tell which entry was tapped.
                        view.setOnClickListener { clicksWrapper.giftItemClicks.onNext(gift to position) }
                    }
                )
            }
        }
    }

    /** Поле суммы, с которой нужна сдача. */
    private inner class ChangeSumHolder(parent: ViewGroup) :
        AbstractViewHolder<BaseItem<Any>>(EditText(parent.context)) {

        /**
         * The listener is attached once when the holder is created. There is no `bind` override,
         * so the field's text is never restored from item data.
         */
        init {
            (itemView as EditText).apply {
                inputType = InputType.TYPE_CLASS_NUMBER
                setHint(R.string.loyalty_payment_change_sum_hint)
                // For example, "500" gives 500, while cleared text or a value beyond `Int` range
                // makes `toIntOrNull` return null and the sum becomes 0.
                doAfterTextChanged { changeSum = it?.toString()?.toIntOrNull() ?: 0 }
            }
        }
    }
}
