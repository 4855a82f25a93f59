/*
 * Swaps a RecyclerView's adapter for a fixed-count adapter of skeleton rows, and back again.
 * showSkeleton saves the current adapter before replacing it, and hideSkeleton restores it; both
 * return early when already in the requested state. Each skeleton row inflates the given layout,
 * wraps it in a SkeletonView and shows its skeleton on bind.
 */
package ru.gardetra.sbis.design.skeleton_view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.skeleton_view.Skeleton
import ru.gardetra.sbis.design.skeleton_view.SkeletonConfig
import ru.gardetra.sbis.design.skeleton_view.SkeletonView

/**
 * Скелет списка: пока он показан, список отображает [itemCount] заглушек разметки [layoutResId]
 * вместо своего адаптера.
 */
class SkeletonRecyclerView(
    private val recyclerView: RecyclerView,
    @LayoutRes private val layoutResId: Int,
    private val itemCount: Int,
    private val config: SkeletonConfig
) : Skeleton {

    /**
     * Holds the replaced adapter only while the skeleton is shown.
     */
    private var originalAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Created once and reused for every show.
     */
    private val skeletonAdapter = SkeletonAdapter(layoutResId, itemCount, config)

    override var isSkeletonActive: Boolean = false
        private set

    override fun showSkeleton() {
        // Keeps a second call from saving the skeleton adapter as the original.
        if (isSkeletonActive) return
        isSkeletonActive = true
        originalAdapter = recyclerView.adapter
        recyclerView.adapter = skeletonAdapter
    }

    override fun hideSkeleton() {
        if (!isSkeletonActive) return
        isSkeletonActive = false
        recyclerView.adapter = originalAdapter
        // The reference is dropped once the adapter is restored.
        originalAdapter = null
    }
}

/** Адаптер заглушек. */
internal class SkeletonAdapter(
    @LayoutRes private val layoutResId: Int,
    private val count: Int,
    private val config: SkeletonConfig
) : RecyclerView.Adapter<SkeletonAdapter.Holder>() {

    class Holder(val skeletonView: SkeletonView) : RecyclerView.ViewHolder(skeletonView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * Inflated against the parent to get its layout params, but not attached to it.
         */
        val content = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        val skeletonView = SkeletonView(content, config)
        /**
         * The row takes the layout's own width and height, falling back to match-parent width and
         * wrap-content height.
         */
        skeletonView.layoutParams = RecyclerView.LayoutParams(content.layoutParams ?: RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ))
        return Holder(skeletonView)
    }

    /**
     * Every bind activates the skeleton; its animator starts once the row is attached.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) = holder.skeletonView.showSkeleton()

    /**
     * A fixed number of placeholder rows, whatever the real data holds.
     */
    override fun getItemCount(): Int = count
}
