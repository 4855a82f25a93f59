package ru.obnera.design.view.stats_info_company

import androidx.annotation.ColorInt
import java.math.BigDecimal

import ru.obnera.models.model.CompanyHeaderStyle

/**
 * Модель для работы с [StatsInfoCompanyView].
 *
 * @param title заголовок
 * @param subtitle подзаголовок
 * @param amount сумма
 * @param fraction дробная часть
 * @param hasFraction флаг наличия дробной части
 * @param image изображение
 * @param imageColor цвет заглушки
 * @param icon иконка заглушки при ошибке загрузки изображения
 * @param headerStyle "шапка" отображения компании партнера
 * @param amountTextColor цвет текста суммы
 * @param roundedBackground флаг установки скругленного фона
 * @param showCompanyLogosNeeded нужно ли показывать логотип компании
 * @param currencySign знак валюты
 *
 */
data class StatsInfoCompany(
    val title: String = "",
    val subtitle: String = "",
    val amount: BigDecimal = BigDecimal.ZERO,
    val fraction: String = "",
    val hasFraction: Boolean = true,
    val image: String = "",
    @ColorInt val imageColor: Int? = null,
    val icon: String = "",
    val showCompanyLogosNeeded: Boolean = false,
    @ColorInt val amountTextColor: Int? = null,
    val headerStyle: CompanyHeaderStyle,
    val roundedBackground: Boolean = true,
    val currencySign: String = "",
)
