package ru.gardetra.sbis.login.common.utils.extentions

import android.content.SharedPreferences
import android.text.TextUtils
import android.view.View

import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable

import java.text.DecimalFormat
import java.text.Format

import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.login.common.utils.delegates.PreferenceDelegate

/**
 * Список расширений.
 */

/**
 * Подключает диспешибл к композит дисповищиблу.
 *
 * @param compositeDisposable композит дисповищибл
 * */
fun Disposable.connect(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

/**
 * Подключает диспешибл к сериал дисповищиблу.
 *
 * @param serialDisposable сериал дисповищибл
 * */
fun Disposable.connect(serialDisposable: SerialDisposable) {
    // SerialDisposable.set disposes the previously held disposable, so only the latest
    // subscription stays active.
    serialDisposable.set(this)
}

/**
 * Конвертирует переданный в секундах таймер во время отображение.
 * */
fun Int.formatToHumanTime(): String {
    val f: Format = DecimalFormat("00")
    // Example: 125 gives "02:05". Minutes are not capped at 59, so 3725 gives "62:05".
    val m = this / 60
    val s = this % 60
    return "${f.format(m)}:${f.format(s)}"
}

/**
 * Безопасное создание строки.
 * */
fun String?.safe(): String = this ?: ""

/**
 * Парсит строку в [Boolean].
 * Для пустой строки возвращает null.
 * */
fun String.toBooleanOrNull(): Boolean? {
    // Non-empty text is true only for "true" in any case; any other text gives false, not null.
    return if (TextUtils.isEmpty(this)) null
    else toBoolean()
}

/**
 * Поиск ближайшего диспатчера для бек превса.
 * *Функция для поиска диалогового контейнера, если фрагмент является диалогом, при закрытии которого мы
 * перехватываем системный бек.*
 *
 * @return [OnBackPressedDispatcher] в верхнем контейнере.
 */
fun Fragment.findBackDispatcher(): OnBackPressedDispatcher =
    (this as? DialogFragment)?.dialog?.let { dialog ->
        if (dialog is ComponentDialog) {
            // The dialog's own dispatcher is used only for a ComponentDialog; a missing or plain
            // dialog falls back to the activity, and requireActivity throws if the fragment is
            // detached.
            dialog.onBackPressedDispatcher
        } else null
    } ?:
    requireActivity().onBackPressedDispatcher

/**
 * Просьба скрыть клаиватуру.
 */
fun View.hideKeyboard() {
    KeyboardUtils.hideKeyboard(this)
}

/**
 * Создает [PreferenceDelegate] для работы с [SharedPreferences].
 * @param preferenceKey Ключ для сохранения и получения
 * @param default Значение по-умолчанию.
 * @return Делегат для работы с настроками.
 */
fun <T> SharedPreferences.prop(preferenceKey: String, default: T): PreferenceDelegate<T> =
    PreferenceDelegate(this, preferenceKey, default)
