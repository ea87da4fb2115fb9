/*
 * Base fragment that runs setup hooks once its view exists and offers a hook that fires on the
 * first resume of each view. onViewCreated calls the hooks in a fixed order, with listeners bound
 * last. firstResume turns false after the first onResume and is reset when the view is destroyed.
 * On destroy it hides the host's progress popup when the host is a BaseActivity.
 */
package com.melmenia.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import eventbus.EventBus
import com.melmenia.core.event.LoginStateEvent

abstract class BaseFragment : Fragment() {
    /**
     * Because this is reset in onDestroyView, onFirstResume runs again after the view is
     * recreated, for example on return from the back stack.
     */
    private var firstResume = true

    open fun initViews() {}

    open fun bindListeners() {}

    open fun onFirstResume() {}

    /** Subscribes the page's observers, once the views exist. */
    open fun observe() {}


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observe()
        observeLoginState()
        bindListeners()
    }

    open fun observeLoginState() {
        EventBus.get(LoginStateEvent::class.java.name)
            .observe(this, com.chuckerteam.chucker.internal.ui.transaction.d_2(this, 9))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        firstResume = true
    }

    override fun onDestroy() {
        ((requireActivity() as? BaseActivity)?.dismissProcessingDialog())
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) onFirstResume()
        firstResume = false
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
