/*
 * A base list adapter for the bonuses block that picks a width for each card and passes it with
 * the model to the holder's bind. The single-card width is fixed when the adapter is attached to a
 * RecyclerView. Subclasses supply the holders, and clickObserver is exposed to them for clicks.
 */
package ru.obnera.design_company_adapter.company_widgets

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.Subject
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design_company_adapter.R
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.design.utils.extentions.getDimenFrom
import ru.gardetra.showcase.appcommon.helper.isTablet

/**
 * [BonusesAdapter] адаптер отоброжения блока "Бонусов"
 */
abstract class BonusesAdapter<MODEL, HOLDER : BonusesHolder<MODEL>, CLICK_MODEL>(
    val clickObserver: Subject<CLICK_MODEL>,
    private val paddingHorizontal: Int
) : AbstractListAdapter<MODEL, HOLDER>() {

    private var itemWidth: Int = 0
    private val tabletWidth: Int = SabyClientsViewUtils.getDp(450)

    /**
     * Получить ширину блока
     */
    fun getBonusWidth(view: View): Int =
        view.getDimenFrom(R.dimen.obnera_design_company_adapter_bonus_width)

    private fun resolveItemWidth(view: View): Int {
        // With more than one item, each card takes the fixed dimension width, while a single item
        // takes itemWidth, which stays 0 until the adapter is attached.
        return if (content.size > 1) {
            getBonusWidth(view)
        } else {
            itemWidth
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        itemWidth = if (recyclerView.context.isTablet) {
            tabletWidth
        } else {
            // For example, a 1080px screen with a paddingHorizontal of 48 gives 984px.
            recyclerView.resources.displayMetrics.widthPixels - paddingHorizontal * 2
        }
    }

    override fun onBindViewHolder(holder: HOLDER, position: Int) {
        holder.bind(getItem(position), resolveItemWidth(holder.itemView))
    }
}
