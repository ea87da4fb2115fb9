/*
 * Reads resources for code that holds only a context.
 */
package resource

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ResHelper {
    /** The colour [id] resolves to in [context]'s theme. */
    @JvmStatic
    fun getColor(@ColorRes id: Int, context: Context): Int = ContextCompat.getColor(context, id)
}
