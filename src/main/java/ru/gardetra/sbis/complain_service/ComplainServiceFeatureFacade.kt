/*
 * One object serves every complain feature. The fragment and dialog features are delegated to
 * ComplainFragment and ComplainCommentDialogFragment, and the complain service is built here.
 */
package ru.gardetra.sbis.complain_service

import ru.gardetra.sbis.communication_decl.complain.ComplainDialogFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.complain_service.contract.ComplainServiceFeature
import ru.gardetra.sbis.complain_service.data.ComplainServiceImpl
import ru.gardetra.sbis.complain_service.domain.ComplainCommentDialogFragment
import ru.gardetra.sbis.complain_service.domain.ComplainFragment

/**
 * Реализация [ComplainServiceFeature]: сервис жалоб, окно "Пожаловаться" и диалог ввода жалобы.
 */
object ComplainServiceFeatureFacade :
    ComplainServiceFeature,
    ComplainFragmentFeature by ComplainFragment,
    ComplainDialogFragmentFeature by ComplainCommentDialogFragment {

    /**
     * ComplainServicePlugin.application is read only on first access. Every later read returns
     * that same ComplainServiceImpl.
     */
    override val complainService: ComplainService by lazy {
        ComplainServiceImpl(ComplainServicePlugin.application)
    }
}
