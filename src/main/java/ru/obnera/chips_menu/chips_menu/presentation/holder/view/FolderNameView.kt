package ru.obnera.chips_menu.chips_menu.presentation.holder.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * Наименование папки в списках меню-чипсов: одна строка с многоточием.
 */
class FolderNameView(context: Context) : AppCompatTextView(context) {

    init {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Заголовок папки [folderName] шрифтом [folderNameFont] размера [folderNameSize] (px) цвета [folderNameColor].
     */
    fun setData(folderName: String, folderNameFont: Typeface, folderNameSize: Float, folderNameColor: Int) {
        setData(text = folderName, typeface = folderNameFont, textSize = folderNameSize, textColor = folderNameColor)
    }

    /**
     * Текст [text] шрифтом [typeface] размера [textSize] (px) цвета [textColor], с отступами
     * [horizontalTextPadding]/[verticalTextPadding] и шириной не больше [maxWidth] (px).
     */
    fun setData(
        text: String,
        typeface: Typeface,
        textSize: Float,
        horizontalTextPadding: Int = 0,
        verticalTextPadding: Int = 0,
        maxWidth: Int = Int.MAX_VALUE,
        textColor: Int
    ) {
        this.text = text
        this.typeface = typeface
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        setPadding(horizontalTextPadding, verticalTextPadding, horizontalTextPadding, verticalTextPadding)
        this.maxWidth = maxWidth
        setTextColor(textColor)
    }
}
