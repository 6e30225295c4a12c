/*
 * Empty class; a.r is a static field of this type.
 */
package unnamed;

public class fb {
}
