/*
 * Declares purchase operations (reading, listing, cancelling, deleting and looking purchases up by
 * QR code, receipt, bill or sale) on top of the generic DataSource contract, and gives one
 * implementation, CppProxy, that forwards every call to native code. A caller gets the shared
 * instance from the native instance() function and then calls the abstract methods. Each CppProxy
 * override checks its destroyed flag, then passes the stored native handle and its own arguments
 * to a matching external function. The handle is released once, by destroy() or by finalization,
 * and no method may be called after that.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Keep stops code shrinking from removing or renaming this class and its members, which JNI needs
 * because native functions are bound to Java classes and methods by name.
 */
@Keep
abstract class PurchaseManager : DataSource<Purchase, PurchaseFilter, HashMap<String, String>, Unit, DataRefreshedPurchaseManagerEvent> {
  /**
   * One of two read overloads: this one finds a purchase by its UUID, the other at 127 by a
   * combined string id; both return null when nothing is found.
   */
  abstract fun read(purchaseUuid: UUID): Purchase?


  /**
   * Список покупок покупателя.
   */
  abstract fun listForFeedback(filter: PurchaseFilter): PurchaseResult


  /**
   * Событие обновления данных списка покупок для отзывов.
   */
  abstract fun purchaseForFeedbackRefresh(): PurchaseForFeedbackRefreshEvent

  /**
   * Событие обновления данных детализации покупки для отзывов.
   */
  abstract fun purchaseDetailsRefresh(): PurchaseDetailsRefreshEvent

  /**
   * Returns a Boolean success flag rather than throwing, unlike cancel and attachSale, which
   * declare SbisException.
   */
  abstract fun setSalePerson(companyUuid: UUID, saleId: Long): Boolean

  /**
   * Получить детализацию покупки.
   */
  abstract fun getPurchaseDetailsBySale(saleUuid: UUID, companyUuid: UUID): Purchase?

  /**
   * Получить покупки по составным идентификаторам.
   */
  abstract fun getPurchasesByCombinedId(ids: ArrayList<String>): ArrayList<Purchase>

  /**
   * Получить детализацию покупки.
   */
  @Throws(ru.evlaria.clients.common.generated.CurrentOrderException::class,ru.gardetra.sbis.CXX.SbisException::class)
  abstract fun getPurchaseDetailsByCourse(companyUuid: UUID, ticketsIds: ArrayList<String>, saleKey: UUID?, entityId: UUID?): Purchase?

  /**
   * Отменить заказ.
   */
  @Throws(ru.gardetra.sbis.CXX.SbisException::class)
  abstract fun cancel(companyUuid: UUID, saleId: Long): CancellationResult

  /**
   * Получить данные по покупке по QR-коду.
   */
  @Throws(ru.evlaria.clients.common.generated.PurchaseByQrException::class,ru.gardetra.sbis.CXX.SbisException::class)
  abstract fun getPurchaseByQr(qrCode: String): Purchase

  /**
   * Удалить покупку.
   */
  abstract fun delete(purchaseId: UUID): Boolean

  /**
   * Получить данные по счету.
   */
  @Throws(ru.evlaria.clients.common.generated.PurchaseByQrException::class,ru.gardetra.sbis.CXX.SbisException::class)
  abstract fun getPurchaseByBill(saleUuid: UUID, accountId: Int): Purchase

  /**
   * Подписаться на факт создания записи в ней покупок.
   */
  abstract fun waitForPurchase(saleUuid: UUID)

  /**
   * Добавить покупку по чеку.
   */
  @Throws(ru.evlaria.clients.common.generated.AddReceiptException::class,ru.gardetra.sbis.CXX.SbisException::class)
  abstract fun addByReceipt(qrCode: String)

  /**
   * Проверить, изменилась ли сумма покупки.
   */
  @Throws(ru.evlaria.clients.common.generated.PurchaseActualisationException::class,ru.gardetra.sbis.CXX.SbisException::class)
  abstract fun purchaseSumChanged(checkPurcahseSumParams: CheckPurcahseSumParams): Boolean

  /**
   * Looks a purchase up from receipt fields: the register number and date are passed as strings
   * and the fiscal sign as a Long, all unchanged; a failed lookup is reported through the declared
   * exceptions, since the return type is not nullable.
   */
  @Throws(ru.evlaria.clients.common.generated.PurchaseByQrException::class,ru.gardetra.sbis.CXX.SbisException::class)
  abstract fun getPurchaseByReceipt(kkmRegNumber: String, date: String, fiscalSign: Long): Purchase

  /**
   * Shares the name read with the UUID overload; Kotlin picks between them by argument type, and
   * CppProxy forwards each to its own native_read overload.
   */
  abstract fun read(combinedId: String): Purchase?

  /**
   * Возвращает покупку на текущий момент, не ожидая бэкенда.
   */
  abstract fun readAsync(combinedId: String): Purchase?

