/*
 * A callback role DispatchHolder declares; nothing calls a member through this type.
 */
package callback

interface Callback
