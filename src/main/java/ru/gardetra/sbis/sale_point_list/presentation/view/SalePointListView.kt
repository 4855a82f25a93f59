/*
 * Fills the given FrameLayout with a bottom-anchored RecyclerView listing the companies from the
 * params, and turns each row tap into an emission on the shared ClicksWrapper flow. Views already
 * in the root are removed first, so building the view again on the same root still leaves a single
 * list.
 */
package ru.gardetra.sbis.sale_point_list.presentation.view

import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.obnera.models.model.Company
import ru.gardetra.sbis.sale_point_list.R

/**
 * Вью списка точек продаж: название и адрес каждой точки, нажатие уходит в [ClicksWrapper.itemClicks].
 */
internal class SalePointListView(
    rootView: FrameLayout,
    params: SalePointSelectionParams,
    private val clicksWrapper: ClicksWrapper,
    private val scope: CoroutineScope,
) {

    init {
        rootView.removeAllViews()
        rootView.addView(
            RecyclerView(rootView.context).apply {
                id = R.id.sale_point_list_list_id
                layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM)
                setBackgroundResource(R.drawable.sale_point_list_search_panel_background)
                layoutManager = LinearLayoutManager(context)
                // emit can suspend while collectors are busy, so each tap launches it in scope; if
                // scope is already cancelled, the tap is lost.
                adapter = SalePointAdapter(params.list) { company ->
                    scope.launch { clicksWrapper.itemClicks.emit(company) }
                }
            }
        )
    }

    private class SalePointAdapter(
        private val items: List<Company>,
        private val onClick: (Company) -> Unit,
    ) : RecyclerView.Adapter<SalePointAdapter.Holder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                // 48 dp converted to pixels and truncated: at density 2.75 this is 132 px.
                minHeight = (48 * resources.displayMetrics.density).toInt()
                gravity = Gravity.CENTER_VERTICAL
            })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val company = items[position]
            // Empty parts are dropped before joining: a name "Cafe" with an empty address gives
            // just "Cafe", and both empty give an empty row.
            holder.title.text = listOf(company.name, company.address.fullAddress)
                .filter { it.isNotEmpty() }
                .joinToString("\n")
            // Set on every bind so a recycled holder reports the company now at its position, not
            // the one it first showed.
            holder.title.setOnClickListener { onClick(company) }
        }

        class Holder(val title: TextView) : RecyclerView.ViewHolder(title)
    }
}
