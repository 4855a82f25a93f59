/*
 * Supplies a fixed set of prompts that ask the user to open the phone's settings. Each variant
 * ties together a message string, a comment string and an image drawable. Each data object sets
 * only three resource ids. The base class turns those ids into the message, comment and image
 * values that SbisSettingsRedirectionContent requires, so any variant can be passed wherever that
 * interface is expected. Because the class is sealed, the set of variants is closed to this file
 * and a `when` over it can be exhaustive.
 */
package ru.gardetra.sbis.design.settings_redirection_requests

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.settings_redirection.models.SbisSettingsRedirectionContent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDrawable

/**
 * Тип перенаправления в настройки телефона.
 * Данный класс содержит предустановленные варианты текста для запроса о необходимости перенаправления
 * пользователя в настройки телефона.
 */
sealed class SbisSystemSettingsRedirectionContentType : SbisSettingsRedirectionContent {
    /** @SelfDocumented */
    data object Camera : SbisSystemSettingsRedirectionContentType() {
        /**
         * All ids come from this module's R class, so strings and drawables with these exact names
         * must exist or the build fails. A new variant only has to override these three ids,
         * because the conversion into content values is inherited from the base class.
         */
        override val messageRes = R.string.settings_redirection_camera_message
        override val commentRes = R.string.settings_redirection_camera_comment
        override val imageRes = R.drawable.settings_redirection_camera
    }

    /** @SelfDocumented */
    data object Barcode : SbisSystemSettingsRedirectionContentType() {
        override val messageRes = R.string.settings_redirection_barcode_message
        override val commentRes = R.string.settings_redirection_barcode_comment
        override val imageRes = R.drawable.settings_redirection_barcode
    }

    /** @SelfDocumented */
    data object Contacts : SbisSystemSettingsRedirectionContentType() {
        override val messageRes = R.string.settings_redirection_contacts_message
        override val commentRes = R.string.settings_redirection_contacts_comment
        override val imageRes = R.drawable.settings_redirection_contacts
    }

    /** @SelfDocumented */
    data object Geolocation : SbisSystemSettingsRedirectionContentType() {
        override val messageRes = R.string.settings_redirection_geolocation_message
        override val commentRes = R.string.settings_redirection_geolocation_comment
        override val imageRes = R.drawable.settings_redirection_geolocation
    }

    /** @SelfDocumented */
    data object Microphone : SbisSystemSettingsRedirectionContentType() {
        override val messageRes = R.string.settings_redirection_microphone_message
        override val commentRes = R.string.settings_redirection_microphone_comment
        override val imageRes = R.drawable.settings_redirection_microphone
    }

    /** @SelfDocumented */
    data object Notifications : SbisSystemSettingsRedirectionContentType() {
        override val messageRes = R.string.settings_redirection_notifications_message
        override val commentRes = R.string.settings_redirection_notifications_comment
        override val imageRes = R.drawable.settings_redirection_notifications
    }

    /** @SelfDocumented */
    data object FaceId : SbisSystemSettingsRedirectionContentType() {
        override val messageRes = R.string.settings_redirection_face_id_message
        override val commentRes = R.string.settings_redirection_face_id_comment
        override val imageRes = R.drawable.settings_redirection_face_id
    }

    /** @SelfDocumented */
    data object TouchId : SbisSystemSettingsRedirectionContentType() {
        override val messageRes = R.string.settings_redirection_touch_id_message
        override val commentRes = R.string.settings_redirection_touch_id_comment
        override val imageRes = R.drawable.settings_redirection_touch_id
    }

    /** @SelfDocumented */
    data object Gallery : SbisSystemSettingsRedirectionContentType() {
        override val messageRes = R.string.settings_redirection_gallery_message
        override val commentRes = R.string.settings_redirection_gallery_comment
        override val imageRes = R.drawable.settings_redirection_gallery
    }

    /** @SelfDocumented */
    data object Biometry : SbisSystemSettingsRedirectionContentType() {
        override val messageRes = R.string.settings_redirection_biometry_message
        override val commentRes = R.string.settings_redirection_biometry_comment
        override val imageRes = R.drawable.settings_redirection_biometry
    }

    /** @SelfDocumented */
    data object CameraAndGallery : SbisSystemSettingsRedirectionContentType() {
        /**
         * This is a separate variant with its own three resources, not a merge of Camera and
         * Gallery, so changing the text of those two does not affect it.
         */
        override val messageRes = R.string.settings_redirection_camera_and_gallery_message
        override val commentRes = R.string.settings_redirection_camera_and_gallery_comment
        override val imageRes = R.drawable.settings_redirection_camera_and_gallery
    }

    /** @SelfDocumented */
    data object Sms : SbisSystemSettingsRedirectionContentType() {
        override val messageRes = R.string.settings_redirection_sms_message
        override val commentRes = R.string.settings_redirection_sms_comment
        override val imageRes = R.drawable.settings_redirection_sms
    }

    /**
     * The annotation targets the getter, so Android lint treats the Int returned by any override
     * as a string resource id when callers read it.
     */
    @get:StringRes
    abstract val messageRes: Int

    /**
     * This is the secondary text id shown with the message. It follows the same lint rule as
     * messageRes and has no default, so every variant must supply it.
     */
    @get:StringRes
    abstract val commentRes: Int

    /**
     * Lint treats this getter's value as a drawable resource id rather than a string id, which
     * flags a string id placed here by mistake.
     */
    @get:DrawableRes
    abstract val imageRes: Int

    /**
     * The getter has no backing field, so each read builds a new PlatformSbisString.Res from the
     * current messageRes. For example, Camera.message wraps
     * R.string.settings_redirection_camera_message.
     */
    override val message: PlatformSbisString
        get() = PlatformSbisString.Res(messageRes)

    /**
     * This is built the same way as message but from commentRes, so the two texts can be changed
     * independently per variant.
     */
    override val comment: PlatformSbisString
        get() = PlatformSbisString.Res(commentRes)

    /**
     * The property is declared with the SbisDrawable.Res type and is rebuilt from imageRes on
     * every read, just like message and comment.
     */
    override val image: SbisDrawable.Res
        get() = SbisDrawable.Res(imageRes)
}
