package ru.gardetra.sbis.design.filter.decl.model

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Интерфейс предоставления строки в контролах фильтра.
 */
sealed interface SbisFilterStringProvider : Parcelable, SbisString {
    /**
     * Реализация для предоставления ресурса строки.
     *@property stringRes ModLevel0Controls Ресурс строки.
     */
    @Parcelize
    data class Res(@StringRes val stringRes: Int) : SbisFilterStringProvider {
        /**
         * Resolved on each call from the given context, so the text follows that context's current
         * locale; an unknown id throws Resources.NotFoundException.
         */
        override fun getCharSequence(context: Context): CharSequence = context.getString(stringRes)
    }

    /**
     * Реализация для предоставления записанной строки.
     *@property charSequence ModLevel0Controls Строка.
     */
    @Parcelize
    data class Value(val charSequence: CharSequence): SbisFilterStringProvider {
        /**
         * The context is ignored; the stored sequence is returned as is.
         */
        override fun getCharSequence(context: Context) = charSequence
    }
}
