/*
 * Declares the feed filter and channel list operations as an abstract class, and provides
 * CppProxy, which forwards each one to a native function through a long handle. Every CppProxy
 * override reads its stored handle and passes it, with the caller's arguments unchanged and in the
 * same order, to a matching private external function, then returns that result as is. On the
 * Kotlin side, a proxy holds only two pieces of state: the handle and an atomic destroyed flag.
 * That flag ensures the native object is released once, whether destroy() is called directly or
 * through finalize(). Besides its own methods, the class fills in list, refresh and dataRefreshed
 * from DataSource, with ChannelListFilter as the filter type and ChannelItem as the list element.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class FeedFilterController: DataSource<ChannelItem, ChannelListFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedFeedFilterControllerEvent> {
    /**
     * This overload and the one below, which takes an Int version, reach separate native functions
     * of the same name; JNI tells them apart by their argument signatures.
     */
    abstract fun getLogicalFilter(): ArrayList<LogicalFilterItem>

    abstract fun getLogicalFilter(version: Int): ArrayList<LogicalFilterItem>

    abstract fun getCurrentChannelName(): String?

    abstract fun setLogicalFilter(f: FilterType)

    abstract fun setChannel(channel: UUID)

    abstract fun canReadAll(): Boolean

    /**
     * Takes the same nullable FeedAnchor as readAll(action, anchor). The proxy forwards a null
     * anchor to native code without checking it.
     */
    abstract fun getReadAllActions(anchor: FeedAnchor?): ArrayList<ReadAllActionMenuItem>

    abstract fun readAll(action: ReadAllAction, anchor: FeedAnchor?)

    abstract fun refreshLogicalFilter(): ArrayList<LogicalFilterItem>

    abstract fun refreshLogicalFilter(version: Int): ArrayList<LogicalFilterItem>

    abstract fun setFilter(item: ChannelItem)

    abstract fun getShowOnMainPageFlags(mode: ChannelListMode): ShowOnMainPageFlags

    abstract fun getShowOnMainPageFlags(mode: ChannelListMode, screenId: Long): ShowOnMainPageFlags

    abstract fun refreshShowOnMainPageFlags(mode: ChannelListMode): ShowOnMainPageFlags

    /**
     * This parameterless overload maps to its own native function, separate from readAll(action,
     * anchor).
     */
    abstract fun readAll()

    /**
     * Takes the same mode and screenId pair as selectAll, unselectAll and applyChanges. Of those
     * four, only applyChanges returns a CommandStatus.
     */
    abstract fun setChecked(mode: ChannelListMode, screenId: Long, channel: UUID, checked: Boolean)

    abstract fun refreshShowOnMainPageFlags(mode: ChannelListMode, screenId: Long): ShowOnMainPageFlags

    abstract fun unselectAll(mode: ChannelListMode, screenId: Long)

    abstract fun applyChanges(mode: ChannelListMode, screenId: Long): CommandStatus

    abstract fun selectAll(mode: ChannelListMode, screenId: Long)

    /**
     * The callback may be null. The returned SubscriptionSocnet comes straight from native code.
     */
    abstract fun setDataRefreshCallbackChannelsNew(cb: DataRefreshCallbackSocnet?, mode: ChannelListMode): SubscriptionSocnet

    /**
     * The exclusions list goes to native code as the same ArrayList instance, without being copied
     * here.
     */
    abstract fun showOnMainPageUnselectAll(mode: ChannelListMode, exclusions: ArrayList<UUID>): CommandStatus

    abstract fun showOnMainPageSelectAll(mode: ChannelListMode, exclusions: ArrayList<UUID>): CommandStatus

    /**
     * Takes two UUID lists and no mode, unlike the select-all and unselect-all variants above.
     */
    abstract fun showOnMainPageSelectUnselect(selected: ArrayList<UUID>, unselected: ArrayList<UUID>): CommandStatus

    /**
     * Binds this controller to one native object. The handle in nativeRef is set in the
     * constructor and never reassigned in this class.
     */
    class CppProxy(private var nativeRef: Long): FeedFilterController() {
        /**
         * Starts out false and is set to true by the first destroy(), whether that call comes from
         * a caller or from finalize().
         */
        private val destroyed: java.util.concurrent.atomic.AtomicBoolean = AtomicBoolean(false)
        init {
            // Rejects a zero handle at construction time, so every forwarding call below receives
            // a nonzero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * The JVM may call this during garbage collection. It routes into destroy(), so a proxy
         * that was never destroyed explicitly still releases its native object.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the previous value atomically. For example, if destroy() runs and
            // then finalize() runs later, the first call sees false and frees the handle, while
            // the second sees true and skips nativeDestroy.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }
        /**
         * Releases the native object that the handle refers to; destroy() calls it at most once.
         */
        private external fun nativeDestroy(nativeRef: Long)
        override fun getLogicalFilter(): ArrayList<LogicalFilterItem> {
            // The flag value read here is not checked, so the call goes ahead regardless. Callers
            // must not use a proxy after destroy(), because the same handle is still passed on.
            destroyed.get()
            return native_getLogicalFilter(this.nativeRef)
        }
        /**
         * Receives the handle as its first argument, as do all external functions below. Native
         * code uses it to find the object to act on.
         */
        private external fun native_getLogicalFilter(_nativeRef: Long): ArrayList<LogicalFilterItem>

        override fun getLogicalFilter(version: Int): ArrayList<LogicalFilterItem> {
            destroyed.get()
            // Version-aware variant; it passes the Int to native code without checking its range.
            return native_getLogicalFilter(this.nativeRef, version)
        }
        private external fun native_getLogicalFilter(_nativeRef: Long, version: Int): ArrayList<LogicalFilterItem>

        override fun getCurrentChannelName(): String? {
            destroyed.get()
            return native_getCurrentChannelName(this.nativeRef)
        }
        private external fun native_getCurrentChannelName(_nativeRef: Long): String?

        override fun setLogicalFilter(f: FilterType) {
            destroyed.get()
            native_setLogicalFilter(this.nativeRef, f)
        }
        private external fun native_setLogicalFilter(_nativeRef: Long, f: FilterType)

        override fun setChannel(channel: UUID) {
            destroyed.get()
            native_setChannel(this.nativeRef, channel)
        }
        private external fun native_setChannel(_nativeRef: Long, channel: UUID)

        override fun canReadAll(): Boolean {
            destroyed.get()
            return native_canReadAll(this.nativeRef)
        }
        private external fun native_canReadAll(_nativeRef: Long): Boolean

        override fun getReadAllActions(anchor: FeedAnchor?): ArrayList<ReadAllActionMenuItem> {
            destroyed.get()
            // A null anchor is passed through unchanged, matching the FeedAnchor? parameter type.
            return native_getReadAllActions(this.nativeRef, anchor)
        }
        private external fun native_getReadAllActions(_nativeRef: Long, anchor: FeedAnchor?): ArrayList<ReadAllActionMenuItem>

        override fun readAll(action: ReadAllAction, anchor: FeedAnchor?) {
            destroyed.get()
            native_readAll(this.nativeRef, action, anchor)
        }
        private external fun native_readAll(_nativeRef: Long, action: ReadAllAction, anchor: FeedAnchor?)

        override fun refreshLogicalFilter(): ArrayList<LogicalFilterItem> {
            destroyed.get()
            return native_refreshLogicalFilter(this.nativeRef)
        }
        private external fun native_refreshLogicalFilter(_nativeRef: Long): ArrayList<LogicalFilterItem>

        override fun refreshLogicalFilter(version: Int): ArrayList<LogicalFilterItem> {
            destroyed.get()
            return native_refreshLogicalFilter(this.nativeRef, version)
        }
        private external fun native_refreshLogicalFilter(_nativeRef: Long, version: Int): ArrayList<LogicalFilterItem>

        override fun setFilter(item: ChannelItem) {
            destroyed.get()
            native_setFilter(this.nativeRef, item)
        }
        private external fun native_setFilter(_nativeRef: Long, item: ChannelItem)

        override fun getShowOnMainPageFlags(mode: ChannelListMode): ShowOnMainPageFlags {
            destroyed.get()
            return native_getShowOnMainPageFlags(this.nativeRef, mode)
        }
        private external fun native_getShowOnMainPageFlags(_nativeRef: Long, mode: ChannelListMode): ShowOnMainPageFlags

        override fun getShowOnMainPageFlags(mode: ChannelListMode, screenId: Long): ShowOnMainPageFlags {
            destroyed.get()
            return native_getShowOnMainPageFlags(this.nativeRef, mode, screenId)
        }
        private external fun native_getShowOnMainPageFlags(_nativeRef: Long, mode: ChannelListMode, screenId: Long): ShowOnMainPageFlags

        override fun refreshShowOnMainPageFlags(mode: ChannelListMode): ShowOnMainPageFlags {
            destroyed.get()
            return native_refreshShowOnMainPageFlags(this.nativeRef, mode)
        }
        private external fun native_refreshShowOnMainPageFlags(_nativeRef: Long, mode: ChannelListMode): ShowOnMainPageFlags

        override fun readAll() {
            destroyed.get()
            // Calls the handle-only native_readAll, not the three-argument one declared above.
            native_readAll(this.nativeRef)
        }
        private external fun native_readAll(_nativeRef: Long)

        override fun setChecked(mode: ChannelListMode, screenId: Long, channel: UUID, checked: Boolean) {
            destroyed.get()
            // Forwards mode, screenId, channel and checked in their declared order. Native code
            // decides what a repeated or conflicting call does.
            native_setChecked(this.nativeRef, mode, screenId, channel, checked)
        }
        private external fun native_setChecked(_nativeRef: Long, mode: ChannelListMode, screenId: Long, channel: UUID, checked: Boolean)

        override fun refreshShowOnMainPageFlags(mode: ChannelListMode, screenId: Long): ShowOnMainPageFlags {
            destroyed.get()
            return native_refreshShowOnMainPageFlags(this.nativeRef, mode, screenId)
        }
        private external fun native_refreshShowOnMainPageFlags(_nativeRef: Long, mode: ChannelListMode, screenId: Long): ShowOnMainPageFlags

        override fun unselectAll(mode: ChannelListMode, screenId: Long) {
            destroyed.get()
            native_unselectAll(this.nativeRef, mode, screenId)
        }
        private external fun native_unselectAll(_nativeRef: Long, mode: ChannelListMode, screenId: Long)

        override fun applyChanges(mode: ChannelListMode, screenId: Long): CommandStatus {
            destroyed.get()
            // Returns the native CommandStatus directly, without interpreting it here.
            return native_applyChanges(this.nativeRef, mode, screenId)
        }
        private external fun native_applyChanges(_nativeRef: Long, mode: ChannelListMode, screenId: Long): CommandStatus

        override fun selectAll(mode: ChannelListMode, screenId: Long) {
            destroyed.get()
            native_selectAll(this.nativeRef, mode, screenId)
        }
        private external fun native_selectAll(_nativeRef: Long, mode: ChannelListMode, screenId: Long)

        override fun setDataRefreshCallbackChannelsNew(cb: DataRefreshCallbackSocnet?, mode: ChannelListMode): SubscriptionSocnet {
            destroyed.get()
            // cb may be null and is forwarded as null. The subscription object that native code
            // returns is handed back to the caller.
            return native_setDataRefreshCallbackChannelsNew(this.nativeRef, cb, mode)
        }
        private external fun native_setDataRefreshCallbackChannelsNew(_nativeRef: Long, cb: DataRefreshCallbackSocnet?, mode: ChannelListMode): SubscriptionSocnet

        override fun showOnMainPageUnselectAll(mode: ChannelListMode, exclusions: ArrayList<UUID>): CommandStatus {
            destroyed.get()
            return native_showOnMainPageUnselectAll(this.nativeRef, mode, exclusions)
        }
        private external fun native_showOnMainPageUnselectAll(_nativeRef: Long, mode: ChannelListMode, exclusions: ArrayList<UUID>): CommandStatus

        override fun showOnMainPageSelectAll(mode: ChannelListMode, exclusions: ArrayList<UUID>): CommandStatus {
            destroyed.get()
            return native_showOnMainPageSelectAll(this.nativeRef, mode, exclusions)
        }
        private external fun native_showOnMainPageSelectAll(_nativeRef: Long, mode: ChannelListMode, exclusions: ArrayList<UUID>): CommandStatus

        override fun showOnMainPageSelectUnselect(selected: ArrayList<UUID>, unselected: ArrayList<UUID>): CommandStatus {
            destroyed.get()
            // The selected and unselected lists are passed as separate arguments; no check here
            // stops a UUID from appearing in both.
            return native_showOnMainPageSelectUnselect(this.nativeRef, selected, unselected)
        }
        private external fun native_showOnMainPageSelectUnselect(_nativeRef: Long, selected: ArrayList<UUID>, unselected: ArrayList<UUID>): CommandStatus

        /**
         * Implements the event accessor from DataSource, typed as
         * DataRefreshedFeedFilterControllerEvent.
         */
        override fun dataRefreshed(): DataRefreshedFeedFilterControllerEvent {
            destroyed.get()
            return native_dataRefreshed(this.nativeRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedFeedFilterControllerEvent

        /**
         * Implements DataSource.list, returning ChannelItem results with a String-to-String map
         * for the ChannelListFilter it is given.
         */
        override fun list(f: ChannelListFilter): ListResult<ChannelItem, HashMap<String, String>> {
            destroyed.get()
            return native_list(this.nativeRef, f)
        }
        private external fun native_list(_nativeRef: Long, f: ChannelListFilter): ListResult<ChannelItem, HashMap<String, String>>

        /**
         * Implements DataSource.refresh, with the same argument and result types as list but
         * routed to a different native function.
         */
        override fun refresh(f: ChannelListFilter): ListResult<ChannelItem, HashMap<String, String>> {
            destroyed.get()
            return native_refresh(this.nativeRef, f)
        }
        private external fun native_refresh(_nativeRef: Long, f: ChannelListFilter): ListResult<ChannelItem, HashMap<String, String>>
    }
}
