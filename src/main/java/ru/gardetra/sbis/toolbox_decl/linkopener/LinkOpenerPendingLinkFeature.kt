package ru.gardetra.sbis.toolbox_decl.linkopener

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Ссылка, отложенная до готовности приложения её открыть (например, до входа в аккаунт).
 */
interface LinkOpenerPendingLinkFeature {

    /** Поставщик [LinkOpenerPendingLinkFeature]. */
    interface Provider : Feature {
        /** @SelfDocumented */
        val linkOpenerPendingLinkFeature: LinkOpenerPendingLinkFeature
    }
}
