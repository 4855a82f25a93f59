package ru.gardetra.sbis.settings_screen_common.content.common

import android.content.res.Resources
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * Действие [actionData] пункта, которое выполняется, когда диалог с тегом [tag] подтверждён
 * или экран, открытый с кодом [requestCode], вернул успешный результат.
 */
class RequestCodeWithViewAction<V>(
    val requestCode: Int? = null,
    val tag: String? = null,
    val actionData: (Resources, Delegate, V) -> Unit
)

/** Действие [actionData] пункта по результату запроса разрешений с кодом [requestCode]: выданы ли все. */
class RequestCodeWithPermissionAction<V>(
    val requestCode: Int,
    val actionData: (Boolean, Resources, Delegate, V) -> Unit
)
