/*
 * Declares a list data source of conversation view data filtered by ThemeFilter, together with
 * notifications about theme screens opening, closing and navigating, all of it implemented in
 * native code. Callers get an implementation from the native instance() call, and CppProxy wraps a
 * native handle. Each proxy method passes that handle, with its arguments unchanged, to a private
 * external function of the same name. destroy releases the native object at most once, and
 * finalize calls it when the proxy is collected.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keep stops code shrinking from removing or renaming this class, which native code looks up by
 * name.
 */
@Keep
public abstract class ThemeController : DataSource<ConversationViewData, ThemeFilter,
        HashMap<String, String>, HashMap<String, String>, DataRefreshedThemeControllerEvent> {

    /**
     * A null set is passed through as null rather than being replaced with an empty set.
     */
    public abstract fun setExcludeNotificationsType(types: HashSet<Int>?)

    public abstract fun setIncludeNotificationsType(types: HashSet<Int>?)

    public abstract fun onThemeBeforeOpened(themeId: UUID)

    public abstract fun onConversationPreviewOpened()

    public abstract fun onMessageSearchOpened()

    public abstract fun onPreviewOpened(source: PreviewSource)

    public abstract fun onNavigation(destination: NavigationDestination)

    public abstract fun onThemeInfoTabOpened(tab: ThemeInfoTab)

    public abstract fun onThemeClosed(themeId: UUID)

    /**
     * filter is nullable and is forwarded as is, together with the isChat flag.
     */
    public abstract fun onThemeAfterOpened(themeId: UUID, filter: MessageFilter?, isChat: Boolean)

    public abstract fun onThemeTabBeforeOpen()

    public abstract fun onThemeTabAfterOpen()

    /**
     * Returns an event object produced on the native side rather than taking a listener.
     */
    public abstract fun typingNotificator(): TypingNotificatorEvent

    public abstract fun turnOnDebugMode()

    public abstract fun isInDebugMode(): Boolean

    public abstract fun getUrlByUuid(themeUuid: UUID): String

    public abstract fun cancelAll()

    /**
     * Throws makes SbisException a checked exception for Java callers; the native side raises it
     * when listing fails.
     */
    @Throws(SbisException::class)
    public abstract override fun list(f: ThemeFilter): ListResult<ConversationViewData, HashMap<String, String>>

    /**
     * Shares list's signature and exception contract but calls a separate native entry point.
     */
    @Throws(SbisException::class)
    public abstract override fun refresh(f: ThemeFilter): ListResult<ConversationViewData, HashMap<String, String>>

    public companion object {
        // JvmStatic puts instance() on ThemeController itself as a static method, so Java callers
        // can reach it without going through the companion object.
        @JvmStatic
        public external fun instance(): ThemeController
    }

    /**
     * Holds one native object, and each override forwards straight to it through JNI.
     */
    public class CppProxy: ThemeController {
        /**
         * Opaque handle to the native object, passed as the first argument of every external call.
         */
        private val nativeRef: Long

        /**
         * Starts false, and only destroy sets it to true.
         */
        private val destroyed: AtomicBoolean

        public constructor(nativeRef: Long) {
            // The handle and flag are assigned before the zero check, and the check throws, so new
            // CppProxy(0L) fails with "nativeRef is zero" and no proxy is returned to the caller.
            this.nativeRef = nativeRef
            destroyed = AtomicBoolean()
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * This is the pattern every override below follows: read the destroyed flag, then call the
         * matching native_ function with nativeRef and the unchanged arguments.
         */
        public override fun setExcludeNotificationsType(types: HashSet<Int>?) {
            val thiz = this
            thiz.destroyed.get()
            thiz.native_setExcludeNotificationsType(thiz.nativeRef, types)
        }

        private external fun native_setExcludeNotificationsType(nativeRef: Long, types: HashSet<Int>?)

        public override fun setIncludeNotificationsType(types: HashSet<Int>?) {
            val thiz = this
            thiz.destroyed.get()
            thiz.native_setIncludeNotificationsType(thiz.nativeRef, types)
        }

        private external fun native_setIncludeNotificationsType(nativeRef: Long, types: HashSet<Int>?)

        public override fun onThemeBeforeOpened(themeId: UUID) {
            val thiz = this
            thiz.destroyed.get()
            thiz.native_onThemeBeforeOpened(thiz.nativeRef, themeId)
        }

        private external fun native_onThemeBeforeOpened(nativeRef: Long, themeId: UUID)

        public override fun onConversationPreviewOpened() {
            val thiz = this
            thiz.destroyed.get()
            thiz.native_onConversationPreviewOpened(thiz.nativeRef)
        }

        private external fun native_onConversationPreviewOpened(nativeRef: Long)

        public override fun onMessageSearchOpened() {
            val thiz = this
            thiz.destroyed.get()
            thiz.native_onMessageSearchOpened(thiz.nativeRef)
        }

        private external fun native_onMessageSearchOpened(nativeRef: Long)

        public override fun onPreviewOpened(source: PreviewSource) {
            val thiz = this
            thiz.destroyed.get()
            thiz.native_onPreviewOpened(thiz.nativeRef, source)
        }

        private external fun native_onPreviewOpened(nativeRef: Long, source: PreviewSource)

        public override fun onNavigation(destination: NavigationDestination) {
            val thiz = this
            thiz.destroyed.get()
            thiz.native_onNavigation(thiz.nativeRef, destination)
        }

        private external fun native_onNavigation(nativeRef: Long, destination: NavigationDestination)

        public override fun onThemeInfoTabOpened(tab: ThemeInfoTab) {
            val thiz = this
            thiz.destroyed.get()
            thiz.native_onThemeInfoTabOpened(thiz.nativeRef, tab)
        }

        private external fun native_onThemeInfoTabOpened(nativeRef: Long, tab: ThemeInfoTab)

        public override fun onThemeClosed(themeId: UUID) {
            val thiz = this
            thiz.destroyed.get()
            thiz.native_onThemeClosed(thiz.nativeRef, themeId)
        }

        private external fun native_onThemeClosed(nativeRef: Long, themeId: UUID)

        public override fun onThemeAfterOpened(themeId: UUID, filter: MessageFilter?, isChat: Boolean) {
            val thiz = this
            thiz.destroyed.get()
            thiz.native_onThemeAfterOpened(thiz.nativeRef, themeId, filter, isChat)
        }

        private external fun native_onThemeAfterOpened(nativeRef: Long, themeId: UUID, filter: MessageFilter?, isChat: Boolean)

        public override fun onThemeTabBeforeOpen() {
            val thiz = this
            thiz.destroyed.get()
            thiz.native_onThemeTabBeforeOpen(thiz.nativeRef)
        }

        private external fun native_onThemeTabBeforeOpen(nativeRef: Long)

        public override fun onThemeTabAfterOpen() {
            val thiz = this
            thiz.destroyed.get()
            thiz.native_onThemeTabAfterOpen(thiz.nativeRef)
        }

        private external fun native_onThemeTabAfterOpen(nativeRef: Long)

        /**
         * The returned event comes straight from native code, and the proxy does not cache it.
         */
        public override fun typingNotificator(): TypingNotificatorEvent {
            val thiz = this
            thiz.destroyed.get()
            return thiz.native_typingNotificator(thiz.nativeRef)
        }

        private external fun native_typingNotificator(nativeRef: Long): TypingNotificatorEvent

        public override fun turnOnDebugMode() {
            val thiz = this
            thiz.destroyed.get()
            thiz.native_turnOnDebugMode(thiz.nativeRef)
        }

        private external fun native_turnOnDebugMode(nativeRef: Long)

        public override fun isInDebugMode(): Boolean {
            val thiz = this
            thiz.destroyed.get()
            return thiz.native_isInDebugMode(thiz.nativeRef)
        }

        private external fun native_isInDebugMode(nativeRef: Long): Boolean

        /**
         * The native side builds the URL from the UUID; this method adds nothing on the Kotlin
         * side.
         */
        public override fun getUrlByUuid(themeUuid: UUID): String {
            val thiz = this
            thiz.destroyed.get()
            return thiz.native_getUrlByUuid(thiz.nativeRef, themeUuid)
        }

        private external fun native_getUrlByUuid(nativeRef: Long, themeUuid: UUID): String

        public override fun cancelAll() {
            val thiz = this
            thiz.destroyed.get()
            thiz.native_cancelAll(thiz.nativeRef)
        }

        private external fun native_cancelAll(nativeRef: Long)

        /**
         * Implements the event accessor required by DataSource, returning the event type fixed in
         * the class header.
         */
        public override fun dataRefreshed(): DataRefreshedThemeControllerEvent {
            val thiz = this
            thiz.destroyed.get()
            return thiz.native_dataRefreshed(thiz.nativeRef)
        }

        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedThemeControllerEvent

        /**
         * Any SbisException raised natively propagates to the caller, because this override does
         * not catch it.
         */
        public override fun list(f: ThemeFilter): ListResult<ConversationViewData,
                HashMap<String, String>> {
            val thiz = this
            thiz.destroyed.get()
            return thiz.native_list(thiz.nativeRef, f)
        }

        private external fun native_list(nativeRef: Long, f: ThemeFilter): ListResult<ConversationViewData,
                HashMap<String, String>>

        public override fun refresh(f: ThemeFilter): ListResult<ConversationViewData,
                HashMap<String, String>> {
            val thiz = this
            thiz.destroyed.get()
            return thiz.native_refresh(thiz.nativeRef, f)
        }

        private external fun native_refresh(nativeRef: Long, f: ThemeFilter): ListResult<ConversationViewData,
                HashMap<String, String>>

        /**
         * Safe to call repeatedly or from several threads, because the atomic flag lets only the
         * first call release the native object.
         */
        public fun destroy() {
            val thiz = this
            // getAndSet returns the previous value, so the first call sees false and continues
            // while later calls see true and return. For example, destroy() followed by finalize()
            // calls nativeDestroy exactly once.
            if (thiz.destroyed.getAndSet(true)) return

            thiz.nativeDestroy(thiz.nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        /**
         * Called by the garbage collector; because destroy only runs once, an explicit earlier
         * destroy makes this a no-op.
         */
        public fun finalize() {
            destroy()
        }
    }
}
