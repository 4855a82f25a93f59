/*
 * Renders a referral join item as a cashback info block. The style values passed to the
 * constructor are applied to the container and root view on every bind. The item's data is then
 * read as ReferralJoinDetails: it decides whether the subtitle is shown and supplies the threshold
 * rows. The secondary constructor inflates the layout itself and defaults the margins to 0 and the
 * drawables and font to null.
 */
package ru.obnera.design.adapter.referral

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import ru.obnera.design.databinding.SabyClientsDesignCashbackInfoItemBinding
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.discountcard.LoyaltyType
import ru.obnera.models.model.referral.ReferralJoinDetails
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.utils.extentions.setHorizontalMargin
import ru.gardetra.sbis.design.utils.extentions.setTopMargin
import ru.gardetra.sbis.design.utils.extentions.setTopPadding

import unnamed.CashbackThresholdAdapter

/**
 * Holder для вью информации о кешбэке
 */
class CashbackInfoHolder(
    binding: SabyClientsDesignCashbackInfoItemBinding,
    private val horizontalMargin: Int,
    private val topMargin: Int,
    private val containerBackground: Drawable?,
    private val mainBackground: Drawable?,
    private val titleFont: Typeface?
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    /**
     * @property container вью блока информации
     */
    private val container = binding.sabyClientsDesignCashbackContainer

    /**
     * @property titleView вью заголовка
     */
    private val titleView = binding.sabyClientsDesignCashbackInfoTitle

    /**
     * @property subtitleView вью подзаголовка
     */
    private val subtitleView = binding.sabyClientsDesignCashbackInfoSubtitle

    /**
     * @property thresholdList список порогов
     */
    private val thresholdList = binding.sabyClientsDesignCashbackInfoThresholdList

    /**
     * Created on the first bind and kept for the holder's whole life, so each later bind refills
     * this same adapter instead of building a new one.
     */
    private val adapter by lazy { CashbackThresholdAdapter() }

    /**
     * Inflates with attachToParent set to false, so the parent only supplies layout params and
     * does not receive the view here.
     */
    constructor(
        parent: ViewGroup,
        horizontalMargin: Int = 0,
        topMargin: Int = 0,
        containerBackground: Drawable? = null,
        mainBackground: Drawable? = null,
        titleFont: Typeface? = null,
    ) : this(
        binding = SabyClientsDesignCashbackInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        horizontalMargin = horizontalMargin,
        topMargin = topMargin,
        containerBackground = containerBackground,
        mainBackground = mainBackground,
        titleFont = titleFont
    )

    override fun bind(model: BaseItem<Any>) {
        super.bind(model)

        // Styling is applied again on every bind, so a reused view gets the same margins and
        // backgrounds; a null background clears whatever was set before.
        container.setHorizontalMargin(horizontalMargin, horizontalMargin)
        container.setTopMargin(topMargin)
        // The top padding is always 12 dp, whatever was passed to the constructor.
        container.setTopPadding(SabyClientsViewUtils.getDp(12))
        container.background = containerBackground

        itemView.background = mainBackground

        // A null font leaves the typeface from the layout untouched.
        titleFont?.let {
            titleView.typeface = it
        }

        thresholdList.adapter = adapter

        // The data must be ReferralJoinDetails; any other type throws ClassCastException here.
        val modelData = model.data as ReferralJoinDetails
        // The subtitle is visible only for BONUS loyalty and hidden for every other type.
        subtitleView.isVisible = modelData.loyaltyType == LoyaltyType.BONUS

        // The discount type is given to the adapter before the threshold rows are supplied.
        adapter.setDiscountType(modelData.discountType)
        adapter.setContent(modelData.cashbackThresholdList)
    }
}
