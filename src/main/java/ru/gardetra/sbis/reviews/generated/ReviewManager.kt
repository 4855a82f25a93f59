/*
 * Declares the review service as an abstract class with review operations (rating, creation,
 * deletion, unread counts, sharing options, likes, updates and edit sessions), and it is also a
 * DataSource over ReviewDto filtered by ReviewFilter. The nested CppProxy holds a native handle
 * and implements every operation by passing that handle and the arguments to a matching external
 * function. The static instance() is implemented natively and returns a ReviewManager. A proxy
 * must be built with a non-zero handle, used only before destroy, and released at most once,
 * either explicitly or from finalize.
 */
package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Интерфейс сервиса для работы с данными по отзывам.
 * 
 */
@Keep
abstract class ReviewManager : DataSource<ru.gardetra.sbis.reviews.generated.ReviewDto, ru.gardetra.sbis.reviews.generated.ReviewFilter, java.util.HashMap<String, String>, java.util.HashMap<String, String>, ru.gardetra.sbis.reviews.generated.DataRefreshedEvent>
{
    /**
     * Метод получения рейтинга сети соответствующей ключу родительского предприятия.
     * 
     */
    abstract fun chainRating(parentCompanyId: Int): Float?

    /**
     * Событие на обновление рейтинга сети (c.f. DataRefreshedEvent).
     * 
     */
    abstract fun chainRatingRefreshed(): ChainRatingRefreshedEvent

    /**
     * Создать новый отзыв.
     * @param combinedId составной Id заказа.
     * 
     */
    abstract fun create(combinedId: String): ReviewDto

    /**
     * Создать новый отзыв.
     * @param groupUuid UUID группы.
     * @param saleId ID продажи.
     * 
     */
    abstract fun create(groupUuid: UUID, saleId: Long): ReviewDto

    /**
     * Удалить отзыв.
     * @param uuid uuid отзыва.
     * 
     */
    abstract fun delete(uuid: UUID): Boolean

    /**
     * Получить количество непрочитанных отзывов по произвольной группе.
     * 
     */
    abstract fun getReviewUnreadCount(groupUuid: UUID?): Int

    /**
     * Список соцсетей для публикации отзыва.
     * @param groupUuid UUID группы компании.
     * 
     */
    @Throws(SbisException::class)
    abstract fun getSharingOptions(groupUuid: UUID): ReviewSharingOptions

    /**
     * Проверяет, используется ли для группы компании отзыв без публикации.
     * 
     */
    abstract fun isWithoutPublish(groupUuid: UUID): Boolean

    /**
     * Пометить ответ как прочитанный.
     * @param uuid Uuid отзыва, ответ которого нужно пометить как прочитанный.
     * 
     * @throws ExceptionInvalidReviewUuid Возникает, если uuid  null.
     */
    @Throws(ExceptionInvalidReviewUuid::class, SbisException::class)
    abstract fun markAnswerAsRead(uuid: UUID)

    /**
     * Получение отзыва.
     * @param uuid uuid отзыва.
     * @param ido id торговой точки.
     * 
     */
    abstract fun read(uuid: UUID?, ido: String?): ReviewDto?

    /**
     * Получение отзыва, асинхронное.
     * @param uuid uuid отзыва.
     * @param ido id торговой точки, null - если не передавали.
     * 
     */
    abstract fun readAsync(uuid: UUID?, ido: String?): ReviewDto?

    /**
     * Событие на обновление отзыва (c.f. ReviewRefreshedEvent).
     * 
     */
    abstract fun reviewRefreshed(): ReviewRefreshedEvent

    /**
     * Событие на обновление данных количества непросмотренных отзывов по торговой точке.
     * 
     */
    abstract fun reviewUnreadCountRefreshed(): ReviewUnreadCountRefreshedEvent

    /**
     * Установка лайка.
     * @param uuid uuid отзыва, которому ставится лайк.
     * @param reaction Реакция на отзыв.
     * 
     */
    @Throws(ExceptionInvalidReviewUuid::class, SbisException::class)
    abstract fun setLike(uuid: UUID, reaction: UserReaction)

    /**
     * Обновить отзыв.
     * @param review отзыв для обновления.
     * 
     * @throws ExceptionInvalidReviewUuid Возникает, если uuid отзыва  null.
     * @throws ExceptionReviewTextTooLong Возникает, если текст комментария к отзыву превышает допустимый размер.
     */
    @Throws(ExceptionInvalidReviewUuid::class, ExceptionReviewTextTooLong::class, SbisException::class)
    abstract fun update(review: ReviewDto): ReviewDto

