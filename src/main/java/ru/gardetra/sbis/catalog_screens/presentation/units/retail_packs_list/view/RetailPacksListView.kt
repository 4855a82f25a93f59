/*
 * Builds, entirely in code, a full-screen panel for a product's packs. It has a toolbar with a
 * title and close button, a balance row (label, value and an input field), an SbisList of packs,
 * and a footer with two underlined add actions. Each child view is created as a property with
 * ConstraintLayout params that point at sibling ids, and init attaches the views to their parents.
 * Callers push data through setList, which builds one RetailPackItem row per pack. Row clicks and
 * swipe-deletes go back out through onClickUnits and onClickRemoveUnits.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.retail_packs_list.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.UUID
import ru.gardetra.sbis.catalog_common.view.ItemInterfaceWithId
import ru.gardetra.sbis.catalog_common.view.SwipeableElementItem
import ru.gardetra.sbis.catalog_common.view.SwipeableModel
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.underlinedText
import ru.gardetra.sbis.catalog_screens.presentation.common_views.retail_catalog_input.CatalogInputField
import ru.gardetra.sbis.common.util.getCompatDrawable
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.getSecondaryButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Elevation
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import ru.gardetra.sbis.design.view_ext.UiUtils
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.utils.Plain

/**
 *  Список упаковок с отображением остатка по базовой единице
 */
