/*
 * Turns the different ways of starting a call (person id, conversation with participants, meeting,
 * SIP/phone, call link) into a `CallType` and passes it to the call manager of the plugin's
 * singleton component. Calls aimed at the current user are blocked with a toast. The link path
 * parses the href, picks a branch by which known path segment appears, and falls back to just
 * opening the call activity. SIP/phone calls first ask on an IO thread whether the current user
 * has the mobile app, then hand the answer to `sipOrPhoneCallHandler` on the main thread. The
 * component is fetched from the plugin on every access, so the plugin must already be initialized.
 */
package ru.gardetra.sbis.videocall.contract

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.model.VideocallDocumentInfo
import ru.gardetra.sbis.videocall.ui.VideocallActivity

/**
 * Реализация [CallActivityProvider].
 */
internal class VideoCallFeatureImpl(private val linkOpenerHandlerCreatorProvider: LinkOpenHandlerCreator.Provider) :
    CallActivityProvider, LinkOpenHandler.Provider {

    /**
     * Not cached: each access goes through the plugin's lazy component.
     */
    private val component: VideocallSingletonComponentContract
        get() = VideoCallPlugin.videocallSingletonComponent

    /** @SelfDocumented */
    private fun checkIsCallToMyself(memberToCallId: String?): Boolean {
        // Without a current account the NIL UUID is used, so only an id equal to the NIL string
        // would match.
        val myUuid = component.getDependency().getLoginInterface().getCurrentAccount()?.personId ?: UUIDUtils.NIL_UUID
        // Case-insensitive comparison of string forms; a null `memberToCallId` never matches.
        val needBlockCall = myUuid.toString().equals(memberToCallId, true)
        if (needBlockCall) {
            SbisPopupNotification.pushToast(component.getContext(), R.string.video_call_try_to_call_oneself)
        }
        return needBlockCall
    }

    /**
     * Each call builds a new handler whose callback is `linkOpenHandlerListener()`.
     */
    override fun getLinkOpenHandler(): LinkOpenHandler =
        linkOpenerHandlerCreatorProvider.linkOpenerHandlerCreator
            .create {
                on(linkOpenHandlerListener())
            }

    override fun performMeetingOutgoingCall(
        context: Context,
        conversationId: String,
        isVideoEnabled: Boolean,
        meetingId: String?,
        meetingName: String?,
        participantsUuids: List<String>?
    ) {
        // Mutable copies, so a URL passed as `conversationId` can override the arguments.
        var id = conversationId
        var videoEnabled = isVideoEnabled
        var meetingId = meetingId
        var meetingName = meetingName
        if (URLUtil.isNetworkUrl(conversationId)) {
            val uri = Uri.parse(conversationId)
            id = uri.lastPathSegment ?: ""
            videoEnabled = isVideoEnabled && uri.getBooleanQueryParameter(VIDEO_KEY, false)
            meetingId = uri.getQueryParameter(MEETING_KEY) ?: ""
        }
        // Both blank gives the name "". A meeting id with a null name gets the localized
        // conference title. A non-null name is otherwise kept as given.
        if (meetingId.isNullOrBlank() && meetingName.isNullOrBlank()) {
            meetingName = ""
        } else if (meetingName == null) {
            meetingName = context.getString(R.string.video_call_conference_title_text)
        }
        // Document info is attached only when `meetingId` parses to a UUID; participant ids that
        // do not parse are dropped by `mapNotNull`.
        val meetingUuid = UUIDUtils.fromString(meetingId)
        performOutgoingCall(
            CallType.OutgoingMeeting(
                conversationUUID = UUIDUtils.fromString(id),
                withVideo = videoEnabled,
                meetingDocInfo = if (meetingUuid != null) VideocallDocumentInfo(
                    meetingUuid,
                    meetingName,
                    true
                ) else null,
                participants = participantsUuids?.mapNotNull { UUIDUtils.fromString(it) }
            )
        )
    }

    /**
     * A direct person call has no conversation; the self check returns before anything reaches the
     * call manager.
     */
    override fun performOutgoingCall(personId: String, isVideoCall: Boolean, phoneNumbers: List<String>?) {
        if (checkIsCallToMyself(personId)) {
            return
        }
        component
            .getCallManager()
            .startOutgoingCall(
                CallType.OutgoingVideo(
                    conversationUUID = null,
                    personsUuids = listOf(personId),
                    programBlockUUID = null,
                    withVideo = isVideoCall,
                    publicUrl = null,
                    phoneNumbers = phoneNumbers
                )
            )
    }

    /**
     * The disposable returned by `subscribe` is not kept, hence the suppression.
     */
    @SuppressLint("CheckResult")
    override fun performSipOrPhoneCall(
        context: Context,
        fragmentManager: FragmentManager,
        memberToCallId: String?,
        isSIPTelephonyCanBeUsed: Boolean,
        phoneNumber: String?,
        isCompany: Boolean,
        calledName: String?,
        calledPhotoUrl: String?
    ) {
        // A missing number only shows a toast; the self check is not reached in that case.
        if (phoneNumber.isNullOrBlank()) {
            SbisPopupNotification.pushToast(context, ru.gardetra.sbis.common.R.string.common_profile_has_no_phone_number)
        } else if (!checkIsCallToMyself(memberToCallId)) {
            currentUserHasMobileApp()
                .subscribe(sipOrPhoneCallHandler(
                    phoneNumber,
                    context,
                    isSIPTelephonyCanBeUsed,
                    this,
                    memberToCallId,
                    isCompany,
                    calledName,
                    fragmentManager
                ))
        }
    }

    /**
     * The controller query runs on `Schedulers.io()` and the result is delivered on the main
     * thread, where the handler may show UI.
     */
    private fun currentUserHasMobileApp(): Observable<Boolean> {
        return Observable
            .fromCallable {
                component
                    .getPersonDetailedController()
                    .get()
                    .currentUserHasMobileApp()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun performOutgoingCall(
        conversationId: String,
        participantsUuids: List<String>,
        isVideoCall: Boolean,
        docId: String?,
        docName: String?
    ) {
        // Same self id as in `checkIsCallToMyself`, but here self is silently removed from the
        // members instead of blocking the call.
        val myUuid = component
            .getDependency()
            .getLoginInterface()
            .getCurrentAccount()
            ?.personId ?: UUIDUtils.NIL_UUID
        val callMembers = participantsUuids.filterNot { it.equals(myUuid.toString(), true) }

        // Document info is added only when the validated id differs from NIL, with the name
        // defaulting to "".
        val validateDocId = UUIDUtils.validateUuid(docId)
        performOutgoingCall(
            CallType.OutgoingVideo(
                conversationUUID = UUIDUtils.fromString(conversationId),
                personsUuids = callMembers.take(149),
                programBlockUUID = null,
                withVideo = isVideoCall,
                publicUrl = null,
                meetingDocInfo =
                if (validateDocId != UUIDUtils.NIL_UUID)
                    VideocallDocumentInfo(documentID = validateDocId, name = docName ?: "", isConference = true)
                else null,
            )
        )
    }

    /**
     * Single place where built call types reach the call manager.
     */
    private fun performOutgoingCall(callType: CallType) {
        component
            .getCallManager()
            .startOutgoingCall(callType)
    }

    override fun performOutgoingCall(
        context: Context,
        callHref: String
    ) {
        // For ".../room/C?toInvite=P&video=true", the last segment is "C", `toInvite` is "P" and
        // `withVideo` is true, which leads to a room call inviting P.
        val uri = Uri.parse(callHref)
        val pathLastSegment: String = uri.lastPathSegment ?: ""
        val toInvite = uri.getQueryParameter(TO_INVITE_KEY) ?: ""
        val bidden = uri.getQueryParameter(BIDDEN_KEY) ?: ""
        val meeting = uri.getQueryParameter(MEETING_KEY) ?: ""
        val withVideo = uri.getBooleanQueryParameter(VIDEO_KEY, false)
        val pathSegments = uri.pathSegments

        // `contains` matches a segment anywhere in the path. `user` is tested first, then `room`,
        // then `meet`, so a path holding several of them takes the earliest branch in that order.
        if (pathSegments.contains(USER_PATH)) {
            // The last segment is treated as a person id and goes through the person call,
            // including the self check.
            performOutgoingCall(pathLastSegment, withVideo)
        } else if (pathSegments.contains(ROOM_PATH)) {
            // Query parameters are tried in the order `toInvite`, `bidden`, `meeting`; only the
            // first non-blank one is used.
            when {
                toInvite.isNotBlank() -> {
                    performOutgoingCall(
                        CallType.OutgoingVideo(
                            conversationUUID = UUIDUtils.fromString(pathLastSegment),
                            personsUuids = listOf(toInvite),
                            programBlockUUID = null,
                            withVideo = withVideo
                        )
                    )
                }
                // The `bidden` value serves both as the invited person and as the program block
                // id.
                bidden.isNotBlank() -> {
                    performOutgoingCall(
                        CallType.OutgoingVideo(
                            conversationUUID = UUIDUtils.fromString(pathLastSegment),
                            personsUuids = listOf(bidden),
                            programBlockUUID = bidden,
                            withVideo = withVideo
                        )
                    )
                }
                meeting.isNotBlank() -> {
                    performMeetingOutgoingCall(
                        context,
                        pathLastSegment,
                        withVideo,
                        meeting
                    )
                }
                else -> {
                    // A room link without any of the three parameters produces an `Unsupported`
                    // call carrying the join-failure message.
                    performOutgoingCall(CallType.Unsupported(context.getString(R.string.video_call_on_join_failed_other_reason)))
                }
            }
        } else if (pathSegments.contains(MEET_PATH)) {
            // In `meet` links, an invite also passes the full href as `publicUrl`. Without
            // parameters a meeting call is made with a null meeting id, so the name becomes "".
            when {
                toInvite.isNotBlank() -> {
                    performOutgoingCall(
                        CallType.OutgoingVideo(
                            conversationUUID = UUIDUtils.fromString(pathLastSegment),
                            personsUuids = listOf(toInvite),
                            programBlockUUID = null,
                            withVideo = withVideo,
                            publicUrl = callHref,
                        )
                    )
                }
                meeting.isNotBlank() -> {
                    performMeetingOutgoingCall(
                        context,
                        pathLastSegment,
                        withVideo,
                        meeting
                    )
                }
                else -> {
                    performMeetingOutgoingCall(
                        context,
                        pathLastSegment,
                        withVideo,
                        null
                    )
                }
            }
        } else {
            // Links matching no known segment only bring up the call activity, without starting a
            // call.
            context.startActivity(getCallIntent(context))
        }
    }

    companion object {

        /**
         * The first three are matched against path segments; the rest are query parameter names.
         */
        private const val MEET_PATH = "meet"
        private const val ROOM_PATH = "room"
        private const val USER_PATH = "user"
        private const val VIDEO_KEY = "video"
        private const val MEETING_KEY = "meeting"
        private const val TO_INVITE_KEY = "toInvite"
        private const val BIDDEN_KEY = "bidden"

        /** @SelfDocumented */
        internal fun getCallIntent(context: Context) =
            Intent(context, VideocallActivity::class.java)
                .setPackage(context.packageName)
                .setAction(VideoCallPlugin.ACTION_VIDEO_CALL_ACTIVITY)
                .setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            or Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                )

        fun phoneIsMobile(phoneNumber: String): Boolean = !phoneIsWork(phoneNumber)
        /**
         * Numbers shorter than 5 characters count as work numbers and everything else as mobile,
         * e.g. "1234" is work and "12345" is mobile.
         */
        fun phoneIsWork(phoneNumber: String): Boolean = phoneNumber.length < 5
    }
}
