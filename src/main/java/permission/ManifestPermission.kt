/*
 * One <uses-permission> entry of the app's manifest: the permission's name and the highest SDK
 * version it is declared for (Int.MAX_VALUE when the entry sets no android:maxSdkVersion).
 */
package permission

class ManifestPermission(val name: String, val maxSdkVersion: Int = Int.MAX_VALUE)
