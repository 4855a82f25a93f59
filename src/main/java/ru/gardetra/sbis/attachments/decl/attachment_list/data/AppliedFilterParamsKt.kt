/*
 * Builds the controller's AdditionalParameter list from applied filter params: each map entry
 * becomes one parameter, typed BOOL, STRING or INT32 by its subclass, and a non-null employee flag
 * is appended as one more BOOL entry.
 */
@file:JvmName("AppliedFilterParamsKt")

package ru.gardetra.sbis.attachments.decl.attachment_list.data

import ru.gardetra.sbis.attachments.generated.AdditionalParameter
import ru.gardetra.sbis.attachments.generated.ParamType

/**
 * Преобразует [AppliedFilterParams] в запрос для контроллера аттачментов в формат [AdditionalParameter].
 */
fun AppliedFilterParams.toControllerAdditionalParameters(): ArrayList<AdditionalParameter> =
    params.toControllerAdditionalParameters(addEmployeeAttachments)

fun Map<String, AppliedFilterParam<*>>.toControllerAdditionalParameters(
    addEmployeeAttachments: Boolean? = null
): ArrayList<AdditionalParameter> {
    val additionalParameters = mapTo(ArrayList()) { (key, value) ->
        val paramType = when (value) {
            is AppliedFilterParam.Boolean -> ParamType.BOOL
            is AppliedFilterParam.String -> ParamType.STRING
            is AppliedFilterParam.Int -> ParamType.INT32
        }
        // The value travels as its toString() text, so that text is what the controller receives.
        AdditionalParameter(key, value.toString(), paramType)
    }

    // Null adds nothing, while false still appends "false"; the AppliedFilterParams overload
    // always passes a non-null flag.
    return addEmployeeAttachments?.let {
        additionalParameters.apply {
            add(
                AdditionalParameter("AddEmployeeAttachments", addEmployeeAttachments.toString(), ParamType.BOOL)
            )
        }
    } ?: additionalParameters
}
