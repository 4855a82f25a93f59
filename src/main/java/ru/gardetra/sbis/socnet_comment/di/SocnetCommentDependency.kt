package ru.gardetra.sbis.socnet_comment.di

import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature
import ru.gardetra.sbis.review.decl.ReviewFeature

/**
 * Внешние зависимости библиотеки.
 */
interface SocnetCommentDependency {

    /**
     *  Получить функционал форм жалоб
     */
    val complainFragmentFeature: ComplainFragmentFeature

    /**
     * Получить поставщика функционала сервиса жалоб
     */
    val complainServiceProvider: ComplainService.Provider?

    /**
     *  Получить функционал реакций.
     *
     *  null если функционал недоступен
     */
    val reactionsFeature: ReactionsFeature?

    /**
     *  Получить функционал отзывов.
     *
     *  null если функционал недоступен
     */
    val reviewFeature: ReviewFeature?
}
