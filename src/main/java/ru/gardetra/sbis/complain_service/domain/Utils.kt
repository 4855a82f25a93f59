/*
 * Turns a complaint use case into request parameters and shows a popup for a complaint result.
 * buildParams is a when expression with no else branch, so each use case subtype needs its own
 * branch. It sets the type and uuid of the complained entity, plus the enclosing context entity
 * where there is one. For example, a ConversationMessage gives MESSAGE with messageUuid inside
 * CHAT or DIALOG depending on isChat, and a Forum gives FORUM inside GROUP with groupUuid. Only
 * Conversation sets reasonId, and the comment, null by default, is passed on unchanged.
 */
package ru.gardetra.sbis.complain_service.domain

import ru.gardetra.sbis.communication_decl.complain.data.ComplainEntityType
import ru.gardetra.sbis.communication_decl.complain.data.ComplainParams
import ru.gardetra.sbis.communication_decl.complain.data.ComplainResult
import ru.gardetra.sbis.communication_decl.complain.data.ComplainStatus
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Метод построения объекта, отправки жалобы.
 */
internal fun ComplainUseCase.buildParams(
    comment: String? = null
) = when (this) {
    is ComplainUseCase.ConversationMessage -> ComplainParams(
        complainedEntityType = ComplainEntityType.MESSAGE,
        complainedEntityUuid = messageUuid,
        contextEntityType = if (isChat) ComplainEntityType.CHAT else ComplainEntityType.DIALOG,
        contextEntityUuid = conversationUuid,
        comment = comment
    )

    is ComplainUseCase.Conversation -> ComplainParams(
        complainedEntityType = if (isChat) ComplainEntityType.CHAT else ComplainEntityType.DIALOG,
        complainedEntityUuid = uuid,
        reasonId = reasonType,
        comment = comment
    )

    is ComplainUseCase.Comment -> ComplainParams(
        complainedEntityType = ComplainEntityType.MESSAGE,
        complainedEntityUuid = commentUuid,
        contextEntityType = ComplainEntityType.NEWS,
        contextEntityUuid = documentUuid,
        comment = comment
    )

    is ComplainUseCase.User -> ComplainParams(
        complainedEntityType = ComplainEntityType.USER,
        complainedEntityUuid = uuid,
        comment = comment
    )

    is ComplainUseCase.Group -> ComplainParams(
        complainedEntityType = ComplainEntityType.GROUP,
        complainedEntityUuid = uuid,
        comment = comment
    )

    is ComplainUseCase.Forum -> ComplainParams(
        complainedEntityType = ComplainEntityType.FORUM,
        complainedEntityUuid = forumUuid,
        contextEntityType = ComplainEntityType.GROUP,
        contextEntityUuid = groupUuid,
        comment = comment
    )

    is ComplainUseCase.News -> ComplainParams(
        complainedEntityType = ComplainEntityType.NEWS,
        complainedEntityUuid = uuid,
        comment = comment
    )

    is ComplainUseCase.SabyPlace -> ComplainParams(
        complainedEntityType = ComplainEntityType.SABYGET,
        complainedEntityUuid = placeUuid,
        comment = comment
    )

    is ComplainUseCase.SabyReview -> ComplainParams(
        complainedEntityType = ComplainEntityType.SABYGET_REVIEW,
        complainedEntityUuid = reviewUuid,
        contextEntityType = ComplainEntityType.SABYGET,
        contextEntityUuid = placeUuid,
        comment = comment
    )
}

/**
 * Попап уведомления, об успешности выполнения.
 */
internal fun showNotification(result: ComplainResult) {
    // Only SUCCESS and NETWORK_ERROR get an icon, which is the icon's glyph character as a string.
    // Every other status passes null.
    val icon = when (result.status) {
        ComplainStatus.SUCCESS -> SbisMobileIcon.Icon.smi_Successful.character.toString()
        ComplainStatus.NETWORK_ERROR -> SbisMobileIcon.Icon.smi_WiFiNone.character.toString()
        else -> null
    }
    // Only SUCCESS gets the success style, so NETWORK_ERROR and all other statuses show in the
    // error style. The result message is shown as given.
    SbisPopupNotification.push(
        if (result.status == ComplainStatus.SUCCESS) SbisPopupNotificationStyle.SUCCESS
        else SbisPopupNotificationStyle.ERROR,
        result.message,
        icon
    )
}
