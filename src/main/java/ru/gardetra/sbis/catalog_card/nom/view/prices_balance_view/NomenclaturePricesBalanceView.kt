/*
 * Builds a fixed ConstraintLayout of price, balance, alternative-pack and cost rows in code, then
 * fills it from a NomenclaturePricesBalanceModel. Callers pass a model to setData, which stores it
 * and runs an mvikotlin diff renderer, so each view is updated only when the part of the model it
 * shows has changed. Clicks on the balance label, the pack view and the alternative-pack rows, and
 * prices typed into the input, are forwarded to the PricesBalanceActions given to setActions. The
 * price input's change listener also reads the stored model to build the updated pack list it
 * reports.
 */
package ru.gardetra.sbis.catalog_card.nom.view.prices_balance_view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.view.LazyView
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureConstraintHelper
import ru.gardetra.sbis.catalog_decl.catalog.Packs.Companion.contentEquals
import ru.gardetra.sbis.catalog_decl.catalog.Packs.Companion.getName
import ru.gardetra.sbis.catalog_card.nom.view.lazyView
import ru.gardetra.sbis.catalog_card.nom.view.underlinedText
import ru.gardetra.sbis.catalog_common.SbisTextFormatUtils
import ru.gardetra.sbis.commonstorekeeper.removeSpaces
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.utils.dpToPx
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.view.input.money.MoneyInputView

/**
 * All children are created and wired once in init, with no XML inflation. Every id used in a
 * constraint or a referencedIds list must therefore match an id assigned to a child here.
 */
