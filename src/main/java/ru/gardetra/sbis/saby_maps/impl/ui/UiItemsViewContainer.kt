/*
 * Keeps the UI items bound to one anchor and, while attached to a ViewGroup, mirrors them as views
 * created by the factory. Every add, remove or update edits the item list and then calls
 * invalidateItems, which, when a container is set, removes all views and rebuilds them in order.
 * Views and item lookups exist only between attach and clear, so show, hide, rotation and enabling
 * do nothing before attach. Clicks reach actionFlow through the shared flow handed to the factory.
 */
package ru.gardetra.sbis.saby_maps.impl.ui

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.gardetra.sbis.design.utils.extentions.hide
import ru.gardetra.sbis.design.utils.extentions.show
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraState
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemContainer
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger
import timber.log.Timber

/**
 * Стандартная реализация [UiItemContainer].
 *
 * @param anchor якорь привязки контейнера на карте
 *
 * @param uiItemViewFactory фабрика примитивных элементов интерфейса
 */
@Suppress("EXPERIMENTAL_API_USAGE")
internal class UiItemsViewContainer(
    internal val anchor: UiItemAnchor,
    private val uiItemViewFactory: UiItemViewFactory
) : UiItemContainer {

    private var container: ViewGroup? = null
    private val items = mutableListOf<UiItem>()
    /**
     * Pairs each created view with its item; only filled while attached, and searched by equality
     * or by id.
     */
    private val uiItemToView = mutableListOf<Pair<View, UiItem>>()
    private val logger: Timber.Tree by lazy { createLogger() }
    /**
     * Has no replay, so clicks are only seen by collectors already subscribed.
     */
    private val mutableActionFlow = MutableSharedFlow<UiItemAction>()

    override val actionFlow: SharedFlow<UiItemAction> = mutableActionFlow.asSharedFlow()

    override fun addUiItem(uiItem: UiItem) {
        // A wrong anchor only logs a warning; the item is still added.
        ensure("Anchor $uiItem is wrong for container $anchor") { uiItem.anchor == anchor }

        items += uiItem
        uiItemToView.removeAll { it.second == uiItem }
        invalidateItems()
    }

    override fun removeUiItem(id: String) {
        items.removeAll { it.isItMe(id) }
        uiItemToView.removeAll { it.second.isItMe(id) }
        invalidateItems()
    }

    override fun updateUiItem(id: String, newUiItem: UiItem) {
        // Keeps the replaced item at the same list position, so its order among equal order values
        // is kept.
        items.replace { if (it.isItMe(id)) newUiItem else it }
        uiItemToView.removeAll { it.second.isItMe(id) }
        invalidateItems()
    }

    override fun removeUiItem(uiItem: UiItem) {
        items.removeAll { it == uiItem }
        uiItemToView.removeAll { it.second == uiItem }
        invalidateItems()
    }

    /**
     * Поворот [uiItem] кнопки на [angle] градусов.
     */
    private fun applyRotation(uiItem: UiItem.Button, angle: Double) {
        uiItemToView.firstOrNull { it.second.isItMe(uiItem.id) }?.first?.let {
            uiItemViewFactory.applyRotation(
                uiItem,
                it,
                angle
            )
        }
    }

    /**
     * Прикрепляет контейнер к отображению.
     */
    fun attach(container: ViewGroup) {
        // Clearing first drops views tied to a previous container so they are not reused.
        clear()
        this.container = container
        invalidateItems()
    }

    /**
     * Очищает все связанны с отображением данные.
     * В том числе отвязывает контейнер от отображения.
     */
    override fun clear() {
        container = null
        uiItemToView.clear()
    }

    /**
     * Insets are ignored by this container.
     */
    override fun updateVisibleInsets(left: Int?, top: Int?, right: Int?, bottom: Int?) {
    }

    /**
     * Находится ли элемент интерфейса с [id] в контейнере на данный момент.
     */
    override operator fun contains(id: String): Boolean = items.any { it.isItMe(id) }

    override fun hide(uiItem: UiItem) {
        uiItemToView.firstOrNull { it.second == uiItem }?.first?.hide()
    }

    override fun onMapStateChanged(mapCameraState: SabyMapCameraState) {
        // Only rotatable buttons that currently have a view get the camera bearing as their angle.
        items.filterIsInstance<UiItem.Button>()
            .filter { it.isRotatable }
            .forEach { applyRotation(it, mapCameraState.bearing) }
    }

    override fun setUiItemEnabled(id: String, enabled: Boolean) {
        uiItemToView.firstOrNull { it.second.isItMe(id) }?.let { (view, item) ->
            uiItemViewFactory.setViewEnabled(item, view, id, enabled)
        }
    }

    override fun show(uiItem: UiItem) {
        uiItemToView.firstOrNull { it.second == uiItem }?.first?.show()
    }

    /**
     * Создает недостающие элементы интерфейса из [items].
     *
     * @param shouldClear флаг очистки ранее созданных элементов, если true, то [container] очищается.
     */
    private fun invalidateItems(shouldClear: Boolean = true) {
        val container = container ?: return
        // Read before the views are removed, so a hidden item stays hidden after the rebuild; GONE
        // and INVISIBLE both come back as GONE.
        val idOfInvisibleItems = uiItemToView.filter { it.first.visibility != View.VISIBLE }.map { it.second.id }
        if (shouldClear) {
            container.removeAllViews()
            uiItemToView.clear()
        }
        // The sorted index becomes the child position: orders 2, 0, 1 place the order-0 item at 0,
        // order-1 at 1, order-2 at 2.
        items
            .sortedBy {
                it.order
            }
            .forEachIndexed { cnt, item ->
                if (uiItemToView.firstOrNull { it.second == item }?.first == null) {
                    val view = uiItemViewFactory.createView(container, item, mutableActionFlow)
                    if(item.id !in idOfInvisibleItems) view.visibility = View.VISIBLE else view.visibility = View.GONE
                    uiItemToView += view to item
                    container.addView(view, cnt)
                }
            }
    }

    /**
     * Logs only; the caller goes on either way.
     */
    private fun ensure(message: String, function: () -> Boolean) {
        if (!function.invoke())
            logger.w(message)
    }

    /**
     * Replaces elements in place through the list iterator, keeping size and order.
     */
    private fun <E> MutableList<E>.replace(operator: (E) -> E) {
        listIterator().apply {
            while (hasNext()) {
                set(operator(next()))
            }
        }
    }
}
