package ru.gardetra.sbis.edo.additional_fields.decl

import timber.log.Timber

private const val ADD_FIELDS_LOG_TAG = "AdditionalFields"

/** Отладочный лог компонента дополнительных полей. */
fun logAddFields(message: String) {
    Timber.tag(ADD_FIELDS_LOG_TAG).d(message)
}
