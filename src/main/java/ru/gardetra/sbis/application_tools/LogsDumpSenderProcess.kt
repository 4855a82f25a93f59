package ru.gardetra.sbis.application_tools

import android.app.Application
import android.content.Context
import ru.gardetra.sbis.multiprocess.api.AppDelegate
import ru.gardetra.sbis.multiprocess.api.AppProcess
import ru.gardetra.sbis.multiprocess.api.SideProcessesScope

/**
 * Побочный процесс отправки дампа логов: узнаётся по суффиксу имени процесса
 * [R.string.application_tools_logs_dump_sender_process_name]. Работу в нём делает
 * [ru.gardetra.sbis.application_tools.logsender.LogsDumpSenderService].
 */
internal class LogsDumpSenderProcessImpl<T : Application> : AppProcess<T> {

    override fun recognize(appContext: Context, processName: String): AppDelegate<T>? {
        if (processName.endsWith(appContext.resources.getString(R.string.application_tools_logs_dump_sender_process_name))) {
            return object : AppDelegate<T> {
                override fun onCreate(app: T) {
                    // nothing: the process is started only for the sender service
                }
            }
        }
        return null
    }
}

/**
 * Объявляет побочный процесс отправки дампа логов.
 */
fun <S : SideProcessesScope<T, R>, T : Application, R : SideProcessesScope<T, R>> S.LogsDumpSenderProcess(): R =
    add(LogsDumpSenderProcessImpl<T>())
