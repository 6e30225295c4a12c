/*
 * Empty class whose instance GameMidlet.handler holds.
 */
package unnamed;

public class c {
}
