/*
 * Shows the accounting section of a nomenclature card as a title followed by three value rows:
 * type, VAT and category. The rows are created lazily and added in that order in init. setData
 * fills them from a NomenclatureAccountingModel, and readOnly is applied to every row. After
 * either change, updateVisibility hides the whole section when none of the rows is visible. In the
 * layout editor the view fills itself with sample data once it is attached.
 */
package ru.gardetra.sbis.catalog_card.nom.view.accounting

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.view.createNomenclatureSectionTitleView
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureVatRate
import ru.gardetra.sbis.catalog_decl.screens.vat_rate.VatRateModel
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.createRes
import ru.gardetra.sbis.design.utils.extentions.setBottomMargin
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding

class NomenclatureAccountingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The getter reports only the type row's flag. The setter applies the value to all three rows
     * and then re-evaluates section visibility from the rows' current state.
     */
    var readOnly: Boolean
        get() = typeView.readOnly
        set(value) {
            typeView.readOnly = value
            vatView.readOnly = value
            categoryView.readOnly = value
            updateVisibility()
        }

    /**
     * Appended to the VAT text when a patent is explicitly not selected. It is lazy, so the string
     * is resolved on first use.
     */
    private val envdTitle by lazy { getString(R.string.catalog_card_patent_not_apply_title) }

    /**
     * Appended to the VAT text when excise is selected.
     */
    private val excisableTitle by lazy { getString(R.string.catalog_card_excisable_products_title) }

    /**
     * The first child of the section, given a bottom margin of Offset.M that separates it from the
     * rows.
     */
    private val titleView by lazy {
        createNomenclatureSectionTitleView(context, createRes(R.string.catalog_card_accounting_label))
            .apply {
                id = R.id.catalog_card_accounting_title
                layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                setBottomMargin(Offset.M.getDimenPx(context))
            }
    }

    /**
     * This row's readOnly flag also backs the public readOnly getter.
     */
    private val typeView by lazy {
        NomenclatureAccountingItemView(context).apply {
            id = R.id.catalog_card_accounting_type
            layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            title = getString(R.string.catalog_card_accounting_type_label)
        }
    }

    private val vatView by lazy {
        NomenclatureAccountingItemView(context).apply {
            id = R.id.catalog_card_accounting_vat
            layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            title = getString(R.string.catalog_card_accounting_vat_label)
        }
    }

    private val categoryView by lazy {
        NomenclatureAccountingItemView(context).apply {
            id = R.id.catalog_card_accounting_category
            layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            title = getString(R.string.catalog_card_accounting_category_label)
        }
    }

    /**
     * Runs before the children are added. A view under construction is not attached yet, so in
     * edit mode this normally registers an attach listener, and the sample data arrives after the
     * rows are in place.
     */
    init {
        setupPreviewIfEditMode()

        layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setHorizontalPadding(Offset.M.getDimenPx(context))

        addView(titleView)
        addView(typeView)
        addView(vatView)
        addView(categoryView)
    }

    private fun setupPreviewIfEditMode() {
        // Only the layout editor preview takes this path; at runtime the method returns here.
        if (!isInEditMode) return

        // The true argument forces the light theme's attributes over those already on the context,
        // so the preview colours resolve from it.
        context.theme.applyStyle(ru.gardetra.sbis.design.R.style.DefaultLightTheme, true)
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))

        // The sample data is applied at once when the view is already attached; otherwise it is
        // deferred to the first attach.
        if (isAttachedToWindow) {
            readOnly = false
            setData(
                NomenclatureAccountingModel(
                    type = "CAMERA",
                    vatRateModel = VatRateModel(
                        selectedVatRate = NomenclatureVatRate(0, PREVIEW_VAT, 0.0),
                        isPatentSelected = true,
                        isExciseSelected = true
                    ),
                    category = PREVIEW_CATEGORY
                )
            )
            setCategoryResetClick {}
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener is removed first, so the sample data is applied on the first
                    // attach only and not on every reattach.
                    removeOnAttachStateChangeListener(this)
                    readOnly = false
                    setData(
                        NomenclatureAccountingModel(
                            type = "CAMERA",
                            vatRateModel = VatRateModel(
                                selectedVatRate = NomenclatureVatRate(0, PREVIEW_VAT, 0.0),
                                isPatentSelected = true,
                                isExciseSelected = true
                            ),
                            category = PREVIEW_CATEGORY
                        )
                    )
                    setCategoryResetClick {}
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }

    /**
     * Only VISIBLE counts as content, so INVISIBLE rows are treated like GONE. For example, if the
     * type and VAT rows are GONE and the category row is VISIBLE, the section stays VISIBLE; if
     * all three are not VISIBLE, the section becomes GONE.
     */
    private fun updateVisibility() {
        val hasContent = (typeView.visibility == View.VISIBLE ||
                vatView.visibility == View.VISIBLE ||
                categoryView.visibility == View.VISIBLE)
        visibility = if (hasContent) View.VISIBLE else View.GONE
    }

    /**
     * Each click setter hands the action straight to a single row; the section keeps no reference
     * to it.
     */
    fun setTypeClick(action: () -> Unit) {
        typeView.setOnClickAction(action)
    }

    fun setVatClick(action: () -> Unit) {
        vatView.setOnClickAction(action)
    }

    fun setCategoryClick(action: () -> Unit) {
        categoryView.setOnClickAction(action)
    }

    fun setCategoryResetClick(action: () -> Unit) {
        categoryView.setOnClearAction(action)
    }

    fun setData(model: NomenclatureAccountingModel) {
        // A null type or category is shown as an empty string.
        typeView.value = model.type.orEmpty()
        // The parts are joined in order: the rate name, then the patent title when
        // isPatentSelected is exactly false, then the excise title when isExciseSelected is true.
        // For example, the name "VAT 20%" with isPatentSelected false and isExciseSelected true
        // gives "VAT 20%, <patent title>, <excise title>". A null vatRateModel gives an empty
        // string, because null compares unequal to both false and true.
        vatView.value =
            listOfNotNull(
                model.vatRateModel?.selectedVatRate?.name,
                envdTitle.takeIf { model.vatRateModel?.isPatentSelected == false },
                excisableTitle.takeIf { model.vatRateModel?.isExciseSelected == true }
            ).joinToString(", ")
        categoryView.value = model.category.orEmpty()
        // Re-applies the section's current read-only state, as read from the type row, to the
        // category row after its value is set.
        categoryView.readOnly = readOnly
        // Called last, so visibility reflects the rows after their values are set.
        updateVisibility()
    }

    companion object {
        /**
         * Sample strings used only by the edit-mode preview.
         */
        private const val PREVIEW_CATEGORY = "Вино, игристое вино"
        private const val PREVIEW_VAT = "НДС 20%"
    }
}
