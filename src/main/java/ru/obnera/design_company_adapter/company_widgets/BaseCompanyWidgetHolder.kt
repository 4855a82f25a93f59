package ru.obnera.design_company_adapter.company_widgets

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Вью-холдер блока компании: вертикальный контейнер [container] во всю ширину, в который
 * наследник один раз добавляет свой блок [widget].
 */
abstract class BaseCompanyWidgetHolder<WIDGET : View>(parent: ViewGroup) :
    AbstractViewHolder<BaseItem<Any>>(
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }
    ) {

    /** Блок компании. */
    abstract val widget: WIDGET

    /** Контейнер блока. */
    protected val container: LinearLayout
        get() = itemView as LinearLayout
}
