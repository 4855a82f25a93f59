package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.service.generated.Pagination
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Controller for discount cards
 *
 * Use CardsController to get, add and modify data of users' discount cards.
 */
@Keep
abstract class CardsController : DataSource<CardInfo, CardsFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedCardsControllerEvent> {

    /**
     * Returns event for updates in the list of users' discount cards
     */
    abstract fun cardsRefreshed(): CardsRefreshedEvent

    /**
     * Initiates discount card creation
     *
     * @param data new card data
     *
     * @return String identifier of the created card
     */
    @Throws(SbisException::class)
    abstract fun createCard(data: CardsCreateModel): String

    /**
     * Initiates discount card modification
     *
     * @param data new card data
     */
    @Throws(SbisException::class)
    abstract fun changeCard(data: CardChangeModel)

    /**
     * Deletes the card with the given identifier
     *
     * @param cardId identifier of the card to delete
     */
    @Throws(SbisException::class)
    abstract fun deleteCard(cardId: String)

    /**
     * Returns event notifying that details data has been refreshed
     */
    abstract fun detailsDataRefreshed(): DetailsDataRefreshedEvent

    /**
     * Returns a list of card descriptions
     *
     * @param filter filter for list of cards to display
     *
     * @param pagination anchor for page to display
     *
     * @return [CardResult] object with [CardInfo] list
     */
    abstract fun getCards(filter: CardsFilter, pagination: Pagination<CardAnchor>): CardResult

    /**
     * Returns detailed data of specified user's card
     *
     * @param cardId card identifier of requested data
     *
     * @return [CardInfo] object or null
     */
    @Throws(SbisException::class)
    abstract fun getDetails(cardId: String): CardInfo?

    /**
     * Asynchronously returns detailed data of specified card
     *
     * @param cardId card identifier of requested data
     *
     * @return [CardInfo] object or null
     */
    @Throws(SbisException::class)
    abstract fun getDetailsAsync(cardId: String): CardInfo?

    /**
     * Modifies card pinning
     *
     * @param pin specify true to pin the card
     *
     * @param cardId card identifier of data to be changed
     */
    @Throws(SbisException::class)
    abstract fun pinCard(pin: Boolean, cardId: String)

    /**
     * Proxy that forwards calls to the native implementation
     */
    class CppProxy(private var nativeRef: Long) : CardsController() {
        // Starts false and only ever moves to true, so once destroyed the proxy stays destroyed.
        private var destroyed = AtomicBoolean(false)

        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Takes the handle as a parameter rather than reading the field, matching the native_
        // methods below, which all receive nativeRef as their first argument.
        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // getAndSet reads and sets the flag in one atomic step, so nativeDestroy runs at most
            // once even when destroy is called twice or races with finalize on another thread.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed)
                nativeDestroy(this.nativeRef)
        }

        // Releases the native object when the proxy is garbage collected without an explicit
        // destroy call; the flag makes this a no-op after destroy.
        fun finalize() {
            destroy()
        }

        override fun cardsRefreshed(): CardsRefreshedEvent {
            // Kotlin assert runs only when JVM assertions are enabled, so this guard against use
            // after destroy may not run at all in a given build or runtime.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_cardsRefreshed(this.nativeRef)
        }

        private external fun native_cardsRefreshed(_nativeRef: Long): CardsRefreshedEvent

        override fun createCard(data: CardsCreateModel): String {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_createCard(this.nativeRef, data)
        }

        private external fun native_createCard(_nativeRef: Long, data: CardsCreateModel): String

        override fun changeCard(data: CardChangeModel) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_changeCard(this.nativeRef, data)
        }

        private external fun native_changeCard(_nativeRef: Long, data: CardChangeModel)

        override fun deleteCard(cardId: String) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_deleteCard(this.nativeRef, cardId)
        }

        private external fun native_deleteCard(_nativeRef: Long, cardId: String)

        override fun detailsDataRefreshed(): DetailsDataRefreshedEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_detailsDataRefreshed(this.nativeRef)
        }

        private external fun native_detailsDataRefreshed(_nativeRef: Long): DetailsDataRefreshedEvent

        // The pagination anchor is handed to native code unchanged; paging is done entirely on
        // that side.
        override fun getCards(filter: CardsFilter, pagination: Pagination<CardAnchor>): CardResult {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getCards(this.nativeRef, filter, pagination)
        }

        private external fun native_getCards(_nativeRef: Long, filter: CardsFilter, pagination: Pagination<CardAnchor>): CardResult

        // Null is passed straight through from the native result to the caller.
        override fun getDetails(cardId: String): CardInfo? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getDetails(this.nativeRef, cardId)
        }

        private external fun native_getDetails(_nativeRef: Long, cardId: String): CardInfo

        // Forwards to the native side with the same arguments as getDetails and returns its result
        // directly.
        override fun getDetailsAsync(cardId: String): CardInfo? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getDetailsAsync(this.nativeRef, cardId)
        }

        private external fun native_getDetailsAsync(_nativeRef: Long, cardId: String): CardInfo

        override fun pinCard(pin: Boolean, cardId: String) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_pinCard(this.nativeRef, pin, cardId)
        }

        private external fun native_pinCard(_nativeRef: Long, pin: Boolean, cardId: String)

        override fun dataRefreshed(): DataRefreshedCardsControllerEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedCardsControllerEvent

        // Implements the DataSource contract, where the second ListResult type argument is
        // HashMap<String, String>.
        override fun list(f: CardsFilter): ListResult<CardInfo, HashMap<String, String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, f)
        }

        private external fun native_list(_nativeRef: Long, f: CardsFilter): ListResult<CardInfo, HashMap<String, String>>

        override fun refresh(f: CardsFilter): ListResult<CardInfo, HashMap<String, String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, f: CardsFilter): ListResult<CardInfo, HashMap<String, String>>
    }

    /**
     * Each call goes to native code, and the shown code does not show whether the same instance is
     * returned every time.
     */
    companion object {

        /**
         * Returns the native CardsController instance.
         *
         * @return CardsController instance
         */
        @JvmStatic
        external fun instance(): CardsController
    }
}
