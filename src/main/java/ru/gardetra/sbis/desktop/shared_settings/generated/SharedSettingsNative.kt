package ru.gardetra.sbis.desktop.shared_settings.generated

import androidx.annotation.Keep

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

/**
 * A missing key reads as null from the single-key get but as an empty value in batch results, and
 * isSet puts empty strings in place of unset keys. Writing null or empty equals deletion, so a
 * stored empty value cannot be told from none. Only the batch calls declare IOException; getAll
 * may throw InterruptedException.
 */
@Keep
interface SharedSettingsNative {

    /**
     * Прочитать значение по ключу. Если значения по ключу нет, будет возвращен null (пустое значение).
     * @param key Ключ.
     */
    fun get(key: String): String?

    /**
     * Прочитать значения по массиву ключей. В массиве возвращаемых значений будет пустое значение, если значения по
     * ключу нет, или при возникновении ошибки.
     * @param keys Массив ключей.
     * @throws IOException Ошибка подключения к общей области данных для записи.
     */

    @Throws(IOException::class)
    fun get(keys: ArrayList<String>): HashMap<String, String>

    /**
     * Проверить, установлены ли значения по массиву ключей. В массиве возвращаемых ключей будут только ключи,для которых
     * значения есть в хранилище, иначе - пустые строки.
     * @param keys Массив ключей.
     */
    fun isSet(keys: ArrayList<String>): ArrayList<String>

    /**
     * Записать значение по ключу. Удаление значения и запись пустого значения равноценны: при обоих действиях в хранилище
     * будет пустое значение.
     */
    fun set(
            key: String,                    // str Ключ.
            value: String?                  // str Значение, записанное по ключу.
    )

    /**
     * Записать значения по массиву ключей. Если пустое значение записывается для ключа, то эффект аналогичен удалению
     * значения.
     * @throws IOException Ошибка подключения к общей области данных для записи
     */
    @Throws(IOException::class)
    fun set(keysValues: HashMap<String, String>)

    /**
     * Получить все значения по ключу, вне зависимости от вхождения присутствия заданной строки в значении.
     */

    @Throws(InterruptedException::class)
    fun getAll(key: String): ArrayList<String>
}
