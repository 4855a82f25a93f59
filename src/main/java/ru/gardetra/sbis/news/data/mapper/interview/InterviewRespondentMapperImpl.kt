/*
 * Attaches respondents to an interview answer model, choosing one of two views by count. Up to
 * respondentPreviewMaxCount respondents become a list of individual respondent models. More than
 * that become a person collage manager made by the factory. Empty respondent lists, and items that
 * are not BaseInterviewAnswerVM, pass through unchanged. Both branches scale photo URLs to the S
 * image size, and each branch sets only its own field on the answer.
 */
package ru.gardetra.sbis.news.data.mapper.interview

import android.content.Context

import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewItemVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewRespondentVM
import ru.gardetra.sbis.socnet.generated.Respondent
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager

/**
 * Имплементация маппера респондентов интервью.
 *
 * @param context                   - текущий контекст
 * @param factory                   - фабрика
 * @param respondentPreviewMaxCount - максимальное количество респондентов,
 *                                  которое будет показываться в слое
 */
internal class InterviewRespondentMapperImpl constructor(
        private val context: Context,
        private val factory: SocnetPersonCollageLineViewManager.Factory,
        private val respondentPreviewMaxCount: Int
) : InterviewRespondentMapper {

    /**
     * countMore is the number of respondents beyond those passed in. Only the collage branch uses
     * it.
     */
    override fun apply(answer: BaseInterviewItemVM, respondents: MutableList<Respondent>, countMore: Int): BaseInterviewItemVM {
        if (respondents.isNotEmpty() && answer is BaseInterviewAnswerVM) {
            // For example, with a maximum of 5, five respondents are listed individually and six
            // go to the collage.
            if (respondents.size <= respondentPreviewMaxCount) {
                val size = ImageSize.S.getDimenPx(context)
                answer.respondents = ArrayListExt.asArrayList(respondents.map { respondent ->
                    val hasComment = !respondent.comment.isNullOrBlank()
                    // A non-blank comment replaces the position as the second line and uses
                    // unaccented text colour. A null or blank comment shows the position in
                    // read-only colour.
                    InterviewRespondentVM(
                        PersonData(
                            respondent.person,
                            PreviewerUrlUtil.formatImageUrl(respondent.url, size, size),
                            InitialsStubData.InitialsHelper.createByFullName(respondent.name)
                        ),
                        respondent.name,
                        if (hasComment) respondent.comment else respondent.position,
                        if (hasComment) StyleColor.UNACCENTED.getTextColor(context) else TextColor.READ_ONLY.getValue(context)
                    )
                })
            } else {
                // A new manager is created on every call, so an answer never shares one with
                // another answer.
                val viewManager = factory.createManager()
                val personDataList = respondents.map {
                    PersonData(
                        it.person,
                        formatPersonPhotoUrl(it.url),
                        InitialsStubData.InitialsHelper.createByFullName(it.name)
                    )
                }

                // The total is the number of persons shown plus countMore. For example, 6 passed
                // and 10 more gives 16.
                viewManager.setDataList(personDataList, personDataList.size + countMore)
                answer.personCollageViewManager = viewManager
            }
        }
        // The same object is returned, mutated in place or untouched.
        return answer
    }

    /**
     * Uses the same square S size as the list branch, with width and height both in pixels for the
     * current context.
     */
    private fun formatPersonPhotoUrl(photoUrl: String?): String? {
        val size = ImageSize.S.getDimenPx(context)
        return PreviewerUrlUtil.formatImageUrl(photoUrl, size, size)
    }
}
