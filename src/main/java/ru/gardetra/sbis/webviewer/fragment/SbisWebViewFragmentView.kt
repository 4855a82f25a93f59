/*
 * Builds the web viewer screen: a header at the top, a thin divider under it, the web view below
 * them, and a fragment container covering the whole area. Children are added in declaration order,
 * so the fragment container is added last and is drawn above the others. onMeasure takes this
 * view's size from the fragment container, and onLayout stacks the header, divider and web view by
 * their measured heights. The view also serves as the page navigator, passing back presses to the
 * web view's history.
 */
package ru.gardetra.sbis.webviewer.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentContainerView

import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.safeLayout
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.webview.view.SbisWebView
import ru.gardetra.sbis.webviewer.R
import ru.gardetra.sbis.webviewer.fragment.router.WebViewPageNavigator
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Основной View для [SbisWebViewFragment]
 */
@SuppressLint("ViewConstructor")
internal class SbisWebViewFragmentView(
    context: Context,
    webViewConfiguration: WebViewConfiguration
) : FrameLayout(context), WebViewPageNavigator {

    /**
     * Header-вью экрана
     */
    val header = SbisTopNavigationView(context).also { header ->
        addView(header, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Вью-линия, разделяющая header и вьюхой веб-страницы
     */
    val divider = View(context).apply {
        // The divider uses the unaccented style's border color, and its height is the small border
        // thickness in pixels.
        setBackgroundColor(StyleColor.UNACCENTED.getBorderColor(context))
        addView(this, LayoutParams.MATCH_PARENT, BorderThickness.S.getDimenPx(context))
    }

    /**
     * Вью для отображения веб-страницы
     */
    val webView = SbisWebView(context, null, webViewConfiguration).also {
        addView(it, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * Вью-контейнер, в которое будет встраиваться фрагмент
     */
    val fragmentContainer = FragmentContainerView(context).also {
        addView(it, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // A FragmentManager finds its host container by id, so fragments are placed here through
        // this id.
        it.id = R.id.webviewer_fragment_container
    }

    /**
     * Children are stacked from the top-left corner. For example, with a 56px header and a 1px
     * divider, the web view starts at y = 57. The fragment container sits at the origin and
     * overlays all three.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        header.safeLayout(0, 0)
        divider.safeLayout(0, header.measuredHeight)
        webView.layout(0, header.measuredHeight + divider.measuredHeight)
        fragmentContainer.layout(0,0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The fragment container is measured first with the parent's own specs, because its
        // measured size becomes this view's size at the end.
        fragmentContainer.measure(widthMeasureSpec, heightMeasureSpec)
        if (divider?.visibility != View.GONE) {
            // measureChild applies the divider's layout params, which give it full width and a
            // fixed thickness.
            measureChild(divider, widthMeasureSpec, heightMeasureSpec)
        }
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // With an unbounded height, the header and the web view get the parent's spec unchanged
        // and nothing is subtracted.
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            if (header?.visibility != View.GONE) {
                header?.measure(widthMeasureSpec, heightMeasureSpec)
            }
            webView.measure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // For example, with 800px available, a 56px header and a 1px divider, the header is
            // limited to at most 800 and the web view gets exactly 743.
            val availableHeight = MeasureSpec.getSize(heightMeasureSpec)
            if (header?.visibility != View.GONE) {
                header?.measure(widthMeasureSpec, MeasureSpecUtils.makeAtMostSpec(availableHeight))
            }
            // The web view gets exactly the available height minus the header's and divider's measured heights.
            webView.measure(widthMeasureSpec, MeasureSpecUtils.makeExactlySpec(availableHeight - header.measuredHeight - divider.measuredHeight))
        }
        // The reported size comes from the fragment container, not from the sum of the stacked
        // children.
        setMeasuredDimension(fragmentContainer.measuredWidth, fragmentContainer.measuredHeight)
    }

    /**
     * Returns whether the web view had a page to go back to, and steps back only in that case. A
     * false result lets the caller handle back elsewhere.
     */
    override fun goBack(): Boolean = webView.canGoBack.also {
        if (it) {
            webView.goBack()
        }
    }

    /**
     * Освобождение ресурсов.
     */
    fun release() {
        // Releasing resources is delegated to the web view.
        webView.release()
    }
}
