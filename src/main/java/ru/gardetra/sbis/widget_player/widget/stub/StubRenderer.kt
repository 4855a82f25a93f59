/*
 * Renders a stub element through one StubView that is built and given its mode when the renderer
 * is created, then reused for every render call. Rendering changes only the view's case, so the
 * mode chosen from the options stays fixed for the renderer's lifetime.
 */
package ru.gardetra.sbis.widget_player.widget.stub

import android.view.View
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewMode
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.WidgetRenderer
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams

/**
 * Реализация рендеринга виджета для [StubElement].
 */
internal class StubRenderer(context: WidgetContext, private val options: StubOptions) :
    WidgetRenderer<StubElement> {

    /**
     * StubView, построенный при инициализации [StubRenderer].
     */
    private val stubView: StubView = StubView(context).apply {
        setDefaultWidgetLayoutParams()
        setMode(options.renderMode.toStubViewMode(), false)
    }

    /**
     * Maps MATCH_PLAYER to BASE and BLOCK to BLOCK; the when covers every enum value, so adding a
     * render mode fails to compile until it is mapped here.
     */
    private fun StubRenderMode.toStubViewMode() = when (this) {
        StubRenderMode.MATCH_PLAYER -> StubViewMode.BASE
        StubRenderMode.BLOCK -> StubViewMode.BLOCK
    }

    /**
     * Always the same instance built above.
     */
    override val view: View
        get() = stubView

    override fun render(element: StubElement) {
        // A later render with another element replaces the previous case on the same view.
        stubView.setCase(element.case)
    }
}
