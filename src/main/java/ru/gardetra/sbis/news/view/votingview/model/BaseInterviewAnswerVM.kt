package ru.gardetra.sbis.news.view.votingview.model

import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager

/**
 * Вариант ответа опроса с респондентами, выбравшими его: немногие показываются строками
 * [respondents], многие - коллажем [personCollageViewManager].
 */
abstract class BaseInterviewAnswerVM : BaseInterviewItemVM() {

    /** Респонденты, показанные строками, или null. */
    var respondents: ArrayList<InterviewRespondentVM>? = null

    /** Коллаж респондентов, или null. */
    var personCollageViewManager: SocnetPersonCollageLineViewManager? = null
}
