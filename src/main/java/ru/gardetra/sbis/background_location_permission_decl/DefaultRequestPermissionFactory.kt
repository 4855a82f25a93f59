package ru.gardetra.sbis.background_location_permission_decl

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Фабрика запросов разрешения с базовыми методами, где порядок инициализации не важен
 *
 * @param owner -  и зависимость результата фабрика, в которой вызван конструктор, удаляются одновременно
 */
class DefaultRequestPermissionFactory(owner: ActivityResultCaller): RequestPermissionFactory {
    /**
     * A no-op default means a result arriving before isGranted is assigned is dropped.
     */
    private var granted: (Map<String, Boolean>) -> Unit = {}
    override var isGranted: (Map<String, Boolean>) -> Unit
        get() = granted
        set(value) { granted = value }

    /**
     * Registration happens in the constructor, so the owner must create this before it is started,
     * as androidx requires. The callback reads isGranted when the result arrives, so assigning it
     * later still applies.
     */
    private val activityResultLauncher =
        owner.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted.invoke(it) }

    override fun request(permissions: Array<String>) = activityResultLauncher.launch(permissions)
}
