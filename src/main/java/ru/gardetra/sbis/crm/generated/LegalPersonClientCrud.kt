/*
 * Exposes create, read, update, delete, suggest and validation operations for legal-person clients
 * as an abstract contract, and implements that contract in CppProxy by forwarding each call to a
 * native function. The proxy holds a native handle and an atomic destroyed flag. Every public
 * method checks the flag, then passes the handle along with its arguments. destroy releases the
 * native object at most once, whether the caller invokes it or the finalizer does.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.Crud

/**
 * CRUD-операции для клиентов-юридических лиц
 */
@Keep
abstract class LegalPersonClientCrud : Crud<LegalPersonClientModel, LegalPersonClientCreateInfo> {
    /**
     * Создать клиента по сведениям контрагента из результатов автоподбора.
     * @param data модель с выбранным контрагентом
     * @return созданный клиент
     */
    @Throws(SbisException::class)
    abstract fun createBySuggest(data: LegalPersonSuggestModel): LegalPersonClientModel
    /**
     * Прочитать клиента локально
     * @param clientId идентификатор клиента
     * @return если найден - модель клиента, иначе - null
     */
    @Throws(SbisException::class)
    abstract fun readLocal(clientId: UUID): LegalPersonClientModel?
    /**
     * Произвести поиск/фильтрацию
     * @param filter набор параметров для фильтрации
     * @param limit максимальный лимит результата
     * @return массив клиентов, удовлетворяющих критериям
     */
    @Throws(SbisException::class)
    abstract fun suggest(filter: LegalPersonSuggestFilter, limit: Long): ArrayList<LegalPersonSuggestModel>
    /**
     * Валидировать заполненность полей клиента
     * @param data модель клиента
     * @return массив ошибок валидации (ключ - поле, значение - тип ошибки)
     */
    abstract fun validate(data: LegalPersonClientModel): HashMap<LegalPersonClientField, ValidationError>
    /**
     * Валидировать имя клиента
     * @param data имя клиента
     * @return null - если ошибок нет
     */
    abstract fun validateName(data: String?, type: ClientType): ValidationError?

    // CppProxy
    class CppProxy(private var nativeRef: Long) : LegalPersonClientCrud() {
        // Atomic so that a caller thread and the finalizer thread agree on whether the native
        // object has already been released.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        // A zero handle is rejected at construction, so every forwarded call receives a nonzero
        // reference.
        init { if (nativeRef == 0L) throw RuntimeException("nativeRef is zero") }

        override fun createBySuggest(data: LegalPersonSuggestModel): LegalPersonClientModel {
            // The check runs only when JVM assertions are enabled; the handle must not be used
            // after destroy.
            assert(!destroyed.get())
            return native_createBySuggest(nativeRef, data)}
        override fun delete(id: UUID): Boolean{
            assert(!destroyed.get())
            return native_delete(nativeRef, id)}
        fun destroy() {
            // getAndSet returns the previous value: the first call sees false and frees the native
            // object, and any later call sees true and skips it.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)}
        // Runs when the garbage collector finalizes the proxy; if destroy was already called
        // explicitly, this does nothing.
        fun finalize() { destroy() }
        override fun readLocal(clientId: UUID): LegalPersonClientModel? {
            assert(!destroyed.get())
            return native_readLocal(nativeRef, clientId)}
        override fun suggest(filter: LegalPersonSuggestFilter, limit: Long): ArrayList<LegalPersonSuggestModel> {
            assert(!destroyed.get())
            // limit is passed to native code unchanged, with no range check on this side.
            return native_suggest(nativeRef, filter, limit)}
        override fun validate(data: LegalPersonClientModel): HashMap<LegalPersonClientField, ValidationError> {
            assert(!destroyed.get())
            return native_validate(nativeRef, data)}
        override fun validateName(data: String?, type: ClientType): ValidationError? {
            assert(!destroyed.get())
            // A null name is passed through as null, together with the client type.
            return native_validateName(nativeRef, data, type)}

        // create, read, update and delete implement the inherited Crud contract, parameterised
        // with this model and create-info type.
        override fun create(p: LegalPersonClientCreateInfo): LegalPersonClientModel {
            assert(!destroyed.get())
            return native_create(nativeRef, p)}
        override fun read(id: UUID): LegalPersonClientModel? {
            assert(!destroyed.get())
            return native_read(nativeRef, id)}
        override fun update(m: LegalPersonClientModel): LegalPersonClientModel {
            assert(!destroyed.get())
            return native_update(nativeRef, m)}
        // External functions are bound through JNI to native code, and each takes the stored
        // handle as its first argument.
        private external fun native_create(nativeRef: Long, p: LegalPersonClientCreateInfo): LegalPersonClientModel
        private external fun native_createBySuggest(nativeRef: Long, data: LegalPersonSuggestModel): LegalPersonClientModel
        private external fun native_delete(nativeRef: Long, id: UUID): Boolean
        private external fun native_read(nativeRef: Long, id: UUID): LegalPersonClientModel?
        private external fun native_readLocal(nativeRef: Long, clientId: UUID): LegalPersonClientModel?
        private external fun native_suggest(nativeRef: Long, filter: LegalPersonSuggestFilter, limit: Long): ArrayList<LegalPersonSuggestModel>
        private external fun native_update(nativeRef: Long, m: LegalPersonClientModel): LegalPersonClientModel
        private external fun native_validate(nativeRef: Long, data: LegalPersonClientModel): HashMap<LegalPersonClientField, ValidationError>
        private external fun native_validateName(nativeRef: Long, data: String?, type: ClientType): ValidationError?
        private external fun nativeDestroy(nativeRef: Long)}}
