/*
 * Exposes a post-rating data source as an abstract contract, where CppProxy implements every
 * method by forwarding it to a native object reached through a long handle. Each override first
 * asserts that the proxy is not destroyed, then passes nativeRef and its arguments to the external
 * function of the same name, and returns whatever the native side builds. The handle must be
 * non-zero at construction. It is released exactly once, either by an explicit destroy() or by
 * finalize(). Calls made after destroy() fail that assertion when assertions are enabled.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Управляет данными рейтинга публикаций.
 */
@Keep
abstract class RatingController: DataSource<ActionAuthor, ActionAuthorListFilter, HashMap<String,String>, HashMap<String,String>, DataRefreshedRatingControllerEvent> {

    /**
     * Wraps one native handle for its whole lifetime; nativeRef is only read after construction.
     */
    class CppProxy(private var nativeRef: Long) : RatingController() {
        /**
         * Shared by destroy() and every call, and atomic because destroy() may run on an app
         * thread while finalize() runs on the finalizer thread.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // Rejecting 0 up front means no native_* function is ever handed a zero handle by this
            // proxy.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and frees
            // the handle. For example, destroy() followed later by garbage collection calling
            // finalize() invokes nativeDestroy once, not twice.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Acts as a fallback release for proxies that were never destroyed explicitly. Its timing
         * depends on the garbage collector, so callers that need prompt release should call
         * destroy() themselves.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Данные рейтинга для публикации.
         * @param id Идентификатор публикации.
         * @return Данные рейтинга публикации.
         */
        override fun getPanel(id: UUID): RatingPanel {
            // Kotlin assert evaluates this check only when JVM assertions are enabled, and it then
            // throws AssertionError with this message. Every other override repeats the same
            // guard.
            assert(!destroyed.get()) { "Contract guarded object is destroyed!" }
            // The native side receives the raw handle instead of this object, so the panel is
            // resolved entirely from the native instance.
            return native_getPanel(this.nativeRef,id)
        }

        /**
         * The returned ArrayList is created by the native call, not by this class.
         */
        override fun getTopAuthorsWindow(params: TopAuthorsWindowParams): ArrayList<TopAuthorsWindowItem> {
            assert(!destroyed.get()) { "Contract guarded object is destroyed!" }
            return native_getTopAuthorsWindow(this.nativeRef,params)
        }

        override fun refreshPanel(id: UUID): RatingPanel {
            assert(!destroyed.get()) { "Contract guarded object is destroyed!" }
            return native_refreshPanel(this.nativeRef,id)
        }

        /**
         * This is the only method that returns Rating instead of RatingPanel.
         */
        override fun refreshRating(id: UUID): Rating {
            assert(!destroyed.get()) { "Contract guarded object is destroyed!" }
            return native_refreshRating(this.nativeRef,id)
        }

        override fun refreshTopAuthorsWindow(params: TopAuthorsWindowParams): ArrayList<TopAuthorsWindowItem> {
            assert(!destroyed.get()) { "Contract guarded object is destroyed!" }
            return native_refreshTopAuthorsWindow(this.nativeRef,params)
        }

        /**
         * Установка своей эмоции для публикации.
         * @param id Идентификатор публикации.
         * @param emotion Одна из возможных эмоций.
         * @return Статус команды.
         */
        override fun setMyEmotion(id: UUID, emotion: EmotionType): CommandStatus {
            assert(!destroyed.get()) { "Contract guarded object is destroyed!" }
            return native_setMyEmotion(this.nativeRef,id,emotion)
        }

        /**
         * cb is nullable and is forwarded unchanged. The returned SubscriptionSocnet represents
         * this registration for the given id.
         */
        override fun setRatingDataRefreshCallbackNew(cb: DataRefreshCallbackSocnet?, id: UUID): SubscriptionSocnet {
            assert(!destroyed.get()) { "Contract guarded object is destroyed!" }
            return native_setRatingDataRefreshCallbackNew(this.nativeRef,cb,id)
        }

        override fun setRatingPanelDataRefreshCallbackNew(cb: DataRefreshCallbackSocnet?, id: UUID): SubscriptionSocnet {
            assert(!destroyed.get()) { "Contract guarded object is destroyed!" }
            return native_setRatingPanelDataRefreshCallbackNew(this.nativeRef,cb,id)
        }

