package ru.gardetra.sbis.toolbox_decl.linkopener.builder

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandlerPriority

/**
 * Создаёт обработчики ссылок.
 */
interface LinkOpenHandlerCreator {

    /** Собрать обработчик из правил [block]. */
    fun create(block: HandlerBuilder.() -> Unit): LinkOpenHandler

    /** Обработчик с одним правилом: ссылки типов [types] открываются интентом из [intentFactory]. */
    fun createSingleForRouter(
        vararg types: DocType,
        intentFactory: (LinkPreview, Context) -> Intent?
    ): LinkOpenHandler

    /** Сборщик обработчика. */
    interface HandlerBuilder {
        /** Добавить правило. */
        fun on(block: RuleBuilder.() -> Unit)

        /** Добавить правило, выполняющее [action] для ссылки на новость. */
        fun on(action: LinkAction)
    }

    /** Действие над ссылкой. */
    fun interface LinkAction {
        /** @SelfDocumented */
        fun invoke(preview: LinkPreview)
    }

    /** Сборщик правила. */
    interface RuleBuilder {
        /** Правило для ссылок типа [type]. */
        fun setType(type: DocType)

        /** Правило для ссылок типов [types]. */
        fun types(vararg types: DocType)

        /** Правило для ссылок подтипов [subtypes]. */
        fun subtypes(vararg subtypes: LinkDocSubtype)

        /** @SelfDocumented */
        fun priority(priority: LinkOpenHandlerPriority)

        /** Открыть ссылку интентом из [intentFactory]. */
        fun accomplishStart(intentFactory: (LinkPreview, Context) -> Intent?)
    }

    /** Поставщик [LinkOpenHandlerCreator]. */
    interface Provider : Feature {
        /** @SelfDocumented */
        val linkOpenerHandlerCreator: LinkOpenHandlerCreator
    }
}
