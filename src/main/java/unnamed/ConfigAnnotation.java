/*
 * Declares an empty annotation type with no elements; with no retention set, it is not visible
 * through reflection at runtime.
 */
package unnamed;

public @interface ConfigAnnotation {
}
