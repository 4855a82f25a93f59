package ru.gardetra.sbis.toolbox_decl.linkopener

import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Открывает ссылки обработчиками, зарегистрированными в приложении.
 */
interface OpenLinkController {

    /** Открыть ссылку [url], не дожидаясь результата. */
    fun processAndForget(url: String)

    /** Открыть ссылку из [intent], не дожидаясь результата. */
    fun processAndForget(intent: Intent)

    /** Поставщик [OpenLinkController]. */
    interface Provider : Feature {
        /** @SelfDocumented */
        val openLinkController: OpenLinkController
    }
}
