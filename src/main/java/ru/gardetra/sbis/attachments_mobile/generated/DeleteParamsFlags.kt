package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Параметры удаления вложений; каждое значение — отдельный бит
 */
@Keep
enum class DeleteParamsFlags(
    override val value: Long
) : EnumWithValue
