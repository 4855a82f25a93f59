package ru.gardetra.sbis.attachments.decl.v2.mode.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveService
import java.util.UUID

/**
 * Конфигурация режима списка для перемещения.
 */
@Parcelize
public class AttachmentListMoveModeConfig(
    public val attachmentsLocalIds: List<UUID>,
    public val unselectableEntityIds: List<UUID>,
    public val moveService: AttachmentMoveService<*>,
    public val onComplete: (() -> Unit)? = null,
    public val onCancel: (() -> Unit)? = null,
    public val cancelOnBackPress: Boolean = false
) : AttachmentListModeConfig, Parcelable
