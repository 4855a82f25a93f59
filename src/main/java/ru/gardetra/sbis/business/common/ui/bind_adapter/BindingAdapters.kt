/*
 * Binding adapters that layouts use to set margins from theme attributes, clickability, and
 * decorated money text. Each adapter with requireAll = false accepts any subset of its attributes;
 * missing ones arrive as null, or false for Boolean. textWithMoneyDecorator decorates its text
 * only when parseMoney reads it as a number.
 */
package ru.gardetra.sbis.business.common.ui.bind_adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorCurrency
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.theme.ThemeTokensProvider
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.HorizontalPosition

/**
 * Отступы view из атрибутов темы (null - отступ не меняется).
 */
@BindingAdapter(
    value = ["marginStartAttr", "marginTopAttr", "marginEndAttr", "marginBottomAttr"],
    requireAll = false
)
/**
 * Each margin is changed only when its attribute is set in the layout, since unset Int? attributes
 * arrive as null.
 */
fun setMarginAttrRes(
    view: View,
    @AttrRes startAttr: Int?,
    @AttrRes topAttr: Int?,
    @AttrRes endAttr: Int?,
    @AttrRes bottomAttr: Int?
) {
    // Views whose layout params have no margins are left unchanged.
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val context = view.context
    startAttr?.let { params.marginStart = ThemeTokensProvider.getDimenPx(context, it) }
    topAttr?.let { params.topMargin = ThemeTokensProvider.getDimenPx(context, it) }
    endAttr?.let { params.marginEnd = ThemeTokensProvider.getDimenPx(context, it) }
    bottomAttr?.let { params.bottomMargin = ThemeTokensProvider.getDimenPx(context, it) }
    // Assigning layoutParams again requests a new layout, so the changed margins take effect.
    view.layoutParams = params
}

/**
 * Нажимается ли view (и откликается ли на нажатие).
 */
@BindingAdapter("clickableState")
fun setClickableState(view: View, clickable: Boolean) {
    view.isClickable = clickable
    // Enabled follows clickable, so a non-clickable view is also disabled.
    view.isEnabled = clickable
}

/**
 * Сумма [value] (строка денежной суммы: цифры, пробелы между разрядами, точка или запятая) с оформлением
 * денежного декоратора: размер и цвет целой и дробной частей, начертание, валюта. Строка, не являющаяся
 * суммой, показывается как есть.
 */
@BindingAdapter(
    value = [
        "moneyText", "moneyFontSize", "moneyColorStyle", "moneyBold", "moneyHideKopecks",
        "moneyCurrency", "moneyCurrencyPosition", "moneyCurrencySize", "moneyCurrencyStyle"
    ],
    requireAll = false
)
/**
 * Only attributes set in the layout override the decorator's defaults: null objects and false
 * flags leave them as they are.
 */
fun textWithMoneyDecorator(
    view: TextView,
    value: String?,
    fontSize: NumberDecoratorFontSize?,
    colorStyle: NumberDecoratorFontColorStyle?,
    isBold: Boolean,
    hideKopecks: Boolean,
    currency: MoneyDecoratorCurrency?,
    currencyPosition: HorizontalPosition?,
    currencySize: FontSize?,
    currencyStyle: FontColorStyle?
) {
    // A null value gives a null number, so the text is set to null.
    val number = value?.parseMoney()
    // For example, "12 345,50" parses to 12345.5 and is decorated, while "12 р" is not a number
    // and stays as plain text.
    if (number == null) {
        view.text = value
        return
    }
    view.text = MoneyDecorator(view.context, number) {
        fontSize?.let { this.fontSize = it }
        colorStyle?.let { this.fontColorStyle = it }
        if (isBold) fontWeight = ru.gardetra.sbis.design.decorators.FontWeight.BOLD
        // Precision 0 drops the fractional part.
        if (hideKopecks) precision = 0u
        currency?.let { this.currency = it }
        currencyPosition?.let { this.currencyPosition = it }
        currencySize?.let { this.currencySize = it }
        currencyStyle?.let { this.currencyStyle = it }
    }.formattedValue
}

/** Число из строки денежной суммы, или null, если строка не сумма. */
internal fun String.parseMoney(): Double? {
    // Spaces go and a comma becomes a point: "1 234,5" turns into "1234.5".
    val normalized = filterNot { it.isWhitespace() }.replace(',', '.')
    // Any character other than a digit, point or minus rejects the string, and so does an empty
    // one.
    if (normalized.isEmpty() || normalized.any { !it.isDigit() && it != '.' && it != '-' }) return null
    // Strings of allowed characters that are still not numbers, such as "1.2.3" or "-", give null
    // here.
    return normalized.toDoubleOrNull()
}
