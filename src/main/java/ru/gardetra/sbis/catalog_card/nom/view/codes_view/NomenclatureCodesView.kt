/*
 * Builds, in code, a ConstraintLayout block that shows an item's codes: a clickable code label,
 * the priority code with an optional code type, up to two extra code rows with a "more" counter,
 * an input used in change mode, and an egaisCode row. Every child view and its constraints are
 * created in init, and a Barrier over the code views' ids places the egaisCode row under whichever
 * of them ends lowest. setData passes a NomenclatureCodesModel to an MVIKotlin diff renderer,
 * which updates each part only when its slice of the model changes. Clicks and typed codes go out
 * through the listener given to setActions, which is cleared on detach. codeExpanded is local
 * state: a tap on the code text flips it, and turning change mode on resets it.
 */
package ru.gardetra.sbis.catalog_card.nom.view.codes_view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.view.LazyView
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureConstraintHelper
import ru.gardetra.sbis.catalog_card.nom.view.expandMaxLines
import ru.gardetra.sbis.catalog_card.nom.view.lazyView
import ru.gardetra.sbis.catalog_card.nom.view.underlinedText
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.utils.extentions.setTopPadding
import ru.gardetra.sbis.design.utils.preventDoubleClick
import ru.gardetra.sbis.design.view.input.text.TextInputView

class NomenclatureCodesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val codeConstraintHelper: NomenclatureConstraintHelper
    private val codesGroup: Group
    private val codesLabel: SbisTextView
    private val codesInputView: LazyView<TextInputView>
    private val codesTextView: SbisTextView
    private val codesTypeTextView: SbisTextView
    private val codeItemFirst: SbisTextView
    private val codeItemSecond: SbisTextView
    private val codeItemMore: SbisTextView
    private val codesBarrier: Barrier
    private val egaisCode: SbisTextView
    private val egaisCodeLabel: SbisTextView

    /**
     * False keeps codesTextView at the fixed CODES_TEXT_DIM height. True lets it wrap its content.
     * Only the tap listener on codesTextView and the changeMode diff change it, and both then
     * apply it through updateCodeViewByExpanded.
     */
    private var codeExpanded = false

    /**
     * Every call goes through ?., so events that happen before setActions or after detach are
     * dropped.
     */
    private var actionsListener: NomenclatureCodesActions? = null

    private val renderer: ViewRenderer<NomenclatureCodesModel>

    init {
        codeConstraintHelper = NomenclatureConstraintHelper(context).apply {
            id = R.id.catalog_card_codes_constraint_helper
            // A size of 0 means match-constraint, so the helper spans from the parent's start to
            // the start of codesLabel.
            layoutParams = LayoutParams(0, 0).apply {
                startToStart = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                endToStart = R.id.catalog_card_label_codes
                leftMargin = Offset.M.getDimenPx(context)
            }
            visibility = View.INVISIBLE
            setNomenclatureConstraintIds("catalog_card_price_balances_constraint_helper")
            referencedIds = listOf(R.id.catalog_card_label_codes).toIntArray()
        }

        // Only the id list of this group is used further on: the barrier copies it, so an id added
        // here also pushes the egaisCode row down.
        codesGroup = Group(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            referencedIds = listOf(
                R.id.catalog_card_label_codes,
                R.id.catalog_card_codes_input_view,
                R.id.catalog_card_codes_view,
                R.id.catalog_card_code_type_view,
                R.id.catalog_card_code_item_first,
                R.id.catalog_card_code_item_second,
                R.id.catalog_card_code_item_more_label
            ).toIntArray()
        }

        codesLabel = SbisTextView(context, R.style.CatalogCard_TextView_Label_Contrast).apply {
            id = R.id.catalog_card_label_codes
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                startToStart = LayoutParams.PARENT_ID
                // Baseline alignment keeps the label's text on the same line as the first line of
                // the code text.
                baselineToBaseline = R.id.catalog_card_codes_view
                leftMargin = Offset.M.getDimenPx(context)
            }
            underlinedText(
                resources.getString(ru.gardetra.sbis.catalog_common.R.string.catalog_common_code_label),
                true
            )
        }

        codesInputView = lazyView {
            TextInputView(context, defStyleRes = R.style.TextInputViewTheme_CodeStyle).apply {
                id = R.id.catalog_card_codes_input_view
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                    startToEnd = codesLabel.id
                    topToTop = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    topMargin = Offset.XS.getDimenPx(context)
                    rightMargin = Offset.M.getDimenPx(context)
                    leftMargin = Offset.M.getDimenPx(context)
                }
                setPlaceholder(context.getString(R.string.catalog_card_enter_code_placeholder))
                setShowPlaceholderAsTitle(false)
                maxLength = MAX_CODE_LENGTH
                // Only focused edits are forwarded. The renderer writes a value only while the
                // input is unfocused, so a value that comes from the model is not reported back as
                // codeChanged.
                setOnValueChanged { textInputView, newValue ->
                    if (textInputView.isInputViewFocused) actionsListener?.codeChanged(newValue)
                }
            }
        }

        codesTextView = SbisTextView(context, style = R.style.CatalogCard_TextView).apply {
            id = R.id.catalog_card_codes_view
            // The collapsed height is fixed at CODES_TEXT_DIM dp, which is 29.
            // updateCodeViewByExpanded switches the height between this value and WRAP_CONTENT.
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                SbisDimen.Dp(CODES_TEXT_DIM).getDimenPx(context)
            ).apply {
                startToEnd = codesLabel.id
                topToTop = LayoutParams.PARENT_ID
                // Together with codesTypeTextView this forms a packed horizontal chain. Bias 0
                // pushes the pair to the start, and constrainedWidth lets a long code shrink and
                // end with an ellipsis instead of pushing the type off screen.
                endToStart = R.id.catalog_card_code_type_view
                constrainedWidth = true
                horizontalBias = 0.0f
                horizontalChainStyle = LayoutParams.CHAIN_PACKED
                topMargin = Offset.XS.getDimenPx(context)
                rightMargin = Offset.M.getDimenPx(context)
                leftMargin = Offset.M.getDimenPx(context)
            }
            // Negative top padding lifts the text inside the fixed-height box. When the text is
            // expanded it is reduced to X3S.
            setTopPadding(-Offset.ST.getDimenPx(context))
            gravity = Gravity.CENTER_VERTICAL
            ellipsize = TextUtils.TruncateAt.END
        }

        codesTypeTextView = SbisTextView(
            context,
            style = R.style.CatalogCard_TextView_CodeType
        ).apply {
            id = R.id.catalog_card_code_type_view
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                startToEnd = codesTextView.id
                // The type shares the code's baseline, so its different text style still sits on
                // the same line.
                baselineToBaseline = codesTextView.id
                endToEnd = LayoutParams.PARENT_ID
                constrainedWidth = true
                horizontalBias = 0.0f
                horizontalChainStyle = LayoutParams.CHAIN_PACKED
                rightMargin = Offset.M.getDimenPx(context)
            }
            ellipsize = TextUtils.TruncateAt.END
        }

        // Starts GONE. The renderer shows it only when enabledCodesLabel is true and moreCodesList
        // has at least one entry.
        codeItemFirst = SbisTextView(context, R.style.CatalogCard_TextView_Unaccented).apply {
            id = R.id.catalog_card_code_item_first
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                orientation = LayoutParams.HORIZONTAL
                startToEnd = codesLabel.id
                endToEnd = LayoutParams.PARENT_ID
                // The rows stack in order: first under the code text, second under the first, and
                // "more" under the second.
                topToBottom = codesTextView.id
                topMargin = Offset.XS.getDimenPx(context)
                leftMargin = Offset.M.getDimenPx(context)
                rightMargin = Offset.M.getDimenPx(context)
            }
            ellipsize = TextUtils.TruncateAt.END
            visibility = View.GONE
        }

        codeItemSecond = SbisTextView(context, R.style.CatalogCard_TextView_Unaccented).apply {
            id = R.id.catalog_card_code_item_second
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                orientation = LayoutParams.HORIZONTAL
                startToEnd = codesLabel.id
                endToEnd = LayoutParams.PARENT_ID
                topToBottom = codeItemFirst.id
                topMargin = Offset.XS.getDimenPx(context)
                leftMargin = Offset.M.getDimenPx(context)
                rightMargin = Offset.M.getDimenPx(context)
            }
            ellipsize = TextUtils.TruncateAt.END
            visibility = View.GONE
        }

        codeItemMore = SbisTextView(context, R.style.CatalogCard_TextView_Label_Contrast_More)
            .apply {
                id = R.id.catalog_card_code_item_more_label
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    .apply {
                        startToEnd = codesLabel.id
                        topToBottom = codeItemSecond.id
                        topMargin = Offset.XS.getDimenPx(context)
                        leftMargin = Offset.M.getDimenPx(context)
                        rightMargin = Offset.M.getDimenPx(context)
                    }
                visibility = View.GONE
            }

        // With allowsGoneWidget set, rows that are GONE still count toward the barrier's position.
        codesBarrier = Barrier(context).apply {
            id = R.id.catalog_card_barrier
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // The barrier takes the same seven ids as codesGroup.
            referencedIds = codesGroup.referencedIds
            allowsGoneWidget = true
            type = Barrier.BOTTOM
        }

        egaisCode = SbisTextView(context).apply {
            id = R.id.catalog_card_code_egais
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                // Aligned with the start of the code text, so the egaisCode column lines up with
                // the codes and not with the parent edge.
                startToStart = codesTextView.id
                topToBottom = codesBarrier.id
                topMargin = Offset.M.getDimenPx(context)
                rightMargin = Offset.M.getDimenPx(context)
            }
            visibility = View.GONE
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            textSize = FontSize.XL.getScaleOffDimen(context)
            setTextColor(TextColor.DEFAULT.getValue(context))
            // Переключение между одной строкой и полным текстом
            setOnClickListener {
                // Int.MAX_VALUE means no limit. Any value other than 1 counts as expanded, so the
                // next tap brings it back to one line.
                maxLines = if (maxLines == 1) Int.MAX_VALUE else 1
            }
        }

        egaisCodeLabel = SbisTextView(context).apply {
            id = R.id.catalog_card_code_egais_label
            layoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    startToStart = LayoutParams.PARENT_ID
                    // The label shares the egaisCode baseline and stays at the parent's start
                    // margin.
                    baselineToBaseline = egaisCode.id
                    leftMargin = Offset.M.getDimenPx(context)
                }
            visibility = View.GONE
            text = getString(R.string.catalog_card_egais_code_label)
            setTextColor(TextColor.LABEL.getValue(context))
        }

        addView(codeConstraintHelper)
        addView(codesGroup)
        addView(codesLabel)
        addView(codesTextView)
        addView(codesTypeTextView)
        addView(codeItemFirst)
        addView(codeItemSecond)
        addView(codeItemMore)
        addView(codesBarrier)
        addView(egaisCodeLabel)
        addView(egaisCode)

        // Both the label and the "more" row use this one listener, so both report codeLabelClick.
        val listener = preventDoubleClick {
            actionsListener?.codeLabelClick()
        }
        codesLabel.setOnClickListener(listener)
        codeItemMore.setOnClickListener(listener)

        // The tap only changes local expansion and is not reported to actionsListener.
        codesTextView.setOnClickListener {
            codeExpanded = !codeExpanded
            updateCodeViewByExpanded()
        }

        // Each diff reads a value with get and calls set on the first render, and again whenever
        // compare says the new value differs from the last one.
        renderer = diff {
            // This sets the visibility of the whole block. Example: codeBlockIsVisible true,
            // isCodeLabelVisible false and egaisCodes "" give false, so the block is hidden. Any
            // non-blank egaisCodes keeps it visible.
            diff(
                get = { currentCodes ->
                    (currentCodes.codeBlockIsVisible && currentCodes.isCodeLabelVisible) ||
                        currentCodes.egaisCodes.isNotBlank()
                },
                set = { isVisible = it },
                compare = { first, second -> first == second }
            )

            diff(
                get = { currentCodes -> currentCodes.enabledCodesLabel },
                set = { codesLabel.isEnabled = it },
                compare = { first, second -> first == second }
            )

            diff(
                get = { currentCodes -> currentCodes.isCodeLabelVisible },
                set = { codesLabel.visibility = if (it) View.VISIBLE else View.GONE },
                compare = { first, second -> first == second }
            )

            // The input is shown only when the label is visible and changeMode is on. A null
            // priorityCode becomes "". Example: changeMode true with priorityCode null gives the
            // pair ("", type), so the input shows empty. If the label is hidden or changeMode is
            // off, the first value is null and the input is hidden.
            diff(
                get = { currentCodes ->
                    val codeLabelText = currentCodes.priorityCode.orEmpty().run {
                        if (currentCodes.isCodeLabelVisible && currentCodes.changeMode) this else null
                    }

                    val typeCustomText = currentCodes.customCodeType?.description?.let(context::getString).orEmpty()

                    return@diff codeLabelText to typeCustomText
                },
                set = { (codeLabel, typeCustom) ->
                    if (codeLabel != null) {
                        codesInputView.isVisible = true
                        // Skipping the write while the input has focus keeps what the user is
                        // typing from being overwritten by an older model value.
                        if (codesInputView.value?.isInputViewFocused != true) {
                            codesInputView.value?.setValue(codeLabel)
                        }
                        codesInputView.value?.setLinkText(typeCustom)
                        // In change mode the code type appears as the input's link, and the link
                        // is shown only when its text is not empty.
                        codesInputView.value?.setLinkVisible(typeCustom.isNotEmpty())
                    } else {
                        codesInputView.isVisible = false
                    }
                },
                compare = { (firstCode, firstType), (secondCode, secondType) ->
                    firstCode == secondCode && firstType == secondType
                }
            )

            // The type text view is used only outside change mode and only for a non-empty
            // description. Otherwise get returns null, and the view goes GONE.
            diff(
                get = { currentCodes ->
                    currentCodes.customCodeType
                        ?.description?.let(context::getString)
                        .orEmpty()
                        .let {
                            it.takeIf { s -> s.isNotEmpty() && !currentCodes.changeMode }
                        }
                },
                set = { typeCustom ->
                    if (typeCustom != null) {
                        codesTypeTextView.visibility = View.VISIBLE
                        codesTypeTextView.text = typeCustom
                    } else {
                        codesTypeTextView.visibility = View.GONE
                    }
                },
                compare = { first, second -> first == second }
            )

            // The code text is hidden in change mode or when the code is blank. INVISIBLE keeps
            // its space, so codesLabel (baseline), codeItemFirst (top) and egaisCode (start) still
            // have an anchor. Because the change is posted, it lands after the other setters of
            // the same render.
            diff(
                get = { currentCodes ->
                    currentCodes.changeMode || currentCodes.priorityCode.isNullOrBlank()
                },
                set = {
                    post {
                        codesTextView.visibility = if (it) View.INVISIBLE else View.VISIBLE
                    }
                },
                compare = { first, second -> first == second }
            )

            // Only switching change mode on collapses the code. Switching it off leaves the
            // current expansion as it is.
            diff(
                get = { currentCodes -> currentCodes.changeMode },
                set = {
                    if (it) {
                        codeExpanded = false
                        updateCodeViewByExpanded()
                    }
                },
                compare = { first, second -> first == second }
            )

            // The text is set even while the view is hidden, so it is already there when change
            // mode ends.
            diff(
                get = { currentCodes -> currentCodes.priorityCode },
                set = { codesTextView.text = it },
                compare = { first, second -> first == second }
            )

            // When enabledCodesLabel is false, the list becomes null and all three rows hide.
            // toList takes a snapshot, so compare checks contents rather than one mutable list.
            diff(
                get = { currentCodes ->
                    currentCodes
                        .moreCodesList
                        .let { if (currentCodes.enabledCodesLabel) it else null }
                        ?.toList()
                },
                set = { codes ->

                    val codesList = codes?.toMutableList()

                    if (codesList?.isNotEmpty() == true) {
                        // The mutable copy lets the first two entries be taken off without
                        // touching the model. Example: five codes show the first two rows and a
                        // "more" row with 3. One code shows only the first row, and "more" stays
                        // GONE because moreItems is 0.
                        val firstItem = codesList.removeFirstOrNull()
                        val secondItem = codesList.removeFirstOrNull()
                        val moreItems = codesList.size
                        codeItemFirst.run {
                            visibility = if (firstItem != null) View.VISIBLE else View.GONE
                            text = firstItem
                        }
                        codeItemSecond.run {
                            visibility = if (secondItem != null) View.VISIBLE else View.GONE
                            text = secondItem
                        }
                        codeItemMore.run {
                            visibility = if (moreItems != 0) View.VISIBLE else View.GONE
                            isEnabled = true
                            // The count is formatted even when it is 0 and the row is hidden.
                            text = resources.getString(R.string.catalog_card_more_label, moreItems)
                        }
                    } else {
                        // Hiding runs at once, like showing, so a later render's rows are not
                        // hidden by it.
                        codeItemFirst.visibility = View.GONE
                        codeItemSecond.visibility = View.GONE
                        codeItemMore.visibility = View.GONE
                    }
                },
                compare = { first, second -> first == second }
            )

            // A blank egaisCodes value hides both the label and the value. The parameter has the
            // same name as the field, so the view is reached through this@NomenclatureCodesView.
            diff(
                get = { currentCodes -> currentCodes.egaisCodes },
                set = { egaisCode ->
                    val isNotEmpty = egaisCode.isNotBlank()
                    egaisCodeLabel.visibility = if (isNotEmpty) View.VISIBLE else View.GONE
                    this@NomenclatureCodesView.egaisCode.visibility = if (isNotEmpty) View.VISIBLE else View.GONE
                    this@NomenclatureCodesView.egaisCode.text = egaisCode
                },
                compare = { first, second -> first == second }
            )
        }
    }


    override fun onDetachedFromWindow() {
        // The listener is cleared before super runs. After the view is attached again, setActions
        // has to be called again before events reach anyone.
        actionsListener = null
        super.onDetachedFromWindow()
    }

    /**
     * Передать интерфейс взаимодействия с [NomenclatureCodesView].
     *
     * @param actions интерфейс взаимодействия с [NomenclatureCodesView].
     */
    fun setActions(actions: NomenclatureCodesActions) {
        actionsListener = actions
    }

    /**
     * Установить данные для блока кодов.
     * @param model данные для блока кодов.
     */
    internal fun setData(model: NomenclatureCodesModel) = renderer.render(model)

    /**
     * Обновить стиль блока кодов в зависимости от [codeExpanded].
     */
    private fun updateCodeViewByExpanded() {
        // Reassigning layoutParams, rather than only changing the object in place, makes the view
        // request a new layout.
        codesTextView.layoutParams = codesTextView.layoutParams.apply {
            height = if (codeExpanded) {
                LayoutParams.WRAP_CONTENT
            } else SbisDimen.Dp(CODES_TEXT_DIM).getDimenPx(context)
        }
        // The expanded text uses the smaller X3S lift and the collapsed text uses ST, the same
        // value that init sets.
        codesTextView.setTopPadding(-(if (codeExpanded) Offset.X3S else Offset.ST).getDimenPx(context))
        codesTextView.expandMaxLines(codeExpanded, 1)
    }

    companion object {
        /**
         * The collapsed height of codesTextView, in dp.
         */
        private const val CODES_TEXT_DIM = 29
    }
}
