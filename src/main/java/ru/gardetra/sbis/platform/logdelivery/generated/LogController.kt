/*
 * Manages log packages through a native controller. It offers create, read, update and delete of
 * LogPackage keyed by UUID, with DiagnosticSettings as the creation parameters. It also lets
 * callers register named DiagnosticSource handlers and export logs to a directory. The controller
 * is obtained from instance(). Its CppProxy wraps a native handle, and every method passes that
 * handle to a matching external JNI function. The destroyed flag, set once by destroy or finalize,
 * is asserted clear before each call.
 */
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.Throws
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.Crud

/**
 * Класс для управления пакетами логов
 */
@Keep
abstract class LogController : Crud<LogPackage, DiagnosticSettings> {
    companion object {

		/**
		 * Вернуть экземпляр контроллера
		 */
		@JvmStatic
        external fun instance(): LogController

    }

	/**
	 * Добавить поставщика диагностических данных
	 */
	abstract fun addDiagnosticSource(name: String, src: DiagnosticSource?)

	/**
	 * Экспортировать логи в указанную директорию
	 */
	@Throws(SbisException::class)
	abstract fun exportLogs(directory: String): Boolean

	/**
	 * The methods are declared in mixed order, but none depends on another, so they can be called
	 * in any order until destroy runs.
	 */
	class CppProxy(private var nativeRef: Long) : LogController() {
        /**
		 * @suppress
		 */
        private val destroyed = AtomicBoolean(false)

        init {
            if (this.nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // JNI : LogController
        override fun addDiagnosticSource(name: String, src: DiagnosticSource?) {
            assert(!destroyed.get())
            // src may be null, and it is passed to native code unchanged along with its name.
            this.native_addDiagnosticSource(this.nativeRef, name, src)
        }

        // JNI : Crud
        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get())
            return this.native_delete(this.nativeRef, id)
        }

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
			// Only the first call sees false, so the native object is released once even when both
			// destroy and finalize run.
			if (!destroyed.getAndSet(true)) {
				nativeDestroy(this.nativeRef)
			}
		}

        // JNI : LogController
        override fun exportLogs(directory: String): Boolean {
            assert(!destroyed.get())
            return this.native_exportLogs(this.nativeRef, directory)
        }

        /**
         * Runs when the garbage collector reclaims the proxy, so the native object is freed even
         * if destroy was never called.
         */
        fun finalize() {
            destroy()
        }

        // JNI : Crud
        override fun create(p: DiagnosticSettings): LogPackage {
            assert(!destroyed.get())
            // The settings' dataFiles list goes to native code as part of the request that
            // produces the new package.
            return this.native_create(this.nativeRef, p)
        }

        // JNI : Crud
        override fun read(id: UUID): LogPackage? {
            assert(!destroyed.get())
            // The nullable result allows native code to report that no package exists for this id.
            return this.native_read(this.nativeRef, id)
        }

        // JNI : Crud
        override fun update(m: LogPackage): LogPackage {
            assert(!destroyed.get())
            return this.native_update(this.nativeRef, m)
        }

		// JNI : Crud
		private external fun native_delete(_nativeRef: Long, id: UUID): Boolean
		// JNI : LogController
		private external fun native_addDiagnosticSource(_nativeRef: Long, name: String, src: DiagnosticSource?)
		// JNI : Crud
		private external fun native_create(_nativeRef: Long, p: DiagnosticSettings): LogPackage
		// JNI : Crud
		private external fun native_read(_nativeRef: Long, id: UUID): LogPackage?
		// JNI : Crud
		private external fun native_update(_nativeRef: Long, m: LogPackage): LogPackage
		// JNI : LogController
        private external fun native_exportLogs(_nativeRef: Long, directory: String): Boolean

	} 
}
