/*
 * Defines the notifications a nomenclature card can show, each with a message, optional details
 * and icon, a severity level and a push flag. Most variants are fixed objects over string
 * resources, while data classes build their text from arguments. toNomenclatureNotification maps a
 * thrown error onto one of them, and listToString turns error lists into multi-line details.
 */
package ru.gardetra.sbis.catalog_card.nom.model

import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.theme.res.createRes
import ru.gardetra.sbis.design.theme.res.createString
import java.util.concurrent.CancellationException
import ru.gardetra.sbis.catalog_common.data.CatalogException
import ru.gardetra.sbis.catalog_common.data.NetworkException
import timber.log.Timber

/**
 * Unless a variant sets them, the level is ERROR, there are no details or icon, and isPush is
 * false. Only NoNetwork and MovedSuccessfully set isPush.
 */
sealed class NomenclatureNotification(
    val message: SbisString,
    val details: SbisString? = null,
    val level: Level = Level.ERROR,
    val icon: SbisMobileIcon.Icon? = null,
    val isPush: Boolean = false,
) {

    enum class Level {
        SUCCESS,
        WARNING,
        ERROR,
        NOTIFY
    }

    object RequireEGAISForAlcoholic : NomenclatureNotification(
        message = createRes(R.string.catalog_card_error_title_set_alco_nom_type_without_egais),
        details = createRes(R.string.catalog_card_error_msg_set_alco_nom_type_without_egais),
    )

    object RestrictAlcoholic : NomenclatureNotification(
        message = createRes(ru.gardetra.sbis.catalog_common.R.string.catalog_common_error_msg_set_alco_nom_type)
    )

    object RestrictCourse : NomenclatureNotification(
        message = createRes(R.string.catalog_card_error_change_type_to_course)
    )

    object RestrictEvent : NomenclatureNotification(
        message = createRes(R.string.catalog_card_error_change_type_to_event)
    )

    data class RestrictChangeNomType(
        val type: String
    ) : NomenclatureNotification(
        message = PlatformSbisString.ResWithArgs(R.string.catalog_card_error_change_type, arrayOf(type))
    )

    /**
     * With two files, say a.heic and b.tiff, the plural resource is used, and its single argument
     * is both names joined by the line separator. With one file, or none, the singular resource is
     * used.
     */
    data class UnsupportedImages(
        val files: List<String>
    ) : NomenclatureNotification(
        message = PlatformSbisString.ResWithArgs(
            if (files.size > 1) R.string.catalog_card_media_selection_pane_unsupported_types
            else R.string.catalog_card_media_selection_pane_unsupported_type,
            arrayOf(files.joinToString(System.lineSeparator()))
        )
    )

    object NoNetwork : NomenclatureNotification(
        message = createRes(ru.gardetra.sbis.common.R.string.common_no_network_available_check_connection),
        icon = SbisMobileIcon.Icon.smi_WiFiNone,
        isPush = true
    )

    data class OtherErrors(val error: String) : NomenclatureNotification(
        message = createString(error)
    )

    object MovedSuccessfully : NomenclatureNotification(
        message = createRes(R.string.catalog_card_message_success_move_to_folder),
        level = Level.SUCCESS,
        icon = SbisMobileIcon.Icon.smi_moveToFolder,
        isPush = true
    )

    data class MovedToArchive(val errors: List<String>) : NomenclatureNotification(
        message = createRes(R.string.catalog_card_remove_nomenclature_info_dialog_title),
        details = errors.listToString()
    )

    data class DeleteError(val errors: List<String>) : NomenclatureNotification(
        message = createRes(R.string.catalog_card_not_remove_nomenclature_info_dialog_title),
        details = errors.listToString(),
        level = Level.NOTIFY
    )
}

/**
 * Returns null for an empty list, so an empty error list leaves details unset. Otherwise the
 * entries are joined one per line.
 */
internal fun List<String>.listToString(): PlatformSbisString? =
    takeIf { isNotEmpty() }?.joinToString(System.lineSeparator())?.let(::createString)

/**
 * CancellationException is rethrown rather than mapped, so cancellation keeps propagating. A
 * CatalogException prefers a non-blank userMessage, falls back to message, and gives null if
 * message is null too.
 */
internal fun Throwable.toNomenclatureNotification(): NomenclatureNotification? = when (this) {
    is CancellationException -> throw this
    is NetworkException -> NomenclatureNotification.NoNetwork
    is CatalogException -> (userMessage.takeIf { it.isNotBlank() } ?: message)
        ?.let(NomenclatureNotification::OtherErrors)
    else -> {
        // Other throwables with text are logged at debug level and shown as OtherErrors. Those
        // without any text are logged as errors and yield no notification.
        if (!localizedMessage.isNullOrBlank()) {
            Timber.d(this)
            localizedMessage?.let(NomenclatureNotification::OtherErrors)
        } else {
            Timber.e(this)
            null
        }
    }
}
