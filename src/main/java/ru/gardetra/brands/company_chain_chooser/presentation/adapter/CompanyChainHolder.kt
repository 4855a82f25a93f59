/*
 * Shows one company of a chain as a row: a thin marker strip followed by a company card, both
 * inside a horizontal LinearLayout built in code. bind() turns the company address, today's
 * schedule and an optional distance into a CompanyItem. It also marks the row whose spp uuid
 * matches currentCompanySppUuid. The two private schedule helpers choose their texts from the
 * openHours flags, and a click hands the bound company to onItemClick.
 */
package ru.gardetra.brands.company_chain_chooser.presentation.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import java.util.UUID

import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design.view.company_item.CompanyItem
import ru.obnera.design.view.company_item.CompanyItemView
import ru.obnera.design.view.company_item.ItemType
import ru.obnera.models.model.Company
import ru.obnera.models.model.Coordinates
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider

/**
 * ViewHolder для отображения компаний
 *
 * @param parent                     parent
 * @param onItemClick                лямбда для обработки нажатия на элемент компании
 */
class CompanyChainHolder(
    parent: ViewGroup,
    private val onItemClick: (Company) -> Unit,
    private val getDistance: ((Coordinates) -> String?)?,
    private val currentCompanySppUuid: UUID
) : AbstractViewHolder<BaseItem<Company>>(LinearLayout(parent.context)) {

    /**
     * The card wraps its content, with 2dp top and right margins, a 4dp bottom margin and 2dp
     * elevation.
     */
    private val companyView = CompanyItemView(parent.context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            bottomMargin = SabyClientsViewUtils.getDp(4)
            rightMargin = SabyClientsViewUtils.getDp(2)
            topMargin = SabyClientsViewUtils.getDp(2)
        }
        elevation = SabyClientsViewUtils.getDp(2f)
    }

    /**
     * The marker is a 2dp by 14dp strip placed 8dp below the top of the row, coloured from the
     * theme's markerColor attribute and given rounded corners.
     */
    private val markerView = View(parent.context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(SabyClientsViewUtils.getDp(2), SabyClientsViewUtils.getDp(14)).apply {
            topMargin = SabyClientsViewUtils.getDp(8)
        }
        setBackgroundColor(getColorFromAttr(R.attr.markerColor))
        setRoundedOutlineProvider(SabyClientsViewUtils.getDp(4))
    }

    init {
        (itemView as LinearLayout).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            orientation = LinearLayout.HORIZONTAL
            addView(markerView)
            addView(companyView)
        }
    }

    override fun bind(model: BaseItem<Company>) {
        super.bind(model)
        val company = model.data

        val address = company.address.shortAddress
        val workTime = getTodayWorkTimeText(company)
        val breakTime = getTodayBreakTimeText(company)
        // Distance is empty when no getDistance lambda is given or when that lambda returns null
        // for the coordinates.
        val distance = getDistance?.invoke(company.address.coordinates) ?: ""

        // Status is fixed at 100 here, and a missing work or break text becomes an empty string.
        companyView.setData(
            CompanyItem(
                title = address,
                subtitleText = workTime.orEmpty(),
                actionText = distance,
                status = 100,
                secondSubtitle = breakTime.orEmpty(),
                type = ItemType.BRAND_CHAIN
            )
        )

        // Маркер текущей компании скрывается без освобождения места
        markerView.visibility = if (company.uuidSpp == currentCompanySppUuid) View.VISIBLE else View.INVISIBLE

        // Обрабатываем нажатие
        itemView.setOnClickListener { onItemClick(company) }
    }

    private fun getTodayWorkTimeText(company: Company): String? {
        // Order matters: a day that is both off and around the clock must be caught first, or the
        // day-off branch would take it and show the day-off text instead of the week-off text.
        return when {
            company.openHours.todayIsDayOff && company.openHours.todayAroundTheClock -> {
                itemView.resources.getString(ru.obnera.design.R.string.obnera_design_company_schedule_week_off)
            }
            company.openHours.todayIsDayOff -> {
                itemView.resources.getString(ru.obnera.design.R.string.obnera_design_company_schedule_day_off)
            }
            company.openHours.todayAroundTheClock -> {
                itemView.resources.getString(ru.obnera.design.R.string.obnera_design_company_schedule_around_the_clock)
            }
            else -> {
                company.openHours.todayWorkTime
            }
        }
    }

    private fun getTodayBreakTimeText(company: Company): String? {
        // The break text is blanked for the same both-flags case, so a week-off row shows no
        // second subtitle. Otherwise todayBreakTime may be null, and bind turns that into an empty
        // string.
        return when {
            company.openHours.todayIsDayOff && company.openHours.todayAroundTheClock -> {
                ""
            }
            else -> {
                company.openHours.todayBreakTime
            }
        }
    }
}
