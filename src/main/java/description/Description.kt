/*
 * Where a SelfDescribing writes its text; DispatchHolder is the implementation (kind 24 gathers the
 * text in a StringBuilder).
 */
package description

interface Description
