package ru.gardetra.sbis.info_decl.news.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экранов и интентов карточки новости.
 */
interface NewsActivityProvider : Feature {

    /** Интент экрана новости, с комментарием и ответом, если они заданы. */
    fun getNewsActivityIntent(
        newsUuid: String,
        messageUuid: UUID?,
        dialogUuid: UUID?,
        personUuid: UUID?,
        personName: String?
    ): Intent

    /** Интент открытия карточки новости. */
    fun getNewsIntent(newsUuid: String): Intent

    /** Интент карточки новости с событием мотивации. */
    fun getNewsMotivationIntent(newsUuid: String, positive: Boolean): Intent

    /** Интент карточки новости с ответом на комментарий. */
    fun getNewsReplyCommentIntent(newsUuid: String, messageUuid: UUID, dialogUuid: UUID): Intent

    /** Интент карточки новости, открытой на разделе комментариев. */
    fun getNewsSectionCommentIntent(newsUuid: String): Intent

    /** Интент карточки новости, показывающей комментарий. */
    fun getNewsShowCommentIntent(newsUuid: String, messageUuid: UUID): Intent

    /** Фрагмент карточки новости по аргументам интента. */
    fun getNewsCardFragment(args: Bundle?): Fragment

    /** Фрагмент карточки новости по её идентификатору. */
    fun getNewsCardFragment(newsUuid: String): Fragment
}
