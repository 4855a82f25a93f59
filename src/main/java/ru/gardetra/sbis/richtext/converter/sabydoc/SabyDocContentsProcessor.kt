package ru.gardetra.sbis.richtext.converter.sabydoc

import ru.gardetra.sbis.jsonconverter.generated.SabyDocMetaAttributes
import ru.gardetra.sbis.jsonconverter.generated.SabyDocMetaHandler

/**
 * Класс, обрабатывающий `meta` блок данных SabyDoc и формирующий на его основе список пунктов содержания.
 *
 * @see SabyDocTableOfContents
 *
 * @constructor Создает оболочку-обработчик событий `meta`-блока SabyDoc.
 */
internal class SabyDocContentsProcessor : SabyDocMetaHandler {

    /** Накопительное хранилище данных пунктов содержания, считанных парсером SabyDoc. */
    private var tableOfContents: SabyDocTableOfContents? = null

    /**
     * Построить модель данных для списка пунктов содержания из информации, считанной парсером.
     * @return Список пунктов содержания. В случае, если пунктов нет, вернёт пустое содержание.
     */
    fun buildResult(): SabyDocTableOfContents = tableOfContents.let {
        // Stored contents are cleared so the next parse starts empty. A second call with no new
        // meta block returns empty contents.
        tableOfContents = null

        return@let it ?: SabyDocTableOfContents()
    }

    /* SabyDocMetaHandler */

    override fun onMetaAttributes(attributes: SabyDocMetaAttributes): Boolean {
        // Each meta event replaces earlier contents rather than appending to them.
        tableOfContents = attributes
            .tableOfContents
            .map { SabyDocContentsItem(it.id, it.text, it.level) }
            .let {
                SabyDocTableOfContents(it)
            }

        return true
    }
}
