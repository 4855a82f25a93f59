package ru.gardetra.sbis.logging.controller_logger

import android.annotation.SuppressLint
import android.util.Log
import io.reactivex.Completable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import ru.gardetra.sbis.common.exceptions.getForbidCancellationCatchingMessage
import timber.log.Timber

/**
 * Тимбер дерево, доставляющее логи в контроллер
 *
 * @param logDeliveryProvider - Провайдер который будет отправлять логи в контроллер
 */
internal open class LogDeliveryTree(private val logDeliveryProvider: ControllerLogDeliveryProvider) : Timber.Tree() {

    private val anonymousClassPattern: Pattern by lazy {
        // Matches trailing anonymous or lambda suffixes, so "a.b.Foo$1$2" becomes "a.b.Foo".
        Pattern.compile("(\\$\\d+)+$")
    }

    /**
     * Вытаскивает полную строку с расположением текущего вывода.  Пример:(FILE:LINE)
     *
     * @param stackTrace - Последняя часть стек-трейса
     * @return - Строка с расположением завершающего вызова в стек-трейсе
     */
    private fun detectSourceLine(stackTrace: Array<StackTraceElement>): String =
        findIndexBeforeTimber(stackTrace).let { index ->
            if (index == -1) {
                "source unknown"
            } else {
                "(${extractClassName(stackTrace[index])}.java:${stackTrace[index].lineNumber})"
            }
        }

    /**
     * Вытащить простое имя файла по элементу стек-трейса
     *
     * @param stackTraceElement - Куда вызвали
     * @return - Имя файла
     */
    private fun extractClassName(stackTraceElement: StackTraceElement): String {
        var tag = stackTraceElement.className
        val matcher = anonymousClassPattern.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        // Keeps only the simple name after the last dot; with no dot, lastIndexOf gives -1 and the
        // whole name is kept.
        return tag.substring(tag.lastIndexOf('.') + 1)
    }

    /**
     * Получить индекс первого элемента стек-трейса, который находится за пределами этого дерева и Timber
     *
     * @param stackTrace - Последняя часть стек-трейса
     * @return - Индекс элемента стек-трейса или -1, если такого нет
     */
    private fun findIndexBeforeTimber(stackTrace: Array<StackTraceElement>): Int {
        for ((i, element) in stackTrace.withIndex()) {
            val className: String = element.className
            // A prefix match also skips nested and generated classes of this tree and of Timber,
            // since their names extend these.
            if (!className.startsWith(javaClass.name) && !className.startsWith(Timber::class.java.name)) {
                return i
            }
        }
        return -1
    }

    /**
     * Фнкция для получения отфрматрированного текста сообщения для вывода в лог
     */
    private fun getFormattedMessage(
        tag: String?,
        message: String,
        currentStackTrace: Array<StackTraceElement>?,
        throwable: Throwable?
    ): String =
        StringBuilder().apply {
            tag?.let { append("[$it] ") }
            if (throwable != null) {
                append(message)
                append('\n')
                // Only the throwable's frames are appended, not its own message or cause.
                append(throwable.stackTrace
                    .joinToString("\n"))
            } else {
                append(
                    currentStackTrace?.let { detectSourceLine(it) + " - $message" }
                        ?: message
                )
            }
        }.toString()

    /**
     * @see [Timber.Tree.log]
     */
    @SuppressLint("CheckResult", "LogNotTimber")
    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {

        var correctPriority: Int = priority
        var correctMessage: String = message
        var correctThrowable: Throwable? = throwable

        // Перехваченная отмена асинхронной операции логируется как ошибка
        // с пояснением, что обрабатывать её в catch не следует.
        if (correctThrowable is CancellationException) {
            correctPriority = Log.ERROR
            correctThrowable =
                IllegalStateException(getForbidCancellationCatchingMessage(), correctThrowable)
                    .apply {
                        // The new exception is created inside log(), so its trace starts with
                        // frames of this tree and Timber; they are cut so the trace begins at the
                        // calling code. If every frame belongs to them, the trace is kept whole.
                        stackTrace.run {
                            val firstAppIndex = indexOfFirst { element: StackTraceElement ->
                                val className: String = element.className
                                !className.startsWith(this@LogDeliveryTree.javaClass.name) &&
                                        !className.startsWith(LogDeliveryTree::class.java.name) &&
                                        !className.startsWith(Timber::class.java.name)
                            }
                            if (firstAppIndex != -1) {
                                stackTrace = copyOfRange(firstAppIndex, size)
                            }
                        }
                    }
            // The explanatory text replaces the caller's message, which is dropped.
            correctMessage = correctThrowable.message!!
        }

        // Delivery runs on the single-threaded RxJava scheduler, so log() returns at once and
        // messages reach the controller one at a time, in call order.
        Completable
            .fromAction {
                val formattedMessage = getFormattedMessage(tag, correctMessage, null, correctThrowable)
                when (correctPriority) {
                    Log.WARN -> logDeliveryProvider.warning(formattedMessage)
                    Log.ERROR -> logDeliveryProvider.error(formattedMessage)
                    else -> logDeliveryProvider.message(formattedMessage, correctPriority)
                }
            }
            .subscribeOn(Schedulers.single())
            .subscribe(Functions.EMPTY_ACTION) { error ->
                val logThrowable =
                    if (correctThrowable != null) RuntimeException("Failed to log", correctThrowable)
                    else RuntimeException("Failed to log")
                // Пишем напрямую в системный лог, чтобы не зациклиться на этом же дереве
                Log.println(
                    priority,
                    tag,
                    correctMessage + '\n' + Log.getStackTraceString(logThrowable) + '\n' +
                            Log.getStackTraceString(error)
                )
            }
    }
}
