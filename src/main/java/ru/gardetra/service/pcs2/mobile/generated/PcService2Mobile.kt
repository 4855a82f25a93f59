package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Сервис для работы с ЕАНами и маркированной продукцией. Не нужно создавать экземпляр класса самостоятельно.
 * Для получения экземпляра нужно вызвать статический метод [instance].
 */
@Keep
abstract class PcService2Mobile {

    /**
     * Очистить код от служебных символов.
     * @param productCodeList      список КМ
     * @return  Список очищенных КМ.
     */
    abstract fun cleanProductCode(productCodeList: ArrayList<String>): ArrayList<String>

    /**
     * Получить список [MarkedProductionGroup], совместимых с [productCodeType]
     * @param productCodeType Тип кода, полученный в результате парсинга KM
     * @return Список значений из [MarkedProductionGroup]
     */
    abstract fun getCompatibleMarkedProductionGroupList(productCodeType: Int): ArrayList<Int>

    /**
     * Возвращает список [MarkedProductionGroup], с которыми тип кода [productCodeType] набора кодов может быть использован как идентификатор
     * с учетом [markedProductionGroupListFilter].
     * @param productCodeType                 Предполагаемый тип кода
     * @param markedProductionGroupListFilter Список [MarkedProductionGroup], которым ограничивается результат
     * @return  Список значений из [MarkedProductionGroup].
     */
    abstract fun getCompatibleMarkedProductionGroupList(
        productCodeType: Int,
        markedProductionGroupListFilter: ArrayList<Int>
    ): ArrayList<Int>

    /**
     * Функция, которая нормализует КМ, а затем сконвертирует в нужный формат.
     * @param productCodeList      список КМ
     * @param descriptor           форматы КМ
     * @return  список хеш-множеств вариаций КМ.
     */
    abstract fun getNormalizedSearchStringFromCode(
        productCodeList: ArrayList<String>,
        descriptor: ProductCodeDescriptor
    ): ArrayList<HashSet<String>>

    /**
     * Функция, возвращающая по parsed коду регулярное выражение.
     * @param productCode Результат парсинга кода.
     * @return Регулярное выражение
     */
    abstract fun getRegexpFromParsedCode(productCode: ProductCode): String

    /**
     * Проверяет на валидность список KM заданных форматов.
     * @param productCode      список KM
     * @param productCodeTypeList   список форматов KM, по которым проверяется список [productCode].
     * @return  true, если КМ из списка [productCode] соответствуют форматам из [productCodeTypeList].
     *          В противном случае, возвращает false.
     */
    abstract fun isValid(productCode: ArrayList<String>, productCodeTypeList: ArrayList<Int>): Boolean

    /**
     * Проверяет на валидность список ШК заданных форматов по его содержимому.
     * @param productCode      список ШК.
     * @param identityTypeList   список форматов ШК из [IdentityType], по которым проверяется список [productCode].
     * @return  true, если ШК из списка [productCode] соответствуют форматам из [identityTypeList].
     *          В противном случае, возвращает false.
     * @see IdentityType .
     */
    abstract fun isValidIdentity(
        productCode: ArrayList<String>,
        identityTypeList: ArrayList<Int>
    ): Boolean

    /**
     * Нормализовать коды DataMatrix.
     * @param productCodeList     список КМ.
     * @return  Список нормализованных кодов.
     */
    abstract fun normalizeProductCode(productCodeList: ArrayList<String>): ArrayList<String>

    /**
     * Разобрать список КМ.
     * @param productCodeList      список КМ.
     * @return  Список [ProductCodeParseResult] — результаты парсинга.
     * @see ProductCode
     */
    abstract fun tryParseProductCode(productCodeList: ArrayList<String>): ArrayList<ProductCodeParseResult>

    /**
     * Разобрать список КМ с учетом заданного формата.
     * @param productCodeList      список КМ.
     * @param descriptor           формат кода.
     * @return  список [ProductCodeParseResult] — результаты парсинга.
     * @see ProductCode
     * @see ProductCodeDescriptor
     */
    abstract fun tryParseProductCode(
        productCodeList: ArrayList<String>,
        descriptor: ProductCodeDescriptor
    ): ArrayList<ProductCodeParseResult>

