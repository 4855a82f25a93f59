package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.ListResult
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Контроллер ленты.
 * Сервис предназначен для получения информации о кадрах ленты, и работы с ней. Расширяет базовый интерфейс Crud
 * (список, один кадр, создание, изменение, удаление записи), дополняя его набором фасадных методов.
 */
@Keep
abstract class FeedController :
        Crud<Feed, Unit>,
        DataSource<Feed, FeedListFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedFeedControllerEvent> {


    /**
     * Создание репоста.
     * @param  eventId Идентификатор репоста.
     * @param channels Список ТО получателей.
     * @param text Описание репоста.
     */
    abstract fun repost(
            eventId: UUID,
            channels: ArrayList<PublicationChannelItem>,
            text: String?
    ): CommandStatus

    /**
     * Выполнение действия над кадром.
     * Метод для выполения таких действий как (закладка, скрыть, лайк, реакции, просмотр и
     * прочее).
     * @param id Идентификатор кадра ленты.
     * @param action Идентификатор действия кадра.
     * @return Статус выполнения.
     */
    abstract fun takeAction(
            id: UUID,
            action: ActionOnNews
    ): CommandStatus

    /**
     * Выполнение действия над кадром.
     * Метод для выполения таких действий как (закладка, скрыть, лайк, реакции, просмотр и
     * прочее).
     * @param id Идентификатор кадра ленты.
     * @param action Идентификатор действия кадра.
     */
    abstract fun takeActionAsync(
            id: UUID,
            action: ActionOnNews
    )

    /**
     * Отметить как прочитанное.
     * @param id Идентификатор кадра ленты.
     */
    abstract fun markRead(
            id: UUID
    )

    /**
     * Метод для проверки результатов поисковой работы в базе данных
     * Возвращает массив объектов с полями id.
     * @param ids Массив Id для проверки по определенной строке.
     * @param searchString Строка, по которой будет происходить поиск
     * @return Массив с id записей, которые проходят по строке поиска
     */
    abstract fun checkEventsBySearchString(
            ids: ArrayList<UUID>,
            searchString: String
    ): ArrayList<UUID>

    /**
     * Получение актуального кадра ленты для списка идентификаторров.
     * @param ids Идентификаторы кадров ленты.
     * @param screenId Номер экрана для кэша.
     * @return Массив кадров ленты.
     */
    abstract fun readRefreshByIds(
            ids: ArrayList<UUID>,
            screenId: Long
    ): ArrayList<Feed>

    /**
     * Получение кадра ленты из FeedMotivationDto.
     * @return Кадр ленты.
     */
    abstract fun getFeedModelFromFeedMotivationDto(
            dto: FeedMotivationDto
    ): Feed

    /**
     * Синхронизация местных данных ленты с сервером.
     */
    abstract fun sync()

    /**
     * Зарегистрировать callback обновления данных кадра
     * @param cb Колбэк. Можно отсоединить подписчика, вызвавшись метод dispose у объекта Subscription.
     * @return Подписка на колбэк.
     */
    abstract fun setDataRefreshCallbackReloadFromBeginningNew(
            cb: DataRefreshCallbackSocnet?
    ): SubscriptionSocnet

    /**
     * Зарегистрировать колбэк обновления каунтеров комментариев.
     * @param cb Колбэк. Можно отсоединить подписчика, вызвавшись метод dispose у объекта Subscription.
     * @return Подписка на колбэк.
     */
    abstract fun setCommentCounterDataRefreshCallbackNew(
            cb: DataRefreshCallbackSocnet?
    ): SubscriptionSocnet

    /**
     * Зарегистрировать колбэк. Callback вызывается при обновлении каунтеров комментариев по переданному id
     * @param cb Колбэк. Можно отсоединить подписчика, вызвавшись метод dispose у объекта Subscription.
     * @param counterId Идентификатор записи
     */
    abstract fun setCommentCounterDataRefreshCallbackNew(
            cb: DataRefreshCallbackSocnet?,
            counterId: UUID
    ): SubscriptionSocnet

    /**
     * Запустить обновление записи из облака.
     */
    abstract fun startUpdateFromCloudNew(
            eventId: UUID
    ): SubscriptionSocnet

    /**
     * Зарегистрировать callback обновления данных кадра
     * @param cb Колбэк. Можно отсоединить подписчика, вызвавшись метод dispose у объекта Subscription.
     * @param id Идентификатор записи.
     * @return Подписка на колбэк.
     */
    abstract fun setDataRefreshCallbackByIdNew(
            cb: DataRefreshCallbackSocnet?,
            id: UUID
    ): SubscriptionSocnet

    /**
     * Получение кадра ленты по идентификатору для объекта с несколькими экземплярами
     * Позволяет получить кадр ленты по идентификатору для объекта(например, закладки).
     * @param id Идентификатор кадра ленты.
     * @param screenId Номер экрана для кэша.
     * @return Кадр ленты. null, если кадра нет в БД.
     */
    abstract fun read(
            id: UUID,
            screenId: Long
    ): Feed?

    /**
     * Получение кадра ленты, перекачать с сервера
     * Позволяет получить кадр ленты либо
     * существующий кадр ленты или при необходимости скачать с сервера.
     * @param id Идентификатор кадра ленты.
     * @return Кадр ленты. null при отсутствии доступа.
     */
    abstract fun readRefresh(
            id: UUID
    ): Feed?

    /**
     * Получение кадра ленты, перекачать с сервера, для объекта с несколькими экземплярами
     * Позволяет получить кадр ленты либо
     * существующий кадр ленты или при необходимости скачать с сервера.
     * @param id Идентификатор кадра ленты.
     * @param screenId Номер экрана для кэша.
     * @return Кадр ленты. null при отсутствии доступа.
     */
    abstract fun readRefresh(
            id: UUID,
            screenId: Long
    ): Feed?

    /**
     * Получение кадра ленты, перекачать с сервера, для объекта с несколькими экземплярами
     * Позволяет получить кадр ленты либо
     * существующий кадр ленты или при необходимости скачать с сервера.
     * @param id Идентификатор кадра ленты.
     * @param screenId Номер экрана для кэша.
     * @return Кадр ленты. null при отсутствии доступа.
     */
    abstract fun readRefresh(
            id: UUID,
            screenId: Long,
            forFeed: Boolean
    ): Feed?

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(
    ): Feed

    /**
     * Crud declares create with a Unit parameter. That parameter carries no data, so this override
     * drops it and calls the no-argument create(), which the proxy implements natively. Both forms
     * declare the same exceptions.
     */
    @Suppress("RemoveRedundantQualifierName")
    /**
     * Создание кадра для новой записи
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(
            p: Unit
    ): ru.gardetra.sbis.socnet.generated.Feed =
            create(
            )

    /**
     * Отменить все загрузки из облака и отключить обновление по каунтеру
     */
    abstract fun cancelAll()

    /**
     * Получить информацию по идентификатору записи
     */
    abstract fun getInfoForProvider(
            id: UUID
    ): FeedDocumentInfoResult

    /**
     * Получить вложения для идентификатора записи
     */
    abstract fun getAttachmentsFromText(
            id: UUID
    ): ArrayList<Attachment>

    /**
     * Формирование подписи для репоста
     * @param channels Идентификаторы технологических ТО.
     * @return Подпись для репоста.
     */
    abstract fun getRepostCaption(
            channels: ArrayList<PublicationChannelItem>
    ): Caption

    /**
     * Получение списка вариантов видимости новости
     * @return Если список пуст, то вариантов видимости нет.
     */
    abstract fun getVisibilityMenu(
    ): ArrayList<VisibilityItem>

    /**
     * Получение названия поискового фильтра
     * @return Название поискового фильтра
     */
    abstract fun getFilterName(
    ): String?

    /**
     * Прокси к нативной реализации контроллера.
     */
    class CppProxy(private val nativeRef: Long) : FeedController() {
        // This flag is the single record that the native object has been released. It is atomic
        // because destroy() may be called from an app thread while finalize() runs on the
        // finalizer thread.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        // The Boolean result comes straight from native code.
        override fun delete(id: UUID): Boolean {
            // This check runs only when JVM assertions are enabled. The rule it states holds for
            // every method of this class: no call may follow destroy().
            assert(!destroyed.get())
            return native_delete(nativeRef, id);
        }

        override fun sync() {
            assert(!destroyed.get())
            native_sync(nativeRef)
        }

        // A null cb is passed to native code as is. The returned subscription keeps the callback
        // registered until dispose is called on it.
        override fun setDataRefreshCallbackReloadFromBeginningNew(cb: DataRefreshCallbackSocnet?): SubscriptionSocnet {
            assert(!destroyed.get())
            return native_setDataRefreshCallbackReloadFromBeginningNew(nativeRef, cb);
        }

        override fun setCommentCounterDataRefreshCallbackNew(cb: DataRefreshCallbackSocnet?): SubscriptionSocnet {
            assert(!destroyed.get())
            return native_setCommentCounterDataRefreshCallbackNew(nativeRef, cb);
        }

        // The load from the cloud is tied to the returned subscription. cancelAll() stops every
        // such load at once.
        override fun startUpdateFromCloudNew(eventId: UUID): SubscriptionSocnet {
            assert(!destroyed.get())
            return native_startUpdateFromCloudNew(nativeRef, eventId);
        }

        // This overload subscribes only to comment counter updates for counterId. The one-argument
        // form does not narrow by record.
        override fun setCommentCounterDataRefreshCallbackNew(cb: DataRefreshCallbackSocnet?, counterId: UUID): SubscriptionSocnet {
            assert(!destroyed.get())
            return native_setCommentCounterDataRefreshCallbackNew(nativeRef, cb, counterId);
        }

        // Only refreshes of the record with this id reach cb. Detach it by disposing the returned
        // subscription.
        override fun setDataRefreshCallbackByIdNew(cb: DataRefreshCallbackSocnet?, id: UUID): SubscriptionSocnet {
            assert(!destroyed.get())
            return native_setDataRefreshCallbackByIdNew(nativeRef, cb, id);
        }

        // An empty list means there are no visibility options.
        override fun getVisibilityMenu(): ArrayList<VisibilityItem> {
            assert(!destroyed.get())
            return native_getVisibilityMenu(nativeRef)
        }

        // This may return null.
        override fun getFilterName(): String? {
            assert(!destroyed.get())
            return native_getFilterName(nativeRef)
        }

        override fun getInfoForProvider(id: UUID): FeedDocumentInfoResult {
            assert(!destroyed.get())
            return native_getInfoForProvider(nativeRef, id);
        }

        override fun getAttachmentsFromText(id: UUID): ArrayList<Attachment> {
            assert(!destroyed.get())
            return native_getAttachmentsFromText(nativeRef, id);
        }

        // text may be null. channels is passed to native code as is.
        override fun repost(eventId: UUID, channels: ArrayList<PublicationChannelItem>, text: String?): CommandStatus {
            assert(!destroyed.get())
            return native_repost(nativeRef, eventId, channels, text);
        }

        // This takes the same channel list type as repost, so a caption can be built for the
        // channels about to be reposted to.
        override fun getRepostCaption(channels: ArrayList<PublicationChannelItem>): Caption {
            assert(!destroyed.get())
            return native_getRepostCaption(nativeRef, channels);
        }

        override fun takeAction(id: UUID, action: ActionOnNews): CommandStatus {
            assert(!destroyed.get())
            return native_takeAction(nativeRef, id, action);
        }

        // Unlike takeAction, nothing is returned, so the caller gets no CommandStatus for the
        // action.
        override fun takeActionAsync(id: UUID, action: ActionOnNews) {
            assert(!destroyed.get())
            native_takeActionAsync(nativeRef, id, action);
        }

        override fun markRead(id: UUID) {
            assert(!destroyed.get())
            native_markRead(nativeRef, id);
        }

        override fun readRefresh(id: UUID): Feed? {
            assert(!destroyed.get())
            return native_readRefresh(nativeRef, id);
        }

        override fun readRefresh(id: UUID, screenId: Long): Feed? {
            assert(!destroyed.get())
            return native_readRefresh(nativeRef, id, screenId);
        }

        // forFeed is passed straight to native code. The three readRefresh overloads each call the
        // native function with the same arguments.
        override fun readRefresh(id: UUID, screenId: Long, forFeed: Boolean): Feed? {
            assert(!destroyed.get())
            return native_readRefresh(nativeRef, id, screenId, forFeed);
        }

        // A single call covers the whole ids list. The result holds Feed objects, not ids, so its
        // size or order may differ from ids.
        override fun readRefreshByIds(ids: ArrayList<UUID>, screenId: Long): ArrayList<Feed> {
            assert(!destroyed.get())
            return native_readRefreshByIds(nativeRef, ids, screenId);
        }

        // The returned Feed comes from native code. Callers should use it instead of the argument
        // they passed in.
        override fun update(m: Feed): Feed {
            assert(!destroyed.get())
            return native_update(nativeRef, m);
        }

        // This is the native side of create(Unit). Crud callers reach it through that override.
        override fun create(): Feed {
            assert(!destroyed.get())
            return native_create(nativeRef)
        }

        // This cancels all loads from the cloud and turns off updates by counter, as the abstract
        // declaration states.
        override fun cancelAll() {
            assert(!destroyed.get())
            native_cancelAll(nativeRef)
        }

        override fun getFeedModelFromFeedMotivationDto(dto: FeedMotivationDto): Feed {
            assert(!destroyed.get())
            return native_getFeedModelFromFeedMotivationDto(nativeRef, dto);
        }

        // refresh and list both come from DataSource and return the same ListResult shape. The
        // HashMap holds string key-value data returned with the items.
        override fun refresh(f: FeedListFilter): ListResult<Feed, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_refresh(nativeRef, f);
        }

        override fun list(f: FeedListFilter): ListResult<Feed, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_list(nativeRef, f);
        }

        // This returns the event object for data refreshes, typed for this controller.
        override fun dataRefreshed(): DataRefreshedFeedControllerEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef)
        }

        // The result is a list of ids from ids that match searchString.
        override fun checkEventsBySearchString(ids: ArrayList<UUID>, searchString: String): ArrayList<UUID> {
            assert(!destroyed.get())
            return native_checkEventsBySearchString(nativeRef, ids, searchString);
        }

        override fun read(id: UUID, screenId: Long): Feed? {
            assert(!destroyed.get())
            return native_read(nativeRef, id, screenId);
        }

        // This one-argument read comes from Crud. The two-argument read above is this class's own
        // variant, which takes a screen number for the cache.
        override fun read(id: UUID): Feed? {
            assert(!destroyed.get())
            return native_read(nativeRef, id);
        }

        /**
         * Освобождает нативный объект; повторные вызовы ничего не делают.
         */
        fun destroy() {
            // getAndSet flips the flag and returns the old value in one atomic step. If destroy()
            // and finalize() run at the same time on different threads, only the first caller sees
            // false, so nativeDestroy runs at most once for this nativeRef.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        // This has the same signature as Object.finalize, so the JVM calls it when the proxy is
        // collected without an explicit destroy(). Because destroy() is idempotent, calling
        // destroy() earlier and then finalizing does no harm.
        fun finalize() {
            destroy()
        }

        // JNI binds external functions by class, name and parameter signature. Renaming, moving or
        // retyping any of them breaks the link to the native library, and the break only shows
        // when that function is first called.
        external private fun nativeDestroy(nativeRef: Long)
        external private fun native_cancelAll(_nativeRef: Long)
        external private fun native_checkEventsBySearchString(_nativeRef: Long, ids: ArrayList<UUID>, searchString: String): ArrayList<UUID>
        external private fun native_create(_nativeRef: Long): Feed
        external private fun native_dataRefreshed(_nativeRef: Long): DataRefreshedFeedControllerEvent
        external private fun native_delete(_nativeRef: Long, id: UUID): Boolean
        external private fun native_getAttachmentsFromText(_nativeRef: Long, id: UUID): ArrayList<Attachment>
        external private fun native_getFeedModelFromFeedMotivationDto(_nativeRef: Long, dto: FeedMotivationDto): Feed
        external private fun native_getFilterName(_nativeRef: Long): String?
        external private fun native_getInfoForProvider(_nativeRef: Long, id: UUID): FeedDocumentInfoResult
        external private fun native_getRepostCaption(_nativeRef: Long, channels: ArrayList<PublicationChannelItem>): Caption
        external private fun native_getVisibilityMenu(_nativeRef: Long): ArrayList<VisibilityItem>
        external private fun native_list(_nativeRef: Long, f: FeedListFilter): ListResult<Feed, HashMap<String, String>>
        external private fun native_markRead(_nativeRef: Long, id: UUID)
        // The read and readRefresh overloads share a name and differ only in their parameters.
        // Native code must tell them apart by the full JNI signature, so each Kotlin overload must
        // keep exactly the parameter list its native counterpart expects.
        external private fun native_read(_nativeRef: Long, id: UUID): Feed?
        external private fun native_read(_nativeRef: Long, id: UUID, screenId: Long): Feed?
        external private fun native_readRefresh(_nativeRef: Long, id: UUID): Feed?
        external private fun native_readRefresh(_nativeRef: Long, id: UUID, screenId: Long): Feed?
        external private fun native_readRefresh(_nativeRef: Long, id: UUID, screenId: Long, forFeed: Boolean): Feed?
        external private fun native_readRefreshByIds(_nativeRef: Long, ids: ArrayList<UUID>, screenId: Long): ArrayList<Feed>
        external private fun native_refresh(_nativeRef: Long, f: FeedListFilter): ListResult<Feed, HashMap<String, String>>
        external private fun native_repost(_nativeRef: Long, eventId: UUID, channels: ArrayList<PublicationChannelItem>, text: String?): CommandStatus
        external private fun native_setCommentCounterDataRefreshCallbackNew(_nativeRef: Long, cb: DataRefreshCallbackSocnet?): SubscriptionSocnet
        external private fun native_setCommentCounterDataRefreshCallbackNew(_nativeRef: Long, cb: DataRefreshCallbackSocnet?, counterId: UUID): SubscriptionSocnet
        external private fun native_setDataRefreshCallbackByIdNew(_nativeRef: Long, cb: DataRefreshCallbackSocnet?, id: UUID): SubscriptionSocnet
        external private fun native_setDataRefreshCallbackReloadFromBeginningNew(_nativeRef: Long, cb: DataRefreshCallbackSocnet?): SubscriptionSocnet
        external private fun native_startUpdateFromCloudNew(_nativeRef: Long, eventId: UUID): SubscriptionSocnet
        external private fun native_sync(_nativeRef: Long)
        external private fun native_takeAction(_nativeRef: Long, id: UUID, action: ActionOnNews): CommandStatus
        external private fun native_takeActionAsync(_nativeRef: Long, id: UUID, action: ActionOnNews)
        external private fun native_update(_nativeRef: Long, m: Feed): Feed

        // Every method passes nativeRef to native code without checking it, so a zero handle is
        // refused here before the object can be used. Initializers run in declaration order, so
        // destroyed already exists when this block runs.
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }
}