internal class RetailPacksListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Отображать как доступное для редактирования.
     */
    var isEditable: Boolean = false

    /**
     * Коллбэк, возвращающий выбранную базовую единицу
     */
    var onClickUnits: ((packWithPrices: ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices) -> Unit)? = null

    /**
     * Коллбэк, возвращающий выбранную базовую единицу для удаления
     */
    var onClickRemoveUnits: ((packWithPrices: ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices) -> Unit)? = null

    /**
     * Текущий остаток по базовой единице
     */
    var basePackBalance: Double? = null

    /**
     * Toolbar strip whose height comes from UiUtils and which has a left padding of Offset.L.
     * closeButton and title are added inside it, so their PARENT_ID constraints refer to this
     * strip, while balanceEdit hangs below it by id.
     */
    private val toolbarLayout: ConstraintLayout = ConstraintLayout(context).apply {
        id = R.id.catalog_screens_toolbar
        layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            UiUtils.getToolBarHeight(context)
        )
        setLeftPadding(Offset.L.getDimenPx(context))
        setBackgroundColor(BackgroundColor.HEADER_STACK.getValue(context))
    }
    /**
     * Public so the caller can attach the close handler. It is pinned to the toolbar's end and
     * centred vertically, and the X2S right margin keeps it off the screen edge.
     */
    val closeButton: SbisRoundButton = SbisRoundButton(context).apply {
        id = R.id.catalog_screens_close_button
        layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            rightMargin = Offset.X2S.getDimenPx(context)
        }
        icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_navBarClose)
        style = getSecondaryButtonStyle()
        size = SbisRoundButtonSize.M
        setElevation(Elevation.XL.getDimenPx(context).toFloat())
    }
    /**
     * Width is MATCH_CONSTRAINT between the toolbar start and closeButton's start, so a long title
     * stops before the button. Reading closeButton.id works only because closeButton is declared,
     * and so initialised, above this property.
     */
    val title: SbisTextView = SbisTextView(
        context,
        ru.gardetra.sbis.catalog_common.R.style.CatalogCommonRetailToolbarTitle
    ).apply {
        id = R.id.catalog_screens_title
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToStart = closeButton.id
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        text = getString(R.string.catalog_screens_units_packs)
    }
    /**
     * Centred vertically on balanceEdit through the raw resource id rather than balanceEdit.id,
     * because balanceEdit is declared later and is still null at this point in initialisation.
     */
    private val balanceLabel: SbisTextView = SbisTextView(
        context
    ).apply {
        id = R.id.catalog_screens_retail_packs_list_balance_label
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = R.id.catalog_screens_retail_packs_list_balance_edit
            topToTop = R.id.catalog_screens_retail_packs_list_balance_edit
            leftMargin = Offset.L.getDimenPx(context)
        }
        setTextColor(TextColor.LABEL.getValue(context))
        setTextSize(FontSize.M.getScaleOnDimenPx(context).toFloat())
        text = getString(ru.gardetra.sbis.catalog_common.R.string.catalog_common_balance_label)
    }
    /**
     * Public value text placed right after the label. Its current text is measured in setList, so
     * the caller should set it before that call.
     */
    val balance: SbisTextView = SbisTextView(context).apply {
        id = R.id.catalog_screens_retail_packs_list_balance
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            startToEnd = balanceLabel.id
            topToTop = balanceLabel.id
            bottomToBottom = balanceLabel.id
            leftMargin = Offset.L.getDimenPx(context)
        }
        setTextColor(TextColor.DEFAULT.getValue(context))
        setTextSize(FontSize.XS.getScaleOnDimenPx(context).toFloat())
    }
    /**
     * Zero-width view with MATCH_CONSTRAINT behaviour, stretched from the parent start to the end
     * of balance. It is INVISIBLE rather than GONE, so it still takes part in layout but never
     * draws.
     */
    private val balanceBarrier = View(context).apply {
        id = R.id.catalog_screens_retail_packs_list_balance_barrier
        layoutParams = ConstraintLayout.LayoutParams(
            0,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = balance.id
        }
        visibility = View.INVISIBLE
    }
    /**
     * Input that fills the space from the end of balance to the parent end, just below the
     * toolbar. It is the vertical anchor for the label and value. It starts disabled with a link
     * icon, and its length is capped by an integer resource.
     */
    val balanceEdit: CatalogInputField = CatalogInputField(context).apply {
        id = R.id.catalog_screens_retail_packs_list_balance_edit
        layoutParams = ConstraintLayout.LayoutParams(
            0,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            startToEnd = balance.id
            topToBottom = toolbarLayout.id
            leftMargin = Offset.M.getDimenPx(context)
            topMargin = Offset.M.getDimenPx(context)
            rightMargin = Offset.S.getDimenPx(context)
        }
        isEnabled = false
        background = context.getCompatDrawable(ru.gardetra.sbis.catalog_common.R.drawable.catalog_common_edit_enable_border)
        setTextSize(FontSize.XS)
        setHint(getString(R.string.catalog_screens_units))
        setMaxLength(context.resources.getInteger(ru.gardetra.sbis.catalog_common.R.integer.catalog_common_max_length))
        setLinkIcon(SbisMobileIcon.Icon.smi_ListView)
        // The reset icon stays visible instead of hiding itself automatically.
        autoHideResetIcon = false
    }

    /**
     * List between balanceEdit and the footer, with the footer referenced by resource id because
     * it is declared later. constrainedHeight lets the WRAP_CONTENT height be capped by those
     * constraints, so a long list stops above the footer instead of pushing it off screen. The
     * packed chain with verticalBias 0 keeps a short list and the footer together at the top.
     */
    private val packsListView: SbisList = SbisList(context).apply {
        id = R.id.catalog_screens_sbis_list
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToBottom = balanceEdit.id
            bottomToTop = R.id.catalog_screens_retail_packs_list_footer
            constrainedHeight = true
            verticalBias = 0f
            verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        }
    }

    /**
     * Footer below the list and pinned to the parent bottom, which closes the vertical chain with
     * packsListView. It starts at the start of balance rather than at the parent edge.
     */
    val footer: ConstraintLayout = ConstraintLayout(context).apply {
        id = R.id.catalog_screens_retail_packs_list_footer
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = balance.id
            topToBottom = packsListView.id
            topMargin = Offset.M.getDimenPx(context)
            bottomMargin = Offset.M.getDimenPx(context)
        }
    }

    /**
     * Draws the plus icon as a glyph character in the mobile icon font. It aligns to the baseline
     * of footerAddPack by raw id, because that view is declared further down.
     */
    val footerAddPackIcon: SbisTextView = SbisTextView(
        context,
        ru.gardetra.sbis.design.R.style.MobileFontStyle
    ).apply {
        id = R.id.catalog_screens_retail_packs_list_footer_plus_item
        layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            baselineToBaseline = R.id.catalog_screens_retail_packs_list_footer_add_pack
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        }
        setTextColor(StyleColor.UNACCENTED.getTextColor(context))
        setTextSize(FontSize.M.getScaleOnDimenPx(context).toFloat())
        text = SbisMobileIcon.Icon.smi_AddButtonNew.character.toString()
    }

    /**
     * Public underlined "add pack" action so the caller can set its click listener. It is the only
     * footer child with a top constraint, and the other texts follow its baseline.
     */
    val footerAddPack = SbisTextView(
        context
    ).apply {
        id = R.id.catalog_screens_retail_packs_list_footer_add_pack
        layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToEnd = footerAddPackIcon.id
            leftMargin = Offset.X2S.getDimenPx(context)
        }
        setTextColor(StyleColor.UNACCENTED.getTextColor(context))
        setTextSize(FontSize.M.getScaleOnDimenPx(context).toFloat())
        underlinedText(getString(R.string.catalog_screens_btn_add_pack), true)
    }

    /**
     * Separator text between the two footer actions, aligned on the same baseline.
     */
    private val footerPackUnitsDivider = SbisTextView(
        context
    ).apply {
        id = R.id.catalog_screens_retail_packs_list_footer_add_pack_unit_divider
        layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            baselineToBaseline = footerAddPack.id
            startToEnd = footerAddPack.id
            leftMargin = Offset.S.getDimenPx(context)
        }
        setTextColor(StyleColor.UNACCENTED.getTextColor(context))
        setTextSize(FontSize.M.getScaleOnDimenPx(context).toFloat())
        text = getString(R.string.catalog_screens_add_pack_units_divider)
    }

    /**
     * Public underlined "add units" action, placed after the divider on the same baseline as
     * footerAddPack.
     */
    val footerAddUnit = SbisTextView(
        context
    ).apply {
        id = R.id.catalog_screens_retail_packs_list_footer_add_unit
        layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            baselineToBaseline = footerAddPack.id
            startToEnd = footerPackUnitsDivider.id
            leftMargin = Offset.S.getDimenPx(context)
        }
        setTextColor(StyleColor.UNACCENTED.getTextColor(context))
        setTextSize(FontSize.M.getScaleOnDimenPx(context).toFloat())
        underlinedText(getString(R.string.catalog_screens_btn_add_units), true)
    }

    /**
     * Last list given to setList, kept to skip rebuilding the rows. It is compared with !=, which
     * for Lists checks the elements in order.
     */
    private var packsListData: List<ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices> = emptyList()

    /**
     * The view fills its parent and is clickable, so touches on empty areas are consumed here and
     * do not reach views underneath. Children are added to the parent their constraints were
     * written for: toolbar views to toolbarLayout, footer views to footer, the rest to this view.
     */
    init {
        layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        setBackgroundColor(BackgroundColor.STACK.getValue(context))
        isClickable = true

        addView(balanceBarrier)
        addView(toolbarLayout)
        toolbarLayout.addView(closeButton)
        toolbarLayout.addView(title)
        addView(balanceLabel)
        addView(balance)
        addView(balanceEdit)
        addView(packsListView)
        addView(footer)
        footer.addView(footerAddPackIcon)
        footer.addView(footerAddPack)
        footer.addView(footerPackUnitsDivider)
        footer.addView(footerAddUnit)
    }

    /**
     * Устанавливает список итемов и следит, чтобы они не перезаписывались лишний раз
     * @param newPacksList новые данные списка
     * @param isForce - признак принудительного обновления данных.
     */
     fun setList(newPacksList: List<ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices>, isForce: Boolean = false) {
        // Rebuilds only when the list differs or isForce is true. Changing isEditable,
        // basePackBalance or balance text alone never calls setListData, so pass isForce = true to
        // resubmit the rows after such a change.
        if (packsListData != newPacksList || isForce) {
            packsListData = newPacksList
            // Width of the balance block, passed to every row: label text width + 2 × Offset.L +
            // balance text width. For example, a 60 px label, a 16 px offset and a 40 px value
            // give 60 + 32 + 40 = 132 px. It is measured once per rebuild, so later text changes
            // are not reflected until setList runs again.
            val baseUnitBalanceBlockWidth = (balanceLabel.paint.measureText(balanceLabel.text.toString()).toInt() +
                    Offset.L.getDimenPx(context) * 2) + balance.paint.measureText(
                balance.text.toString()
            ).toInt()
            // Each pack becomes a SwipeableElementItem wrapping a PackModel. updateView reads
            // basePackBalance when the row is bound, not when setList runs, and sets a click
            // listener that returns the pack through onClickUnits. The swipe model uses the pack
            // id string as its item key and locks dragging while isEditable is false. Its delete
            // action only forwards the pack to onClickRemoveUnits and leaves packsListData
            // untouched, so the caller must call setList with the new list.
            packsListView.setListData(
                Plain(packsListData.map { packWithPrices ->
                    SwipeableElementItem(
                        item = PackModel(packWithPrices),
                        createView = { RetailPackItem(context) },
                        updateView = { view, model, _ ->
                            val pack = model.packWithPrice
                            view.setData(pack.pack, basePackBalance, baseUnitBalanceBlockWidth)
                            view.setOnClickListener { onClickUnits?.invoke(pack) }
                        },
                        updateSwipeableLayout = { data, _ ->
                            SwipeableModel(
                                itemUuid = data.packWithPrice.pack.id.toString(),
                                isDragLocked = !isEditable,
                                deleteAction = {
                                    onClickRemoveUnits?.invoke(data.packWithPrice)
                                },
                                customBackgroundColor = BackgroundColor.STACK
                            )
                        }
                    )
                })
            )
        }
    }

    /**
     * Wrapper that lets PackWithPrices be used as an ItemInterfaceWithId. Its id is always null,
     * while the swipe layout identifies rows by the pack's own id.
     */
    internal data class PackModel(val packWithPrice: ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices) : ItemInterfaceWithId {
        override val id: UUID? = null
    }
}
