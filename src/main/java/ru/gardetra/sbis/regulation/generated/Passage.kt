package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Данные для прохода по маршруту
 */
@Keep
@Parcelize
data class Passage(
    var id: Int = 0,
    var uuid: UUID? = null,
    var reglId: UUID? = null,
    var executor: UUID? = null,
    var title: String = "",
    var fromPhase: UUID? = null,
    var fromPhaseRec: Phase? = null,
    var needComment: Boolean = false,
    var needExecutor: Boolean = false,
    var needSign: Boolean = false,
    var sendingToContractor: Boolean = false,
    var isPostingEnable: Boolean = false,
    var status: StatusType = StatusType.NORMAL,
    var creationMode: PassCreationMode = PassCreationMode.MANUAL,
    var order: Long = 0,
    var activeEvent: ArrayList<UUID> = ArrayList(),
    var docExtId: String? = null,
    var toPhasesList: ArrayList<UUID> = ArrayList(),
    var toPhases: ArrayList<Phase> = ArrayList(),
    var necessaryFiles: ArrayList<FileIdentifier> = ArrayList(),
    var conditions: ArrayList<PassageCondition> = ArrayList(),
    var arrow: ArrowType = ArrowType.NEXT_PHASE,
    var type: PassageType = PassageType.NORMAL_PASS,
    var operationCodeId: String? = null,
    var isSystem: Boolean = false,
    var isHidden: Boolean = false,
    var isRemoved: Boolean = false,
    var extensionJson: String? = null,
) : Parcelable
