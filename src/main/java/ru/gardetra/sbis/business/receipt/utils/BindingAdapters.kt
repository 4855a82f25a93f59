package ru.gardetra.sbis.business.receipt.utils

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.business.business_decl.receipt.model.MoneyDecoratorConfig
import ru.gardetra.sbis.business.common.ui.bind_adapter.textWithMoneyDecorator
import ru.gardetra.sbis.business.receipt.R
import ru.gardetra.sbis.business.receipt.data.ImageParams
import ru.gardetra.sbis.business.receipt.domain.items.DiscountType
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile.person.setPersonData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData

/** Текст полужирным при [isMedium], иначе обычным начертанием. */
@BindingAdapter("mediumStyle")
fun setMediumStyle(view: TextView, isMedium: Boolean) {
    view.setTypeface(Typeface.create(view.typeface, Typeface.NORMAL), if (isMedium) Typeface.BOLD else Typeface.NORMAL)
}

/** Изображение позиции: загрузка по адресу, круглое или со скруглёнными углами; без адреса view скрыта. */
@BindingAdapter("imageParams")
fun imageParams(view: SimpleDraweeView, params: ImageParams?) {
    val url = params?.url?.takeIf { it.isNotBlank() }
    view.visibility = if (url == null) View.GONE else View.VISIBLE
    view.hierarchy.roundingParams = if (params?.isRound == true) {
        RoundingParams.asCircle()
    } else {
        RoundingParams.fromCornersRadius(view.resources.getDimension(R.dimen.receipt_image_corner_radius))
    }
    view.setImageURI(url)
}

/** Отступ начала view из ресурса размера (0 - без отступа). */
@BindingAdapter("paddingStartRes")
fun setPaddingStartRes(view: View, @DimenRes paddingRes: Int) {
    val padding = if (paddingRes == 0) 0 else view.resources.getDimensionPixelSize(paddingRes)
    view.setPaddingRelative(padding, view.paddingTop, view.paddingEnd, view.paddingBottom)
}

/** Верхний отступ view из ресурса размера (0 - без отступа). */
@BindingAdapter("customTopMargin")
fun setCustomTopMargin(view: View, @DimenRes marginRes: Int) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = if (marginRes == 0) 0 else view.resources.getDimensionPixelSize(marginRes)
    view.layoutParams = params
}

/** Текст из строкового ресурса (символ иконочного шрифта), 0 - без текста. */
@BindingAdapter("compressText")
fun compressText(view: TextView, @StringRes textRes: Int) {
    view.text = if (textRes == 0) "" else view.resources.getString(textRes)
}

/**
 * Строки скидок чека в контейнере: у каждой скидки её название (процент или номер карты) и сумма.
 * Без скидок контейнер пуст.
 */
@BindingAdapter(value = ["discountsType", "discounts"])
fun showDiscounts(container: LinearLayout, type: DiscountType?, discounts: List<Pair<String, String>>?) {
    container.removeAllViews()
    if (type == null || type == DiscountType.NO_DISCOUNT) return
    val context = container.context
    discounts.orEmpty().forEach { (title, sum) ->
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        row.addView(
            TextView(context).apply { text = context.getString(type.getDiscountTitleRes(), title) },
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        )
        row.addView(TextView(context).apply { text = sum })
        container.addView(row)
    }
}

/** Сумма [value] с оформлением [config] денежного декоратора; без конфигурации - как есть. */
@BindingAdapter(value = ["moneyText", "moneyConfig"])
fun textWithMoneyDecoratorConfig(view: TextView, value: String?, config: MoneyDecoratorConfig?) {
    if (config == null || !config.decorationVisible) {
        view.text = value
        return
    }
    val currency = config.currencyConfig
    textWithMoneyDecorator(
        view, value, config.textFontSize, config.textColorStyle, config.isBold, config.hideKopecks,
        currency?.currency, currency?.currencyPosition, currency?.currencySize, currency?.currencyStyle
    )
}

/** Фото сотрудника по адресу [photoUrl], без фото - заглушка с инициалами [initialsStub]. */
@BindingAdapter(value = ["initialsStub", "photoUrl"])
fun setPersonImage(view: PersonView, initialsStub: InitialsStubData?, photoUrl: String?) {
    view.setPersonData(photoUrl, null, initialsStub, null)
}
