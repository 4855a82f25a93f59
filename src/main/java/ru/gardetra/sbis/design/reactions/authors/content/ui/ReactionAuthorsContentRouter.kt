package ru.gardetra.sbis.design.reactions.authors.content.ui

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.mvi_extension.router.Router

/** Роутер списка авторов реакций. */
internal interface ReactionAuthorsContentRouter : Router<Fragment> {

    /** Открыть карточку сотрудника с идентификатором [uuid]. */
    fun openPersonCard(uuid: UUID)

}
