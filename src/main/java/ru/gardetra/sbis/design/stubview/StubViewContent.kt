package ru.gardetra.sbis.design.stubview

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Содержимое заглушки [StubView]: картинка (у наследников), сообщение и комментарий. Фрагменты комментария,
 * совпадающие с ключами [actions], становятся ссылками на действия.
 */
abstract class StubViewContent {

    /** Сообщение. */
    abstract val message: CharSequence?

    /** Комментарий. */
    abstract val details: CharSequence?

    /** Сообщение ресурсом, если не задано [message]. */
    @get:StringRes
    abstract val messageRes: Int

    /** Комментарий ресурсом, если не задан [details]. */
    @get:StringRes
    abstract val detailsRes: Int

    /** Действия по нажатию на фрагменты комментария. */
    abstract val actions: Map<SbisString, () -> Unit>
}
