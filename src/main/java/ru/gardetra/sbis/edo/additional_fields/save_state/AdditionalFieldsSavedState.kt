package ru.gardetra.sbis.edo.additional_fields.save_state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Сохраненное состояние ui-компонента дополнительных полей, передаваемое при построении элементов.
 */
@Parcelize
class AdditionalFieldsSavedState : Parcelable
