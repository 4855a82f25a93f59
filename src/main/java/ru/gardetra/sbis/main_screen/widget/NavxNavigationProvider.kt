package ru.gardetra.sbis.main_screen.widget

import android.content.Intent
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider

/**
 * Компонент для создания/разбора [Intent] для навигации в NAVX.
 *
 * @property mainActivityProvider Предоставляет интент главной активности.
 *
 * @constructor Создан компонент для создания/разбора [Intent] для навигации в NAVX.
 */
class NavxNavigationProvider(private val mainActivityProvider: MainActivityProvider) {
    /** То что требуется для создания [Intent]. */
    data class IntentData(
        /** Идентификатор страницы. */
        val pageId: String,
        /** Адрес куда следует перейти. Используется при отсутствии нативной реализации. */
        val url: String?
    )

    /** @SelfDocumented */
    fun create(data: IntentData): Intent = mainActivityProvider.getMainActivityIntent().apply {
        putExtra(PAGE_ID_KEY, data.pageId)
        /**
         * The URL may be null, and parse then returns a null URL.
         */
        putExtra(URL_KEY, data.url)
    }

    /** @SelfDocumented */
    fun parse(intent: Intent): IntentData? = intent.getStringExtra(PAGE_ID_KEY)?.let {
        val url = intent.getStringExtra(URL_KEY)
        IntentData(it, url)
    }

    /**
     * These keys must stay identical for create and parse.
     */
    private companion object {
        private const val PAGE_ID_KEY = "PAGE_ID"
        private const val URL_KEY = "URL"
    }
}
