package ru.gardetra.sbis.news.ui.repost

import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostDataProvider

/**
 * Данные создаваемого репоста: заметка и область видимости берутся из карточки-конструктора, которая их показывает.
 */
internal class RepostData {

    private var provider: RepostDataProvider? = null

    /** Брать данные из [provider] (карточки репоста). */
    fun setRepostDataProvider(provider: RepostDataProvider) {
        this.provider = provider
    }

    /** Введённая заметка к репосту, пустая строка - без заметки. */
    val comment: String
        get() = provider?.getRepostConstructorCaptionVM()?.comment?.get().orEmpty()

    /** Выбранная область видимости репоста, null - не выбрана. */
    val visibilityScope: String?
        get() = provider?.getRepostVisibilityScopeVM()?.scopeTitle?.get()?.takeIf { it.isNotEmpty() }
}
