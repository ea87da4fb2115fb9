/*
 * The companion of BillingRecord (BillingRecord.Companion); the record's state constants are its
 * static fields, so it carries nothing of its own.
 */
package billing;

public final class BillingCompanion {
}
