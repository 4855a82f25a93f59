package ru.gardetra.sbis.barcode_decl.barcodereader

import android.os.Parcelable
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import kotlinx.parcelize.Parcelize

/**
 * Текст области QR-кодов экрана сканера.
 *
 * @param text текст; null оставляет текст поля как есть.
 * @param textAppearance стиль текста; 0 оставляет стиль поля.
 */
@Parcelize
data class QrTextConfig(
    val text: String? = null,
    @StyleRes val textAppearance: Int = 0
) : Parcelable {

    /** Применить конфигурацию к [textView]. */
    fun applyTo(textView: TextView) {
        if (textAppearance != 0) TextViewCompat.setTextAppearance(textView, textAppearance)
        text?.let { textView.text = it }
    }
}
