/*
 * Models text that can be produced later from an Android Context, and can be passed through Parcel
 * or Java serialization. Each variant stores one source: a literal sequence or string, a plain
 * resource id, an id resolved through the current StringResourceProvider, a formatted resource
 * with arguments, or an icon glyph. Callers hold the object and call getCharSequence once a
 * Context is at hand.
 */
package ru.gardetra.sbis.design.theme.res

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.android_ext_decl.UniversalStringResource
import ru.gardetra.sbis.design.SbisMobileIcon
import java.io.Serializable

sealed interface PlatformSbisString : SbisString, Parcelable, Serializable {

    companion object {

        /**
         * As a data class, this shared instance equals any other Value built from the same string.
         */
        val EMPTY = Value("")
    }

    @Parcelize
    data class CharSequence(val charSequence: kotlin.CharSequence) : PlatformSbisString {

        override fun getCharSequence(context: Context) = charSequence
    }

    @Parcelize
    data class Value(val string: String) : PlatformSbisString {

        override fun getCharSequence(context: Context) = string
    }

    @Parcelize
    data class Res(@StringRes val stringRes: Int) : PlatformSbisString {

        override fun getCharSequence(context: Context): String {
            // Resolved on every call, so the text follows the locale and configuration of the
            // Context passed in.
            return context.getString(stringRes)
        }
    }

    @Parcelize
    data class UniveralRes(@StringRes val stringRes: Int) : PlatformSbisString {
        override fun getCharSequence(context: Context): String {
            // A zero resource id yields an empty string
            return if (stringRes == 0) {
                ""
            } else {
                // The provider is fetched at call time, so whichever provider is current then does
                // the lookup.
                StringResourceProvider.getCurrent().getString(context, UniversalStringResource(stringRes))
            }
        }
    }

    @Parcelize
    data class SubstitutableRes(@StringRes val stringRes: Int) : PlatformSbisString {
        override fun getCharSequence(context: Context): String {
            // A zero resource id yields an empty string
            return if (stringRes == 0) {
                ""
            } else {
                // Substitution is left entirely to the current provider.
                StringResourceProvider.getCurrent().getStringWithSubstitutions(
                    context,
                    SubstitutableStringResource(stringRes)
                )
            }
        }
    }

    @Parcelize
    data class ResWithArgs(@StringRes val stringRes: Int, val args: Array<Serializable>?) : PlatformSbisString {

        override fun getCharSequence(context: Context) =
            if (args != null) {
                // The spread operator passes each array element as a separate format argument.
                context.getString(stringRes, *args)
            } else {
                context.getString(stringRes)
            }

        /**
         * Функция сравнения двух [ResWithArgs] экземпляров.
         *
         * @param other входной экземпляр с которым нужно находить общее.
         */
        @Override
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResWithArgs) return false

            if (stringRes != other.stringRes) return false
            val otherArgs = this.args
            // Both null counts as equal; exactly one null counts as unequal.
            if (other.args == null && otherArgs == null) {
                return true
            } else if (other.args == null || otherArgs == null) {
                return false
            }

            /**
             * Мы находимся в этой точке только когда [other] и текущий экземпляр не нулл.
             */
            if (!other.args.contentEquals(otherArgs)) return false

            return true
        }

        /**
         * Метод с реализацией haschCode экземпляра.
         */
        override fun hashCode(): Int {
            var result = stringRes
            // Matches equals, and null args adds 0: stringRes 5 with null args gives 31 * 5 = 155.
            result = 31 * result + (args?.contentHashCode() ?: 0)
            return result
        }
    }

    @Parcelize
    data class Icon(val icon: SbisMobileIcon.Icon) : PlatformSbisString {

        /**
         * The glyph becomes a one-character string.
         */
        override fun getCharSequence(context: Context) = icon.character.toString()
    }
}
