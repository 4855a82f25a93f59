package ru.gardetra.sbis.emoji.picker.data

import android.content.Context

import kotlin.text.Charsets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.parcelize.Parcelize

import org.json.JSONArray

import ru.gardetra.sbis.design_emoji.R
import ru.gardetra.sbis.emoji.api.SbisEmojiCategoriesDataSource
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel

import timber.log.Timber

/**
 * Набор данных с дефолтными категориями и эмоджи.
 *
 * При построении набора:
 * - Категории берутся из всех доступных в [EmojiCategory], кроме категории последних использованных.
 * - Эмоджи для каждой категории берутся из json файла, кодируемого в UTF-8, который хранится в res/raw
 */
@Parcelize
class DefaultEmojiSet : SbisEmojiCategoriesDataSource {
    /**
     * Извлекает данные об эмоджи из файла, используемого по умолчанию
     * [R.raw.emoji], декодированного в UTF-8, сгруппированного по категориям
     *
     * @see EmojiCategory
     * @see DefaultEmojiSet.getCategoriesFlow
     */
    private fun getEmojiByCategory(context: Context): Map<String, List<String>> {
        // This starts as an empty JSON array. If the read ends in a caught Error, parsing still
        // runs, the map stays empty, and every category is emitted with no emoji.
        var emojisStr = "[]"

        // Открываем файл с эмоджи, читаем из него и закрываем. Файл кодируется как UTF-8. Обрабатываем возможные ошибки
        try {
            emojisStr = context.resources.openRawResource(R.raw.emoji)
                .bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: Error) {
            Timber.e("Cannot get emojis")
        }

        // Список эмоджи, сгруппированных по категориям, используемым по умолчанию
        val emojis = mutableMapOf<String, MutableList<String>>()

        // Парсим данные, полученнные из файла. Обрабатываем возможные ошибки
        try {
            val jArray = JSONArray(emojisStr)
            for (i in 0 until jArray.length()) {
                val emoji = jArray.getJSONObject(i)
                // Each array element needs string fields "group" and "code". A group's list is
                // created when that group is first seen, and emoji keep their file order within
                // it.
                emojis.getOrPut(emoji.getString("group"), ::mutableListOf).add(emoji.getString("code"))
            }
        } catch (e: Error) {
            Timber.e("Cannot get emojis")
        }
        return emojis
    }

    override fun getCategoriesFlow(context: Context): Flow<List<SbisEmojiCategoryViewModel>> {
        // The flow captures only the application context, not the context that was passed in.
        val contextApp = context.applicationContext
        return flow {
            // The file is read and parsed again on every collection of this flow. Nothing is
            // cached between collectors.
            val emojiByCategory = getEmojiByCategory(contextApp)
            // Category order follows the enum declaration order. RECENT is skipped because its
            // items come from the recent reactions provider.
            val categories = EmojiCategory.entries
                .filterNot { it == EmojiCategory.RECENT }
                .map {
                    // A category whose name matches no group in the file is still emitted, with an
                    // empty list.
                    val emojis = (emojiByCategory[it.categoryName] ?: emptyList()).map { emoji ->
                        SbisEmojiViewModel(emoji)
                    }
                    it.getCategoryViewModel(emojis, contextApp)
                }
            emit(categories)
        }
    }

}

/**
 * Получить категорию с последними использованными.
 * @param context контекст, для считывания строки.
 */
internal fun getRecentCategory(context: Context, items: List<SbisEmojiViewModel>) =
    EmojiCategory.RECENT.getCategoryViewModel(items, context)
