package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Service message type.
 */
@Keep
enum class ServiceType{
    /** Not service. */
    NOT_SERVICE,
    /**Document is requested signing. */
    SIGNING_REQUEST,
    /** Document is signed. */
    SIGNED,
    /** Document is not signed. */
    NOT_SIGNED,
    /** Recipient has been invited to the dialog. */
    DIALOG_INVITE,
    /** Access to the document. */
    DOCUMENT_ACCESS,
    /** Chat participants added. */
    ADDED_CHAT_PARTICIPANTS,
    /** Chat participants removed. */
    REMOVED_CHAT_PARTICIPANTS,
    /** Chat administrators added. */
    ADDED_CHAT_ADMINS,
    /** Chat administrators removed. */
    REMOVED_CHAT_ADMINS,
    /** Chat created. */
    CHAT_CREATED,
    /** Chat closed. */
    CHAT_CLOSED,
    /** Chat restored. */
    CHAT_RESTORED,
    /** Chat subtype changed. */
    CHAT_SUBTYPE_CHANGED,
    /** Invitation to my circles. */
    MY_CIRCLES_INVITE,
    /** The consultation has begun. */
    CONSULTATION_STARTED,
    /** An operator has been added to consultation. */
    CONSULTATION_ADD_OPERATOR,
    /** The consultation has closed. */
    CONSULTATION_CLOSED,
    /** The consultation has been reopened. */
    CONSULTATION_REOPEN,
    /** Request for contacts of a consultation participant. */
    CONSULTATION_REQUEST_CONTACTS,
    /** Message with poll. */
    POLL,
    /** Message about notification settings change. */
    NOTIFY_SETTINGS_CHANGE,
    /** Message about title name change of the theme. */
    THEME_TITLE_CHANGE,
    /** The file access request. */
    FILE_ACCESS_REQUEST,
    /** Access to viewing files provided. */
    FILE_VIEW_ACCESS_GRANTED,
    /** Access to viewing and editing files provided. */
    FILE_CHANGE_ACCESS_GRANTED,
    /** Extended access to changing files provided. */
    FILE_CHANGE_PLUS_ACCESS_GRANTED,
    /** The file access request has been rejected. */
    FILE_ACCESS_REQUEST_REJECTED,
    /** Audio message. */
    AUDIO_MESSAGE,
    /** Video message. */
    VIDEO_MESSAGE,
    /** A message to indicate that a dialog has been linked to a task. */
    TASK_LINKED,
    /** A message to indicate that a dialog has been appended to a task. */
    TASK_APPENDED,
    /** A message to indicate that a new member added to a dialog. */
    NEW_DIALOG_MEMBER,
    /** A message to notify the beginning of a CRM consultation. */
    CRM_CONSULTATION_START,
    /** A request to rate the consultation. */
    CONSULTATION_RATE_REQUEST,
    /** The consultation rating. */
    CONSULATION_RATE,
    /** The thread has been started. */
    THREAD_STARTED,
    /** A message from a chatbot. */
    CHATBOT_MESSAGE,
    /** The thread has been created, with a "Back" button. */
    THREAD_CREATED_BACK_BUTTON,
    /** A new chatter consultation. */
    NEW_CHATER_CONSULTATION,
    /** The tail of a consultation. */
    CONSULTATION_TAIL,
    /** A message has been pinned. */
    PIN_MESSAGE,
    /** A message has been unpinned. */
    UNPIN_MESSAGE,
    /** Other service message. */
    OTHER_SERVICE_MESSAGE
}
