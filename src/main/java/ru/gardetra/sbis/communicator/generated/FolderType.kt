/*
 * Two constants, FOLDER then DEPARTMENT, with ordinals 0 and 1.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Тип папки получателей.
 */
@Keep
enum class FolderType {
    FOLDER,
    DEPARTMENT;
}
