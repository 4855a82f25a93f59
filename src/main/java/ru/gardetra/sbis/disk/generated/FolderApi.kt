/*
 * Declares folder operations keyed by UUID (details, contents, view mode, sort, and the lists of
 * available sorts and view modes) and backs them with CppProxy, which passes its stored native
 * handle to a matching external function for each call. The static inst() is itself native and
 * returns a FolderApi. Event subscription goes through the FolderApiEventEvent object that
 * folderApiEvent returns.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.generated.AttachmentException

@Keep
abstract class FolderApi {
	abstract fun getDetails(folderId : java.util.UUID) : FolderDetailsInfo

	@Throws(AttachmentException::class, SbisException::class)
	abstract fun read(folderId : java.util.UUID) : FolderInfoExt

	abstract fun setViewMode(folderId : java.util.UUID, viewModeType : ru.gardetra.sbis.disk_roots.generated.ViewModeTypeEnum) : Unit

	abstract fun setSort(folderId : java.util.UUID, sortId : String) : Unit

	abstract fun folderApiEvent() : FolderApiEventEvent

	abstract fun getSortsList(folderId : java.util.UUID) : java.util.ArrayList<ru.gardetra.sbis.disk_roots.generated.SortInfo>

	abstract fun getViewModesList(folderId : java.util.UUID) : java.util.ArrayList<ru.gardetra.sbis.disk_roots.generated.ViewModeInfo>

	/**
	 * Wraps a native object by its handle; every override passes nativeRef as the first argument
	 * to its external counterpart.
	 */
	class CppProxy(private val nativeRef: Long) : FolderApi() {
		private val destroyed = AtomicBoolean(false)
		init {
			if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
		}

		// getAndSet returns the previous flag, so only the first caller sees false and releases
		// the native object; any later call, including the one from finalize, does nothing.
		fun destroy() {
			val destroyed = this.destroyed.getAndSet(true)
			if (!destroyed) nativeDestroy(this.nativeRef)
		}

		// Releases the native object at garbage collection when destroy was never called by hand;
		// after an explicit destroy this is a no-op.
		fun finalize() {
			destroy()
		}

		override fun getDetails(folderId : java.util.UUID) : FolderDetailsInfo {
			this.destroyed.get()
			return native_getDetails(this.nativeRef, folderId)
		}
		private external fun native_getDetails(_nativeRef : Long, folderId : java.util.UUID) : FolderDetailsInfo

		override fun read(folderId : java.util.UUID) : FolderInfoExt {
			this.destroyed.get()
			return native_read(this.nativeRef, folderId)
		}
		private external fun native_read(_nativeRef : Long, folderId : java.util.UUID) : FolderInfoExt

		override fun setViewMode(folderId : java.util.UUID, viewModeType : ru.gardetra.sbis.disk_roots.generated.ViewModeTypeEnum) {
			this.destroyed.get()
			native_setViewMode(this.nativeRef, folderId, viewModeType)
		}
		private external fun native_setViewMode(_nativeRef : Long, folderId : java.util.UUID, viewModeType : ru.gardetra.sbis.disk_roots.generated.ViewModeTypeEnum)

		override fun setSort(folderId : java.util.UUID, sortId : String) {
			this.destroyed.get()
			native_setSort(this.nativeRef, folderId, sortId)
		}
		private external fun native_setSort(_nativeRef : Long, folderId : java.util.UUID, sortId : String)

		override fun folderApiEvent() : FolderApiEventEvent {
			this.destroyed.get()
			return native_folderApiEvent(this.nativeRef)
		}
		private external fun native_folderApiEvent(_nativeRef : Long) : FolderApiEventEvent

		override fun getSortsList(folderId : java.util.UUID) : java.util.ArrayList<ru.gardetra.sbis.disk_roots.generated.SortInfo> {
			this.destroyed.get()
			return native_getSortsList(this.nativeRef, folderId)
		}
		private external fun native_getSortsList(_nativeRef : Long, folderId : java.util.UUID) : java.util.ArrayList<ru.gardetra.sbis.disk_roots.generated.SortInfo>

		override fun getViewModesList(folderId : java.util.UUID) : java.util.ArrayList<ru.gardetra.sbis.disk_roots.generated.ViewModeInfo> {
			this.destroyed.get()
			return native_getViewModesList(this.nativeRef, folderId)
		}
		private external fun native_getViewModesList(_nativeRef : Long, folderId : java.util.UUID) : java.util.ArrayList<ru.gardetra.sbis.disk_roots.generated.ViewModeInfo>

		private external fun nativeDestroy(nativeRef: Long)
	}


	companion object {

		@JvmStatic
		external fun inst() : FolderApi

	}
}
