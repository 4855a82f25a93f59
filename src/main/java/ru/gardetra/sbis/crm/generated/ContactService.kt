/*
 * Declares a contact service and two event types whose work is all done in native code through
 * JNI. ContactService.instance() returns the service from native code. Each nested CppProxy wraps
 * a nonzero native handle, nativeRef, and forwards every call to a private external function,
 * passing the handle first. An AtomicBoolean named destroyed guards each proxy: calls assert it is
 * false, destroy() sets it and frees the handle once, and finalize() calls destroy() so collection
 * also frees it. Callers subclass the callback classes and pass them to an event's subscribe
 * methods.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Keep stops code shrinkers from removing or renaming the class; the external functions bind to
 * native code by class and method name. The DataSource arguments tie list and refresh to
 * ContactDataSourceFilter and ListResult<ClientContactItem, HashMap<String, String>>, and
 * dataRefreshed to DataRefreshedEvent.
 */
@Keep
abstract class ContactService : DataSource<ClientContactItem,ContactDataSourceFilter,HashMap<String, String>,kotlin.Unit,ru.gardetra.sbis.crm.generated.ContactService.DataRefreshedEvent>  {
  abstract fun contactDataActions(): ContactDataActionProvider
  abstract fun representativeActions(): RepresentativeActionProvider
  abstract fun boundActions(): BoundCdCrud
  abstract fun onContactDataChange(): ContactService.OnContactDataChangeEvent

  abstract fun pushContactSync(ids: ArrayList<UUID>): HashMap<UUID, ClientContactModel>
  abstract fun syncClientContacts(ownerId: UUID): Boolean
  abstract fun readClientContacts(ids: ArrayList<UUID>): ArrayList<ClientContactModel>
  abstract fun serialize(id: UUID): String?
  abstract fun getDisabledContactDataTypes(): ArrayList<ContactDataType>
  abstract fun canEditContacts(legalPerson: Boolean): Boolean
  /**
   * representativeId may be null, while ownerId and the type list may not.
   */
  abstract fun hasContactData(ownerId: UUID, representativeId: UUID?, contactDataType: ArrayList<ContactDataType>): Boolean
  abstract fun hasRepresenative(ownerId: UUID): Boolean

  companion object {
    /**
     * JvmStatic also emits instance() as a static method on ContactService itself, not only on the
     * companion object.
     */
    @JvmStatic
    external fun instance(): ContactService
  }

    @Keep
    abstract class DataRefreshedEvent
  {
    // Returns a Subscription object; subscribeUnmanaged takes the same nullable callback but
    // returns nothing.
    abstract fun subscribe(cb: DataRefreshedCallback?):Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?):Unit

    abstract fun hasSubscriptions():Boolean

    // Wraps a native event object; the handle stays fixed after construction.
    class CppProxy(private var nativeRef: Long) : DataRefreshedEvent()
    {
        /**
         * Shared by every method here: false while the native object is live, true once destroy()
         * has run.
         */
        private var destroyed = AtomicBoolean(false)
    init {
   if (nativeRef.equals(0))
   {
     throw RuntimeException("nativeRef is zero")
   }
 }
      override fun subscribe(cb: DataRefreshedCallback?):Subscription {
    // Kotlin's assert only runs when JVM assertions are enabled, so callers must themselves avoid
    // calling after destroy().
    assert (!destroyed.get())
    return native_subscribe(nativeRef, cb)
  }

  override fun subscribeUnmanaged(cb: DataRefreshedCallback?):Unit {
    assert (!destroyed.get())
    native_subscribeUnmanaged(nativeRef, cb)
  }

  override fun hasSubscriptions():Boolean {
    assert (!destroyed.get())
    return native_hasSubscriptions(nativeRef)
  }

  private external fun native_subscribe(nativeRef: Long, cb: DataRefreshedCallback?):Subscription
      private external fun native_subscribeUnmanaged(nativeRef: Long, cb: DataRefreshedCallback?):Unit
  private external fun native_hasSubscriptions(nativeRef: Long):Boolean
      private external fun nativeDestroy(nativeRef: Long)
  fun destroy()
  {
    // getAndSet makes release happen at most once: if destroy() and finalize() both run, the first
    // sees false and calls nativeDestroy, and the second sees true and does nothing.
    val destroyed = this.destroyed.getAndSet(true);
    if (!destroyed) nativeDestroy(this.nativeRef)
  }
  /**
   * Runs when the garbage collector finalizes the proxy; after an explicit destroy() it does
   * nothing.
   */
  fun finalize()
  {
    destroy()
  }
}
    }
