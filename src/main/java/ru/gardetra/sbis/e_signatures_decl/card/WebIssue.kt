package ru.gardetra.sbis.e_signatures_decl.card

/**
 * Entity содержащая данные об ошибке на стороне веба
 */
interface WebIssue {
    /** Тип ошибки */
    val issueType: IssueType
}
