/*
 * Gives Kotlin access to respondent data for an interview, including per-question answer results,
 * a result-refresh subscription and the list operations inherited from DataSource. CppProxy
 * implements every abstract method by passing its nativeRef and the call's arguments to a matching
 * external function. The native object is released once, either by an explicit destroy or by
 * finalize. Callers should not use a proxy after destroy, because each method asserts the
 * destroyed flag is still false.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.DataSource

/**
 * Диспетчер к данным для респондентов
 */
@Keep
abstract class InterviewRespondentsController : DataSource<Respondent, RespondentListFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedInterviewRespondentsControllerEvent> {

    /**
     * Метод получения результата по определенному кол-ву ответов
     */
    abstract fun getQuestionResult(question: UUID, count: Short): ArrayList<PossibleAnswerRespondents>

    /**
     * Метод обновления результата по определенному кол-ву ответов
     */
    abstract fun refreshQuestionResult(question: UUID, count: Short): ArrayList<PossibleAnswerRespondents>

    /**
     * Метод установки подписки на обновление результата
     * @param cb функция обратного вызова
     * @param questionId - идентификатор вопроса
     */
    abstract fun setResultDataRefreshCallbackNew(cb: DataRefreshCallbackSocnet?, questionId: UUID): SubscriptionSocnet

    class CppProxy : InterviewRespondentsController {
        private val nativeRef: Long
        /**
         * Starts false and becomes true on the first destroy; nothing resets it, so it is true for
         * the rest of the proxy's life.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long) {
            this.nativeRef = nativeRef
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and frees
            // the native object. For example, destroy() followed by finalize() calls nativeDestroy
            // once, and the same holds when two threads call destroy at the same time.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Called by the garbage collector when it reclaims the proxy, so the native object is
         * freed even if destroy was never called.
         */
        fun finalize() {
            destroy()
        }
        override fun getQuestionResult(question: UUID, count: Short): ArrayList<PossibleAnswerRespondents> {
            // Kotlin assert checks only when JVM assertions are enabled; when they are off, the
            // call goes to native code whatever the flag says.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getQuestionResult(this.nativeRef, question, count)
        }
        private external fun native_getQuestionResult(_nativeRef: Long, question: UUID, count: Short): ArrayList<PossibleAnswerRespondents>
        override fun refreshQuestionResult(question: UUID, count: Short): ArrayList<PossibleAnswerRespondents> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refreshQuestionResult(this.nativeRef, question, count)
        }
        private external fun native_refreshQuestionResult(_nativeRef: Long, question: UUID, count: Short): ArrayList<PossibleAnswerRespondents>
        /**
         * cb may be null. The subscription returned is built by native code for the given
         * questionId.
         */
        override fun setResultDataRefreshCallbackNew(cb: DataRefreshCallbackSocnet?, questionId: UUID): SubscriptionSocnet {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_setResultDataRefreshCallbackNew(this.nativeRef, cb, questionId)
        }
        private external fun native_setResultDataRefreshCallbackNew(_nativeRef: Long, cb: DataRefreshCallbackSocnet?, questionId: UUID): SubscriptionSocnet
        override fun dataRefreshed(): DataRefreshedInterviewRespondentsControllerEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedInterviewRespondentsControllerEvent
        override fun list(f: RespondentListFilter): ru.gardetra.sbis.service.generated.ListResult<Respondent, HashMap<String, String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, f)
        }
        private external fun native_list(_nativeRef: Long, f: RespondentListFilter): ru.gardetra.sbis.service.generated.ListResult<Respondent, HashMap<String, String>>
        override fun refresh(f: RespondentListFilter): ru.gardetra.sbis.service.generated.ListResult<Respondent, HashMap<String, String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, f)
        }
        private external fun native_refresh(_nativeRef: Long, f: RespondentListFilter): ru.gardetra.sbis.service.generated.ListResult<Respondent, HashMap<String, String>>
        /**
         * Called only from destroy, behind the getAndSet guard.
         */
        private external fun nativeDestroy(nativeRef: Long)
    }
}