/**
 * Callers subclass this to receive refresh events; name is an optional label returned by name().
 */
@Keep
abstract class DataRefreshedCallback(val name: String = "")
  {
  /**
   * Takes no arguments, unlike OnContactDataChangeCallback.onEvent, which receives a list of
   * changes.
   */
  abstract fun onEvent():Unit

  fun name():String
  {
    return name
  }
}

    @Keep
    abstract class OnContactDataChangeEvent
  {
    abstract fun subscribe(cb: OnContactDataChangeCallback?):Subscription

    abstract fun subscribeUnmanaged(cb: OnContactDataChangeCallback?):Unit

    abstract fun hasSubscriptions():Boolean

    // Follows the same handle, assert and single-release pattern as DataRefreshedEvent.CppProxy.
    class CppProxy(private var nativeRef: Long) : OnContactDataChangeEvent()
    {
        private var destroyed = AtomicBoolean(false)
    init {
   if (nativeRef.equals(0))
   {
     throw RuntimeException("nativeRef is zero")
   }
 }
      override fun subscribe(cb: OnContactDataChangeCallback?):Subscription {
    assert (!destroyed.get())
    return native_subscribe(nativeRef, cb)
  }

  override fun subscribeUnmanaged(cb: OnContactDataChangeCallback?):Unit {
    assert (!destroyed.get())
    native_subscribeUnmanaged(nativeRef, cb)
  }

  override fun hasSubscriptions():Boolean {
    assert (!destroyed.get())
    return native_hasSubscriptions(nativeRef)
  }

  private external fun native_subscribe(nativeRef: Long, cb: OnContactDataChangeCallback?):Subscription
      private external fun native_subscribeUnmanaged(nativeRef: Long, cb: OnContactDataChangeCallback?):Unit
  private external fun native_hasSubscriptions(nativeRef: Long):Boolean
      private external fun nativeDestroy(nativeRef: Long)
  fun destroy()
  {
    val destroyed = this.destroyed.getAndSet(true);
    if (!destroyed) nativeDestroy(this.nativeRef)
  }
  fun finalize()
  {
    destroy()
  }
}
    }
