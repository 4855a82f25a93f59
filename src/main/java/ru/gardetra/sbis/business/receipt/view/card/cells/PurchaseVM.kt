package ru.gardetra.sbis.business.receipt.view.card.cells

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import ru.gardetra.sbis.business.receipt.data.ImageParams
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize

/**
 * Модель ячейки позиции (или папки позиций) чека.
 *
 * @property productName название позиции.
 * @property productAmount количество, пусто - не показывается.
 * @property productUnit единица измерения, пусто - не показывается.
 * @property unitPrice цена за единицу, пусто - не показывается.
 * @property totalPrice стоимость позиции, пусто - не показывается.
 * @property hasReturn по позиции был возврат.
 * @property isFolder позиция - папка с вложенными позициями.
 * @property isExpanded папка раскрыта.
 * @property hasDiscount на позицию действует скидка.
 * @property tag метка view ячейки (для якоря панели позиции).
 */
class PurchaseVM(
    val productName: String,
    val productAmount: String = "",
    val productUnit: String = "",
    val unitPrice: String = "",
    val totalPrice: String = "",
    val duration: String = "",
    val specifications: String = "",
    val accountingCharacteristics: String = "",
    val imageTextIcon: String = "",
    val imageParams: ImageParams? = null,
    val hasReturn: Boolean = false,
    private val isFolder: Boolean = false,
    private val isExpanded: Boolean = false,
    private val hasDiscount: Boolean = false,
    @DimenRes val purchasePaddingStart: Int = 0,
    @StyleRes val productAmountStyle: Int = 0,
    @ColorRes val discountColorRes: Int = 0,
    val tag: Any? = null,
    clickable: Boolean = false,
    private val clickAction: (() -> Unit)? = null
) : BaseObservable() {

    /** Нажимается ли ячейка. */
    val clickable = ObservableBoolean(clickable && clickAction != null)

    val hasCount: Boolean
        get() = productAmount.isNotBlank()

    val hasUnit: Boolean
        get() = productUnit.isNotBlank()

    val isPriceVisible: Boolean
        get() = unitPrice.isNotBlank()

    val isPriceViewVisible: Boolean
        get() = totalPrice.isNotBlank()

    val isDurationVisible: Boolean
        get() = duration.isNotBlank()

    val isSpecificationsVisible: Boolean
        get() = specifications.isNotBlank()

    val isAccountingCharacteristicsVisible: Boolean
        get() = accountingCharacteristics.isNotBlank()

    /** Значок-текст показывается вместо изображения, когда изображения нет. */
    val isImageTextIconVisible: Boolean
        get() = imageTextIcon.isNotBlank() && imageParams?.url.isNullOrBlank()

    /** Обводка вокруг круглого изображения. */
    val isCircularStrokeVisible: Boolean
        get() = imageParams?.isRound == true && !imageParams.url.isNullOrBlank()

    val isDiscountIndicatorVisible: Boolean
        get() = hasDiscount

    val isFoldingArrowVisible: Boolean
        get() = isFolder

    /** Значок стрелки папки (иконочный шрифт). */
    @StringRes
    val folderRootArrowIcon: Int = if (isExpanded) R.string.design_mobile_icon_arrow else
        R.string.design_mobile_icon_arrow_narrow_right

    val totalPriceDecoratorFontSize: NumberDecoratorFontSize.Defaults = NumberDecoratorFontSize.Defaults.M

    val totalPriceDecoratorStyle: NumberDecoratorFontColorStyle =
        NumberDecoratorFontColorStyle(if (hasReturn) FontColorStyle.Defaults.UNACCENTED else FontColorStyle.Defaults.PRIMARY)

    /** Нажатие на ячейку. */
    fun onClick() {
        if (clickable.get()) clickAction?.invoke()
    }
}
