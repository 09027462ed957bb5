/*
 * Supplies an object on demand through get.
 */
package app.supply;

public interface InstanceSupplier {
    Object get();
}
