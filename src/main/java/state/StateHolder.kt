/*
 * The type of CommonUtils.stateHolder; nothing reads members from it, so it declares none.
 */
package state

class StateHolder
