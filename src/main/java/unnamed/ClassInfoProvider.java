/*
 * Looks up a ClassAdapter for a class and reports which classes it supports.
 */
package unnamed;

public interface ClassInfoProvider {
    ClassAdapter getAdapter(Class cls);

    boolean supports(Class cls);
}
