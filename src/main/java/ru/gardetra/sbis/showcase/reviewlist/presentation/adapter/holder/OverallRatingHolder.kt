/*
 * Shows an overall rating both as text and as a read-only star bar. The item data must be a Float.
 * Its string form fills the label, and the same value sets the bar, which is fully reconfigured on
 * every bind.
 */
package ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.rating.SbisRatingView
import ru.gardetra.sbis.design.rating.model.SbisRatingColorsMode
import ru.gardetra.sbis.design.rating.model.SbisRatingFilledMode
import ru.gardetra.sbis.design.rating.model.SbisRatingIconType
import ru.gardetra.sbis.design.rating.model.SbisRatingPrecision
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.showcase.reviewlist.databinding.ReviewListOverallRatingItemBinding

/**
 * ViewHolder для итогового рейтинга.
 */
internal class OverallRatingHolder(binding: ReviewListOverallRatingItemBinding) :
    AbstractViewHolder<BaseItem<Any>>(binding.root) {

    private val rate: TextView = binding.reviewListOverallRatingItemRate
    private val ratingBar: SbisRatingView = binding.reviewListRatingBar

    /**
     * Inflates the layout without attaching it to the parent; RecyclerView attaches the view
     * itself.
     */
    constructor(parent: ViewGroup) : this(
        ReviewListOverallRatingItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun bind(model: BaseItem<Any>) {
        super.bind(model)

        // The label uses Float.toString, so 4.5f shows "4.5" and 4f shows "4.0".
        rate.text = model.data.toString()

        ratingBar.setEmptyIconFilledMode(SbisRatingFilledMode.BORDERED)
        ratingBar.setColorsMode(SbisRatingColorsMode.STATIC)
        ratingBar.setPrecision(SbisRatingPrecision.HALF)
        // The scale is five stars, with half-star precision set just above.
        ratingBar.setMaxValue(5)
        ratingBar.setIconType(SbisRatingIconType.STARS)
        ratingBar.setIconSize(IconSize.X2L)
        // With reset disabled and the bar made read-only below, the bar only displays the value
        // and never changes it from touch.
        ratingBar.setAllowUserToResetRating(false)
        // Throws ClassCastException when the data is not a Float. By then the label has already
        // been set from the same data.
        ratingBar.setValue((model.data as Float).toDouble())
        ratingBar.setReadOnly(true)
    }
}
