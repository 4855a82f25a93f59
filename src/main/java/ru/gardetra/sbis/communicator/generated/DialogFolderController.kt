package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.MoveDirection
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Папки диалогов и чатов в мессенджере.
 * Управление папками диалогов и чатов, контроль их состояния.
 */
@Keep
abstract class DialogFolderController :
	Crud<DialogFolder, Unit>,
	DataSource<DialogFolder, DialogFolderFilter, HashMap<String, String>, Unit, DataRefreshedDialogFolderControllerEvent> {

	/**
	 * This satisfies Crud's one-argument create. The Unit argument carries no data, so the call
	 * just forwards to the no-argument overload.
	 */
	@Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
	override fun create(p: Unit): DialogFolder {
		return create()
	}

	/**
	 * Создать папку диалогов.
	 * @return Созданная папка диалогов.
	 */
	@Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
	abstract fun create(): DialogFolder

	/**
	 * Создать папку диалогов.
	 * @param parentFolderUuid UUID родительской папки, undefined для создания корневой папки.
	 * @param title Название папки диалогов.
	 * @return Результат операции. Содержит сформированный DialogFolder или ошибку.
	 */
	abstract fun createFolder(parentFolderUuid: UUID?, title: String): FolderResult

	/**
	 * Переименовать папку диалогов.
	 * @param folderUuid UUID папки диалогов.
	 * @param newName Новое название папки диалогов.
	 * @return Результат операции. Содержит результат изменения или ошибку.
	 */
	abstract fun rename(folderUuid: UUID, newName: String): FolderResult

	/**
	 * Получить папку диалогов по UUID.
	 * @param folderUuid UUID папки диалогов.
	 * @return Результат операции. Содержит DialogFolder или ошибку.
	 */
	abstract fun getFolderByUuid(folderUuid: UUID?, dialogFilter: DialogFilter): FolderResult

	/**
	 * Получить список дочерних папок диалогов для папки.
	 * @param parentUuid UUID родительской папки, undefined для получения корневых папок.
	 * @param recursive Искать рекурсивно по дочерним папкам.
	 * @return Результат операции. Содержит список папок.
	 */
	abstract fun getChildFolderList(parentUuid: UUID?, recursive: Boolean): FolderListResult

	/**
	 * Удалить папку диалогов.
	 * @param folderUuid UUID папки диалогов.
	 * @return Результат операции.
	 */
	abstract fun deleteFolder(folderUuid: UUID): CommandStatus

	/**
	 * Переместить папку диалогов в другую вышестоящую папку диалогов.
	 * @param folderUuid UUID папки диалогов.
	 * @param targetFolderUuid UUID целевой папки диалогов, null если перемещаем папку на уровень корневой папки диалогов.
	 * @return Результат операции. Содержит результат изменения или ошибку.
	 */
	abstract fun moveToFolder(folderUuid: UUID, targetFolderUuid: UUID?): FolderResult

	/**
	 * Переместить папку диалогов в направлении {@link MoveDirection}.
	 * @param folderUuid UUID папки диалогов.
	 * @param direction Целевое направление папки диалогов.
	 * @return Результат операции. Содержит результат изменения или ошибку.
	 */
	abstract fun move(folderUuid: UUID, direction: MoveDirection): FolderListResult

	/**
	 * Корневая папка диалогов или ошибка.
	 * @return Результат операции. Содержит DialogFolder или ошибку.
	 */
	abstract fun getRootFolder(): FolderResult

	/**
	 * @suppress
	 */
	class CppProxy(nativeRef: Long) : DialogFolderController() {
		override fun create(): DialogFolder {
			// Every proxy method starts with this guard before it touches nativeRef. Kotlin's
			// assert is evaluated only when JVM assertions are enabled.
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_create(this.nativeRef)
		}

		override fun createFolder(parentFolderUuid: UUID?, title: String): FolderResult {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_createFolder(
					this.nativeRef,
					parentFolderUuid,
					title
				)
		}

		override fun rename(folderUuid: UUID, newName: String): FolderResult {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_rename(
					this.nativeRef,
					folderUuid,
					newName
				)
		}

		override fun getFolderByUuid(folderUuid: UUID?, dialogFilter: DialogFilter): FolderResult {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_getFolderByUuid(this.nativeRef, folderUuid, dialogFilter)
		}

		override fun getChildFolderList(parentUuid: UUID?, recursive: Boolean): FolderListResult {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_getChildFolderList(this.nativeRef, parentUuid, recursive)
		}

		override fun deleteFolder(folderUuid: UUID): CommandStatus {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_deleteFolder(this.nativeRef, folderUuid)
		}

		override fun moveToFolder(folderUuid: UUID, targetFolderUuid: UUID?): FolderResult {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_moveToFolder(
					this.nativeRef,
					folderUuid,
					targetFolderUuid
				)
		}

		override fun move(folderUuid: UUID, direction: MoveDirection): FolderListResult {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_move(this.nativeRef, folderUuid, direction)
		}

		override fun getRootFolder(): FolderResult {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_getRootFolder(this.nativeRef)
		}

		override fun dataRefreshed(): DataRefreshedDialogFolderControllerEvent {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_dataRefreshed(this.nativeRef)
		}

		override fun read(id: UUID): DialogFolder? {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_read(this.nativeRef, id)
		}

		override fun refresh(f: DialogFolderFilter): ListResult<DialogFolder, HashMap<String, String>> {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_refresh(this.nativeRef, f)
		}

		override fun list(f: DialogFolderFilter): ListResult<DialogFolder, HashMap<String, String>> {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_list(this.nativeRef, f)
		}

		override fun update(m: DialogFolder): DialogFolder {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_update(this.nativeRef, m)
		}

		override fun delete(id: UUID): Boolean {
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_delete(this.nativeRef, id)
		}

		/**
		 * These external methods bind to native implementations by their JNI names and signatures.
		 * Renaming one or changing its parameters makes the call fail with UnsatisfiedLinkError
		 * when it runs, not at build time. Each one takes the handle as its first argument.
		 */
		private external fun native_create(_nativeRef: Long): DialogFolder

		private external fun native_createFolder(
				_nativeRef: Long,
				parentFolderUuid: UUID?,
				title: String
		): FolderResult

		private external fun native_rename(
				_nativeRef: Long,
				folderUuid: UUID,
				newName: String
		): FolderResult

		private external fun native_getFolderByUuid(
				_nativeRef: Long,
				folderUuid: UUID?,
				dialogFilter: DialogFilter
		): FolderResult

		private external fun native_getChildFolderList(
				_nativeRef: Long,
				parentUuid: UUID?,
				recursive: Boolean
		): FolderListResult

		private external fun native_deleteFolder(_nativeRef: Long, folderUuid: UUID): CommandStatus

		private external fun native_moveToFolder(
				_nativeRef: Long,
				folderUuid: UUID,
				targetFolderUuid: UUID?
		): FolderResult

		private external fun native_move(
				_nativeRef: Long,
				folderUuid: UUID,
				direction: MoveDirection
		): FolderListResult

		private external fun native_getRootFolder(_nativeRef: Long): FolderResult

		private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedDialogFolderControllerEvent

		private external fun native_read(_nativeRef: Long, id: UUID): DialogFolder?

		private external fun native_refresh(
				_nativeRef: Long,
				f: DialogFolderFilter
		): ListResult<DialogFolder, HashMap<String, String>>

		private external fun native_list(
				_nativeRef: Long,
				f: DialogFolderFilter
		): ListResult<DialogFolder, HashMap<String, String>>

		private external fun native_update(_nativeRef: Long, m: DialogFolder): DialogFolder

		private external fun native_delete(_nativeRef: Long, id: UUID): Boolean

		/**
		 * getAndSet returns the previous value and sets the flag in one atomic step. Only the
		 * first caller sees false and releases the native object. This holds for concurrent calls
		 * and for an explicit destroy followed by finalize.
		 */
		fun destroy() {
			val isAlreadyDestroyed: Boolean = destroyed.getAndSet(true)
			if (!isAlreadyDestroyed) {
				nativeDestroy(nativeRef)
			}
		}

		/**
		 * The garbage collector may call this. It releases the native object when destroy was
		 * never called explicitly, and the destroyed flag stops it from releasing twice.
		 */
		fun finalize() {
			destroy()
		}

		/**
		 * The flag starts false and goes to true exactly once, in destroy. Nothing resets it, so a
		 * destroyed proxy can never be used again.
		 */
		private var destroyed: AtomicBoolean = AtomicBoolean(false)

		/**
		 * This is assigned once in init and never reassigned. After construction it is always
		 * non-zero.
		 */
		private var nativeRef: Long

		private external fun nativeDestroy(nativeRef: Long)

		init {
			// A zero handle is rejected before it is stored, so no proxy is ever built around it.
			// The boxed equals(0L) is the same test as nativeRef == 0L.
			if (java.lang.Long.valueOf(nativeRef).equals(0L)) throw RuntimeException("nativeRef is zero")
			this.nativeRef = nativeRef
		}
	}

	companion object {
		/**
		 * @see DialogFolderController
		 */
		@JvmStatic
		external fun instance(): DialogFolderController
	}

}