  /**
   * Привязать продажу к покупателю.
   */
  @Throws(ru.gardetra.sbis.CXX.SbisException::class)
  abstract fun attachSale(saleId: Long, companyOnlineAccount: Int)

  /**
   * Получить аккаунт холдера для сборов.
   */
  abstract fun getTipsFundHolder(companyUuid: UUID): UUID?

  companion object {
    // JvmStatic makes instance() a real static method so native code can bind it; the object it
    // returns is created on the native side.
    @JvmStatic
    external fun instance(): PurchaseManager
  }

  /**
   * Holds a native object's handle and forwards each call to it; all state here is the handle and
   * the destroyed flag.
   */
  class CppProxy: PurchaseManager {
    /**
     * Handle to the native object, passed as the first argument of every external call and to
     * nativeDestroy.
     */
    private var nativeRef: Long

    /**
     * AtomicBoolean so that destroy() and finalize() on different threads agree on which one
     * releases the handle.
     */
    private var destroyed: AtomicBoolean

    /**
     * Only native code is expected to call this constructor with a live handle; the proxy starts
     * out not destroyed.
     */
    constructor(nativeRef: Long) {
      this.nativeRef = nativeRef
      destroyed = AtomicBoolean(false)
      if (java.lang.Long.valueOf(this.nativeRef).equals(0)) throw RuntimeException("nativeRef is zero")
    }

    /**
     * Same pattern as every override below: assert not destroyed, then forward. Kotlin's assert
     * only runs when JVM assertions are on, so with them off a call after destroy() still passes
     * the old handle to native code.
     */
    override fun addByReceipt(qrCode: String): Unit = run {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_addByReceipt(this.nativeRef, qrCode)
    }
    /**
     * The native side sees parameters as nullable Java references, while the Kotlin override above
     * accepts only non-null values.
     */
    private external fun native_addByReceipt(_nativeRef: Long, qrCode: String?)

    override fun attachSale(saleId: Long, companyOnlineAccount: Int): Unit = run {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_attachSale(this.nativeRef, saleId, companyOnlineAccount)
    }
    private external fun native_attachSale(_nativeRef: Long, saleId: Long, companyOnlineAccount: Int)

    /**
     * Returns whatever CancellationResult the native call builds; SbisException from native code
     * reaches the caller unchanged.
     */
    override fun cancel(companyUuid: UUID, saleId: Long): CancellationResult = run {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_cancel(this.nativeRef, companyUuid, saleId)
    }
    private external fun native_cancel(_nativeRef: Long, companyUuid: UUID?, saleId: Long): CancellationResult

    override fun delete(purchaseId: UUID): Boolean = run {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_delete(this.nativeRef, purchaseId)
    }
    private external fun native_delete(_nativeRef: Long, purchaseId: UUID?): Boolean

    /**
     * Called by the garbage collector, so a proxy that nobody destroyed explicitly still releases
     * its native object; calling destroy() first makes this a no-op.
     */
    fun finalize(): Unit = run {
      destroy()
    }

    /**
     * Safe to call more than once: getAndSet returns the previous value, so only the first call
     * sees false and calls nativeDestroy. For example, destroy() then finalize() frees the handle
     * exactly once.
     */
    fun destroy(): Unit = run {
      val destroyed = this.destroyed.getAndSet(true)
      if (!destroyed) nativeDestroy(nativeRef)
    }
    private external fun nativeDestroy(nativeRef: Long)

    override fun getPurchaseByBill(saleUuid: UUID, accountId: Int): Purchase = run {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_getPurchaseByBill(this.nativeRef, saleUuid, accountId)
    }
    private external fun native_getPurchaseByBill(_nativeRef: Long, saleUuid: UUID?, accountId: Int): Purchase

    override fun getPurchaseByQr(qrCode: String): Purchase = run {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_getPurchaseByQr(this.nativeRef, qrCode)
    }
    private external fun native_getPurchaseByQr(_nativeRef: Long, qrCode: String?): Purchase

    override fun getPurchaseByReceipt(kkmRegNumber: String, date: String, fiscalSign: Long): Purchase = run {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_getPurchaseByReceipt(this.nativeRef, kkmRegNumber, date, fiscalSign)
    }
    private external fun native_getPurchaseByReceipt(_nativeRef: Long, kkmRegNumber: String?, date: String?, fiscalSign: Long): Purchase

    /**
     * saleKey and entityId may be null and are passed through as is, and so is a null result;
     * CurrentOrderException and SbisException come straight from the native call.
     */
    override fun getPurchaseDetailsByCourse(companyUuid: UUID, ticketsIds: ArrayList<String>, saleKey: UUID?, entityId: UUID?): Purchase? = run {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_getPurchaseDetailsByCourse(this.nativeRef, companyUuid, ticketsIds, saleKey, entityId)
    }
    private external fun native_getPurchaseDetailsByCourse(_nativeRef: Long, companyUuid: UUID?, ticketsIds: ArrayList<String>?, saleKey: UUID?, entityId: UUID?): Purchase?

