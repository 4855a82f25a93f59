package ru.gardetra.sbis.communication_decl.videocall.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Запуск экранов звонка.
 */
interface CallActivityProvider : Feature {

    /** Исходящий звонок во встречу. */
    fun performMeetingOutgoingCall(
        context: Context,
        conversationId: String,
        isVideoEnabled: Boolean,
        meetingId: String?,
        meetingName: String?,
        participantsUuids: List<String>?
    )

    /** Исходящий звонок персоне [personId]. */
    fun performOutgoingCall(personId: String, isVideoCall: Boolean, phoneNumbers: List<String>?)

    /** Звонок по SIP-телефонии или по номеру телефона. */
    fun performSipOrPhoneCall(
        context: Context,
        fragmentManager: FragmentManager,
        memberToCallId: String?,
        isSIPTelephonyCanBeUsed: Boolean,
        phoneNumber: String?,
        isCompany: Boolean,
        calledName: String?,
        calledPhotoUrl: String?
    )

    /** Исходящий звонок участникам переписки [conversationId]. */
    fun performOutgoingCall(
        conversationId: String,
        participantsUuids: List<String>,
        isVideoCall: Boolean,
        docId: String?,
        docName: String?
    )

    /** Исходящий звонок по ссылке [callHref]. */
    fun performOutgoingCall(context: Context, callHref: String)
}
