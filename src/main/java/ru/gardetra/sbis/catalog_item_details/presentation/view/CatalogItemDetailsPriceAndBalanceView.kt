/*
 * Lays out a single row with an info line on the left (an optional icon glyph plus text) and a
 * formatted price on the right. setData is the public entry point: it hands the nomenclature's
 * extra properties, packs and balance to setOutputWeight, which picks which info to show, and then
 * the price to setFormatFloorPrice, which formats the price and can hide the whole row. The three
 * child views are lazy, so each is created when init first adds it. In the layout editor, sample
 * values are filled in once the view is attached.
 */
package ru.gardetra.sbis.catalog_item_details.presentation.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.view.isGone
import androidx.core.view.isVisible
import java.math.BigDecimal
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_item_details.CatalogItemDetailsPlugin
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_item_details.R
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.common.util.hasFraction
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorCurrency
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.design.utils.extentions.setRightPadding

/**
 * View для отображения выхода детали, цены и остатков номенклатуры каталога.
 */
class CatalogItemDetailsPriceAndBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** Иконка информационного интерфейса. */
    private val infoViewIcon: SbisTextView by lazy {
        // Created on first access, which happens in init's addView or when infoView's constraints
        // read this view's id.
        SbisTextView(context).apply {
            id = R.id.catalog_item_details_info_icon
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                startToStart = PARENT_ID
                topToTop = PARENT_ID
                bottomToBottom = PARENT_ID
            }
            // The end padding keeps the glyph apart from the info text next to it.
            setRightPadding(Offset.XS.getDimenPx(context))
            // The icon font makes the single character set in setOutputWeight draw as a glyph.
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            textSize = FontSize.X2L.getScaleOffDimen(context)
            setTextColor(StyleColor.UNACCENTED.getTextColor(context))
        }
    }

    /** Текст информационного интерфейса. */
    private val infoView: SbisTextView by lazy {
        SbisTextView(context).apply {
            id = R.id.catalog_item_details_info
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                // When the icon is GONE, ConstraintLayout collapses it at the parent start, so the
                // text moves to the left edge.
                startToEnd = infoViewIcon.id
                topToTop = PARENT_ID
                bottomToBottom = PARENT_ID
            }
            textSize = FontSize.X2L.getScaleOffDimen(context)
            setTextColor(StyleColor.UNACCENTED.getTextColor(context))
        }
    }

    /** Цена. */
    private val priceView: SbisTextView by lazy {
        // The four-argument constructor applies the price style resource, so text appearance comes
        // from the style rather than from code.
        SbisTextView(context, null, 0, ru.gardetra.sbis.viper.R.style.ViperCatalogItemList_Price).apply {
            id = R.id.catalog_item_details_subtitle_price
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                .apply {
                    endToEnd = PARENT_ID
                    topToTop = PARENT_ID
                    bottomToBottom = PARENT_ID
                }
        }
    }

    init {
        // This runs before the children are added; outside the layout editor it returns at once.
        setupPreviewIfEditMode()

        // Основное представление
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // The icon is added first, and infoView is constrained to the icon's end.
        addView(infoViewIcon)
        addView(infoView)
        addView(priceView)
    }

    /** Сформировать текст с остатками для номенклатуры каталога. */
    private fun createBalanceText(balance: Double, packList: List<PackWithPrices>): SpannableString =
        context.run {
            // Both strings come from resources; the default unit is replaced below when the first
            // pack gives a name.
            val balanceText = getString(R.string.catalog_item_details_balance_text)
            var balanceUnit = getString(R.string.catalog_item_details_balance_unit)
            // Only the first pack is read: its own name wins, then its base unit's abbreviation,
            // and an empty list keeps the default unit.
            val packUnit = packList.firstOrNull()
                ?.run { pack?.pack?.name ?: pack?.base?.localizedAbbr }
            if (packUnit != null) {
                balanceUnit = packUnit
            }
            val formattedBalance = balance.formatFloor()
            // The three parts are joined by single spaces, and the span offsets below depend on
            // exactly this layout.
            val balanceFullString = "$balanceText $formattedBalance $balanceUnit"
            SpannableString(balanceFullString).apply {
                val grayColor = StyleColor.UNACCENTED.getTextColor(context)
                val blackColor = TextColor.DEFAULT.getValue(context)
                // Worked case: a 7-char label, amount "12" and a 2-char unit give a 13-char
                // string. The spans cover 0..7, 8..10 and 11..13, and the spaces at 7 and 10 stay
                // unstyled.
                setSpan(
                    AbsoluteSizeSpan(FontSize.M.getScaleOffDimenPx(context), true),
                    0,
                    balanceText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(grayColor),
                    0,
                    balanceText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The amount uses a larger size and the default text color, while the label and
                // unit stay smaller and gray.
                setSpan(
                    AbsoluteSizeSpan(
                        FontSize.XL.getScaleOffDimenPx(context),
                        true
                    ),
                    balanceText.length + 1,
                    balanceText.length + 1 + formattedBalance.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(blackColor),
                    balanceText.length + 1,
                    balanceText.length + 1 + formattedBalance.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(
                        FontSize.M.getScaleOffDimenPx(context),
                        true
                    ),
                    balanceText.length + 1 + formattedBalance.length + 1,
                    balanceText.length + 1 + formattedBalance.length + 1 + balanceUnit.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(grayColor),
                    balanceText.length + 1 + formattedBalance.length + 1,
                    balanceText.length + 1 + formattedBalance.length + 1 + balanceUnit.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

    /** Установить стоимость единицы номенклатуры.
     * @param price стоимость единицы номенклатуры.
     * @param currencySign знак валюты цены. */
    private fun setFormatFloorPrice(price: Double?, currencySign: String) {
        // A null price clears the text and hides this whole view, including the info line, not
        // just priceView.
        if (price != null) {
            // Only the first character of the sign is used; an empty sign gives null, so no custom
            // currency is set.
            val sign = currencySign.firstOrNull()
            val priceDecorator = MoneyDecorator(
                context,
                price
            ) {
                fontSize = NumberDecoratorFontSize.Defaults.X5L
                fontColorStyle =
                    NumberDecoratorFontColorStyle(FontColorStyle.Defaults.PRIMARY)
                precision = 2u
                useGrouping = true
                // The decimal string form is used because BigDecimal(Double) would keep the full
                // binary expansion; for example, 0.1 becomes a long fraction.
                showEmptyDecimals = BigDecimal(price.toString()).hasFraction()
                currency = sign?.let { MoneyDecoratorCurrency.Custom(it) }
                currencyPosition = HorizontalPosition.RIGHT
                currencySize = FontSize.L
                currencyStyle = FontColorStyle.Defaults.PRIMARY
            }
            priceView.text = priceDecorator.formattedValue
            // For a non-null price, visibility of the whole view is decided by isNotNil, not by
            // whether the text is empty.
            isVisible = price.isNotNil()
        } else {
            priceView.text = ""
            isGone = true
        }
    }

    /** Установить информационные данные в зависимости от сценария.
     * Когда есть остатки -> данные по остаткам.
     * При отсутствии остатков и наличии выхода детали -> данные по выходу детали.
     * При отсутствии остатков и выхода детали -> данные по времени формирования. */
    private fun setOutputWeight(outputWeight: String?, executionTime: String?, packList: List<PackWithPrices>, balance: Double?) {
        // Every branch of the when assigns the icon exactly once, which lets it be a val.
        val icon: SbisMobileIcon.Icon?
        val info: CharSequence? = when {
            // Priority order: a positive balance wins, and a zero or negative balance falls
            // through to output weight.
            balance != null && balance > 0.0 -> {
                icon = null
                createBalanceText(balance, packList)
            }
            // Null and empty strings are both skipped, so an empty output weight falls through to
            // execution time.
            !outputWeight.isNullOrEmpty() -> {
                icon = SbisMobileIcon.Icon.smi_BoxNull
                outputWeight
            }
            !executionTime.isNullOrEmpty() -> {
                icon = SbisMobileIcon.Icon.smi_AtTheTimeNull
                executionTime
            }
            else -> {
                // With no data, the text is empty and the icon is hidden, but the row itself stays
                // visible.
                icon = null
                ""
            }
        }

        infoView.text = info
        // The glyph is one character of the icon font; a null icon clears the text.
        infoViewIcon.text = icon?.character?.toString()
        // false maps to GONE, which lets the text shift to the start as described above.
        infoViewIcon.isVisible = icon != null
    }

    /** Настроить preview view для отображения в редакторе разметки. */
    private fun setupPreviewIfEditMode() {
        // Only the layout editor's preview continues past this point.
        if (!isInEditMode) return

        // Применяем тему по умолчанию для превью
        context.theme.applyStyle(ru.gardetra.sbis.design.R.style.DefaultLightTheme, true)
        // The background is set explicitly so the preview shows the themed color.
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))

        // These calls read the lazy children, so they are created here if init has not added them
        // yet.
        if (isAttachedToWindow) {
            setOutputWeight("100 г", "02:00", emptyList(), null)
            setFormatFloorPrice(10.0, "Р")
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removing the listener first means the sample data is applied only on the
                    // first attach.
                    removeOnAttachStateChangeListener(this)
                    setOutputWeight("100 г", "02:00", emptyList(), null)
                    setFormatFloorPrice(10.0, "Р")
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Do nothing
                }
            })
        }
    }

    /** Заполнить view данными.
     * @param model модель номенклатуры каталога. */
    fun setData(model: Nomenclature) {
        // The info is set before the price, because the price call may then hide the whole view.
        setOutputWeight(model.addProps?.outputWeight, model.addProps?.executionTime, model.packsList, model.balance)
        setFormatFloorPrice(model.price, CatalogItemDetailsPlugin.customizationOptions.currencySign)
    }
}
