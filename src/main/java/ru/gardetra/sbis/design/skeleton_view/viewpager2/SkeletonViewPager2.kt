/*
 * Swaps the pager's adapter so it shows placeholder pages while loading. `showSkeleton` saves the
 * pager's current adapter and installs a `SkeletonAdapter`. `hideSkeleton` puts the saved adapter
 * back and drops the reference. The `isSkeletonActive` flag makes repeated show or hide calls
 * no-ops.
 */
package ru.gardetra.sbis.design.skeleton_view.viewpager2

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ru.gardetra.sbis.design.skeleton_view.Skeleton
import ru.gardetra.sbis.design.skeleton_view.SkeletonConfig
import ru.gardetra.sbis.design.skeleton_view.recyclerview.SkeletonAdapter

/**
 * Скелет пейджера: пока он показан, пейджер отображает [itemCount] заглушек разметки [layoutResId].
 */
class SkeletonViewPager2(
    private val viewPager: ViewPager2,
    @LayoutRes layoutResId: Int,
    itemCount: Int,
    config: SkeletonConfig
) : Skeleton {

    /**
     * Holds the adapter that was on the pager at the last `showSkeleton`. It may be null if the
     * pager had none, and it is cleared on hide.
     */
    private var originalAdapter: RecyclerView.Adapter<*>? = null
    private val skeletonAdapter = SkeletonAdapter(layoutResId, itemCount, config)

    override var isSkeletonActive: Boolean = false
        private set

    override fun showSkeleton() {
        // Returning early keeps a second call from saving the skeleton adapter itself as the
        // adapter to restore.
        if (isSkeletonActive) return
        isSkeletonActive = true
        originalAdapter = viewPager.adapter
        viewPager.adapter = skeletonAdapter
    }

    override fun hideSkeleton() {
        // Without this guard, a hide with no prior show would set the pager's adapter to null.
        if (!isSkeletonActive) return
        isSkeletonActive = false
        viewPager.adapter = originalAdapter
        originalAdapter = null
    }
}
