package ru.gardetra.sbis.business.common.ui.bind_adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import java.util.WeakHashMap

private val savedMargins = WeakHashMap<View, Pair<Int, Int>>()

/**
 * Показать view при [isNotGone], иначе скрыть: без места под неё, или (при [keepSpace]) оставив место.
 * Пока view скрыта без места, её верхний и нижний отступы равны [goneMarginTop] и [goneMarginBottom]
 * (0 - отступы не меняются).
 */
@BindingAdapter(value = ["isNotGone", "goneMarginTop", "goneMarginBottom", "keepSpace"], requireAll = false)
fun isNotGone(view: View, isNotGone: Boolean, goneMarginTop: Int, goneMarginBottom: Int, keepSpace: Boolean) {
    view.visibility = when {
        isNotGone -> View.VISIBLE
        keepSpace -> View.INVISIBLE
        else -> View.GONE
    }
    if (!isNotGone && !keepSpace && (goneMarginTop != 0 || goneMarginBottom != 0)) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            if (!savedMargins.containsKey(view)) savedMargins[view] = params.topMargin to params.bottomMargin
            if (goneMarginTop != 0) params.topMargin = goneMarginTop
            if (goneMarginBottom != 0) params.bottomMargin = goneMarginBottom
            view.layoutParams = params
        }
    } else {
        savedMargins.remove(view)?.let { (top, bottom) ->
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.topMargin = top
                params.bottomMargin = bottom
                view.layoutParams = params
            }
        }
    }
}
