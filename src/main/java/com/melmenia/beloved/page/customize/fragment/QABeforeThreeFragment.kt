/*
 * Third pre-QA page. When it first becomes visible it shows lavMh and calls playAnimation(), then
 * registers a FragmentAnimatorListener with kind 0 so that the animation's end advances
 * QABeforeActivity.
 */
package com.melmenia.beloved.page.customize.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewbinding.FragmentViewBindingDelegate
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.FragmentQaBeforeThreeBinding
import com.melmenia.core.BaseFragment

class QABeforeThreeFragment : BaseFragment() {
    /**
     * binding delegates to this FragmentViewBindingDelegate property, which is built from the binding class and this
     * fragment.
     */
    private val bindingProperty = FragmentViewBindingDelegate(FragmentQaBeforeThreeBinding::class.java, this)

    override fun initViews() {

    }

    override fun onFirstResume() {
        binding.lavMh.visibility = View.VISIBLE
        binding.lavMh.playAnimation()
        // attach the listener to the animation
        binding.lavMh.addAnimatorListener(FragmentAnimatorListener(this, 0))
    }

    private val binding: FragmentQaBeforeThreeBinding by bindingProperty

    /**
     * The view is inflated here from the layout, and binding is read only later, in
     * onFirstResume.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_qa_before_three, container, false)
    }

    companion object {
        var instance: QABeforeThreeFragment? = null
    }
}