        /**
         * Unlike the other two callback setters, this one takes no id.
         */
        override fun setTopAuthorsWindowDataRefreshCallbackNew(cb: DataRefreshCallbackSocnet?): SubscriptionSocnet {
            assert(!destroyed.get()) { "Contract guarded object is destroyed!" }
            return native_setTopAuthorsWindowDataRefreshCallbackNew(this.nativeRef,cb)
        }

        /**
         * Событие обновления данных рейтинга.
         * @return Событие обновления данных рейтинга публикаций.
         */
        override fun dataRefreshed(): DataRefreshedRatingControllerEvent {
            // Returns the event object built natively, which is also the DataSource event type of
            // this class.
            assert(!destroyed.get()) { "Contract guarded object is destroyed!" }
            return native_dataRefreshed(this.nativeRef)
        }

        /**
         * @param f Фильтр списка.
         * @return Список авторов действий.
         */
        override fun list(f: ActionAuthorListFilter): ListResult<ActionAuthor, HashMap<String,String>> {
            // list and refresh satisfy the DataSource contract with ActionAuthorListFilter as the
            // filter and string maps as extra result data.
            assert(!destroyed.get()) { "Contract guarded object is destroyed!" }
            return native_list(this.nativeRef,f)
        }

        /**
         * @param f Фильтр списка.
         * @return Список авторов действий.
         */
        override fun refresh(f: ActionAuthorListFilter): ListResult<ActionAuthor, HashMap<String,String>> {
            assert(!destroyed.get()) { "Contract guarded object is destroyed!" }
            return native_refresh(this.nativeRef,f)
        }

        /**
         * Данные рейтинга для публикации.
         * @param params Параметры запроса.
         * @return Данные рейтинга публикации.
         */
        override fun getPanel(params: RatingPanelParams): RatingPanel {
            // This overload is chosen by parameter type, RatingPanelParams versus UUID, and
            // forwards to the matching native_getPanel overload.
            assert(!destroyed.get()) { "Contract guarded object is destroyed!" }
            return native_getPanel(this.nativeRef,params)
        }

        override fun refreshPanel(params: RatingPanelParams): RatingPanel {
            assert(!destroyed.get()) { "Contract guarded object is destroyed!" }
            return native_refreshPanel(this.nativeRef,params)
        }

        /**
         * Установка своей эмоции для публикации.
         * @param id Идентификатор публикации.
         * @param emotion Одна из возможных эмоций.
         * @return Статус команды.
         */
        override fun setMyEmotion(id: UUID, emotion: EmotionType, key: String?): CommandStatus {
            assert(!destroyed.get()) { "Contract guarded object is destroyed!" }
            // key is nullable and passed through as is; the two-argument setMyEmotion reaches a
            // separate native function.
            return native_setMyEmotion(this.nativeRef,id,emotion,key)
        }

        override fun setRatingDataRefreshCallbackNew(cb: DataRefreshCallbackSocnet?): SubscriptionSocnet {
            assert(!destroyed.get()) { "Contract guarded object is destroyed!" }
            return native_setRatingDataRefreshCallbackNew(this.nativeRef,cb)
        }

        /**
         * Receives only the handle; after it runs, the destroyed flag keeps this proxy from
         * passing the handle again.
         */
        private external fun nativeDestroy(thiz: Long)

        /**
         * Several external names are overloaded (native_getPanel, native_refreshPanel,
         * native_setMyEmotion, native_setRatingDataRefreshCallbackNew). JNI must therefore bind
         * them by their signature-mangled long names or by explicit registration.
         */
        private external fun native_getPanel(_nativeRef: Long, id: UUID): RatingPanel

        private external fun native_getTopAuthorsWindow(_nativeRef: Long, params: TopAuthorsWindowParams): ArrayList<TopAuthorsWindowItem>

        private external fun native_refreshPanel(_nativeRef: Long, id: UUID): RatingPanel

        private external fun native_refreshRating(_nativeRef: Long, id: UUID): Rating

