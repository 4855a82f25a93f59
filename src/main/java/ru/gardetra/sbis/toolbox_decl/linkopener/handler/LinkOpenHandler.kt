package ru.gardetra.sbis.toolbox_decl.linkopener.handler

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype

/**
 * Обработчик ссылок: набор правил, каждое со своими типами документов и действием.
 */
class LinkOpenHandler(val rules: List<Rule>) {

    /** Правило открытия ссылки. */
    class Rule(
        /** Типы документов; пустой - любой тип. */
        val types: Set<DocType>,
        /** Подтипы документов; пустой - любой подтип. */
        val subtypes: Set<LinkDocSubtype>,
        /** @SelfDocumented */
        val priority: LinkOpenHandlerPriority?,
        /** Интент для открытия ссылки (null - правило не открывает ссылку интентом). */
        val intentFactory: ((LinkPreview, Context) -> Intent?)?,
        /** Действие над ссылкой. */
        val action: ((LinkPreview) -> Unit)?
    ) {
        /** Подходит ли правило для [preview]. */
        fun matches(preview: LinkPreview): Boolean =
            (types.isEmpty() || preview.docType in types) &&
                (subtypes.isEmpty() || preview.docSubtype in subtypes)
    }

    /** Поставщик обработчика ссылок. */
    interface Provider {
        /** @SelfDocumented */
        fun getLinkOpenHandler(): LinkOpenHandler
    }
}
