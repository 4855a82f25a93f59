package ru.gardetra.sbis.base_components.fragment.selection.shadow

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Показывает тень, пока список в содержимом прокручен от начала.
 */
class SbisListViewVisibilityDispatcher : ShadowVisibilityDispatcher {

    override fun dispatchTo(contentView: View, onVisibilityChanged: (Boolean) -> Unit) {
        val list = findList(contentView) ?: return
        onVisibilityChanged(list.canScrollVertically(-1))
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onVisibilityChanged(recyclerView.canScrollVertically(-1))
            }
        })
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findList(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
