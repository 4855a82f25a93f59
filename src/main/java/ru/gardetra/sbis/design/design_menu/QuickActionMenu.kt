/*
 * Builds the quick action menu view. It inflates a layout and fills its RecyclerView through an
 * adapter whose click handler runs the tapped item's action. The list starts as a single column. A
 * one-shot pre-draw check then switches it to a two-column grid when the list scrolls and the
 * container is wide enough. If the inflated root is a FrameLayout, top and bottom shadow views are
 * laid over the list and fed its scroll events.
 */
package ru.gardetra.sbis.design.design_menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.design_menu.quick_action_menu.GridSpacingItemDecoration
import ru.gardetra.sbis.design.design_menu.quick_action_menu.LeftOrientationGidLayoutManager
import ru.gardetra.sbis.design.design_menu.quick_action_menu.QuickActionMenuAdapter
import ru.gardetra.sbis.design.design_menu.quick_action_menu.QuickActionMenuStyleHolder
import ru.gardetra.sbis.design.design_menu.view.shadow.MenuShadowStyleHolder
import ru.gardetra.sbis.design.design_menu.view.shadow.ShadowPosition
import ru.gardetra.sbis.design.design_menu.view.shadow.ShadowView

/**
 * Быстрое меню действий.
 *
 * @property items Пункты quick action menu
 */
class QuickActionMenu(val items: List<QuickActionMenuItem>) {

    /**
     * Создать view поверх [context], опционально указав [itemWidthRes].
     * Пункты размещаются в один столбец. Если список прокручивается, а ширина [container]
     * вмещает два пункта шириной [QuickActionMenuStyleHolder.maxItemWidth] с отступом,
     * пункты перестраиваются в сетку из двух столбцов.
     */
    fun createView(context: Context,
                   container: ViewGroup,
                   @DimenRes itemWidthRes: Int? = null): View {

        // The same holder styles the adapter and is later passed to addShadowView as a
        // MenuShadowStyleHolder.
        val styleHolder = QuickActionMenuStyleHolder(context, itemWidthRes)
        // The container only supplies layout params; the view is not attached, so the caller must
        // add it.
        val view = LayoutInflater.from(context).inflate(R.layout.design_menu_quick_action_menu, container, false)
        // Throws if the layout has no view with this id.
        val recyclerView = view.findViewById<RecyclerView>(R.id.quick_action_menu_recycler)!!

        recyclerView.adapter = QuickActionMenuAdapter(styleHolder).apply {
            setItems(this@QuickActionMenu.items)
            setClickListener { it.action() }
        }
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // This is the only decoration added, so the grid switch below can find it at index 0.
        recyclerView.addItemDecoration(GridSpacingItemDecoration(1, styleHolder.quickActionMenuItemOffset))

        // После измерения: прокручиваемый список в достаточно широком контейнере переводится в два столбца
        OneShotPreDrawListener.add(recyclerView) {
            // Scrolling in either direction means the items overflow the list's height. For
            // example, with maxItemWidth 150 and offset 10, the container must be wider than 310.
            if ((recyclerView.canScrollVertically(-1)
                            || recyclerView.canScrollVertically(1))
                    && container.measuredWidth > styleHolder.maxItemWidth * 2 + styleHolder.quickActionMenuItemOffset) {

                // The one-column spacing is removed first so it does not stack with the two-column
                // spacing.
                recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0))
                recyclerView.addItemDecoration(GridSpacingItemDecoration(2, styleHolder.quickActionMenuItemOffset))
                recyclerView.layoutManager = LeftOrientationGidLayoutManager(context).apply {
                    spanCount = 2
                    orientation = RecyclerView.VERTICAL
                }
            }
        }

        if (view is FrameLayout) {
            // Shadows are added after the list, so they draw above it.
            addShadowView(view, context, ShadowPosition.BOTTOM, styleHolder, recyclerView)
            addShadowView(view, context, ShadowPosition.TOP, styleHolder, recyclerView)
        }

        return view
    }

    /**
     * Добавляем вью с тенью.
     */
    private fun addShadowView(frameLayout: FrameLayout,
                              context: Context,
                              shadowPosition: ShadowPosition,
                              styleHolder: MenuShadowStyleHolder,
                              recyclerView: RecyclerView): ShadowView {
        return ShadowView(context, shadowPosition, styleHolder).apply {
            // Each shadow receives the list's scroll events through its own scrollListener.
            recyclerView.addOnScrollListener(this.scrollListener)
            frameLayout.addView(this)
        }
    }
}
