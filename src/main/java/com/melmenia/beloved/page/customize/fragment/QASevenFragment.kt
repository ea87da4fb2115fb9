/*
 * Shows one question's title, text and options, taken from QADataUtils.getQASixData(), in a list.
 * Tapping the tree view records the option at the adapter's selectedPosition in
 * AppKeys.cachedItems and moves the hosting QASensorActivity to its next page. The option list's
 * click handling and the tree tap meet only through mAdapter.selectedPosition. onAcceleration,
 * overriding QABaseFragment, turns each sensor reading into spring animations on four tree layers,
 * each layer scaled by its own factor.
 */
package com.melmenia.beloved.page.customize.fragment

import adapter.ContentAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewbinding.FragmentViewBindingDelegate
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.melmenia.beloved.R
import com.melmenia.beloved.config.AppKeys
import com.melmenia.beloved.databinding.FragmentQaOneTestBinding
import com.melmenia.beloved.page.customize.activity.QASensorActivity
import com.melmenia.beloved.page.customize.model.QACommonModel
import com.melmenia.beloved.page.customize.model.QADataUtils
import com.melmenia.beloved.utils.preference.AppPreferences
import com.melmenia.core.utils.ext.clickWithEffect

class QASevenFragment : QABaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_qa_one_test, container, false)
    }

    private val bindingDelegate = FragmentViewBindingDelegate(FragmentQaOneTestBinding::class.java, this)
    /**
     * A getter rather than a stored value, so every access asks bindingDelegate for the binding
     * afresh.
     */
    private val binding: FragmentQaOneTestBinding
        get() = bindingDelegate.getValue(this, QASevenFragment::binding)

    /**
     * Built once per fragment instance, when the fragment object is constructed.
     */
    private val commonModel: QACommonModel = QADataUtils.getQASixData()
    /**
     * Created on first access, which happens in initViews.
     */
    val mAdapter by lazy { ContentAdapter() }


    override fun initViews() {
        super.initViews()
        binding.let {
            it.tvTitle.text = commonModel.title
            it.tvContent.text = commonModel.content
            it.rlv.adapter = mAdapter
            mAdapter.submitList(commonModel.selectContent)
            mAdapter.onItemClickCallback = OptionClickListener(this@QASevenFragment)
            it.tree.clickWithEffect {
                // Replace any stored answer of this question with the selected option
                AppKeys.cachedItems.removeIf {
                    // The tag 6 matches the getQASixData set loaded above. removeIf drops every
                    // matching entry, not just the first.
                    it.from == 6
                }
                // getOrNull yields null when selectedPosition is outside the list, for example -1.
                // Then nothing is added, yet the old answer is already removed and the page still
                // advances.
                mAdapter.items.getOrNull(mAdapter.selectedPosition)?.let { context ->
                    AppKeys.cachedItems.add(context)

                }
                (requireContext() as QASensorActivity).goToNextPage()
            }
        }

    }


    override fun onFirstResume() {
        // If isQACompleted is null, the safe call logs the text "6---null".
        Log.e("dfsfsf", "6---"+AppPreferences.isQACompleted?.toString())
    }

    /**
     * NO_BOUNCY is a damping ratio of 1, so each layer settles without overshooting.
     */
    private val springDampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY

    /**
     * Stiffer than SpringForce.STIFFNESS_LOW (200) and softer than STIFFNESS_MEDIUM (1500).
     */
    private val springStiffness = 500f


    /**
     * Every call starts new springs aimed at offsets proportional to the latest reading. X targets
     * are negated, so sensorX = 2 sends the tree to -20, treeDi and treeZhong to -40, and treeQian
     * to -70 pixels.
     */
    override fun onAcceleration(sensorX: Float, sensorY: Float, sensorZ: Float) {

        //摇树部分
        SpringAnimation(
            binding.tree,
            DynamicAnimation.TRANSLATION_X
        ).setSpring(
            SpringForce()
                .setFinalPosition(-sensorX * 10)
                .setStiffness(springStiffness)
                .setDampingRatio(springDampingRatio)
        ).start()

        // Y targets keep the reading's sign. A factor of 10 makes sensorY = 1 move the tree down
        // by 10 pixels.
        SpringAnimation(
            binding.tree,
            DynamicAnimation.TRANSLATION_Y
        ).setSpring(
            SpringForce()
                .setFinalPosition(sensorY * 10)
                .setStiffness(springStiffness)
                .setDampingRatio(springDampingRatio)
        ).start()

        SpringAnimation(
            binding.treeDi,
            DynamicAnimation.TRANSLATION_X
        ).setSpring(
            SpringForce()
                .setFinalPosition(-sensorX * 20)
                .setStiffness(springStiffness)
                .setDampingRatio(springDampingRatio)
        ).start()

        SpringAnimation(
            binding.treeDi,
            DynamicAnimation.TRANSLATION_Y
        ).setSpring(
            SpringForce()
                .setFinalPosition(sensorY * 10)
                .setStiffness(springStiffness)
                .setDampingRatio(springDampingRatio)
        ).start()

        SpringAnimation(
            binding.treeZhong,
            DynamicAnimation.TRANSLATION_X
        ).setSpring(
            SpringForce()
                .setFinalPosition(-sensorX * 20)
                .setStiffness(springStiffness)
                .setDampingRatio(springDampingRatio)
        ).start()

        SpringAnimation(
            binding.treeZhong,
            DynamicAnimation.TRANSLATION_Y
        ).setSpring(
            SpringForce()
                .setFinalPosition(sensorY * 10)
                .setStiffness(springStiffness)
                .setDampingRatio(springDampingRatio)
        ).start()

        // treeQian gets the largest factors, 35 on X and 20 on Y, so it moves furthest of the four
        // layers.
        SpringAnimation(
            binding.treeQian, DynamicAnimation.TRANSLATION_X
        ).setSpring(
            SpringForce().setFinalPosition(-sensorX * 35).setStiffness(springStiffness)
                .setDampingRatio(springDampingRatio)
        ).start()

        SpringAnimation(
            binding.treeQian, DynamicAnimation.TRANSLATION_Y
        ).setSpring(
            SpringForce().setFinalPosition(sensorY * 20)
                .setStiffness(springStiffness)
                .setDampingRatio(springDampingRatio)
        ).start()

        // The rotation target is in degrees, so sensorX = 2 turns treeQian to -1.6 degrees about
        // its Y axis.
        SpringAnimation(
            binding.treeQian, DynamicAnimation.ROTATION_Y
        ).setSpring(
            SpringForce().setFinalPosition(-sensorX * 0.8f)
                .setStiffness(springStiffness)
                .setDampingRatio(springDampingRatio)
        ).start()
    }

}
