/*
 * Keeps the map's visible area in step with the plugin's UI. Each updateVisibleInsets call stores
 * the four side offsets, writes each non-null one into the matching anchor view's margin, then
 * pushes summed insets to the map. onContainerViewCreated supplies the plugin context and per-side
 * size providers, and attach supplies the anchor views. Without the context the map update is
 * skipped; without anchors no margins are touched.
 */
package ru.gardetra.sbis.saby_maps.impl.ui.inset_manager

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.impl.ui.UiContainerInsetManager

/**
 * Lets invalidateVisibleInsets sum a side that was never given an offset as zero.
 */
private fun Int?.orZero() = this ?: 0

/**
 * Added on every side after the stored offset and the provider's bounds size.
 */
private const val DEFAULT_PIN_MARGIN = 64

internal class UiContainerInsetManagerImpl : UiContainerInsetManager {

    private var mapsViewPluginContext: SabyMapsViewPluginContext? = null

    private var topAnchor: View? = null
    private var bottomAnchor: View? = null
    private var leftAnchor: View? = null
    private var rightAnchor: View? = null

    /**
     * Last values from updateVisibleInsets, kept so invalidateVisibleInsets can recompute without
     * new input; null means no offset was given for that side.
     */
    private var top: Int? = null
    private var bottom: Int? = null
    private var left: Int? = null
    private var right: Int? = null

    /**
     * Called on every invalidateVisibleInsets, so changing bounds sizes are picked up; these
     * return zero until onContainerViewCreated replaces them.
     */
    private var leftBoundsSizeProvider: () -> Int = { 0 }
    private var topBoundsSizeProvider: () -> Int = { 0 }
    private var rightBoundsSizeProvider: () -> Int = { 0 }
    private var bottomBoundsSizeProvider: () -> Int = { 0 }

    /**
     * Вызывать при создании вьюхи плагина
     */
    fun onContainerViewCreated(
        sabyMapsViewPluginContext: SabyMapsViewPluginContext,
        leftBoundsSizeProvider: () -> Int = { 0 },
        topBoundsSizeProvider: () -> Int = { 0 },
        rightBoundsSizeProvider: () -> Int = { 0 },
        bottomBoundsSizeProvider: () -> Int = { 0 },
    ) {
        mapsViewPluginContext = sabyMapsViewPluginContext
        this.leftBoundsSizeProvider = leftBoundsSizeProvider
        this.topBoundsSizeProvider = topBoundsSizeProvider
        this.rightBoundsSizeProvider = rightBoundsSizeProvider
        this.bottomBoundsSizeProvider = bottomBoundsSizeProvider
    }

    /**
     * Привязываем ивсеты к вьюхам для корректного позиционирования элементов через маржины
     */
    fun attach(
        topAnchor: View? = null,
        bottomAnchor: View? = null,
        leftAnchor: View? = null,
        rightAnchor: View? = null,
    ) {
        // Every parameter defaults to null, so an omitted side loses its previous anchor.
        this.topAnchor = topAnchor
        this.bottomAnchor = bottomAnchor
        this.leftAnchor = leftAnchor
        this.rightAnchor = rightAnchor
    }

    override fun updateVisibleInsets(
        left: Int?,
        top: Int?,
        right: Int?,
        bottom: Int?,
    ) {
        // Stored first so the invalidateVisibleInsets call at the end sums the new values.
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom

        applyOffset(leftAnchor, left) { params, margin ->
            params.leftMargin = margin
        }

        applyOffset(rightAnchor, right) { params, margin ->
            params.rightMargin = margin
        }

        applyOffset(topAnchor, top) { params, margin ->
            params.topMargin = margin
        }

        applyOffset(bottomAnchor, bottom) { params, margin ->
            params.bottomMargin = margin
        }

        invalidateVisibleInsets()
    }

    /**
     * Example: left offset 100 and left provider 20 give 100 + 20 + 64 = 184; a null side with a
     * zero provider still gets 64. Nothing is sent while no context or map is set.
     */
    override fun invalidateVisibleInsets() {
        mapsViewPluginContext?.sabyMap?.updateVisibleInsets(
            left = left.orZero() +
                leftBoundsSizeProvider() +
                DEFAULT_PIN_MARGIN,

            top = top.orZero() +
                topBoundsSizeProvider() +
                DEFAULT_PIN_MARGIN,

            right = right.orZero() +
                rightBoundsSizeProvider() +
                DEFAULT_PIN_MARGIN,

            bottom = bottom.orZero() +
                bottomBoundsSizeProvider() +
                DEFAULT_PIN_MARGIN
        )
    }

    private fun applyOffset(
        anchor: View? = null,
        offset: Int? = null,
        setter: (ViewGroup.MarginLayoutParams, Int) -> Unit,
    ) {
        // A null offset leaves that anchor's margin as it was rather than resetting it, and
        // anchors whose params are not MarginLayoutParams are skipped.
        if (anchor != null && offset != null) {

            (anchor.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                setter(it, offset)
                // Reassigning the params makes the view request a new layout with the changed
                // margin.
                anchor.layoutParams = it
            }

        }
    }
}
