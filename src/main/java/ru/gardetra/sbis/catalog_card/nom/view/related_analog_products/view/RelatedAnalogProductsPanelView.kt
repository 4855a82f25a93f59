/*
 * Shows a vertical panel with a title and a swipeable list of related or analog products. setType
 * sets the title text and the type that is reported back in callbacks. setData stores the model
 * and rebuilds the list items, wiring each item to the listener for clicks and swipe deletion.
 * removeProduct takes a product out of the stored model, reports the new list through the
 * listener, then redraws. The model is saved to and restored from the hierarchy-state array under
 * key 0, and the listener is dropped when the view is detached from the window.
 */
package ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import java.util.UUID
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_common.view.ItemInterfaceWithId
import ru.gardetra.sbis.catalog_common.view.ProvideScrollViewForMovablePanel
import ru.gardetra.sbis.catalog_common.view.SwipeableElementItem
import ru.gardetra.sbis.catalog_common.view.SwipeableModel
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.setHorizontalMargin
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.utils.Plain

/**
 * Представление отображения списка сопутствующих/аналогичных товаров
 */
class RelatedAnalogProductsPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ProvideScrollViewForMovablePanel {

    private val titleLabel: SbisTextView
    private val container: SbisList

    /**
     * Defaults to RELATED in init, but the title text is set only in setType, so setType must be
     * called for the label to show anything.
     */
    private var type: RelatedAnalogProductsType

    /**
     * Holds the model last passed to setData, and stays null until then; removeProduct does
     * nothing while it is null.
     */
    private var model: RelatedAnalogProductsModel? = null
    private var actionsListener: RelatedAnalogProductsPanelAction? = null

    init {
        titleLabel = SbisTextView(
            context,
            R.style.CatalogCard_TextView_MovablePanelTitle
        ).apply {
            id = R.id.catalog_card_related_analog_title_label
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                InlineHeight.M.getDimenPx(context)
            )
            setHorizontalMargin(
                Offset.M.getDimenPx(context)
            )
            gravity = Gravity.CENTER_VERTICAL
            ellipsize = TextUtils.TruncateAt.END
        }

        container = SbisList(context).apply {
            id = R.id.catalog_card_related_analog_container
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }

        type = RelatedAnalogProductsType.RELATED

        orientation = VERTICAL
        addView(titleLabel)
        addView(container)
    }

    /**
     * The list itself is given to the movable panel as its scroll view.
     */
    override fun getScrollView(): View = container

    override fun onDetachedFromWindow() {
        // After this, clicks and deletes are silently ignored through the safe calls until
        // setActions is called again.
        actionsListener = null
        super.onDetachedFromWindow()
    }

    /**
     * Удалить товар из списка по модели
     *
     * @param model модель товара
     */
    fun removeProduct(model: ProductModel) {
        val modelContainer = this.model ?: return

        val updProducts = modelContainer.products.toMutableList()
        // Only the first element equal to the given model is removed; if nothing matches, the list
        // is unchanged, but the listener is still notified and the view is still redrawn.
        updProducts.remove(model)

        // The listener gets the new list before the view redraws it.
        actionsListener?.updateProductList(type = type, products = updProducts)

        setData(modelContainer.copy(products = updProducts))
    }

    /**
     * @see View.restoreHierarchyState
     */
    override fun restoreHierarchyState(container: SparseArray<Parcelable>?) {
        if (container != null) {
            // Reads key 0, which saveHierarchyState fills; the safe cast skips any other value.
            // When the array is null, neither the model nor the child state is restored.
            val modelContainer = container[0] as? RelatedAnalogProductsModel
            if (modelContainer != null) {
                setData(modelContainer)
            }
            super.restoreHierarchyState(container)
        }
    }

    /**
     * @see View.saveHierarchyState
     */
    override fun saveHierarchyState(container: SparseArray<Parcelable>?) {
        super.saveHierarchyState(container)

        // This runs after super, so the model ends up at key 0, and a null model is stored when no
        // data was set.
        container?.put(0, model)
    }

    /**
     * Инициализация слушателя событий из UI
     *
     * @param actions слушатель событий из UI
     */
    fun setActions(actions: RelatedAnalogProductsPanelAction) {
        actionsListener = actions
    }

    fun setData(model: RelatedAnalogProductsModel) {
        this.model = model

        // Each product becomes one swipeable item. Its bind callback sets the product and a fresh
        // click listener each time it runs. Dragging is locked when the model is not editable, and
        // that is judged from the model passed to this call. The item's swipe uuid is the product
        // uuid as a string.
        val listData = model.products.map { product ->
            SwipeableElementItem(
                item = ProductSwipeableModel(product),
                createView = { ProductView(context) },
                updateView = { view: ProductView, item: ProductSwipeableModel, _: Int ->
                    view.setData(item.product)
                    view.setOnClickListener {
                        actionsListener?.clickProduct(item.product)
                    }
                },
                updateSwipeableLayout = { item: ProductSwipeableModel, _: Int ->
                    SwipeableModel(
                        itemUuid = item.product.uuid.toString(),
                        isDragLocked = !model.isEditable,
                        deleteAction = { actionsListener?.deleteProduct(item.product) }
                    )
                }
            )
        }
        container.setListData(Plain(listData))
    }

    fun setType(type: RelatedAnalogProductsType) {
        this.type = type

        // The when covers both types, so every type gets its own title string.
        titleLabel.text = when (type) {
            RelatedAnalogProductsType.RELATED -> getString(R.string.catalog_card_nom_related_products_title)
            RelatedAnalogProductsType.ANALOG -> getString(R.string.catalog_card_nom_analog_products_title)
        }
    }

    /**
     * Обёртка для отображения в свайпаемом списке
     *
     * @property product модель товара
     */
    data class ProductSwipeableModel(
        val product: ProductModel
    ) : ItemInterfaceWithId {

        /**
         * The list identifies items by the product's uuid, the same value used as the swipe item
         * uuid.
         */
        override val id: UUID = product.uuid
    }
}
