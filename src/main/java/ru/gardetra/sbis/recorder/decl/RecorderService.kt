package ru.gardetra.sbis.recorder.decl

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.attachments.decl.Attachment

/**
 * Интерфейс сервиса, ответственного за запись.
 */
interface RecorderService : Disposable {

    /**
     * Возвращает [Observable] с файлом записи.
     */
    fun getRecordFile(): Observable<Attachment>

    /**
     * Начать запись.
     */
    fun startRecord()

    /**
     * Остановить запись.
     */
    fun stopRecord()

    /**
     * Отменить запись.
     */
    fun cancelRecord()
}
