/*
 * The app's view-binding delegate for fragments. On read it binds the fragment's current view
 * with the binding class's static bind(View), and keeps that binding until the fragment has a new
 * view.
 */
package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(private val bindingClass: Class<T>, private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // requireView throws before onCreateView has returned or after the view is destroyed.
        val view = fragment.requireView()
        binding?.let { if (it.root === view) return it }
        @Suppress("UNCHECKED_CAST")
        val bound = bindingClass.getMethod("bind", View::class.java).invoke(null, view) as T
        binding = bound
        return bound
    }
}