@Keep
abstract class OnContactDataChangeCallback(val name: String = "")
  {
  /**
   * Receives the changes as a list of ContactDataChangeItem.
   */
  abstract fun onEvent(changes: ArrayList<ContactDataChangeItem>):Unit

  fun name():String
  {
    return name
  }
}

  /**
   * The native-backed ContactService; every override below asserts the proxy is live, then
   * forwards to the matching native function.
   */
  class CppProxy(private var nativeRef: Long) : ContactService()
  {
    private var destroyed = AtomicBoolean(false)
    init {
   if (nativeRef.equals(0))
   {
     throw RuntimeException("nativeRef is zero")
   }
 }
      /**
       * The provider objects come from native code through the same handle.
       */
      override fun contactDataActions(): ContactDataActionProvider {
    assert (!destroyed.get())
    return native_contactDataActions(nativeRef)
  }

  override fun representativeActions(): RepresentativeActionProvider {
    assert (!destroyed.get())
    return native_representativeActions(nativeRef)
  }

  override fun boundActions(): BoundCdCrud {
    assert (!destroyed.get())
    return native_boundActions(nativeRef)
  }

  /**
   * Returns the event object that OnContactDataChangeCallback subscribers attach to.
   */
  override fun onContactDataChange(): ContactService.OnContactDataChangeEvent {
    assert (!destroyed.get())
    return native_onContactDataChange(nativeRef)
  }

  /**
   * Passes the whole list of ids in one native call and returns results keyed by UUID.
   */
  override fun pushContactSync(ids: ArrayList<UUID>): HashMap<UUID, ClientContactModel> {
    assert (!destroyed.get())
    return native_pushContactSync(nativeRef, ids)
  }

  override fun syncClientContacts(ownerId: UUID): Boolean {
    assert (!destroyed.get())
    return native_syncClientContacts(nativeRef, ownerId)
  }

  override fun readClientContacts(ids: ArrayList<UUID>): ArrayList<ClientContactModel> {
    assert (!destroyed.get())
    return native_readClientContacts(nativeRef, ids)
  }

  /**
   * May return null.
   */
  override fun serialize(id: UUID): String? {
    assert (!destroyed.get())
    return native_serialize(nativeRef, id)
  }

  override fun getDisabledContactDataTypes(): ArrayList<ContactDataType> {
    assert (!destroyed.get())
    return native_getDisabledContactDataTypes(nativeRef)
  }

  override fun canEditContacts(legalPerson: Boolean): Boolean {
    assert (!destroyed.get())
    return native_canEditContacts(nativeRef, legalPerson)
  }

  override fun hasContactData(ownerId: UUID, representativeId: UUID?, contactDataType: ArrayList<ContactDataType>): Boolean {
    assert (!destroyed.get())
    return native_hasContactData(nativeRef, ownerId, representativeId, contactDataType)
  }

  override fun hasRepresenative(ownerId: UUID): Boolean {
    assert (!destroyed.get())
    return native_hasRepresenative(nativeRef, ownerId)
  }

  /**
   * Implements DataSource's refresh event; its callbacks are DataRefreshedCallback subclasses.
   */
  override fun dataRefreshed():DataRefreshedEvent
    {
    assert (!destroyed.get())
      return native_dataRefreshed(nativeRef)
    }

    /**
     * list and refresh both send the same filter type and return the same result type; each is a
     * separate native entry point.
     */
    override fun list(f: ContactDataSourceFilter): ListResult<ClientContactItem,HashMap<String, String>> {
    assert (!destroyed.get())
    return native_list(nativeRef, f)
  }

  override fun refresh(f: ContactDataSourceFilter): ListResult<ClientContactItem,HashMap<String, String>> {
    assert (!destroyed.get())
    return native_refresh(nativeRef, f)
  }


    private external fun native_contactDataActions(nativeRef: Long): ContactDataActionProvider
  private external fun native_representativeActions(nativeRef: Long): RepresentativeActionProvider
  private external fun native_boundActions(nativeRef: Long): BoundCdCrud
  private external fun native_onContactDataChange(nativeRef: Long): ContactService.OnContactDataChangeEvent
      private external fun native_pushContactSync(nativeRef: Long,ids: ArrayList<UUID>): HashMap<UUID, ClientContactModel>
      private external fun native_syncClientContacts(nativeRef: Long,ownerId: UUID): Boolean
      private external fun native_readClientContacts(nativeRef: Long,ids: ArrayList<UUID>): ArrayList<ClientContactModel>
      private external fun native_serialize(nativeRef: Long,id: UUID): String?
      private external fun native_getDisabledContactDataTypes(nativeRef: Long): ArrayList<ContactDataType>
      private external fun native_canEditContacts(nativeRef: Long,legalPerson: Boolean): Boolean
      private external fun native_hasContactData(nativeRef: Long,ownerId: UUID,representativeId: UUID?,contactDataType: ArrayList<ContactDataType>): Boolean
      private external fun native_hasRepresenative(nativeRef: Long,ownerId: UUID): Boolean

    private external fun native_dataRefreshed(nativeRef: Long):DataRefreshedEvent
      private external fun native_list(nativeRef: Long,f: ContactDataSourceFilter): ListResult<ClientContactItem,HashMap<String, String>>
  private external fun native_refresh(nativeRef: Long,f: ContactDataSourceFilter): ListResult<ClientContactItem,HashMap<String, String>>
      private external fun nativeDestroy(nativeRef: Long)
  /**
   * Frees the service's native object; the provider and event objects it returned are separate
   * Kotlin objects with their own destroy().
   */
  fun destroy()
  {
    val destroyed = this.destroyed.getAndSet(true);
    if (!destroyed) nativeDestroy(this.nativeRef)
  }
  /**
   * Releases the native handle when the garbage collector finalizes a service proxy that was never
   * destroyed.
   */
  fun finalize()
  {
    destroy()
  }
  }
}
