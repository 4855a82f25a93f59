/*
 * Adapts the slider manager to ViewPager2: the page count, fragment creation and item ids are all
 * read from the manager of the outer adapter, so this adapter keeps no data of its own.
 */
package ru.gardetra.sbis.viewer.slider.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Адаптер фрагментов просмотровиков, на который [ViewerSliderAdapter] переадресует работу.
 * Идентификатор страницы - хэш уникального идентификатора просмотровика.
 */
internal class ViewerSliderAdapterInternal(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val outerAdapter: ViewerSliderAdapter
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment =
        outerAdapter.sliderManager.createViewerFragment(position)

    override fun getItemCount(): Int =
        outerAdapter.sliderManager.getViewersNumber()

    /**
     * FragmentStateAdapter uses these ids to keep or drop page fragments when the data changes, so
     * getItemId and containsItem must agree on the same string hash.
     */
    override fun getItemId(position: Int): Long =
        outerAdapter.sliderManager.getViewerId(position).hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean =
        outerAdapter.sliderManager.containsViewerByIdHashCode(itemId)
}
