/*
 * A value that can write a description of itself into a Description.
 */
package description

interface SelfDescribing {
    fun describeTo(description: Description)
}