    /**
     * Начать редактирование отзыва.
     * @param reviewUuid uuid отзыва для редактирования.
     * 
     */
    abstract fun beginEditReview(reviewUuid: UUID)

    /**
     * Отменить редактирование отзыва.
     * 
     */
    abstract fun cancelEditReview(reviewUuid: UUID)

    /**
     * Закончить редактирование отзыва.
     * 
     */
    abstract fun commitEditReview(reviewUuid: UUID)

    /**
     * Each override first checks the destroyed flag, then calls the private native_ function of
     * the same name with nativeRef prepended and returns its result unchanged; no conversion,
     * caching or exception handling happens in Kotlin.
     */
    class CppProxy : ReviewManager
    {
        // Atomic so that of two concurrent destroy calls, such as an explicit one and the
        // finalizer, only the one that reads false goes on to release the handle.
        private val destroyed = AtomicBoolean(false)
        // Passed as the first argument of every external call; assigned once in the constructor
        // and not cleared by destroy, so after release it still holds the old value.
        private val nativeRef: Long
        constructor(nativeRef: Long) : super() {
            // Rejecting zero before assignment means every proxy that exists holds a non-zero
            // handle; with zero no object is created and the RuntimeException reaches the caller.
            if (nativeRef == 0L) {
                throw java.lang.RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
        }
        // Receives the stored handle; the flag in destroy limits this to one call per proxy.
        private external fun nativeDestroy(nativeRef: Long)

        // Releases the native object once; later calls do nothing
        fun destroy() {
            // getAndSet returns the previous value: the first call reads false, stores true and
            // releases; every later call reads true and skips.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }

        // Called by the garbage collector when the proxy becomes unreachable, so a handle never
        // released explicitly is released here; after an explicit destroy this is a no-op.
        fun finalize() {
            destroy()
        }

        override fun chainRating(parentCompanyId: Int): Float?
        {
            // Kotlin's assert throws AssertionError with this message only when JVM assertions are
            // enabled; otherwise the call proceeds with the stored handle even after destroy. The
            // same check opens every override below.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // A null rating from the native side is returned to the caller as null.
            return native_chainRating(this.nativeRef, parentCompanyId)
        }
        private external fun native_chainRating(_nativeRef: Long, parentCompanyId: Int): Float?

        override fun chainRatingRefreshed(): ChainRatingRefreshedEvent
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_chainRatingRefreshed(this.nativeRef)
        }
        private external fun native_chainRatingRefreshed(_nativeRef: Long): ChainRatingRefreshedEvent

        override fun create(combinedId: String): ReviewDto
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Both create overloads share the Kotlin name native_create and are chosen by
            // parameter types; the native side binds them by full signature.
            return native_create(this.nativeRef, combinedId)
        }
        private external fun native_create(_nativeRef: Long, combinedId: String): ReviewDto

        override fun create(groupUuid: UUID, saleId: Long): ReviewDto
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(this.nativeRef, groupUuid, saleId)
        }
        private external fun native_create(_nativeRef: Long, groupUuid: UUID  , saleId: Long): ReviewDto