        private external fun native_refreshTopAuthorsWindow(_nativeRef: Long, params: TopAuthorsWindowParams): ArrayList<TopAuthorsWindowItem>

        private external fun native_setMyEmotion(_nativeRef: Long, id: UUID, emotion: EmotionType): CommandStatus

        private external fun native_setRatingDataRefreshCallbackNew(_nativeRef: Long, cb: DataRefreshCallbackSocnet?, id: UUID): SubscriptionSocnet

        private external fun native_setRatingPanelDataRefreshCallbackNew(_nativeRef: Long, cb: DataRefreshCallbackSocnet?, id: UUID): SubscriptionSocnet

        private external fun native_setTopAuthorsWindowDataRefreshCallbackNew(_nativeRef: Long, cb: DataRefreshCallbackSocnet?): SubscriptionSocnet

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedRatingControllerEvent

        private external fun native_list(_nativeRef: Long, f: ActionAuthorListFilter): ListResult<ActionAuthor, HashMap<String,String>>

        private external fun native_refresh(_nativeRef: Long, f: ActionAuthorListFilter): ListResult<ActionAuthor, HashMap<String,String>>

        private external fun native_getPanel(_nativeRef: Long, params: RatingPanelParams): RatingPanel

        private external fun native_refreshPanel(_nativeRef: Long, params: RatingPanelParams): RatingPanel

        private external fun native_setMyEmotion(_nativeRef: Long, id: UUID, emotion: EmotionType, key: String?): CommandStatus

        private external fun native_setRatingDataRefreshCallbackNew(_nativeRef: Long, cb: DataRefreshCallbackSocnet?): SubscriptionSocnet
    }

    /**
     * Данные рейтинга для публикации.
     * @param id Идентификатор публикации.
     * @return Данные рейтинга публикации.
     */
    abstract fun getPanel(id: UUID): RatingPanel

    /**
     * The get/refresh pairs share parameter and return types, so callers can switch between them
     * without changing the result handling.
     */
    abstract fun getTopAuthorsWindow(params: TopAuthorsWindowParams): ArrayList<TopAuthorsWindowItem>

    abstract fun refreshPanel(id: UUID): RatingPanel

    abstract fun refreshRating(id: UUID): Rating

    abstract fun refreshTopAuthorsWindow(params: TopAuthorsWindowParams): ArrayList<TopAuthorsWindowItem>

    /**
     * Установка своей эмоции для публикации.
     * @param id Идентификатор публикации.
     * @param emotion Одна из возможных эмоций.
     * @return Статус команды.
     */
    abstract fun setMyEmotion(id: UUID, emotion: EmotionType): CommandStatus

    /**
     * Per-id subscription; the overload at the end of the class registers the same kind of
     * callback without an id.
     */
    abstract fun setRatingDataRefreshCallbackNew(cb: DataRefreshCallbackSocnet?, id: UUID): SubscriptionSocnet

    abstract fun setRatingPanelDataRefreshCallbackNew(cb: DataRefreshCallbackSocnet?, id: UUID): SubscriptionSocnet

    abstract fun setTopAuthorsWindowDataRefreshCallbackNew(cb: DataRefreshCallbackSocnet?): SubscriptionSocnet

    /**
     * Данные рейтинга для публикации.
     * @param params Параметры запроса.
     * @return Данные рейтинга публикации.
     */
    abstract fun getPanel(params: RatingPanelParams): RatingPanel

    /**
     * RatingPanelParams counterpart of refreshPanel(id), declared separately so that an
     * implementation can accept either form.
     */
    abstract fun refreshPanel(params: RatingPanelParams): RatingPanel

    /**
     * Установка своей эмоции для публикации.
     * @param id Идентификатор публикации.
     * @param emotion Одна из возможных эмоций.
     * @return Статус команды.
     */
    abstract fun setMyEmotion(id: UUID, emotion: EmotionType, key: String?): CommandStatus

    /**
     * Differs from the earlier overload only by the missing id, so overload resolution depends on
     * argument count.
     */
    abstract fun setRatingDataRefreshCallbackNew(cb: DataRefreshCallbackSocnet?): SubscriptionSocnet
}
