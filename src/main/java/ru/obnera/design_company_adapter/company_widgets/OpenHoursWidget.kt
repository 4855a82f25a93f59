/*
 * Vertical card that stacks an optional headline above an inflated container with the regular
 * schedule and the exception schedule. bindData pushes the company's hours into both schedule
 * views. It hides the exception block and the headline when they have nothing to show. It also
 * switches between a rounded card look and a flat look according to the data flags. Each branch
 * resets what the other branch sets, so the same widget can be rebound with different flags.
 */
package ru.obnera.design_company_adapter.company_widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import ru.obnera.design.view.ExceptionHoursScheduleView
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design.view.open_hours.OpenHoursScheduleView
import ru.obnera.design_company_adapter.databinding.SabyClientsDesignCompanyAdapterOpenHoursContainerItemBinding
import ru.gardetra.sbis.design.utils.extentions.setHorizontalMargin
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider

/**
 * Виджет, содержащий в себе [OpenHoursScheduleView] и [ExceptionHoursScheduleView].
 */

class OpenHoursWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), UpdatedWidget {

    /**
     * Inflated without attaching, so that init can add it after the headline, which keeps the
     * headline on top.
     */
    private val binding: SabyClientsDesignCompanyAdapterOpenHoursContainerItemBinding =
        SabyClientsDesignCompanyAdapterOpenHoursContainerItemBinding.inflate(
            LayoutInflater.from(context), this, false
        )

    /**
     * Although lazy, the headline is created at construction, because init adds it.
     */
    private val headline by lazy { HeadlineLayout(context) }

    private val openHoursView = binding.sabyClientsDesignCompanyAdapterOpenHours
    private val exceptionHoursView = binding.sabyClientsDesignCompanyAdapterExceptionHours
    private val exceptionContainer = binding.sabyClientsDesignCompanyAdapterExceptionContainer

    init {
        // The widget fills the parent's width and is as tall as its content.
        layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        addView(headline)
        addView(binding.root)
    }

    override fun bindData(data: CompanyAboutData) {
        openHoursView.setData(data.company.openHours)
        exceptionContainer.visibility =
            if (data.company.openHours.exceptionsSchedule.isEmpty()) GONE
            else VISIBLE
        // Exceptions are passed to their view even when the list is empty and the container is
        // hidden.
        exceptionHoursView.setData(data.company.openHours.exceptionsSchedule)

        headline.visibility =
            if (data.heading.isNotEmpty()) VISIBLE
            else GONE
        headline.text = data.heading

        // A separate widget is drawn as a rounded card with 12dp (8 + 4) vertical padding.
        // Otherwise padding is 4dp and the default outline is restored.
        if (data.separate) {
            // ROUND_CORNER_SIZE (16) is converted to pixels for the corner radius.
            binding.root.setRoundedOutlineProvider(SabyClientsViewUtils.getDp(ROUND_CORNER_SIZE))
            binding.root.setVerticalPadding(SabyClientsViewUtils.getDp(8 + 4))
        } else {
            binding.root.outlineProvider = ViewOutlineProvider.BACKGROUND
            binding.root.clipToOutline = false
            binding.root.setVerticalPadding(SabyClientsViewUtils.getDp(4))
        }

        // The margin is only applied when the flag is set; otherwise it is reset to zero.
        if (data.withHorizontalMargin) {
            // 12dp applies on both the left and the right side.
            binding.root.setHorizontalMargin(SabyClientsViewUtils.getDp(12))
        } else {
            binding.root.setHorizontalMargin(0)
        }
    }

    private companion object {
        const val ROUND_CORNER_SIZE = 16
    }
}
