@file:JvmName("SharedAccountProcessKt")

package ru.gardetra.sbis.auth_content

import android.app.Application
import ru.gardetra.sbis.multiprocess.api.SideProcessesScope

/**
 * Создание [AppProcess], объявляющего побочный фоновый (изолированный от основного) процесс приложения.
 *
 * Получить доступ к контекстной информации процесса можно через точку расширения и метод [AppDelegate.onCreate].
 */
fun <S : SideProcessesScope<T, R>, T : Application, R : SideProcessesScope<T, R>> S.SharedAccountProcess(): R =
    add(SharedAccountProcess<T>())
