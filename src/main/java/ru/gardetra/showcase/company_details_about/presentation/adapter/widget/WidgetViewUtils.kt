package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design_company_adapter.company_widgets.HeadlineLayout
import ru.gardetra.sbis.design.skeleton_view.Skeleton
import ru.gardetra.sbis.design.skeleton_view.SkeletonConfig
import ru.gardetra.sbis.design.skeleton_view.createSkeleton
import ru.gardetra.sbis.design.utils.extentions.parseColor

/**
 * Цвет фона виджета из настройки и признак того, что фон задан (тогда блок рисуется плашкой).
 */
internal fun String?.getWidgetBackgroundColor(): Pair<Int?, Boolean> = parseColor().let { it to (it != null) }

/** Заголовок блока виджета. */
internal fun Context.createHeadline(): HeadlineLayout = HeadlineLayout(this)

/** Скелет списка из заглушек [layoutRes] со скруглением [cornerRadius]. */
internal fun RecyclerView.getSkeleton(@LayoutRes layoutRes: Int, cornerRadius: Float): Skeleton =
    createSkeleton(layoutRes, config = SkeletonConfig.default(context).copy(maskedCornerRadius = cornerRadius))

/** Отступ 12 dp между карточками горизонтального списка (после последней нет). */
@Suppress("UnusedReceiverParameter")
internal fun View.getDefDecoration(): RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
    private val space = SabyClientsViewUtils.getDp(12)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1) outRect.right = space
    }
}
