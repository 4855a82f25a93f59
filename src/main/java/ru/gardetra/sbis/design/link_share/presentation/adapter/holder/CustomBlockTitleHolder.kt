/*
 * Shows a section title as a small-title top navigation view. createTitleView builds the
 * full-width view with a small left margin, and bind refills its content from the item's data each
 * time the holder is reused.
 */
package ru.gardetra.sbis.design.link_share.presentation.adapter.holder

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/**
 * ViewHolder для отображения заголовка секции с возможностью последующего группирования в списке.
 */
internal class CustomBlockTitleHolder(parent: ViewGroup) :
    AbstractViewHolder<BaseItem<Any>>(parent.createTitleView()) {

    override fun bind(model: BaseItem<Any>) {
        super.bind(model)
        (itemView as SbisTopNavigationView).apply {
            // The item's data must be a String; any other type makes this cast throw.
            content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(model.data as String))
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
        }
    }
}

/**
 * Инициализация title-части [CustomBlockTitleHolder].
 */
private fun ViewGroup.createTitleView(): View {
    return SbisTopNavigationView(context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            leftMargin = Offset.S.getDimenPx(context)
        }
    }
}