        override fun delete(uuid: UUID): Boolean
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(this.nativeRef, uuid)
        }
        private external fun native_delete(_nativeRef: Long, uuid: UUID  ): Boolean

        override fun getReviewUnreadCount(groupUuid: UUID?): Int
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // A null groupUuid is passed through as null; how it is treated is decided by the
            // native function.
            return native_getReviewUnreadCount(this.nativeRef, groupUuid)
        }
        private external fun native_getReviewUnreadCount(_nativeRef: Long, groupUuid: UUID?  ): Int

        override fun getSharingOptions(groupUuid: UUID): ReviewSharingOptions
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Nothing here catches exceptions, so an SbisException raised natively reaches the
            // caller even though this override carries no @Throws of its own.
            return native_getSharingOptions(this.nativeRef, groupUuid)
        }
        private external fun native_getSharingOptions(_nativeRef: Long, groupUuid: UUID  ): ReviewSharingOptions

        override fun isWithoutPublish(groupUuid: UUID): Boolean
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isWithoutPublish(this.nativeRef, groupUuid)
        }
        private external fun native_isWithoutPublish(_nativeRef: Long, groupUuid: UUID  ): Boolean

        override fun markAnswerAsRead(uuid: UUID)
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The native function returns Unit, so this return only ends the method.
            return native_markAnswerAsRead(this.nativeRef, uuid)
        }
        private external fun native_markAnswerAsRead(_nativeRef: Long, uuid: UUID  )

        override fun read(uuid: UUID?, ido: String?): ReviewDto?
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef, uuid, ido)
        }
        private external fun native_read(_nativeRef: Long, uuid: UUID?  , ido: String?): ReviewDto?

        override fun readAsync(uuid: UUID?, ido: String?): ReviewDto?
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // On the Kotlin side readAsync has the same signature and forwarding as read and
            // blocks until the native call returns a value or null.
            return native_readAsync(this.nativeRef, uuid, ido)
        }
        private external fun native_readAsync(_nativeRef: Long, uuid: UUID?  , ido: String?): ReviewDto?

        override fun reviewRefreshed(): ReviewRefreshedEvent
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_reviewRefreshed(this.nativeRef)
        }
        private external fun native_reviewRefreshed(_nativeRef: Long): ReviewRefreshedEvent

        override fun reviewUnreadCountRefreshed(): ReviewUnreadCountRefreshedEvent
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_reviewUnreadCountRefreshed(this.nativeRef)
        }
        private external fun native_reviewUnreadCountRefreshed(_nativeRef: Long): ReviewUnreadCountRefreshedEvent

        override fun setLike(uuid: UUID, reaction: UserReaction)
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The fully qualified parameter type on the external declaration is the same
            // UserReaction as in the override.
            return native_setLike(this.nativeRef, uuid, reaction)
        }
        private external fun native_setLike(_nativeRef: Long, uuid: UUID  , reaction: ru.gardetra.sbis.reviews.generated.UserReaction  )

        override fun update(review: ReviewDto): ReviewDto
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // No uuid or text-length checks happen in Kotlin; ExceptionInvalidReviewUuid and
            // ExceptionReviewTextTooLong can only come from the native call. The caller gets back
            // the ReviewDto the native side returns.
            return native_update(this.nativeRef, review)
        }
        private external fun native_update(_nativeRef: Long, review: ru.gardetra.sbis.reviews.generated.ReviewDto  ): ReviewDto

        override fun beginEditReview(reviewUuid: UUID)
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The proxy keeps no editing state, so nothing in Kotlin enforces that begin precedes
            // cancel or commit for the same reviewUuid.
            return native_beginEditReview(this.nativeRef, reviewUuid)
        }
        private external fun native_beginEditReview(_nativeRef: Long, reviewUuid: UUID  )

        override fun cancelEditReview(reviewUuid: UUID)
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_cancelEditReview(this.nativeRef, reviewUuid)
        }
        private external fun native_cancelEditReview(_nativeRef: Long, reviewUuid: UUID  )

        override fun commitEditReview(reviewUuid: UUID)
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_commitEditReview(this.nativeRef, reviewUuid)
        }
        private external fun native_commitEditReview(_nativeRef: Long, reviewUuid: UUID  )

        override fun dataRefreshed(): DataRefreshedEvent
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Implements the DataSource refresh event; the native object is returned as is.
            return native_dataRefreshed(this.nativeRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent

        override fun list(f: ReviewFilter): ListResult<ReviewDto, HashMap<String, String>>
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The whole filter object goes to native code, including pagedQuery and filterHash,
            // with no defaults applied here.
            return native_list(this.nativeRef, f)
        }
        private external fun native_list(_nativeRef: Long, f: ru.gardetra.sbis.reviews.generated.ReviewFilter  ): ListResult<ReviewDto, HashMap<String,String> >

        override fun refresh(f: ReviewFilter): ListResult<ReviewDto, HashMap<String, String>>
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Same argument and result shape as list; any difference between the two lies in the
            // native functions.
            return native_refresh(this.nativeRef, f)
        }
        private external fun native_refresh(_nativeRef: Long, f: ru.gardetra.sbis.reviews.generated.ReviewFilter  ): ListResult<ReviewDto, HashMap<String,String> >
    }

    companion object {
        /**
         * JvmStatic makes instance a static method of ReviewManager itself, rather than of the
         * companion object, so the native implementation binds there.
         */
        @JvmStatic
        external fun instance(): ReviewManager
    }
}