internal class NomenclaturePricesBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the last model passed to setData. The price input listener reads it, so it must be
     * assigned before rendering and stays null until the first setData call.
     */
    private var model : NomenclaturePricesBalanceModel? = null
    /**
     * Nullable so that clicks and price edits made before setActions, or after the view is
     * detached, are silently dropped.
     */
    private var actionsListener: PricesBalanceActions? = null

    /**
     * Spans from the parent start to labelBarrier and references the same four labels as
     * labelBarrier. It is kept INVISIBLE, so it takes part in layout without being drawn.
     */
    private val priceBalancesConstraintHelper: NomenclatureConstraintHelper
    private val labelBarrier: Barrier
    private val packsBarrier: Barrier
    private val balanceBottomBarrier: Barrier
    /**
     * Vertical guideline at 60% of the width. The price sits between it and the parent end, and
     * packView ends at it, so balance and pack text stay to the left of the price.
     */
    private val guideline60: Guideline
    private val priceView: SbisTextView
    private val priceInputView: LazyView<MoneyInputView>
    private val balanceLabel: SbisTextView
    private val onlyUnitsLabel: SbisTextView
    private val balanceView: SbisTextView
    private val packView: SbisTextView
    private val altPackFirst: AltPackView
    private val altPackSecond: AltPackView
    private val altPackAnother: SbisTextView
    private val costPriceLabel: SbisTextView
    private val costPriceView: SbisTextView
    private val costSumLabel: SbisTextView
    private val costSumView: SbisTextView

    init {
        priceBalancesConstraintHelper = NomenclatureConstraintHelper(context).apply {
            id = R.id.catalog_card_price_balances_constraint_helper
            layoutParams = LayoutParams(0, 0).apply {
                startToStart = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                endToStart = R.id.catalog_card_barrier
                leftMargin = Offset.M.getDimenPx(context)
            }
            visibility = View.INVISIBLE
            setNomenclatureConstraintIds("catalog_card_codes_constraint_helper")
            referencedIds = listOf(
                R.id.catalog_card_label_balance,
                R.id.catalog_card_label_units,
                R.id.catalog_card_label_cost_price,
                R.id.catalog_card_label_sum
            ).toIntArray()
        }

        guideline60 = Guideline(context).apply {
            id = R.id.catalog_card_guideline
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                orientation = LayoutParams.VERTICAL
            }
            setGuidelinePercent(0.6f)
        }

        // Right edge of whichever of the four labels is widest. Every value column starts after
        // it, so values line up whatever label text is shown.
        labelBarrier = Barrier(context).apply {
            id = R.id.catalog_card_barrier
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            type = Barrier.RIGHT
            referencedIds = intArrayOf(
                R.id.catalog_card_label_balance,
                R.id.catalog_card_label_units,
                R.id.catalog_card_label_cost_price,
                R.id.catalog_card_label_sum
            )
        }

        // Bottom of the balance row, taking the lower of the two labels and the price view. The
        // alternative-pack rows start below it.
        balanceBottomBarrier = Barrier(context).apply {
            id = R.id.catalog_card_balance_bottom_barrier
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            type = Barrier.BOTTOM
            referencedIds = intArrayOf(
                R.id.catalog_card_label_balance,
                R.id.catalog_card_label_units,
                R.id.catalog_card_price_view
            )
        }

        // Includes balanceBottomBarrier and the three alternative-pack views. This lets the cost
        // rows start below whichever is lowest, including when the pack rows are hidden.
        packsBarrier = Barrier(context).apply {
            id = R.id.catalog_card_packs_barrier
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            type = Barrier.BOTTOM
            referencedIds = intArrayOf(
                balanceBottomBarrier.id,
                R.id.catalog_card_alt_pack_first,
                R.id.catalog_card_alt_pack_second,
                R.id.catalog_card_alt_pack_more
            )
        }

        // Its height is an inline height plus an X3S offset, and it also has an X3S top margin.
        // The balance label, units label, balance and pack all align to its baseline, so the whole
        // first row follows this view.
        priceView = SbisTextView(context).apply {
            id = R.id.catalog_card_price_view
            val offsetS = Offset.X3S
            layoutParams = LayoutParams(0, InlineHeight.X2S.getDimenPx(context) + offsetS.getDimenPx(context))
                .apply {
                    startToStart = guideline60.id
                    topToTop = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    topMargin = offsetS.getDimenPx(context)
                    rightMargin = Offset.M.getDimenPx(context)
                }
            setBottomPadding(SbisDimen.Dp(11).getDimenPx(context))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.X4L.getScaleOnDimenPx(context).toFloat())
            setTextColor(StyleColor.PRIMARY.getTextColor(context))
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }

        // Created through lazyView, so the MoneyInputView is only built when priceInputView is
        // first used. It takes the same slot as priceView, from the guideline to the parent end.
        priceInputView = lazyView {
            MoneyInputView(context, null, 0, R.style.MoneyInputViewTheme_Price).apply {
                id = R.id.catalog_card_price_input_view
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                    startToStart = guideline60.id
                    topToTop = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    topMargin = Offset.X3S.getDimenPx(context)
                    rightMargin = Offset.M.getDimenPx(context)
                }
                setSelectAllOnBeginEditing(true)
                gravity = Gravity.END or Gravity.RIGHT
                // Acts only while the field has focus. The renderer writes the value only when the
                // field is unfocused, so its own writes are not echoed back as user edits.
                setOnValueChanged { inputView, value ->
                    if (inputView.isInputViewFocused) {
                        val valueDouble = value.removeSpaces().toDoubleOrNull()
                        // Copies the model's pack list and replaces the price only on the entry
                        // whose pack matches displayUnit. For example, with packs A, B, C and
                        // display unit B, typing 12 gives A, B(price 12), C. With no model the
                        // list is empty.
                        val actualPackList =
                                model?.packList?.map { packWithPrices ->
                                    if (model?.displayUnit?.contentEquals(packWithPrices.pack) == true) {
                                        packWithPrices.copy(price = valueDouble)
                                    } else
                                        packWithPrices
                                }
                                ?: emptyList()
                        actionsListener?.priceChanged(actualPackList, valueDouble)
                    }
                }

            }
        }

        balanceLabel = SbisTextView(context, R.style.CatalogCard_TextView_Label_Contrast).apply {
            id = R.id.catalog_card_label_balance
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                startToStart = LayoutParams.PARENT_ID
                baselineToBaseline = priceView.id
                leftMargin = Offset.M.getDimenPx(context)
            }
            underlinedText(
                context.resources.getString(ru.gardetra.sbis.catalog_common.R.string.catalog_common_balance_label),
                true
            )
        }

        onlyUnitsLabel = SbisTextView(context, R.style.CatalogCard_TextView_Label).apply {
            id = R.id.catalog_card_label_units
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                startToStart = LayoutParams.PARENT_ID
                baselineToBaseline = priceView.id
                leftMargin = Offset.M.getDimenPx(context)
            }
            text = context.resources.getString(R.string.catalog_card_nom_units)
        }

        // Balance and pack form a packed chain with bias 0, so they sit together starting at
        // labelBarrier. constrainedWidth makes long balance text ellipsize instead of pushing the
        // pack past the guideline.
        balanceView = SbisTextView(context, R.style.CatalogCard_TextView).apply {
            id = R.id.catalog_card_balance
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                startToEnd = labelBarrier.id
                endToStart = R.id.catalog_card_pack
                baselineToBaseline = priceView.id
                constrainedWidth = true
                horizontalBias = 0f
                horizontalChainStyle = LayoutParams.CHAIN_PACKED
                leftMargin = Offset.M.getDimenPx(context)
            }
            ellipsize = TextUtils.TruncateAt.END
        }

        // Ends at the guideline and keeps a minimum width of 50dp, so the unit name stays visible
        // even when the balance text is long.
        packView = SbisTextView(context, R.style.CatalogCard_TextView_Label_Contrast).apply {
            id = R.id.catalog_card_pack
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                startToEnd = balanceView.id
                endToEnd = guideline60.id
                baselineToBaseline = priceView.id
                constrainedWidth = true
                matchConstraintMinWidth = context.dpToPx(50)
                leftMargin = Offset.X2S.getDimenPx(context)
                rightMargin = Offset.XS.getDimenPx(context)
            }
            ellipsize = TextUtils.TruncateAt.END
        }

        // MATCH_CONSTRAINT width from labelBarrier to the parent end. The second row and the
        // "more" label stack under it, each with an XS gap.
        altPackFirst = AltPackView(context).apply {
            id = R.id.catalog_card_alt_pack_first
            layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
                orientation = LayoutParams.HORIZONTAL
                startToEnd = labelBarrier.id
                endToEnd = LayoutParams.PARENT_ID
                topToBottom = balanceBottomBarrier.id
                topMargin = Offset.XS.getDimenPx(context)
                leftMargin = Offset.M.getDimenPx(context)
                rightMargin = Offset.M.getDimenPx(context)
            }
        }

        altPackSecond = AltPackView(context).apply {
            id = R.id.catalog_card_alt_pack_second
            layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
                orientation = LayoutParams.HORIZONTAL
                startToEnd = labelBarrier.id
                endToEnd = LayoutParams.PARENT_ID
                topToBottom = altPackFirst.id
                topMargin = Offset.XS.getDimenPx(context)
                leftMargin = Offset.M.getDimenPx(context)
                rightMargin = Offset.M.getDimenPx(context)
            }
        }

        altPackAnother = SbisTextView(context, R.style.CatalogCard_TextView_Label_Contrast_More).apply {
            id = R.id.catalog_card_alt_pack_more
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                startToEnd = labelBarrier.id
                topToBottom = altPackSecond.id
                topMargin = Offset.XS.getDimenPx(context)
                leftMargin = Offset.M.getDimenPx(context)
                rightMargin = Offset.M.getDimenPx(context)
            }
        }

        costPriceLabel = SbisTextView(context, R.style.CatalogCard_TextView_Label).apply {
            id = R.id.catalog_card_label_cost_price
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                startToStart = LayoutParams.PARENT_ID
                topToBottom = packsBarrier.id
                leftMargin = Offset.M.getDimenPx(context)
                topMargin = Offset.S.getDimenPx(context)
            }
            text = context.resources.getString(R.string.catalog_card_nom_cost_price)
        }

        costPriceView = SbisTextView(context, R.style.CatalogCard_TextView).apply {
            id = R.id.catalog_card_cost_price
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                startToEnd = labelBarrier.id
                endToEnd = LayoutParams.PARENT_ID
                baselineToBaseline = costPriceLabel.id
                constrainedWidth = true
                horizontalBias = 0f
                leftMargin = Offset.M.getDimenPx(context)
                rightMargin = Offset.M.getDimenPx(context)
            }
            ellipsize = TextUtils.TruncateAt.END
        }

        costSumLabel = SbisTextView(context, R.style.CatalogCard_TextView_Label).apply {
            id = R.id.catalog_card_label_sum
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                startToStart = LayoutParams.PARENT_ID
                topToBottom = costPriceLabel.id
                leftMargin = Offset.M.getDimenPx(context)
                topMargin = Offset.S.getDimenPx(context)
            }
            text = context.resources.getString(ru.gardetra.sbis.catalog_common.R.string.catalog_common_sum_label)
        }

        costSumView = SbisTextView(context, R.style.CatalogCard_TextView).apply {
            id = R.id.catalog_card_cost_sum
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                startToEnd = labelBarrier.id
                endToEnd = LayoutParams.PARENT_ID
                baselineToBaseline = costSumLabel.id
                constrainedWidth = true
                horizontalBias = 0f
                leftMargin = Offset.M.getDimenPx(context)
                rightMargin = Offset.M.getDimenPx(context)
            }
            ellipsize = TextUtils.TruncateAt.END
        }


        // Adding the helpers and barriers before the views is not needed for constraints, which
        // resolve by id. Children are drawn in the order they are added, though, so priceView is
        // added last to draw above any neighbour that overlaps it.
        addView(priceBalancesConstraintHelper)
        addView(guideline60)
        addView(labelBarrier)
        addView(balanceBottomBarrier)
        addView(packsBarrier)
        addView(balanceLabel)
        addView(balanceView)
        addView(onlyUnitsLabel)
        addView(packView)
        addView(altPackFirst)
        addView(altPackSecond)
        addView(altPackAnother)
        addView(costPriceLabel)
        addView(costPriceView)
        addView(costSumLabel)
        addView(costSumView)
        addView(priceView)
        // All three alternative-pack views report the same unitsClick. The listener cannot tell
        // which row was tapped.
        balanceLabel.setOnClickListener {
            actionsListener?.balanceLabelClick()
        }
        packView.setOnClickListener {
            actionsListener?.displayUnitsClick()
        }
        altPackFirst.setOnClickListener {
            actionsListener?.unitsClick()
        }
        altPackSecond.setOnClickListener {
            actionsListener?.unitsClick()
        }
        altPackAnother.setOnClickListener {
            actionsListener?.unitsClick()
        }

    }

    /**
     * Clearing the listener here means a view that is re-attached needs setActions again, or its
     * clicks and edits go nowhere.
     */
    override fun onDetachedFromWindow() {
        actionsListener = null
        super.onDetachedFromWindow()
    }

    fun setActions(actions: PricesBalanceActions) {
        actionsListener = actions
    }

    /**
     * The model must be stored before render, because render can show the price input, and its
     * listener reads this.model.
     */
    fun setData(model: NomenclaturePricesBalanceModel) {
        this.model = model
        renderer.render(model)
    }

    /**
     * Each diff block runs on the first render and then only when the value its getter returns
     * differs, by equality, from the previous model's value. Blocks whose getters build new
     * objects, such as the pair below, therefore rely on those objects' equals.
     */
    private val renderer : ViewRenderer<NomenclaturePricesBalanceModel> = diff {
        diff(get = NomenclaturePricesBalanceModel::showPriceAndBalances) { isVisible ->
            this@NomenclaturePricesBalanceView.isVisible = isVisible
        }
        diff(get = NomenclaturePricesBalanceModel::showBalance) { isVisible ->
            balanceLabel.isVisible = isVisible
            balanceView.isVisible = isVisible
        }
        // Converts the balance into the display unit as balance / pack.qty * base.qty. For
        // example, 10 with a pack qty of 5 and a base qty of 1 shows 2. With no display unit both
        // factors are 1.0, and a null balance shows 0. The result is formatted with 3 digits.
        diff(get = {
            (it.balance?.toDouble() ?: 0.0) / (it.displayUnit?.pack?.qty ?: 1.0) * (it.displayUnit?.base?.qty ?: 1.0)
        }) { actualBalance ->
            balanceView.text = SbisTextFormatUtils.formatDigits(balanceView, actualBalance, 3, false)
        }
        // The pack's left margin widens to M when the units label is shown and is X2S otherwise.
        // The layoutParams are assigned back so the changed margin triggers a new layout.
        diff(get = { it.showOnlyUnits }) { showUnits ->
            onlyUnitsLabel.isVisible = showUnits
            (packView.layoutParams as LayoutParams).apply {
                leftMargin =
                if (showUnits)
                    Offset.M.getDimenPx(context)
                else
                    Offset.X2S.getDimenPx(context)
                packView.layoutParams = this
            }
        }
        // The pack field is shown when either the balance or the units label is shown, and is
        // hidden only when both are hidden.
        diff(get = { it.showBalance || it.showOnlyUnits }) { showPackField ->
            packView.isVisible = showPackField
        }
        // Uses the pack name, falls back to the base name, and shows the "not selected" string
        // when there is no display unit or neither has a name.
        diff(get = { it.displayUnit }) { displayUnit ->
            packView.underlinedText(displayUnit?.pack?.getName ?: displayUnit?.
            base?.getName ?: context.getString(R.string.catalog_card_nom_units_not_selected), true)
        }

        // Uses INVISIBLE rather than GONE, so in change mode the price view keeps its size. The
        // baselines and barrier tied to it stay in place while the input covers the same slot.
        diff(get = { !it.changeMode && it.showPrice }) { showPriceView ->
            priceView.visibility = if (showPriceView) View.VISIBLE else View.INVISIBLE
        }

        diff(get = { it.price }) { price ->
            priceView.text = SbisTextFormatUtils.formatSum(priceView, price.toDouble(),
                    FontSize.XL.getScaleOnDimenPx(context))
        }

        // Yields the price only in change mode. Leaving change mode gives null, which hides the
        // input; entering it or receiving a new price shows the input.
        diff(get = { if (it.changeMode) it.price else null }) { price ->
            if (price != null) {
                priceInputView.isVisible = true
                // The text is not overwritten while the user is typing, so a model update caused
                // by the user's own edit cannot reset the cursor or selection.
                if (priceInputView.value?.isInputViewFocused() != true)
                    priceInputView.value?.value = SbisTextFormatUtils.formatSum(context, price)
            } else {
                priceInputView.isVisible = false
            }
        }

        diff(get = { it.showCost }) { showCostViews ->
            costPriceLabel.isVisible = showCostViews
            costPriceView.isVisible = showCostViews
        }

        diff(get = { it.cost }) { price ->
            costPriceView.text = SbisTextFormatUtils.formatSum(costPriceView, price ?: 0.0)
        }

        // Leaves out the pack that matches displayUnit, or every pack when only units are shown.
        // The balance is paired with the list, so a balance change also refreshes the rows.
        diff(
            get = {
                (if (it.showOnlyUnits) emptyList() else it.packList.filterNot { packWithPrices ->
                    it.displayUnit?.contentEquals(packWithPrices.pack) == true
                }) to it.balance
            }
        ) { pair ->
            val packsList = pair.first.toMutableList()
            // The first two remaining packs get their own rows. For example, 5 packs minus the
            // display one leaves 4: rows for two of them, and "more" with a count of 2.
            val packWithPricesOne = packsList.removeFirstOrNull()
            val packWithPricesTwo = packsList.removeFirstOrNull()
            val packListSize = packsList.size
            altPackFirst.isVisible = packWithPricesOne != null
            if (packWithPricesOne != null) {
                altPackFirst.setData(packWithPricesOne, pair.second)
            }
            altPackSecond.isVisible = packWithPricesTwo != null
            if (packWithPricesTwo != null) {
                altPackSecond.setData(packWithPricesTwo, pair.second)
            }
            // The "more" text is updated even when its count is 0 and the view is hidden, so it is
            // already correct when shown again.
            altPackAnother.isVisible = packListSize != 0
            altPackAnother.text = context.resources.getString(R.string.catalog_card_more_label, packListSize)
        }

        diff(get = { it.showCostSum }) { showCostSumViews ->
            costSumLabel.isVisible = showCostSumViews
            costSumView.isVisible = showCostSumViews
        }

        // A null cost sum is shown as 0, in the same way as the cost above.
        diff(get = { it.costSum }) { costSum ->
            costSumView.text = SbisTextFormatUtils.formatSum(costPriceView, costSum ?: 0.0)
        }
    }

}
