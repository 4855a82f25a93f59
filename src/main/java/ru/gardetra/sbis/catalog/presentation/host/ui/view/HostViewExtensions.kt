package ru.gardetra.sbis.catalog.presentation.host.ui.view

import android.animation.LayoutTransition
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/** Анимировать изменения разметки контейнера (появление, скрытие и смену размеров дочерних view). */
internal fun View.animateChanges() {
    (this as? ViewGroup)?.layoutTransition = LayoutTransition().apply {
        enableTransitionType(LayoutTransition.CHANGING)
    }
}

/** Поведение содержимого под [AppBarLayout] в координаторе: контент размещается под шапкой и прокручивает её. */
internal class SbisAppBarLayoutScrollingViewBehavior : AppBarLayout.ScrollingViewBehavior()

/** Создание шапки экрана каталога. */
internal object SbisTopNavigationViewFactory {

    /** Шапка по верхнему краю родителя на всю ширину. */
    fun createDefaultSbisTopNav(context: Context): SbisTopNavigationView =
        SbisTopNavigationView(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
}
