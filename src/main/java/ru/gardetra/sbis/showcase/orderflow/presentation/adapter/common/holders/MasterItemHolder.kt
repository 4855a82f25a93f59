/*
 * Inflates the beauty master subtitle layout and fills it from MasterData. A chosen master shows a
 * photo, full name and a position line; without one, a stock icon and the "any master" string take
 * their place. The rating view is set up once as a read-only five-star widget with half steps.
 * Each bind then feeds it the rate, with null read as 0.0, and shows stars and text only when
 * isRatingVisible allows. Clicks push the model type into the shared itemClicks subject.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.subjects.PublishSubject
import ru.evlaria.review.design.rating_bar_view.helper.formatRating
import ru.evlaria.review.design.rating_bar_view.helper.isRatingVisible
import ru.obnera.design.R
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.rating.SbisRatingView
import ru.gardetra.sbis.design.rating.model.SbisRatingColorsMode
import ru.gardetra.sbis.design.rating.model.SbisRatingFilledMode
import ru.gardetra.sbis.design.rating.model.SbisRatingIconType
import ru.gardetra.sbis.design.rating.model.SbisRatingPrecision
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.showcase.orderflow.databinding.OrderFlowBeautyMasterSubtitleViewBinding
import ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.model.MasterData

/**
 * Класс-холдер для элемента "мастер" в списке подзаголовков сценария заказа.
 */
internal class MasterItemHolder private constructor(
    binding: OrderFlowBeautyMasterSubtitleViewBinding,
    private val itemClicks: PublishSubject<Int>
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    /**
     * Public entry point: inflates with attachToRoot false, since the list attaches the root
     * itself when it adds the holder.
     */
    constructor(
        parent: ViewGroup,
        itemClicks: PublishSubject<Int>
    ) : this(
        binding = OrderFlowBeautyMasterSubtitleViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
        itemClicks = itemClicks
    )

    private val photoView: PersonView = binding.orderFlowSubtitleItemBeautyMasterPhoto
    private val iconView: SbisTextView = binding.orderFlowSubtitleItemBeautyMasterIcon
    private val nameView: SbisTextView = binding.orderFlowSubtitleItemBeautyMasterName
    private val infoView: SbisTextView = binding.orderFlowSubtitleItemBeautyMasterInfo
    private val rating: SbisRatingView = binding.orderFlowSubtitleItemBeautyMasterRating
    private val ratingText: SbisTextView = binding.orderFlowSubtitleItemBeautyMasterRatingText

    /**
     * Style settings are fixed for the holder's life; bind only changes the value and visibility.
     */
    init {
        rating.apply {
            emptyIconFilledMode = SbisRatingFilledMode.BORDERED
            colorsMode = SbisRatingColorsMode.STATIC
            precision = SbisRatingPrecision.HALF
            maxValue = 5
            iconType = SbisRatingIconType.STARS
            iconSize = IconSize.XS
            allowUserToResetRating = false
            isReadOnly = true
        }
    }

    override fun bind(model: BaseItem<Any>) {
        super.bind(model)

        // Throws ClassCastException if an item of another data type reaches this holder.
        val data = model.data as MasterData
        val masterName = if (data.hasMaster) {
            data.fullName
        } else {
            itemView.resources.getString(R.string.obnera_design_order_flow_any_master)
        }

        // The photo is loaded even when there is no master; in that case the next line hides it.
        photoView.setPersonImage(
            data.lastName,
            data.firstName,
            data.profileUuid,
            data.photoLink
        )
        // The photo and the stock icon are always opposite, so exactly one of them is visible.
        photoView.visibility = if (data.hasMaster) View.VISIBLE else View.GONE
        iconView.visibility = if (data.hasMaster) View.GONE else View.VISIBLE
        // The same rate drives the stars, the text and both visibilities, so a missing rate is
        // handled as 0.0 everywhere at once.
        val rate = data.rate ?: 0.0
        rating.value = rate
        ratingText.text = rate.formatRating()
        rating.visibility = if (rate.isRatingVisible()) View.VISIBLE else View.GONE
        ratingText.visibility = if (rate.isRatingVisible()) View.VISIBLE else View.GONE
        nameView.text = masterName
        infoView.text = data.position
        // Position appears only for a real master with non-blank text; for "any master" it stays
        // hidden even if position has text.
        infoView.visibility =
            if (data.hasMaster && data.position.isNotBlank()) View.VISIBLE else View.GONE
        // The listener is replaced on every bind, so a reused holder emits the type of its current
        // model.
        itemView.setOnClickListener { itemClicks.onNext(model.type) }
    }
}
