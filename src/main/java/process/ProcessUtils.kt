/*
 * Tells which of the app's processes the code runs in (the push SDK runs its own ":pushcore" and
 * ":pushservice" processes).
 */
package process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessUtils {

    /** The running process's name, or null when it can't be found. */
    @JvmStatic
    fun currentProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return am?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }

    /** True when this is the process named package name + [suffix], e.g. ":pushcore". */
    @JvmStatic
    fun isProcess(context: Context, suffix: String): Boolean =
        currentProcessName(context) == context.packageName + suffix
}
