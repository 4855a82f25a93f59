/*
 * Holds either a RootInfo or a QuickAccessTab, with storedType naming the current slot. Setters
 * and setValue set the tag. The typed getters throw on a mismatch, while value returns the current
 * slot, or null, without throwing. equals and hashCode use only the tag and that value.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.disk_roots.generated.RootInfo

/**
 * Вкладка в диске
 */
@Keep
public class TabViewModel {

    companion object {
		const val rootInfo = 0
		const val quickAccessTab = 1
	}

    /**
     * Null when empty, else 0 for RootInfo or 1 for QuickAccessTab.
     */
    public var storedType: Int? = null

    public val type: Int?
        public get() {
            return storedType
        }

    public fun isQuickAccessTab(): Boolean {
        return isOfType(Companion.quickAccessTab)
    }

    public fun isRootInfo(): Boolean {
        return isOfType(Companion.rootInfo)
    }

    public var fieldQuickAccessTab: QuickAccessTab? = null
        public get() {
            // Throws even when the tab is empty, so check isQuickAccessTab or read value first.
            if (storedType == null || storedType != Companion.quickAccessTab) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        public set(value) {
            // Assigning null still makes this the current slot, holding null.
            storedType = Companion.quickAccessTab
            field = value
        }

    public var fieldRootInfo: RootInfo? = null
        public get() {
            if (storedType == null || storedType != Companion.rootInfo) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        public set(value) {
            storedType = Companion.rootInfo
            field = value
        }

    public fun clear() {
		fieldRootInfo = null
		fieldQuickAccessTab = null
        // Must come last, since each null assignment above sets storedType through its setter.
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        if (other !is TabViewModel) {
            return false
        }
        return this.type == other.type && this.value == other.value
    }

    override fun hashCode(): Int {
        // Example: an empty tab hashes to 0, and tag 1 with a null value hashes to 31.
        return (this.type?.hashCode() ?: 0) * 31 + (this.value?.hashCode() ?: 0)
    }

    public fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }

    public fun setValue(value: QuickAccessTab): Unit {
        // Clearing first drops any RootInfo left in the other slot.
        clear()
        fieldQuickAccessTab = value
    }

    public fun setValue(value: RootInfo): Unit {
        clear()
        fieldRootInfo = value
    }

    public val value: Any?
        public get() {
            return if (storedType == null || storedType != Companion.rootInfo) {     
                if (storedType == null || storedType != Companion.quickAccessTab) {     
                    null
                } else                            fieldQuickAccessTab
            } else                            fieldRootInfo
        }

}
