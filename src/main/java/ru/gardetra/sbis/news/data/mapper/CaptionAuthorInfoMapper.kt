package ru.gardetra.sbis.news.data.mapper

import ru.gardetra.sbis.socnet.generated.Caption

/**
 * Маппер строки об авторе в шапке новости.
 */
interface CaptionAuthorInfoMapper {

    /**
     * Строка об авторе из шапки [caption]; [subheader] заменяет подпись шапки, [isAutoDoc] - новость создана документом.
     */
    fun apply(caption: Caption, subheader: String?, isAutoDoc: Boolean): CharSequence
}
