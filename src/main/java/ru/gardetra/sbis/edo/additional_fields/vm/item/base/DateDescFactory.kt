package ru.gardetra.sbis.edo.additional_fields.vm.item.base

import java.util.Date

import kotlin.text.Regex

import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils

const val WIDE_SPACE_PLACEHOLDER = '\u2007'

/**
 * Фабрика пояснения для поля даты (если дата не заполнена, отображается пояснение).
 *
 * @param mask пояснение в виде маски, символы (D, m, Y) будут транслированы в общепринятую маску (d, M, y)
 */
@Suppress("USELESS_ELVIS")
fun Date?.desc(
    mask: String? = null
) =
    with(mask
        ?.replace('D', 'd')
        ?.replace('m', 'M')
        ?.replace('Y', 'y')
        ?: DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR.pattern) {
        // Without a date, each word character of the mask becomes a digit-wide space, so
        // "DD.mm.YY" keeps its two points and eight-character width.
        if (this@desc != null)
            DateFormatUtils.format(this@desc, this)
        else
            replace(Regex("\\w"), WIDE_SPACE_PLACEHOLDER.toString())
    }
