package ru.gardetra.sbis.toolbox_decl.linkopener.data

/**
 * Подтип документа, на который ведёт ссылка.
 */
enum class LinkDocSubtype {
    UNKNOWN,
    TASK_WORK_PLAN,
    TASK_WORK_PLAN_ITEM,
    TASK_ORDER,
    TASK_REQUIREMENTS,
    TASK_FNS_REPORT,
    REVIEW_ITEM,
    RECLAMATION,
    CHECKLIST_ITEM
}
