/*
 * Shows a compact, end-aligned row of up to three link buttons for a nomenclature's accounting
 * type, VAT rate and category. The buttons are created hidden and are placed by a ConstraintLayout
 * Flow that refers to them by id. setData fills their titles and chooses which are visible. It
 * also caps the category width when it shares the row with the type, and hides the whole row when
 * no button is shown. readOnly and the click setters act on the same three buttons. In the layout
 * editor, sample data is shown once the view is attached.
 */
package ru.gardetra.sbis.catalog_card.nom.view.accounting

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureVatRate
import ru.gardetra.sbis.catalog_decl.screens.vat_rate.VatRateModel
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.buttons.SbisLinkButton
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonResourceStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitleSize
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * View для отображения секции учета с моделью [NomenclatureAccountingModel] в компактном режиме.
 * Размещает в горизонтальном [Flow] кнопки типа учета, ставки НДС и категории.
 *
 * @property readOnly - флаг только для чтения
 *
 */
internal class NomenclatureAccountingCompactView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read once at construction; setData uses both flags to decide whether the type button may
     * appear next to a category.
     */
    private val isTablet = DeviceConfigurationUtils.isTablet(context)
    private val isLandscape = DeviceConfigurationUtils.isLandscape(context)

    /**
     * Each button is created on first access; the Flow setup in init touches all three, so they
     * exist before any setter runs.
     */
    private val typeView: SbisLinkButton by lazy { createLinkButton(R.id.catalog_card_btn_toolbar_type) }
    private val vatView: SbisLinkButton by lazy { createLinkButton(R.id.catalog_card_btn_toolbar_vat) }
    private val categoryView: SbisLinkButton by lazy { createLinkButton(R.id.catalog_card_btn_toolbar_category) }

    /** @SelfDocumented */
    var readOnly: Boolean
        get() = !typeView.isEnabled
        set(value) {
            typeView.isEnabled = !value
            vatView.isEnabled = !value
            categoryView.isEnabled = !value
        }

    init {
        // Runs before the buttons and Flow are added; the sample data reaches setData only later,
        // through the attach listener or an already-attached view.
        setupPreviewIfEditMode()
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )

        addView(
            Flow(context).apply {
                // constrainedWidth keeps the Flow within the parent's start and end, so a long row
                // does not spill past the edges.
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    constrainedWidth = true
                    layoutParams = this
                }
                // These ids resolve only because createLinkButton assigns an id to each button;
                // reading .id here forces the lazy buttons into existence.
                referencedIds = intArrayOf(typeView.id, vatView.id, categoryView.id)
                // Packed chain with bias 1 and end alignment keeps the visible buttons grouped
                // against the end edge, spaced by the M offset.
                setHorizontalStyle(Flow.CHAIN_PACKED)
                setHorizontalBias(1f)
                setHorizontalGap(Offset.M.getDimenPx(context))
                setHorizontalAlign(Flow.HORIZONTAL_ALIGN_END)
                setVerticalAlign(Flow.VERTICAL_ALIGN_CENTER)
            }
        )
        // constrainedWidth lets the type title shrink to the space the Flow allows instead of
        // overflowing.
        addView(
            typeView,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply { constrainedWidth = true }
        )
        addView(
            vatView,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        )
        // constrainedWidth is what lets the matchConstraintMaxWidth set in setData limit this
        // wrap-content button.
        addView(
            categoryView,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply { constrainedWidth = true }
        )
    }

    /**
     * Every button starts with an empty M-size title and GONE visibility, so nothing shows until
     * setData gives it text.
     */
    private fun createLinkButton(@IdRes buttonId: Int): SbisLinkButton {
        return SbisLinkButton(context).apply {
            id = buttonId
            model = SbisButtonModel(
                title = SbisButtonTitle(
                    text = "",
                    size = SbisButtonTitleSize.M
                )
            )
            // With buttonStyleAttr = 0, the look comes from the CatalogCardToolbarLinkButton
            // resource style.
            style = SbisButtonResourceStyle(buttonStyleAttr = 0, defaultButtonStyle = R.style.CatalogCardToolbarLinkButton)
            visibility = GONE
        }
    }

    private fun setupPreviewIfEditMode() {
        // Does nothing outside the layout editor, so real screens never receive the sample model.
        if (!isInEditMode) return
        context.theme.applyStyle(ru.gardetra.sbis.design.R.style.DefaultLightTheme, true)
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
        if (isAttachedToWindow) {
            setData(
                NomenclatureAccountingModel(
                    type = PREVIEW_TYPE,
                    vatRateModel = VatRateModel(
                        NomenclatureVatRate(0, PREVIEW_VAT, 0.0),
                        true,
                        false,
                        true
                    ),
                    category = PREVIEW_CATEGORY
                )
            )
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removed first so that the sample data is applied on the first attach only.
                    removeOnAttachStateChangeListener(this)
                    setData(
                        NomenclatureAccountingModel(
                            type = PREVIEW_TYPE,
                            vatRateModel = VatRateModel(
                                NomenclatureVatRate(0, PREVIEW_VAT, 0.0),
                                true,
                                false,
                                true
                            ),
                            category = PREVIEW_CATEGORY
                        )
                    )
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }

    /** @SelfDocumented */
    fun setCategoryClick(action: () -> Unit) {
        // Each call replaces the previous listener; the button stays clickable only while readOnly
        // is false.
        categoryView.setOnClickListener { action.invoke() }
    }

    /** @SelfDocumented */
    fun setData(model: NomenclatureAccountingModel) {
        // Тип учета показывается, только если категории нет или планшет в альбомной ориентации
        val reallyHideCategoryView = (isTablet && isLandscape) || model.category.isNullOrBlank()
        typeView.apply {
            setTitle(model.type)
            isVisible = !model.type.isNullOrBlank() && reallyHideCategoryView
        }
        vatView.apply {
            // A null vatRateModel, a missing selected rate, or a blank name all hide the VAT
            // button.
            val vatName = model.vatRateModel?.selectedVatRate?.name
            setTitle(vatName)
            isVisible = !vatName.isNullOrBlank()
        }
        categoryView.apply {
            setTitle(model.category)
            isVisible = !model.category.isNullOrBlank()
        }
        // With all three hidden the whole row goes GONE; any visible button brings it back.
        isVisible = typeView.isVisible || vatView.isVisible || categoryView.isVisible
        // If the category button's params are not ConstraintLayout params, the receiver is null
        // and no cap is applied.
        with(categoryView.layoutParams as? ConstraintLayout.LayoutParams) {
            // Example: tablet landscape, type "Goods", category "Wine": both are visible, so the
            // category is capped at 200dp. On a phone with a category, the type is hidden and the
            // cap is reset to 0.
            val maxCategoryWidth =
                if (typeView.isVisible && categoryView.isVisible) SbisDimen.Dp(200).getDimenPx(context)
                else 0
            this?.matchConstraintMaxWidth = maxCategoryWidth
        }
    }

    private companion object {
        private const val PREVIEW_TYPE = "Товар c серийным учетом"
        private const val PREVIEW_VAT = "НДС 20%"
        private const val PREVIEW_CATEGORY = "Вино, игристое вино, игристое вино"
    }

    /** @SelfDocumented */
    fun setTypeClick(action: () -> Unit) {
        typeView.setOnClickListener { action.invoke() }
    }

    /** @SelfDocumented */
    fun setVatClick(action: () -> Unit) {
        vatView.setOnClickListener { action.invoke() }
    }
}
