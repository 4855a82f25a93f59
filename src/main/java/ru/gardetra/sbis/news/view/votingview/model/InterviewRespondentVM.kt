package ru.gardetra.sbis.news.view.votingview.model

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Респондент опроса в строке варианта ответа.
 *
 * @property personData       фото респондента
 * @property name             имя
 * @property description      комментарий к ответу или, без него, должность
 * @property descriptionColor цвет описания
 */
class InterviewRespondentVM(
    val personData: PersonData,
    val name: String,
    val description: String?,
    @ColorInt val descriptionColor: Int
)
