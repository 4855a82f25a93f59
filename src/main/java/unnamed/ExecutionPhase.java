/*
 * Declares four phases whose declaration order (PRE_EXEC, POST_EXEC_OK, POST_EXEC_ERR,
 * POST_EXEC_FINALIZE) fixes their ordinal() and compareTo order.
 */
package unnamed;

public enum ExecutionPhase {
    PRE_EXEC,
    POST_EXEC_OK,
    POST_EXEC_ERR,
    POST_EXEC_FINALIZE
}
