package ru.gardetra.sbis.android_ext_decl

import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Базовый интерфейс для работы с Navx
 */
interface NavxIntentProvider: Feature {
    /**
     * @param pageId идентификатор страницы
     * @param url ссылка
     * @return интент с определенными параметрами к Навх
     */
    fun create(pageId: String, url: String?): Intent
}