    /**
     * Owns one native object through nativeRef, and every method passes that handle to its JNI
     * counterpart. Per the class doc, obtain instances through instance() rather than this
     * constructor.
     */
    class CppProxy : PcService2Mobile {
        private var nativeRef: Long
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        // A zero handle is rejected, so a constructed proxy always holds a nonzero nativeRef.
        constructor(nativeRef: Long) {
            this.nativeRef = nativeRef
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun cleanProductCode(productCodeList: ArrayList<String>): ArrayList<String> {
            // Kotlin assert checks only when JVM assertions are enabled; the same guard precedes
            // every native call below.
            assert(!destroyed.get())
            return native_cleanProductCode(this.nativeRef, productCodeList)
        }

        // Run by the garbage collector, so the native object is released even if destroy() was
        // never called. The flag makes a later or earlier explicit destroy() harmless.
        fun finalize() {
            destroy()
        }

        override fun getCompatibleMarkedProductionGroupList(productCodeType: Int): ArrayList<Int> {
            assert(!destroyed.get())
            return native_getCompatibleMarkedProductionGroupList(this.nativeRef, productCodeType)
        }

        override fun getNormalizedSearchStringFromCode(
            productCodeList: ArrayList<String>,
            descriptor: ProductCodeDescriptor
        ): ArrayList<HashSet<String>> {
            assert(!destroyed.get())
            return native_getNormalizedSearchStringFromCode(this.nativeRef, productCodeList, descriptor)
        }

        override fun getRegexpFromParsedCode(productCode: ProductCode): String {
            assert(!destroyed.get())
            return native_getRegexpFromParsedCode(this.nativeRef, productCode)
        }

        override fun isValid(productCode: ArrayList<String>, productCodeTypeList: ArrayList<Int>): Boolean {
            assert(!destroyed.get())
            return native_isValid(this.nativeRef, productCode, productCodeTypeList)
        }

        override fun isValidIdentity(
            productCode: ArrayList<String>,
            identityTypeList: ArrayList<Int>
        ): Boolean {
            assert(!destroyed.get())
            return native_isValidIdentity(this.nativeRef, productCode, identityTypeList)
        }

        override fun normalizeProductCode(productCodeList: ArrayList<String>): ArrayList<String> {
            assert(!destroyed.get())
            return native_normalizeProductCode(this.nativeRef, productCodeList)
        }

        override fun tryParseProductCode(productCodeList: ArrayList<String>): ArrayList<ProductCodeParseResult> {
            assert(!destroyed.get())
            return native_tryParseProductCode(this.nativeRef, productCodeList)
        }

        override fun getCompatibleMarkedProductionGroupList(
            productCodeType: Int,
            markedProductionGroupListFilter: ArrayList<Int>
        ): ArrayList<Int> {
            assert(!destroyed.get())
            return native_getCompatibleMarkedProductionGroupList(this.nativeRef, productCodeType, markedProductionGroupListFilter)
        }

        override fun tryParseProductCode(
            productCodeList: ArrayList<String>,
            descriptor: ProductCodeDescriptor
        ): ArrayList<ProductCodeParseResult> {
            assert(!destroyed.get())
            return native_tryParseProductCode(this.nativeRef, productCodeList, descriptor)
        }

        // Safe to call repeatedly and from several threads: getAndSet lets exactly one caller,
        // explicit or finalize(), reach nativeDestroy.
        fun destroy() {
            // This local shadows the field and holds the flag's previous value, so only the first
            // call sees false.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        // JNI binds each external function by class, name and parameter types. Renaming one or
        // changing its signature breaks the native link, surfacing as UnsatisfiedLinkError at call
        // time.
        private external fun native_cleanProductCode(nativeRef: Long, productCodeList: ArrayList<String>): ArrayList<String>

        private external fun native_getCompatibleMarkedProductionGroupList(nativeRef: Long, productCodeType: Int): ArrayList<Int>

        // Overloaded natives, here and in native_tryParseProductCode, resolve through JNI long
        // names that encode parameter types. Each overload's signature must match the native side
        // exactly.
        private external fun native_getCompatibleMarkedProductionGroupList(
            nativeRef: Long,
            productCodeType: Int,
            markedProductionGroupListFilter: ArrayList<Int>
        ): ArrayList<Int>

        private external fun native_getNormalizedSearchStringFromCode(
            nativeRef: Long,
            productCodeList: ArrayList<String>,
            descriptor: ProductCodeDescriptor
        ): ArrayList<HashSet<String>>

        private external fun native_getRegexpFromParsedCode(nativeRef: Long, productCode: ProductCode): String

        private external fun native_isValid(
            nativeRef: Long,
            productCode: ArrayList<String>,
            productCodeTypeList: ArrayList<Int>
        ): Boolean

        private external fun native_isValidIdentity(
            nativeRef: Long,
            productCode: ArrayList<String>,
            identityTypeList: ArrayList<Int>
        ): Boolean

        private external fun native_normalizeProductCode(nativeRef: Long, productCodeList: ArrayList<String>): ArrayList<String>

        private external fun native_tryParseProductCode(nativeRef: Long, productCodeList: ArrayList<String>): ArrayList<ProductCodeParseResult>

        private external fun native_tryParseProductCode(
            nativeRef: Long,
            productCodeList: ArrayList<String>,
            descriptor: ProductCodeDescriptor
        ): ArrayList<ProductCodeParseResult>

        // Frees the native object; reached at most once, through destroy().
        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        /**
         * Получение экземпляра сервиса для работы с кодами.
         * @return экземпляр сервиса
         */
        @JvmStatic
        external fun instance(): PcService2Mobile
    }
}
