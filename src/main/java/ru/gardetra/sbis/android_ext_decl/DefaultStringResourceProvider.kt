package ru.gardetra.sbis.android_ext_decl

import android.content.Context
import androidx.annotation.StringRes
import timber.log.Timber

/**
 * Этот провайдер позволяет произвести некоторые рутинные подстановки, а также проанализировать
 * возможные ошибки детектом
 *
 */
class DefaultStringResourceProvider(
    private val detectIssuesMode:DetektIssuesMode=DetektIssuesMode.Disabled,
    private val substitutions:List<StringTransformation> =emptyList()
): StringResourceProvider {

/**
 * Сообщить, если подстановки не изменили строку
 */
    private fun checkStringWithSubstitutions(origin: CharSequence, transformed: CharSequence, getResName: () -> String) =
        runIfDetektMode{ if(origin==transformed)Timber.i("String resource with name \"${getResName()}\" doesn't contain any substitutions. You can optimize code using similar function without substitution.") }

/**
 * Сообщить, если строка содержит шаблон подстановки
 */
    private fun checkStringWithoutSubstitutions(value: CharSequence, getResName: () -> String) =
        runIfDetektMode{
            // Only the first matching pattern is reported. The resource name is looked up only
            // when a match is found.
            firstOrNull { value.contains(it) }?.let { escapeMatchSequence -> Timber.e("String resource with name \"${getResName()}\" contains substitution pattern \"$escapeMatchSequence\". Use special method that supports substitutions.") }
        }

/**
 * Выполнить блок если выбран режим поиска ошибок
 */
    private inline fun runIfDetektMode(block:List<String>.()->Unit) {
        // In Disabled mode the block never runs, so no check happens and getResourceEntryName is
        // never called.
        detectIssuesMode.let { it as? DetektIssuesMode.Enabled }?.run { patterns.block() }
    }

/**
 * Провести последовательно изменения
 */
    private inline fun <T> transform(origin: T, block:(StringTransformation, T)->T) =
        substitutions.fold(origin,{ t, u -> block(u, t) })


/**
 * Получить строку для ресурса [resId] при помощи [context]
 */
    override fun getString(context: Context, @StringRes resId: Int):String =
        context.getString(resId).also { checkStringWithoutSubstitutions(it){ context.resources.getResourceEntryName(resId) } }

/**
 * Получить строку для ресурса [resId] при помощи [context] выполняя подстановки из [substitutions]
 */
    override fun getStringWithSubstitutions(context: Context, @StringRes resId: Int):String =
        context.getString(resId).let { origin ->
            transform(origin) { u, s -> u.transformString(s) }.also {
                // Substitutions run in list order, each on the previous result. With an empty
                // substitutions list the result is the same string, so this always logs in detect
                // mode.
                checkStringWithSubstitutions(origin, it) {
                    context.resources.getResourceEntryName(resId)
                }
            }
        }

/**
 * Получить текст для ресурса [resId] при помощи [context].
 */
    override fun getText(context: Context, @StringRes resId: Int):CharSequence =
        context.getText(resId).also{ checkStringWithoutSubstitutions(it){ context.resources.getResourceEntryName(resId) } }

/**
 * Получить текст для ресурса [resId] при помощи [context] выполняя подстановки из [substitutions]
 */
    override fun getTextWithSubstitutions(context: Context, @StringRes resId: Int):CharSequence =
        context.getText(resId).let { origin ->
            transform(origin) { u, s -> u.transformCharSequence(s) }.also {
                // The comparison is against the text before any substitution ran, so a chain whose
                // steps cancel each other out is also reported.
                checkStringWithSubstitutions(origin, it) {
                    context.resources.getResourceEntryName(resId)
                }
            }
        }


/**
 * Получить строку для ресурса [resId] при помощи [context] и аргументов [formatArgs]
 * @throws java.util.MissingFormatArgumentException Если аргументов меньше, чем плейсхолдеров в ресурсе.
 */
    override fun getString(context: Context, @StringRes resId: Int,vararg formatArgs: Any): String =
        context.getString(resId,*formatArgs).also { checkStringWithoutSubstitutions(it){ context.resources.getResourceEntryName(resId) } }

/**
 * Получить строку для ресурса [resId] при помощи [context] и аргументов [formatArgs] выполняя подстановки из [substitutions]
 * @throws java.util.MissingFormatArgumentException Если аргументов меньше, чем плейсхолдеров в ресурсе.
 */
    override fun getStringWithSubstitutions(context: Context, @StringRes resId: Int,vararg formatArgs: Any): String =
        context.getString(resId,*formatArgs).let { origin ->
            transform(origin) { u, s -> u.transformString(s) }.also {
                // Substitutions run on the already formatted string, so a pattern inside a format
                // argument is replaced too. For example, an argument "{app}" becomes the
                // replacement.
                checkStringWithSubstitutions(origin, it) {
                    context.resources.getResourceEntryName(resId)
                }
            }
        }

/**
 * Преобразование строк для стандартного ресурсного провайдера [DefaultStringResourceProvider]
 */
    interface StringTransformation{
        /**
         * Выполнить преобразование
         * @param origin исходная строка
         */
        fun transformString(origin:String):String

        /**
         * Выполнить преобразование
         * @param origin исходные данные
         */
        fun transformCharSequence(origin:CharSequence):CharSequence
    }

/**
 * Простая замена последовательности символов
 * @param pattern искомый паттерн
 * @param replacement последовательность для подстановки вместо [pattern]
 */
    class SubstitutionStringTransformation(val pattern:String,private val replacement:String):StringTransformation{
        /**
         * toString drops any spans of text obtained by getText, so styling is lost even when
         * nothing matches.
         */
        override fun transformCharSequence(origin: CharSequence): CharSequence =
            origin.toString().replace(pattern,replacement)

        /**
         * Replaces every literal occurrence, not a regex. For example, "{a} и {a}" with pattern
         * "{a}" and replacement "X" gives "X и X".
         */
        override fun transformString(origin: String): String = origin.replace(pattern,replacement)
    }

/**
 * Режим поиска ошибок в строковых ресурсах для стандартного ресурсного провайдера
 */
    sealed interface DetektIssuesMode{
        /**
         * @param patterns последовательности символов, которые не должны встречаться
         * в строках ресурсов, получаемых без подстановок
         */
        class Enabled(val patterns:List<String>):DetektIssuesMode
        /**
         *Режим поиска ошибок отключен
        */
        object Disabled:DetektIssuesMode
    }
}
