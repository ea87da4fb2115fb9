/*
 * App-wide settings from the server's global configuration (Configurations fills them in at
 * start): the version under store review, the feedback page address and whether gyroscope
 * effects are on. They keep their defaults until the configuration arrives.
 */
package settings

object GlobalConfig {
    @JvmField
    var examineVersion: Int = 0

    @JvmField
    var feedbackUrl: String = ""

    @JvmField
    var canOpenGyro: Boolean = true
}
