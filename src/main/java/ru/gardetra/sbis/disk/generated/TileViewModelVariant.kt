/*
 * Holds a tile's file data as a FileInfoViewModel, a FolderInfoViewModel or a TileStub, with
 * storedType naming the current slot. Each property setter sets the tag, and setValue also clears
 * the other slots first. The typed getters throw on a tag mismatch. value dispatches on the tag
 * and returns null when the variant is empty. equals and hashCode use only the tag and value, so
 * stale data in other slots never affects them.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel

/**
 * Данные по файлу
 */
@Keep
public class TileViewModelVariant {

    companion object {
		const val fileInfoViewModel = 0
		const val folderInfoViewModel = 1
		const val tileStub = 2
	}

    /**
     * Null when empty, else 0 for a file, 1 for a folder or 2 for a stub.
     */
    public var storedType: Int? = null

    public val type: Int?
        public get() {
            return storedType
        }

    public fun isFileInfoViewModel(): Boolean {
        return isOfType(Companion.fileInfoViewModel)
    }

    public fun isFolderInfoViewModel(): Boolean {
        return isOfType(Companion.folderInfoViewModel)
    }

    public fun isTileStub(): Boolean {
        return isOfType(Companion.tileStub)
    }

    public var fieldFileInfoViewModel: FileInfoViewModel? = null
        public get() {
            // Reading the wrong slot throws: for example, fieldTileStub after
            // setValue(FileInfoViewModel) fails because storedType is 0.
            if (storedType == null || storedType != Companion.fileInfoViewModel) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        public set(value) {
            storedType = Companion.fileInfoViewModel
            field = value
        }

    public var fieldFolderInfoViewModel: FolderInfoViewModel? = null
        public get() {
            if (storedType == null || storedType != Companion.folderInfoViewModel) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        public set(value) {
            storedType = Companion.folderInfoViewModel
            field = value
        }

    public var fieldTileStub: TileStub? = null
        public get() {
            if (storedType == null || storedType != Companion.tileStub) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        public set(value) {
            storedType = Companion.tileStub
            field = value
        }

    public fun clear() {
		fieldFileInfoViewModel = null
		fieldFolderInfoViewModel = null
		fieldTileStub = null
        // Must be last, since each setter above resets storedType to its own code.
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        if (other !is TileViewModelVariant) {
            return false
        }
        return this.type == other.type && this.value == other.value
    }

    override fun hashCode(): Int {
        // Example: an empty variant hashes to 0, and tag 2 with a null stub hashes to 62.
        return (this.type?.hashCode() ?: 0) * 31 + (this.value?.hashCode() ?: 0)
    }

    public fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }

    public fun setValue(value: FileInfoViewModel): Unit {
        // Without clear, a folder set earlier would stay in fieldFolderInfoViewModel after the tag
        // switches.
        clear()
        fieldFileInfoViewModel = value
    }

    public fun setValue(value: FolderInfoViewModel): Unit {
        clear()
        fieldFolderInfoViewModel = value
    }

    public fun setValue(value: TileStub): Unit {
        clear()
        fieldTileStub = value
    }

    public val value: Any?
        public get() {
            // Checks the tag before touching a field, so this never reaches the throwing getters.
            return if (storedType == null || storedType != Companion.fileInfoViewModel) {     
                if (storedType == null || storedType != Companion.folderInfoViewModel) {     
                    if (storedType == null || storedType != Companion.tileStub) {     
                        null
                    } else                            fieldTileStub
                } else                            fieldFolderInfoViewModel
            } else                            fieldFileInfoViewModel
        }

}
