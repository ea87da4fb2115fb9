/*
 * Status bar set-up for an activity over its window flags: whether content fits below the bar,
 * the bar's colour, and light (dark-icon) appearance. statusBarOnly starts from the defaults;
 * getStatusBarOnly starts from what was last applied to the same activity. Both remember the
 * result for the activity.
 */
package statusbar

import android.app.Activity
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import java.util.WeakHashMap

class StatusBarBackground {
    var color: Int = Color.TRANSPARENT
    // A colour resource used instead of color when not -1
    var colorRes: Int = -1
    // A drawable resource drawn behind a transparent bar when not -1
    var drawableRes: Int = -1
}

class StatusBarConfig {
    // Content lies below the bar when true, behind it when false
    var fitWindow: Boolean = true
    // Dark bar icons for a light background
    var light: Boolean = false
    // With content behind the bar: false pads the content by the bar's height
    var ignoreInsets: Boolean = true
    val background = StatusBarBackground()
}

// Names of the views that stand for the bars
interface StatusBarTagProvider {
    fun getStatusBarTag(): String
    fun getNavigationBarTag(): String
}

private val configs = WeakHashMap<Activity, StatusBarConfig>()

fun statusBarOnly(activity: Activity, block: StatusBarConfig.() -> Unit) =
    apply(activity, StatusBarConfig().apply(block))

fun getStatusBarOnly(activity: Activity, block: StatusBarConfig.() -> Unit) =
    apply(activity, (configs[activity] ?: StatusBarConfig()).apply(block))

private fun apply(activity: Activity, config: StatusBarConfig) {
    configs[activity] = config
    val window = activity.window
    WindowCompat.setDecorFitsSystemWindows(window, config.fitWindow)
    val background = config.background
    window.statusBarColor = when {
        background.colorRes != -1 -> ContextCompat.getColor(activity, background.colorRes)
        background.drawableRes != -1 -> Color.TRANSPARENT
        else -> background.color
    }
    if (background.drawableRes != -1) {
        window.setBackgroundDrawableResource(background.drawableRes)
    }
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = config.light
    val content = activity.findViewById<android.view.View>(android.R.id.content) ?: return
    if (!config.fitWindow && !config.ignoreInsets) {
        ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
            view.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0)
            insets
        }
    } else {
        ViewCompat.setOnApplyWindowInsetsListener(content, null)
    }
}
