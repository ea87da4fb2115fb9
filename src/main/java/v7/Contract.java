/*
 * The contract AbstractBaseHolder implements; the holders built on it add their own members.
 */
package v7;

public interface Contract {
}
