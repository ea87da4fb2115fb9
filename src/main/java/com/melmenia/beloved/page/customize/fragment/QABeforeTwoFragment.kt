/*
 * Second pre-QA page. When it first becomes visible it shows lavYz and calls playAnimation(), then
 * registers a FragmentAnimatorListener with kind 1 so that the animation's end advances
 * QABeforeActivity.
 */
package com.melmenia.beloved.page.customize.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewbinding.FragmentViewBindingDelegate
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.FragmentQaBeforeTwoBinding
import com.melmenia.core.BaseFragment

class QABeforeTwoFragment : BaseFragment() {
    /**
     * binding delegates to this FragmentViewBindingDelegate property, which is built from the binding class and this
     * fragment.
     */
    private val bindingProperty =
        FragmentViewBindingDelegate(FragmentQaBeforeTwoBinding::class.java, this)

    override fun initViews() {
    }

    override fun onFirstResume() {
        binding.lavYz.visibility = View.VISIBLE
        binding.lavYz.playAnimation()
        // attach the listener to the animation
        binding.lavYz.addAnimatorListener(FragmentAnimatorListener(this, 1))
    }

    private val binding: FragmentQaBeforeTwoBinding by bindingProperty

    /**
     * The view is inflated here from the layout, and binding is read only later, in
     * onFirstResume.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_qa_before_two, container, false)
    }

    companion object {
        var instance: QABeforeTwoFragment? = null
    }
}
