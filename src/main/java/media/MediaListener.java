/*
 * Declares an empty interface with no methods to implement.
 */
package media;

public interface MediaListener {
}
