/*
 * Exposes a FragmentStateAdapter to the RecyclerView through a wrapper. An inner
 * ViewerSliderAdapterInternal receives this adapter as its outer one, and every overridden
 * RecyclerView.Adapter method, observer registration included, goes straight to it. Because
 * observers are registered on the inner adapter, change notifications must be sent through it, as
 * notifyListChanged does; notify calls on the wrapper itself reach no registered observer. The
 * wrapper adds its own handling only when saving and restoring state.
 */
package ru.gardetra.sbis.viewer.slider.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderManager
import timber.log.Timber

/** Адаптер слайдера. */
class ViewerSliderAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    internal val sliderManager: SliderManager
): RecyclerView.Adapter<FragmentViewHolder>() {

    private val stateAdapter: FragmentStateAdapter =
        ViewerSliderAdapterInternal(
            fragmentManager = fragmentManager,
            lifecycle = lifecycle,
            outerAdapter = this
        )

    init {
        // Calls super so the wrapper's own stable-id flag, which RecyclerView reads through
        // hasStableIds, matches the inner adapter. The overridden setHasStableIds would only
        // change the inner one.
        super.setHasStableIds(stateAdapter.hasStableIds())
    }

    override fun findRelativeAdapterPositionIn(
        adapter: Adapter<out ViewHolder>,
        viewHolder: ViewHolder,
        localPosition: Int
    ) =
        stateAdapter.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition)

    override fun getItemCount() =
        stateAdapter.itemCount

    override fun getItemId(position: Int) =
        stateAdapter.getItemId(position)

    override fun getItemViewType(position: Int) =
        stateAdapter.getItemViewType(position)

    @SuppressLint("NotifyDataSetChanged")
    fun notifyListChanged() {
        stateAdapter.notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) =
        stateAdapter.onAttachedToRecyclerView(recyclerView)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) =
        stateAdapter.onDetachedFromRecyclerView(recyclerView)

    override fun registerAdapterDataObserver(observer: AdapterDataObserver) =
        stateAdapter.registerAdapterDataObserver(observer)

    // Исключение при восстановлении состояния только логируется
    fun restoreState(savedState: Parcelable) {
        try {
            // If the inner adapter rejects the state with IllegalStateException, the error is
            // logged as a warning and the adapter continues with whatever state it already holds.
            stateAdapter.restoreState(savedState)
        } catch (e: IllegalStateException) {
            Timber.w(e)
        }
    }

    // Из сохранённого состояния удаляются все Parcelable значения
    fun saveState(): Parcelable {
        return stateAdapter.saveState()
            .apply {
                if (this is Bundle) {
                    // Keys are copied first, so removing entries does not modify the set being
                    // iterated. Every Parcelable value is dropped, so the returned state keeps
                    // only the entries of other types.
                    for (key in this.keySet().toMutableSet()) {
                        val value = get(key)
                        if (value is Parcelable) remove(key)
                    }
                } else {
                    // A non-Bundle state is passed to safeThrow and then returned as is.
                    safeThrow(IllegalStateException("Unexpected saved state type - $this"))
                }
            }
    }

    /**
     * Changes only the inner adapter's flag; the wrapper's own flag is set once in init.
     */
    override fun setHasStableIds(hasStableIds: Boolean) =
        stateAdapter.setHasStableIds(hasStableIds)

    override fun setStateRestorationPolicy(strategy: StateRestorationPolicy) =
        stateAdapter.setStateRestorationPolicy(strategy)

    override fun unregisterAdapterDataObserver(observer: AdapterDataObserver) =
        stateAdapter.unregisterAdapterDataObserver(observer)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        stateAdapter.onCreateViewHolder(parent, viewType)

    override fun onFailedToRecycleView(holder: FragmentViewHolder) =
        stateAdapter.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: FragmentViewHolder) =
        stateAdapter.onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: FragmentViewHolder) =
        stateAdapter.onViewDetachedFromWindow(holder)

    override fun onViewRecycled(holder: FragmentViewHolder) =
        stateAdapter.onViewRecycled(holder)

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int) =
        stateAdapter.onBindViewHolder(holder, position)

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) =
        stateAdapter.onBindViewHolder(holder, position, payloads)

}
