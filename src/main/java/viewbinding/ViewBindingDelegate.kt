/*
 * Property delegate for an activity's view binding: `val binding: XBinding by
 * ViewBindingDelegate(XBinding::class.java)`. The first read inflates the layout through the
 * binding class's static inflate(LayoutInflater) and makes its root the activity's content view;
 * later reads return the same binding.
 */
package viewbinding

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewBindingDelegate<T : ViewBinding>(private val bindingClass: Class<T>) : ReadOnlyProperty<Activity, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        binding?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val inflated = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, thisRef.layoutInflater) as T
        thisRef.setContentView(inflated.root)
        binding = inflated
        return inflated
    }
}
