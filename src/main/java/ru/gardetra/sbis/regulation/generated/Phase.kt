/*
 * Holds one phase as a mutable, parcelable record with its title, colour, type, order, executor
 * references, passage UUIDs, required and attached documents, and flags; every property has a
 * default, so a phase can be built empty and filled in later.
 */
package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docface.generated.DocFace
import java.util.UUID

/**
 * Parcelize generates the Parcelable code from these constructor properties only, and Keep stops
 * shrinking from removing or renaming the class.
 */
@Keep
@Parcelize
data class Phase(
    var id: Int = 0,
    var uuid: UUID? = null,
    var title: String = "",
    var color: PhaseColor = PhaseColor.BLUE,
    var executorsList: ArrayList<UUID> = arrayListOf(),
    var executorsRs: ArrayList<ExecutorRecord> = arrayListOf(),
    var type: PhaseType = PhaseType.INNER,
    var order: Long = 0L,
    var multiExecutor: Boolean = false,
    var reglId: UUID? = null,
    var inMemory: Boolean = false,
    var isRemoved: Boolean = false,
    var isHidden: Boolean = false,
    var procGuid: String? = null,
    var configParams: String? = null,
    var executors: ArrayList<DocFace> = arrayListOf(),
    var passages: ArrayList<UUID> = arrayListOf(),
    var requiredDocs: ArrayList<RequiredDoc> = arrayListOf(),
    var phaseDocs: ArrayList<PhaseDoc> = arrayListOf(),
    var extensionJson: String? = null,
    var docEditing: DocEditingMode = DocEditingMode.NOBODY
): Parcelable
