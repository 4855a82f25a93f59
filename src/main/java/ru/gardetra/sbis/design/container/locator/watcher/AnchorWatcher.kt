package ru.gardetra.sbis.design.container.locator.watcher

import android.view.View
import java.lang.ref.WeakReference

/**
 * Находит View-якорь контейнера: переданную напрямую или по тегу в корне экрана.
 */
internal class AnchorWatcher private constructor(
    private val anchor: WeakReference<View>?,
    private val anchorTag: String?
) {

    /** Якорь в иерархии [rootView] или null, если его нет. */
    fun getAnchorView(rootView: View): View? =
        anchor?.get() ?: anchorTag?.let { rootView.findViewWithTag(it) }

    companion object {
        fun byView(view: View) = AnchorWatcher(WeakReference(view), null)

        fun byTag(tag: String) = AnchorWatcher(null, tag)
    }
}
