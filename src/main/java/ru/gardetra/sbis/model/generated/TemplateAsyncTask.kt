package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException

/**
 * Объект, который отслеживает жизненный цикл запроса на сервер.
 * Позволяет определить момент окончания запроса, в том числе и асинхронного.
 */
@Keep
interface TemplateAsyncTask<DATA_TYPE, ON_READY_EVENT_TYPE> {

    /**
     * Возвращает значение результата выполнения с типом DATA_TYPE.
     * Если задача не завершена или завершена с ошибкой, то вернется значение по умолчанию.
     *
     * @return Значение с типом DATA_TYPE.
     */
    @Throws(BaseException::class, SbisException::class)
    fun getValue(): DATA_TYPE

    /**
     * Возвращает true, если задача перешла в состояние TaskState::rs, иначе false;
     *
     * @return Признак завершения задачи.
     */
    fun isReady(): Boolean

    /**
     * Идентификатор асинхронной задачи.
     *
     * @return Идентификатор асинхронной задачи.
     */
    fun id(): UUID

    /**
     * Возвращает текущее состояние [AsyncTaskState] запроса/задачи.
     *
     * @return Состояние запроса/задачи [AsyncTaskState].
     */
    fun state(): AsyncTaskState

    /**
     * Возвращает событие, которое переводит задачу в состояние завершения TaskState::rs.
     * Измение состояния задачи на завершение всегда происходит после данного события.
     * На событии отлавливаются и генерируются все ошибки, которые могут возникнуть во время выполнения задачи.
     * Поэтому ошибка для данного события является нормальным состоянием.
     * Для зависимых задач, возвращаемые результаты должны проверяться в обязательном порядке.
     * Предназначено только для внутреннего использования в поточной архитектуре.
     *
     * @return Событие перехода задачи в состояние завершения.
     */
    fun onReady(): ON_READY_EVENT_TYPE

    /**
     * Возвращает ошибку по итогу выполнения задачи. Необходимо использовать в паре с [TemplateAsyncTask.onReady].
     * Возвращается StErrorType::ERROR_NONE, если была получена любая ошибка.
     *
     * @return [AsyncError] ошибка.
     */
    @Throws(BaseException::class, SbisException::class)
    fun error(): AsyncError

    /**
     * Добавление callback'а на событие получения ошибки при выполнении асинхронной задачи.
     * В callback добавляется OnReadyEvent, при этом заблокировать дальнейшее выполнение очереди callback'ов — нельзя.
     *
     * @param callback Коллбэк разбора ошибки.
     */
    fun addOnReadyCallback(callback: AsyncTaskOnReadyCb?)
}
