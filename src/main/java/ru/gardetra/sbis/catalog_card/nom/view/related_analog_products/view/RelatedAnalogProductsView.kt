/*
 * Shows a titled block of up to three products plus a "more" label, redrawn from a
 * RelatedAnalogProductsModel by an MVIKotlin diff renderer. The constructor builds a title, a
 * vertical container and the more label, then sets up three diffs: one locks or unlocks swiping,
 * one rebuilds the product rows, and one updates the remaining-count label. setData stores the
 * model before rendering because rows read this.model while they are built. Clicks and swipe
 * deletes go to the listener from setActions, tagged with the type from setType, and the listener
 * is dropped on detach.
 */
package ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.allViews
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.menu.IconItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle

internal class RelatedAnalogProductsView : ConstraintLayout {

    /**
     * Built once in the constructor. Each diff block runs its setter only when its selected value
     * differs from the one in the previously rendered model.
     */
    private val renderer: ViewRenderer<RelatedAnalogProductsModel>
    /**
     * Cleared in onDetachedFromWindow, so setActions must be called again after the view is
     * reattached. Until then, clicks and deletes go nowhere.
     */
    private var actionsListener: RelatedAnalogProductsAction? = null

    private val titleLabel: SbisTextView
    private val container: LinearLayout
    private val another: SbisTextView

    /**
     * Last model passed to setData. The row-building diff reads it for isEditable and for the full
     * list size.
     */
    private var model: RelatedAnalogProductsModel? = null
    /**
     * Sent back with moreClick and deleteProduct. It stays RELATED until setType is called.
     */
    private var type: RelatedAnalogProductsType = RelatedAnalogProductsType.RELATED

    @JvmOverloads
    constructor(context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, set, defStyleAttr) {
        // A width of 0 between parent start and end lets the constraint layout stretch the title
        // to the available width and cut it off with an ellipsis at the end.
        titleLabel = SbisTextView(context, R.style.CatalogCard_TextView_Title).apply {
            id = R.id.catalog_card_related_analog_title_label
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                constrainedWidth = true
                leftMargin = Offset.M.getDimenPx(context)
            }
            ellipsize = TextUtils.TruncateAt.END
        }

        // Holds one SwipeableLayout per shown product, stacked vertically below the title.
        container = LinearLayout(context).apply {
            id = R.id.catalog_card_related_analog_container
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                topToBottom = titleLabel.id
                topMargin = Offset.M.getDimenPx(context)
            }
            orientation = LinearLayout.VERTICAL
        }

        // Sits under the container with a fixed height taken from InlineHeight.S.
        another = SbisTextView(context, R.style.CatalogCard_TextView_Label_Contrast_More).apply {
            id = R.id.catalog_card_related_analog_more
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, InlineHeight.S.getDimenPx(context)).apply {
                startToStart = LayoutParams.PARENT_ID
                topToBottom = container.id
                leftMargin = Offset.M.getDimenPx(context)
                rightMargin = Offset.M.getDimenPx(context)
            }

            gravity = Gravity.CENTER_VERTICAL
        }

        addView(titleLabel)
        addView(container)
        addView(another)
        another.setOnClickListener {
            actionsListener?.moreClick(type)
        }

        // Diffs run in declaration order. On the first render, the edit lock is applied to a
        // still-empty container, so rows built afterwards take their lock from this.model instead.
        // The row diff compares only the first four products, which is enough to know whether a
        // fourth exists. A change past the fourth item leaves the rows untouched, while the count
        // diff still sees the full list. For example, with 5 products, 3 rows are shown and
        // restItems is 5 - 3 = 2, so the label is visible.
        renderer = diff {
            /** Отключаем или включаем swipeablelayout в зависимости от режима редактирования */
            diff(
                get = { it.isEditable },
                set = { isEditable ->
                    container.allViews.forEach {
                        (it as? SwipeableLayout)?.isDragLocked = !isEditable
                    }
                }
            )
            /** Генерируем ProductView в зависимости от полученных продуктов */
            diff(
                get = { it.products.take(4).toList() },
                set = { products ->
                    container.removeAllViewsInLayout()
                    val needMoreLabel = products.size > 3

                    products.take(3).forEachIndexed { index, productModel ->

                        val swipeableLayout = SwipeableLayout(context).apply {
                            id = ru.gardetra.sbis.catalog_common.R.id.catalog_common_swipeable_layout
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // Locked unless isEditable is exactly true, which includes the case
                            // where no model is stored yet.
                            isDragLocked = this@RelatedAnalogProductsView.model?.isEditable != true
                            itemUuid = productModel.uuid.toString()
                            // A single red delete item. Pressing it reports the product with the
                            // current type and then calls close().
                            menu = listOfNotNull(
                                    IconItem(
                                            SwipeIcon(ru.gardetra.sbis.design.R.string.design_mobile_icon_swipe_delete),
                                            SwipeItemStyle.RED,
                                            {
                                                actionsListener?.deleteProduct(
                                                        type,
                                                        productModel
                                                )
                                                close()
                                            }
                                    )
                            )
                        }

                        val productView =
                            ProductView(context).apply {
                                // The second argument is false only for the last product of a list
                                // with at most three items. With two products, index 0 gives 2 !=
                                // 1, which is true, and index 1 gives 2 != 2, which is false.
                                setData(
                                        productModel,
                                        this@RelatedAnalogProductsView.model?.products?.size != index + 1 ||
                                                needMoreLabel
                                )
                                setOnClickListener {
                                    actionsListener?.clickProduct(productModel)
                                }
                            }
                        swipeableLayout.addView(productView)
                        container.addView(swipeableLayout)
                    }
                }
            )
            /** Отображаем счетчик оставшихся продуктов в тексте кнопки */
            diff(
                get = { it.products },
                set = { products ->
                    val restItems = products.size - 3
                    another.isVisible = restItems > 0
                    another.text = context.resources.getString(
                            R.string.catalog_card_more_label,
                            restItems
                    )
                }
            )
        }
    }

    /**
     * Drops the listener so that rows and the more label stop calling it once the view leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        actionsListener = null
        super.onDetachedFromWindow()
    }

    fun setActions(actions: RelatedAnalogProductsAction) {
        actionsListener = actions
    }

    /**
     * visible receives false for an empty product list. The model is stored before render because
     * the row diff reads it during rendering.
     */
    fun setData(model: RelatedAnalogProductsModel) {
        visible(model.products.isNotEmpty())
        this.model = model
        renderer.render(model)
    }

    /**
     * Changes only the title text and the stored type. The click and delete lambdas read type when
     * they fire, so existing rows and the more label use the new value without a re-render.
     */
    fun setType(type: RelatedAnalogProductsType) {
        this.type = type
        titleLabel.text = when (type) {
            RelatedAnalogProductsType.RELATED -> getString(R.string.catalog_card_nom_related_products_title)
            RelatedAnalogProductsType.ANALOG -> getString(R.string.catalog_card_nom_analog_products_title)
        }
    }
}
