/*
 * Adapts DefaultHolder to the list's ViewHolderHelper contract for a single company widget. Every
 * holder it creates shares the widget, params and background type given to the helper, and binding
 * forwards the data straight to the holder.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import android.view.ViewGroup
import ru.obnera.models.model.company_config.CompanyWidget
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.showcase.company_details_about.domain.CompanyWidgetBackgroundType

internal class DefaultHolderHelper<DATA, VIEW_HOLDER : AbstractViewHolder<DATA>>(
    private val widget: CompanyWidget,
    private val params: WidgetParams,
    private val backgroundType: CompanyWidgetBackgroundType,
) : ViewHolderHelper<DATA, VIEW_HOLDER> {

    /**
     * VIEW_HOLDER is erased to its bound AbstractViewHolder, so this cast always succeeds at run
     * time. A mismatched type argument shows up as ClassCastException at the caller instead.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewHolder(parentView: ViewGroup): VIEW_HOLDER =
        DefaultHolder<DATA>(
            parentView = parentView,
            widget = widget,
            params = params,
            backgroundType = backgroundType,
        ) as VIEW_HOLDER

    @Suppress("UNCHECKED_CAST")
    override fun bindToViewHolder(data: DATA, viewHolder: VIEW_HOLDER) {
        (viewHolder as DefaultHolder<DATA>).bind(data)
    }

    /**
     * The widget type serves as the holder type, the same value DefaultHolder uses to pick its
     * layout and id.
     */
    override fun getViewHolderType(): Any = widget.widgetType
}