    override fun getPurchaseDetailsBySale(saleUuid: UUID, companyUuid: UUID): Purchase? = run {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_getPurchaseDetailsBySale(this.nativeRef, saleUuid, companyUuid)
    }
    private external fun native_getPurchaseDetailsBySale(_nativeRef: Long, saleUuid: UUID?, companyUuid: UUID?): Purchase?

    override fun getPurchasesByCombinedId(ids: ArrayList<String>): ArrayList<Purchase> = run {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_getPurchasesByCombinedId(this.nativeRef, ids)
    }
    private external fun native_getPurchasesByCombinedId(_nativeRef: Long, ids: ArrayList<String>?): ArrayList<Purchase>

    override fun getTipsFundHolder(companyUuid: UUID): UUID? = run {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_getTipsFundHolder(this.nativeRef, companyUuid)
    }
    private external fun native_getTipsFundHolder(_nativeRef: Long, companyUuid: UUID?): UUID?

    override fun listForFeedback(filter: PurchaseFilter): PurchaseResult = run {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_listForFeedback(this.nativeRef, filter)
    }
    private external fun native_listForFeedback(_nativeRef: Long, filter: PurchaseFilter?): PurchaseResult

    /**
     * Returns an event object for details refreshes, created by native code; this call does not
     * start a refresh.
     */
    override fun purchaseDetailsRefresh(): PurchaseDetailsRefreshEvent = run {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_purchaseDetailsRefresh(this.nativeRef)
    }
    private external fun native_purchaseDetailsRefresh(_nativeRef: Long): PurchaseDetailsRefreshEvent

    override fun purchaseForFeedbackRefresh(): PurchaseForFeedbackRefreshEvent = run {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_purchaseForFeedbackRefresh(this.nativeRef)
    }
    private external fun native_purchaseForFeedbackRefresh(_nativeRef: Long): PurchaseForFeedbackRefreshEvent

    /**
     * The check params object is passed by reference; true or false comes from native code, and
     * errors arrive as PurchaseActualisationException or SbisException.
     */
    override fun purchaseSumChanged(checkPurcahseSumParams: CheckPurcahseSumParams): Boolean = run {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_purchaseSumChanged(this.nativeRef, checkPurcahseSumParams)
    }
    private external fun native_purchaseSumChanged(_nativeRef: Long, checkPurcahseSumParams: CheckPurcahseSumParams?): Boolean

    override fun read(purchaseUuid: UUID): Purchase? = run {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_read(this.nativeRef, purchaseUuid)
    }
    private external fun native_read(_nativeRef: Long, purchaseUuid: UUID?): Purchase?

    override fun readAsync(combinedId: String): Purchase? = run {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_readAsync(this.nativeRef, combinedId)
    }
    private external fun native_readAsync(_nativeRef: Long, combinedId: String?): Purchase?

    override fun setSalePerson(companyUuid: UUID, saleId: Long): Boolean = run {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_setSalePerson(this.nativeRef, companyUuid, saleId)
    }
    private external fun native_setSalePerson(_nativeRef: Long, companyUuid: UUID?, saleId: Long): Boolean

    /**
     * Returns nothing; the native side registers interest in the sale, and a caller learns of the
     * result through the refresh events, not through this call.
     */
    override fun waitForPurchase(saleUuid: UUID): Unit = run {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_waitForPurchase(this.nativeRef, saleUuid)
    }
    private external fun native_waitForPurchase(_nativeRef: Long, saleUuid: UUID?)

    /**
     * Implements the DataSource event getter for this manager; the event type is fixed by the
     * class's type parameters.
     */
    override fun dataRefreshed(): DataRefreshedPurchaseManagerEvent = run {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_dataRefreshed(this.nativeRef)
    }
    private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedPurchaseManagerEvent

    /**
     * DataSource list: the result pairs purchases with a HashMap of string metadata, matching the
     * class's type parameters.
     */
    override fun list(f: PurchaseFilter): ListResult<Purchase, HashMap<String, String>> = run {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_list(this.nativeRef, f)
    }
    private external fun native_list(_nativeRef: Long, f: PurchaseFilter?): ListResult<Purchase, HashMap<String, String>>

    /**
     * Same argument and result types as list; the filter is passed on unchanged, and any
     * difference in behaviour between the two comes from the native side.
     */
    override fun refresh(f: PurchaseFilter): ListResult<Purchase, HashMap<String, String>> = run {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_refresh(this.nativeRef, f)
    }
    private external fun native_refresh(_nativeRef: Long, f: PurchaseFilter?): ListResult<Purchase, HashMap<String, String>>

    /**
     * Overloads native_read by parameter type (String here, UUID above), so JNI binds each to its
     * own native function.
     */
    override fun read(combinedId: String): Purchase? = run {
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_read(this.nativeRef, combinedId)
    }
    private external fun native_read(_nativeRef: Long, combinedId: String?): Purchase?
  }
}
