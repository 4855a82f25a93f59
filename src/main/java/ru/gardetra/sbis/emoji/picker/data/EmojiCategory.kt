package ru.gardetra.sbis.emoji.picker.data

import android.content.Context

import androidx.annotation.StringRes

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_emoji.R
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel

/**
 * Описание всех доступных категорий по умолчанию.
 * Переданный идентификатор должен соответствовать имени в json файле с эмоджи [R.raw.emoji].
 * Внимание, ошибка в названии приведет к тому, что эмоджи не отобразятся.
 *
 * @property categoryName наименование категории. Должно соответствовать значению поля group в json файле
 * @property titleRes id текстового ресурса для подсказки и выска категории
 * @property icon иконка для таба
 *
 * @see DefaultEmojiSet
 */
internal enum class EmojiCategory (
    val categoryName: String,
    @StringRes private val titleRes: Int,
    private val icon: SbisMobileIcon.Icon
) {
    /**
     * Declaration order sets the order of the default categories. RECENT is never looked up in the
     * JSON file because DefaultEmojiSet filters it out.
     */
    RECENT("recent", R.string.design_emoji_category_recent, SbisMobileIcon.Icon.smi_clock),
    /**
     * The name must equal the "group" value in the file exactly, since lookup is a case-sensitive
     * map key. On a mismatch the category is emitted with no emoji.
     */
    EMOTIONS("emotions", R.string.design_emoji_category_emotions, SbisMobileIcon.Icon.smi_EmoiconSmile),
    PEOPLE("people", R.string.design_emoji_category_people, SbisMobileIcon.Icon.smi_WalkerNull),
    ACTIVITY("activity", R.string.design_emoji_category_activity, SbisMobileIcon.Icon.smi_sabyBallNew),
    NATURE("nature", R.string.design_emoji_category_nature, SbisMobileIcon.Icon.smi_sabyLotus),
    FOOD("food", R.string.design_emoji_category_food, SbisMobileIcon.Icon.smi_sabyHamburger),
    TRAVEL("travel", R.string.design_emoji_category_travel, SbisMobileIcon.Icon.smi_airplane),
    OBJECTS("objects", R.string.design_emoji_category_objects, SbisMobileIcon.Icon.smi_GiftNull),
    SYMBOLS("symbols", R.string.design_emoji_category_symbols, SbisMobileIcon.Icon.smi_favorites)
    ;

    /**
     * Создать модель данных SbisEmojiCategoryViewModel
     * @param emojis список эмоджи, которые будут содержаться в категории
     * @param context контекст, для считывания строки
     */
    fun getCategoryViewModel(emojis: List<SbisEmojiViewModel>, context: Context) =
        SbisEmojiCategoryViewModel(categoryName, context.getString(titleRes), icon.character.toString(), emojis)
}
