/*
 * Sizes and places the container's dialog window on tablets, using VisualParams kept in arguments.
 * In onStart the window gets a fixed or wrap-content width, a wrap-content height and the
 * configured gravity. If a view with the anchor tag is found, the window goes right under it.
 * Otherwise, when bounding by the parent fragment is on, it goes to the parent's top-left corner,
 * optionally pushed below the action bar. Both cases switch to top-start gravity, so x and y act
 * as screen offsets.
 */
package ru.gardetra.sbis.design_dialogs.dialogs.container.tablet

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.BundleCompat
import ru.gardetra.sbis.design.design_dialogs.R
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment

private const val VISUAL_PARAMS_ARG = "TabletContainerDialogFragment:VISUAL_PARAMS"

/**
 * Контейнер содержимого в виде окна на планшете: ширина, прижатие и якорь задаются [VisualParams].
 */
class TabletContainerDialogFragment : BaseContainerDialogFragment() {

    /** Задать размещение окна. */
    fun setVisualParams(params: VisualParams): TabletContainerDialogFragment = apply {
        (arguments ?: Bundle().also { arguments = it }).putParcelable(VISUAL_PARAMS_ARG, params)
    }

    /**
     * Missing arguments or params give the defaults: wrap-content width, centred, no margin, no
     * anchor.
     */
    private val visualParams: VisualParams
        get() = arguments?.let { BundleCompat.getParcelable(it, VISUAL_PARAMS_ARG, VisualParams::class.java) }
            ?: VisualParams()

    override fun onStart() {
        super.onStart()
        // With no dialog window there is nothing to size, so the method returns early.
        val window = dialog?.window ?: return
        val params = visualParams
        val res = resources
        val attributes = window.attributes
        // fixedWidth 0 means no dimension resource, so the width wraps the content.
        attributes.width = if (params.fixedWidth != 0) res.getDimensionPixelSize(params.fixedWidth) else
            WindowManager.LayoutParams.WRAP_CONTENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.gravity = params.gravity
        // The margin is added to x in every branch; with plain gravity it shifts the window away
        // from the gravity edge.
        val margin = if (params.needHorizontalMargin) res.getDimensionPixelSize(R.dimen.container_margin_left) else 0
        attributes.x = margin
        // The anchor takes priority over the bounds. For example, an anchor with left 100 and
        // bottom 400, plus a margin of 16, gives x 116 and y 400.
        findAnchorRect(params)?.let { anchor ->
            attributes.gravity = Gravity.TOP or Gravity.START
            attributes.x = anchor.left + margin
            attributes.y = anchor.bottom
        } ?: boundsRect(params)?.let { bounds ->
            attributes.gravity = Gravity.TOP or Gravity.START
            attributes.x = bounds.left + margin
            attributes.y = bounds.top
        }
        window.attributes = attributes
    }

    private fun findAnchorRect(params: VisualParams): Rect? {
        val tag = params.anchorTag ?: return null
        val root = activity?.window?.decorView as? ViewGroup ?: return null
        // When listTag is set but no view carries it, the anchor is searched in the whole decor
        // view.
        val list = params.listTag?.let { root.findViewWithTag<View>(it) } ?: root
        return list.findViewWithTag<View>(tag)?.let(::screenRect)
    }

    private fun boundsRect(params: VisualParams): Rect? {
        val bounds = when {
            params.boundByParentFragment -> parentFragment?.view?.let(::screenRect)
            else -> null
        } ?: return null
        // The action bar height is added only to the parent's bounds; anchored placement ignores
        // belowActionBar.
        if (params.belowActionBar) {
            activity?.findViewById<View>(androidx.appcompat.R.id.action_bar)?.let { bounds.top += it.height }
        }
        return bounds
    }

    private fun screenRect(view: View): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // A screen-coordinate rectangle built from getLocationOnScreen plus the view's current
        // size.
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}
