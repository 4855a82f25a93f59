package ru.gardetra.sbis.design.cloud_view.layout.children

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.annotation.StyleRes

/**
 * Время или дата сообщения в облаке, в одну строку, по стилю [style].
 */
@SuppressLint("ViewConstructor")
internal class CloudDateTimeView(
    context: Context,
    @StyleRes style: Int
) : TextView(context, null, 0, style) {

    init {
        setSingleLine(true)
        includeFontPadding = false
    }
}
