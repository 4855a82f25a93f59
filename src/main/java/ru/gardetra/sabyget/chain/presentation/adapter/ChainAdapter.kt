/*
 * Shows the chain screen list from ChainItem values: a city filter block, the chosen city, city
 * group headers and company rows. Each click goes into a subject of AdapterClicksWrapper, and the
 * adapter holds no selection state of its own. For the three layout-based kinds, the layout
 * resource id is also the view type, so onCreateViewHolder can inflate it directly. Company rows
 * are built in code by CompanyHolder instead. The company whose uuid equals params.companyUuid has
 * its name in bold.
 */
package ru.gardetra.sabyget.chain.presentation.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import ru.obnera.declaration.feature.chain.ui.ChainParams
import ru.gardetra.sabyget.chain.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Список экрана сети: фильтр городов, группы городов и заведения.
 * Заведение, с которого открыт экран ([ChainParams.companyUuid]), выделено.
 */
class ChainAdapter(
    private val clicksWrapper: AdapterClicksWrapper,
    private val params: ChainParams
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by setItems; it is never changed in place.
     */
    private var items: List<ChainItem> = emptyList()

    /** Показать [newItems]. */
    fun setItems(newItems: List<ChainItem>) {
        // The list is swapped and the whole adapter is refreshed, with no diffing, so every
        // visible row is bound again.
        items = newItems
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Layout ids double as view types. Android resource ids are never 0, so COMPANY_VIEW_TYPE
     * cannot clash with them.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ChainItem.Filters -> R.layout.chain_filter_list_container
        is ChainItem.CurrentFilter -> R.layout.chain_current_filter_item
        is ChainItem.CityGroup -> R.layout.chain_city_group_item
        is ChainItem.CompanyEntry -> COMPANY_VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == COMPANY_VIEW_TYPE) {
            CompanyHolder(parent)
        } else {
            // These rows need no holder state; onBindViewHolder finds their views by id each time.
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (val item = items[position]) {
            is ChainItem.Filters -> bindFilters(view, item)
            is ChainItem.CurrentFilter -> {
                ViewCompat.requireViewById<TextView>(view, R.id.chain_current_filter_item_title).text = item.city.name
                ViewCompat.requireViewById<TextView>(view, R.id.chain_current_filter_item_count).text =
                    item.city.companiesQuantity.toString()
                // Tapping the chosen city sends NO_CITY, which asks for the city filter to be
                // removed.
                ViewCompat.requireViewById<View>(view, R.id.chain_current_filter_item_container)
                    .setOnClickListener { clicksWrapper.cityClicks.onNext(ChainItem.NO_CITY) }
            }
            is ChainItem.CityGroup -> {
                ViewCompat.requireViewById<TextView>(view, R.id.chain_city_group_item_title).text = item.title
                ViewCompat.requireViewById<TextView>(view, R.id.chain_city_group_item_count).text = item.count.toString()
            }
            is ChainItem.CompanyEntry -> (holder as CompanyHolder).bind(item)
        }
    }

    /**
     * Rebuilds the city rows on every bind.
     */
    private fun bindFilters(view: View, item: ChainItem.Filters) {
        val container = ViewCompat.requireViewById<LinearLayout>(view, R.id.chain_filter_list_container)
        // Recycled holders still have their old rows, so those must be removed first or rows would
        // pile up.
        container.removeAllViews()
        // With 5 cities and collapsed set, only the first 3 rows are shown.
        val cities = if (item.collapsed) item.cities.take(COLLAPSED_CITIES_COUNT) else item.cities
        cities.forEach { city ->
            val cityView = LayoutInflater.from(view.context).inflate(R.layout.chain_filter_item, container, false)
            ViewCompat.requireViewById<TextView>(cityView, R.id.chain_filter_item_title).text = city.name
            ViewCompat.requireViewById<TextView>(cityView, R.id.chain_filter_item_count).text = city.companiesQuantity.toString()
            ViewCompat.requireViewById<View>(cityView, R.id.chain_filter_item_container)
                .setOnClickListener { clicksWrapper.cityClicks.onNext(city) }
            container.addView(cityView)
        }
        ViewCompat.requireViewById<View>(view, R.id.chain_filter_list_uncovered_button).apply {
            // The button is visible only when some cities are hidden. With 5 cities collapsed it
            // is shown; with 3 cities, or after uncovering, it is gone.
            visibility = if (item.collapsed && item.cities.size > COLLAPSED_CITIES_COUNT) View.VISIBLE else View.GONE
            setOnClickListener { clicksWrapper.uncoverClicks.onNext(Unit) }
        }
    }

    /**
     * The row is a vertical LinearLayout with two SbisTextViews: child 0 holds the name and child
     * 1 the address. The fields below depend on that order.
     */
    private inner class CompanyHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            /**
             * The dp value is turned into pixels. At density 2.0, 16 dp gives 32 px of padding on
             * the sides and 16 px on the top and bottom.
             */
            val padding = (COMPANY_PADDING_DP * resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
            addView(SbisTextView(context))
            addView(SbisTextView(context))
        }
    ) {
        private val nameView = (itemView as LinearLayout).getChildAt(0) as SbisTextView
        private val addressView = (itemView as LinearLayout).getChildAt(1) as SbisTextView

        fun bind(item: ChainItem.CompanyEntry) {
            val company = item.company
            nameView.text = company.name
            // The typeface is set on every bind so that a recycled row does not keep a bold name.
            nameView.setTypeface(null, if (company.uuid == params.companyUuid) Typeface.BOLD else Typeface.NORMAL)
            addressView.text = company.address.fullAddress
            // A tap on the whole row opens the company. A tap on the address line has its own
            // listener, so it opens the map instead.
            itemView.setOnClickListener { clicksWrapper.companyClicks.onNext(company) }
            addressView.setOnClickListener { clicksWrapper.companyAddressClicks.onNext(company) }
        }
    }

    private companion object {
        const val COMPANY_VIEW_TYPE = 0
        /**
         * This many cities are shown while the filter block is collapsed.
         */
        const val COLLAPSED_CITIES_COUNT = 3
        const val COMPANY_PADDING_DP = 16
    }
}
