/*
 * Builds the marking block of the nomenclature card in code: a section title, a product group and
 * a product type row, and a label with a value below them. Each row has a read-only text view and
 * a lazily built selection input. setData decides which of the two is shown: the input appears in
 * change mode when that change is allowed, and the text appears otherwise if it is not blank. A
 * bottom barrier over all four row views sits between the rows and the label and value views. The
 * block starts GONE and stays hidden until setData makes at least one row or the value visible.
 */
package ru.gardetra.sbis.catalog_card.nom.view.marking

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.view.isVisible
import ru.gardetra.sbis.catalog_card.nom.view.LazyView
import ru.gardetra.sbis.catalog_card.nom.view.createNomenclatureSectionTitleView
import ru.gardetra.sbis.catalog_card.nom.view.lazyView
import ru.gardetra.sbis.catalog_common.title
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_decl.screens.marked_group.MarkedGroupModel
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.createRes
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView

/**
 * Вью блока с информацией о маркировке номенклатуры.
 *
 * @param context контекст.
 * @param attrs AttributeSet.
 * @param defStyleAttr Стиль.
 */
class NomenclatureMarkingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Click actions are kept in fields. The listeners set in setData read these fields at click
     * time, so an action set before or after setData is used, and a null action makes the click do
     * nothing.
     */
    private var groupClick: (() -> Unit)? = null
    private var typeClick: (() -> Unit)? = null

    /**
     * Built on first access. The row views use this id in their topToBottom constraint, so it is
     * created when those views are set up in init.
     */
    private val titleView by lazy {
        createNomenclatureSectionTitleView(
            context,
            ru.gardetra.sbis.catalog_card.R.string.catalog_card_marking_label.createRes()
        ).apply {
            id = ru.gardetra.sbis.catalog_card.R.id.catalog_card_state_system_title
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                topToTop = PARENT_ID
            }
        }
    }

    /**
     * The text views are created eagerly in init. The input views are wrapped in LazyView, and
     * every access to them goes through its nullable value.
     */
    private val productGroupTextView: SbisTextView
    private val productGroupView: LazyView<ValueSelectionInputView>
    private val productTypeTextView: SbisTextView
    private val productTypeView: LazyView<ValueSelectionInputView>

    /**
     * Collects the ids of all four row views, including those of the lazy inputs, which may not
     * exist yet. Anything constrained to the barrier then stays below whichever row views are
     * present.
     */
    private val barrier by lazy {
        Barrier(context).apply {
            id = ru.gardetra.sbis.catalog_card.R.id.catalog_card_barrier
            layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            referencedIds = intArrayOf(
                ru.gardetra.sbis.catalog_card.R.id.catalog_card_marking_product_group,
                ru.gardetra.sbis.catalog_card.R.id.catalog_card_marking_product_type,
                ru.gardetra.sbis.catalog_card.R.id.catalog_card_marking_product_input_group,
                ru.gardetra.sbis.catalog_card.R.id.catalog_card_marking_product_input_type
            )
            type = Barrier.BOTTOM
            // Lets GONE row views still count toward the barrier position, so the barrier does not
            // jump when setData swaps a text view for an input.
            setAllowsGoneWidget(true)
        }
    }

    /**
     * Both views come from helper functions that receive this layout as their parent. Their
     * visibility is set only in setData.
     */
    private val tnvedLabelView by lazy {
        createTnvedLabelView(context, this)
    }

    private val tnvedView by lazy {
        createTnvedView(context, this)
    }

    init {

        productGroupTextView = SbisTextView(context).apply {
            id = ru.gardetra.sbis.catalog_card.R.id.catalog_card_marking_product_group
            // Width 0 means the width comes from constraints. The fixed height is the inline
            // height X5S plus offset X3S, so it does not depend on the text.
            layoutParams = ConstraintLayout.LayoutParams(
                0,
                InlineHeight.X5S.getDimenPx(context) + Offset.X3S.getDimenPx(context)
            ).apply {
                topMargin = Offset.M.getDimenPx(context)
                topToBottom = titleView.id
                leftToLeft = PARENT_ID
                constrainedWidth = true
                matchConstraintPercentWidth = 0.6f
            }
            setBottomPadding(Offset.ST.getDimenPx(context))
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(TextColor.DEFAULT.getValue(context))
            setTextSize(FontSize.M.getScaleOnDimenPx(context).toFloat())
        }
        // Uses the same theme, placeholder and constraints as the text view above it, with its own
        // id, so the barrier can track it.
        productGroupView = lazyView {
            ValueSelectionInputView(
                context,
                null,
                0,
                ru.gardetra.sbis.catalog_card.R.style.CatalogCardSelectionInputViewTheme
            ).apply {
                id = ru.gardetra.sbis.catalog_card.R.id.catalog_card_marking_product_input_group
                layoutParams = ConstraintLayout.LayoutParams(0, WRAP_CONTENT).apply {
                    topMargin = Offset.M.getDimenPx(context)
                    topToBottom = titleView.id
                    leftToLeft = PARENT_ID
                    constrainedWidth = true
                    matchConstraintPercentWidth = 0.6f
                }
                setPlaceholder(getString(ru.gardetra.sbis.catalog_card.R.string.catalog_card_nom_units_not_selected))
                setShowPlaceholderAsTitle(false)
            }
        }
        productTypeTextView = SbisTextView(context).apply {
            id = ru.gardetra.sbis.catalog_card.R.id.catalog_card_marking_product_type
            layoutParams = ConstraintLayout.LayoutParams(
                0,
                InlineHeight.X5S.getDimenPx(context) + Offset.X3S.getDimenPx(context)
            ).apply {
                leftMargin = Offset.M.getDimenPx(context)
                // If the group view is GONE, ConstraintLayout collapses it at its anchor under the
                // title and uses these gone margins. The type view then starts at the left edge,
                // Offset.M below the title, which is where the group would have been.
                goneLeftMargin = 0
                goneTopMargin = Offset.M.getDimenPx(context)
                topToTop = productGroupTextView.id
                leftToRight = productGroupTextView.id
                rightToRight = PARENT_ID
                constrainedWidth = true
            }
            setBottomPadding(Offset.ST.getDimenPx(context))
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(TextColor.DEFAULT.getValue(context))
            setTextSize(FontSize.M.getScaleOnDimenPx(context).toFloat())
        }
        productTypeView = lazyView {
            ValueSelectionInputView(
                context,
                null,
                0,
                ru.gardetra.sbis.catalog_card.R.style.CatalogCardSelectionInputViewTheme
            ).apply {
                id = ru.gardetra.sbis.catalog_card.R.id.catalog_card_marking_product_input_type
                layoutParams = ConstraintLayout.LayoutParams(0, WRAP_CONTENT).apply {
                    leftMargin = Offset.M.getDimenPx(context)
                    goneLeftMargin = 0
                    goneTopMargin = Offset.M.getDimenPx(context)
                    // Constrained by id, not by reference, because the group input is created
                    // lazily and may not exist while this one is built.
                    topToTop = ru.gardetra.sbis.catalog_card.R.id.catalog_card_marking_product_input_group
                    leftToRight = ru.gardetra.sbis.catalog_card.R.id.catalog_card_marking_product_input_group
                    rightToRight = PARENT_ID
                    constrainedWidth = true
                }
                setPlaceholder(getString(ru.gardetra.sbis.catalog_card.R.string.catalog_card_nom_units_not_selected))
                setShowPlaceholderAsTitle(false)
            }
        }

        // Runs before the children are added, which is why the sample data is normally applied
        // later, on attach.
        setupPreviewIfEditMode()
        layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // Hidden until setData finds something to show.
        visibility = View.GONE

        val horizontalPadding = Offset.M.getDimenPx(context)
        setHorizontalPadding(horizontalPadding)

        addView(titleView)
        addView(productGroupTextView)
        addView(productTypeTextView)
        addView(barrier)
        addView(tnvedLabelView)
        addView(tnvedView)
    }

    /**
     * Works only in the layout editor. It applies the default light theme and background, then
     * fills the block with sample data. If the view is already attached the data is set at once;
     * otherwise it is set on the first attach.
     */
    private fun setupPreviewIfEditMode() {
        if (!isInEditMode) return
        context.theme.applyStyle(R.style.DefaultLightTheme, true)
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
        if (isAttachedToWindow) {
            setData(
                model = NomenclatureMarkingModel(
                    productGroup = MarkedGroupModel(
                        index = MarkedProductionGroup.SOFT_DRINKS,
                        title = "Безалкогольные напитки"
                    ),
                    productType = MarkedProductionType.PRODUCT,
                    changeMode = true,
                    canChangeProductGroup = true,
                    canChangeProductType = true,
                    tnvad = PREVIEW_TNVAD_VALUE
                )
            )
        } else {
            addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // Removes the listener first, so the sample data is set only once even if the
                    // view is attached again.
                    removeOnAttachStateChangeListener(this)
                    setData(
                        model = NomenclatureMarkingModel(
                            productGroup = MarkedGroupModel(
                                index = MarkedProductionGroup.SOFT_DRINKS,
                                title = "Безалкогольные напитки"
                            ),
                            productType = MarkedProductionType.PRODUCT,
                            changeMode = true,
                            canChangeProductGroup = true,
                            canChangeProductType = true,
                            tnvad = PREVIEW_TNVAD_VALUE
                        )
                    )
                }

                override fun onViewDetachedFromWindow(view: View) {
                }

            })
        }
    }

    /**
     * Метод инциализации модели данных.
     *
     * @param model данные для отображения.
     */
    fun setData(model: NomenclatureMarkingModel) {
        // An input is shown only when change mode and the matching permission are both true. For
        // example, changeMode = true with canChangeProductType = false shows only the group input.
        productGroupView.isVisible = model.changeMode && model.canChangeProductGroup
        productTypeView.isVisible = model.changeMode && model.canChangeProductType

        productGroupTextView.text = model.productGroup?.title ?: ""
        // The input receives the same string as the text view, so switching between the two shows
        // the same value. A null group gives an empty string.
        productGroupView.value?.setValue(productGroupTextView.text?.toString() ?: "")

        // The type's title is turned into text through getString. A null type gives an empty
        // string.
        productTypeTextView.text = model.productType
            ?.title
            ?.let { getString(it) }
            ?: ""
        productTypeView.value?.setValue(productTypeTextView.text?.toString() ?: "")

        // Called on every setData. Each call replaces the previous listener instead of adding
        // another.
        productGroupView.value?.setOnClickListener { groupClick?.invoke() }
        productTypeView.value?.setOnClickListener { typeClick?.invoke() }

        // The text view is shown only when its input is hidden and the text is not blank. For
        // example, a non-editable group titled "Безалкогольные напитки" shows the text, while a
        // null group leaves both views hidden.
        productGroupTextView.visibility =
            if (productGroupView.isVisible || productGroupTextView.text.isNullOrBlank()) View.GONE
            else View.VISIBLE

        productTypeTextView.visibility =
            if (productTypeView.isVisible || productTypeTextView.text.isNullOrBlank()) View.GONE
            else View.VISIBLE

        // A null or blank value hides both the value and its label.
        tnvedView.text = model.tnvad
        tnvedView.visibility =
            if (model.tnvad.isNullOrBlank()) View.GONE
            else View.VISIBLE

        tnvedLabelView.visibility = if (tnvedView.isVisible) View.VISIBLE else View.GONE

        // The title is not checked. If all five views are hidden, the whole block, title included,
        // becomes GONE.
        visibility = if (productGroupTextView.isVisible
            || productTypeTextView.isVisible
            || productGroupView.isVisible
            || productTypeView.isVisible
            || tnvedView.isVisible
        ) View.VISIBLE
        else View.GONE
    }

    /**
     * Метод установки обработчика нажатия [ValueSelectionInputView] для выбора группы маркируемой продукции.
     *
     * @param action действие
     */
    fun setProductGroupClick(action: () -> Unit) {
        groupClick = action
    }

    /**
     * Метод установки обработчика нажатия [ValueSelectionInputView] для выбора типа маркируемой продукции.
     *
     * @param action действие
     */
    fun setProductTypeClick(action: () -> Unit) {
        typeClick = action
    }

    companion object {
        /**
         * Sample value used only by the editor preview.
         */
        private const val PREVIEW_TNVAD_VALUE = "2008996701"
    }

}
