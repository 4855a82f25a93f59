package ru.gardetra.sbis.notification_settings.ui.main_screen.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.And
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.nextViewTypeNotIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeNotIn
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.text_span.span.CharIndentSpan
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Сделать recyclerview с мобильным дизайном раздела управления подписками и уведомлениями.
 *
 * @param context - Контекст
 */
internal fun RecyclerView.decorateNotificationSettingsScreen(context: Context) {
    //отступ для элементов с типами 0 и 1
    Decoration().apply {
        // Items of view types 0 and 1 always get an Offset.S gap.
        When(viewTypeIn(0, 1))
        setOffsets(BaseOffsetProvider(0, 0, 0, Offset.S.getDimenPx(context)))
        addItemDecoration(this)
    }

    //отступ для элементов типа 2, за которыми не следует элемент типа 1
    Decoration().apply {
        When(viewTypeIn(2))
        // A type 2 item gets the gap only when the next item is not type 1.
        And(nextViewTypeNotIn(1))
        setOffsets(BaseOffsetProvider(0, 0, 0, Offset.S.getDimenPx(context)))
        addItemDecoration(this)
    }

    //разделители
    Decoration().apply {
        // Dividers go under every type except 0 and 1, so those items are set apart only by the
        // gap.
        When(viewTypeNotIn(0, 1))
        drawer(SolidDividerDrawer(
            dividerColor = SeparatorColor.DEFAULT.getValue(context),
            dividerThickness = BorderThickness.S.getDimenPx(context)
        ))
        addItemDecoration(this)
    }
}

/**
 * Получить текст с иконкой для интервала уведомлений.
 * @param context - Контекст
 * @param notifyInterval - Строка для отображения при подключении
 * @return - Строка с иконкой в начале
 */
internal fun mapNotifyInterval(context: Context, notifyInterval: String) =
        mapStringWithStartIcon(context, notifyInterval, SbisMobileIcon.Icon.smi_clock, Offset.S, IconSize.X2L,
            StyleColor.SECONDARY.getIconColor(context))

/**
 * Получить текст с иконкой в начале.
 *
 * @param context Контекст
 * @param text Строка для отображения с иконкой
 * @param icon Иконка
 * @param offset Отступ между иконкой и текстом
 * @param iconSize Размер иконки
 * @param iconColor Цвет иконки
 *
 * @return Строка с иконкой в начале
 */
private fun mapStringWithStartIcon(
    context: Context,
    text: String,
    icon: SbisMobileIcon.Icon,
    offset: Offset = Offset.XS,
    iconSize: IconSize? = null,
    @ColorInt iconColor: Int? = null
): CharSequence =

        //иконка
        SpannableStringBuilder(icon.character.toString()).apply {
            // A single Char gives length 1. The icon is at index 0, the space at 1 and the text
            // from 2. So every span below ending at stickerEndIndex + 1 covers only the icon and
            // the space.
            val stickerEndIndex = this.length
            //разделитель
            append(" ")
            //сам текст
            append(text)

            //сепаратор
            setSpan(CharIndentSpan(offset.getDimenPx(context)), stickerEndIndex, stickerEndIndex + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            //добавляем typeface со стикером
            setSpan(CustomTypefaceSpan(TypefaceManager.getSbisMobileIconTypeface(context)), 0, stickerEndIndex + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            //задаем размер иконки, если надо
            iconSize?.let {
                // The size span changes only the icon and space. The text size stays the same.
                setSpan(AbsoluteSizeSpan(it.getDimenPx(context)), 0, stickerEndIndex + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            //если есть цвет иконки, то красим в него
            iconColor?.let {
                // Only the icon and space are tinted. The text keeps its own color.
                setSpan(ForegroundColorSpan(iconColor), 0, stickerEndIndex + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
