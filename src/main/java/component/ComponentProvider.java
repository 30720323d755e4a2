/*
 * Supplies one object on demand; UpdateComponent returns its manager through it.
 */
package component;

public interface ComponentProvider {
    Object get();
}
