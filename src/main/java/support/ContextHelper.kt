/*
 * Keeps the context a popup was created in; TipsDialog builds one on creation.
 */
package support

import android.content.Context

class ContextHelper(val context: Context)
