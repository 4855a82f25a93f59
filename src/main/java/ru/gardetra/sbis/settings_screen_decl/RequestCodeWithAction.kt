package ru.gardetra.sbis.settings_screen_decl

import android.content.Intent
import android.content.res.Resources

/**
 * Действие пункта по результату: ответу диалога с тегом [tag] или экрана, открытого с кодом [requestCode].
 */
interface RequestCodeWithAction {

    val requestCode: Int?

    val tag: String?

    /** Пришёл результат [resultCode] с данными [data] (для диалога - подтверждение). */
    fun onResult(resultCode: Int, data: Intent?, resources: Resources, delegate: Delegate)
}

/** Действие пункта по результату запроса разрешений с кодом [requestCode]. */
interface RequestCodeWithPermissionAction {

    val requestCode: Int

    fun onResult(permissions: Array<out String>, grantResults: IntArray, resources: Resources, delegate: Delegate)
}

/** Пункт, который ждёт результата диалога, экрана или запроса разрешений. */
interface RequestCodeWithActionProvider {

    val requestCodeWithAction: RequestCodeWithAction?

    val requestCodeWithPermissionAction: RequestCodeWithPermissionAction?
}
