/*
 * Shows a panel where the user picks a marked production type: a fixed toolbar on top and a
 * scrollable vertical list of selectable rows below it. The views are built once in init, and
 * setData fills the list from MarkedProductionType.entries, narrowed by the current group and
 * marked with the current type. Clicks go to the MarkedTypeActions given through setActions. That
 * listener is dropped on detach, so clicks after detach do nothing. The scroll view is exposed
 * through ProvideScrollViewForMovablePanel so that a movable panel host can coordinate its drag
 * with the list scroll.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.gardetra.sbis.catalog_common.title
import ru.gardetra.sbis.catalog_common.view.ProvideScrollViewForMovablePanel
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_element.DefaultElementModel
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_element.DefaultElementView
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_toolbar.DefaultToolbarView
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

internal class MarkedTypePanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ProvideScrollViewForMovablePanel {

    private val toolbarView: DefaultToolbarView
    private val scrollViewComponent: ScrollView
    private val container: LinearLayout

    /**
     * Stays null until setActions is called, so rows clicked before then send nothing.
     */
    private var actionsListener: MarkedTypeActions? = null

    init {
        toolbarView = DefaultToolbarView(context).apply {
            id = R.id.catalog_screens_marked_type_title_label
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
            }
            // The toolbar shows only the fixed title, with search turned off.
            setData(getString(R.string.catalog_screens_marked_production_type_title), hasSearch = false)
        }

        scrollViewComponent = ScrollView(context).apply {
            id = R.id.catalog_screens_marked_type_scroll_view
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                // The scroll view is anchored below the toolbar, so the toolbar stays in place
                // while the list scrolls.
                topToBottom = toolbarView.id
            }
        }

        container = LinearLayout(context).apply {
            id = R.id.catalog_screens_marked_type_container
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
        }

        addView(toolbarView)
        addView(scrollViewComponent)
        // The rows go into this LinearLayout rather than straight into the ScrollView, because a
        // ScrollView may hold only one direct child.
        scrollViewComponent.addView(container)
    }

    override fun getScrollView(): View = scrollViewComponent

    public override fun onDetachedFromWindow() {
        // Clearing the listener before calling super means a click that arrives while the view is
        // being detached no longer reaches the actions object.
        actionsListener = null
        super.onDetachedFromWindow()
    }

    fun setActions(actions: MarkedTypeActions) {
        actionsListener = actions
    }

    fun setData(
        currentType: MarkedProductionType?,
        currentGroup: MarkedProductionGroup?
    ) {
        // Types keep their declaration order. For example, with currentGroup null, KIT is filtered
        // out and every other entry stays.
        val availableItems = MarkedProductionType.entries
            .filter { isTypeSupported(it, currentGroup) }

        for (type in availableItems) {
            // A type with no title gets no row at all, so it cannot be chosen.
            val title = type.title ?: continue
            container.addView(
                DefaultElementView(context).apply {
                    val data = DefaultElementModel(
                        title = PlatformSbisString.Res(title),
                        isSelected = currentType == type
                    )
                    setData(data)
                    setOnClickListener {
                        // The listener is read at click time, so a listener set after setData
                        // still receives the clicks.
                        actionsListener?.updateMarkedProductionType(type)
                    }
                }
            )
        }
    }

    private fun isTypeSupported(
        type: MarkedProductionType,
        currentGroup: MarkedProductionGroup?
    ): Boolean {
        // KIT is offered only inside the TEXTILE group. Every other type is offered whatever the
        // group, including a null group.
        return when (type) {
            MarkedProductionType.KIT -> {
                currentGroup == MarkedProductionGroup.TEXTILE
            }

            else -> true
        }
    }
}
