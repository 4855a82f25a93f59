/*
 * Joins the non-blank author and subtitle of a news header into one line.
 */
package ru.gardetra.sbis.news.data.mapper

import android.content.Context
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.socnet.generated.Caption

/**
 * Автор новости и его подпись через разделитель; у новости документа без автора - подпись документа.
 */
class CaptionAuthorInfoMapperImpl(private val context: Context) : CaptionAuthorInfoMapper {

    override fun apply(caption: Caption, subheader: String?, isAutoDoc: Boolean): CharSequence {
        val header = caption.header?.takeIf { it.isNotBlank() }
            ?: if (isAutoDoc) context.getString(R.string.news_caption_auto_doc_author) else null
        // A non-null argument wins over the caption's subtitle even when blank, which then leaves
        // no subtitle.
        val sub = (subheader ?: caption.subheader)?.takeIf { it.isNotBlank() }
        // Example: "A" and "B" give "A · B"; with neither, the result is an empty string.
        return listOfNotNull(header, sub).joinToString(SEPARATOR)
    }

    private companion object {
        const val SEPARATOR = " · "
    }
}
