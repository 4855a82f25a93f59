package ru.gardetra.sbis.news.data.model

import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.socnet.generated.NewsActionOptions

/**
 * Пункт меню действий с новостью.
 *
 * @property options опции действия от контроллера: иконка, действие и название.
 */
open class MenuOptionNewsAction(val options: NewsActionOptions) {

    /** Действие контроллера, которое выполняет пункт. */
    val controllerAction: ActionOnNews
        get() = options.action
}

/** Пожаловаться на новость. */
class ComplainAction(options: NewsActionOptions) : MenuOptionNewsAction(options)

/** Редактировать новость. */
class EditAction(options: NewsActionOptions) : MenuOptionNewsAction(options)

/** Репост новости с параметрами мастера репоста [params]. */
class RepostAction(
    val params: ru.gardetra.sbis.news.ui.repost.wizard.RepostWizardParams,
    options: NewsActionOptions
) : MenuOptionNewsAction(options)

/** Поделиться внешней ссылкой [url] на новость. */
class ShareOutAction(val url: String, options: NewsActionOptions) : MenuOptionNewsAction(options)

/** Скопировать внешнюю ссылку [url] на новость. */
class CopyLinkAction(val url: String, options: NewsActionOptions) : MenuOptionNewsAction(options)
