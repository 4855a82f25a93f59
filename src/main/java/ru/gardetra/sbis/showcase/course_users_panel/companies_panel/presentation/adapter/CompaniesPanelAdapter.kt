/*
 * Lists company names as simple text rows and reports the tapped name. setContent replaces the
 * whole list and rebinds every row, and each bind sets a listener that passes that row's name to
 * onCompanyClick.
 */
package ru.gardetra.sbis.showcase.course_users_panel.companies_panel.presentation.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Адаптер списка компаний: по нажатию на компанию вызывает [onCompanyClick] с её названием.
 */
internal class CompaniesPanelAdapter(
    private val onCompanyClick: (String) -> Unit
) : RecyclerView.Adapter<CompaniesPanelAdapter.CompanyHolder>() {

    private var companies: List<String> = emptyList()

    fun setContent(companies: List<String>) {
        this.companies = companies
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = companies.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyHolder =
        CompanyHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A 48dp minimum height converted to pixels, e.g. 96px at density 2.0; toInt truncates
            // any fraction toward zero.
            minHeight = (48 * resources.displayMetrics.density).toInt()
            gravity = android.view.Gravity.CENTER_VERTICAL
        })

    override fun onBindViewHolder(holder: CompanyHolder, position: Int) {
        val company = companies[position]
        holder.title.text = company
        holder.title.setOnClickListener { onCompanyClick(company) }
    }

    class CompanyHolder(val title: TextView) : RecyclerView.ViewHolder(title)
}
