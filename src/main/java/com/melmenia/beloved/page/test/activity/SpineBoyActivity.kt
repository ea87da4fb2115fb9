/*
 * Shows three spine views, each with its own SpineController controller. Each view is then fed by
 * a background Thread running SpineLoadTask with a SpineAssetLoader built from the same atlas and
 * JSON asset pair, plus a main-looper Handler. The buttons call setAnimation with one fixed name
 * on what a() returns: btnWalk on all three controllers, btnRun on the second and btn1 on the
 * third. Only the first controller is kept in the spineController field; the other two are locals
 * captured by the click lambdas.
 */
package com.melmenia.beloved.page.test.activity

import android.os.Handler
import android.os.Looper
import com.melmenia.beloved.utils.SpineLoadTask
import com.melmenia.beloved.utils.SpineAssetLoader
import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener
import com.melmenia.beloved.databinding.TestActivitySpineBoyBinding
import com.melmenia.core.BaseActivity
import com.melmenia.core.utils.ext.clickWithEffect
import viewbinding.ViewBindingDelegate
import com.esotericsoftware.spine.android.SpineController

class SpineBoyActivity : BaseActivity() {
    private val viewBindingDelegate = ViewBindingDelegate(TestActivitySpineBoyBinding::class.java)
    private val binding by viewBindingDelegate
    /**
     * Assigned in initView. btnWalk reaches the first controller only through this field.
     */
    var spineController: SpineController? = null
    override fun onDestroy() {
        super.onDestroy()
        binding.spineView4.setController(null)
        binding.spineView5.setController(null)
        binding.spineView6.setController(null)
    }


    override fun initView() {
        val spineController1 = SpineController(QASelectListener()).also {
            spineController = it
        }
        val spineController2 = SpineController(QASelectListener())
        val spineController3 = SpineController(QASelectListener())

        // 在后台线程加载骨骼资源，完成后回到主线程
        binding.spineView4.setController(spineController1)
        val spineView4 = binding.spineView4
        val loader4 = SpineAssetLoader(spineView4, "mainspine/ip.atlas.txt", "mainspine/ip.json")
        val handler4 = Handler(Looper.getMainLooper())
        // Each view gets its own Thread and its own SpineAssetLoader, even though all three read the same asset
        // paths.
        Thread(SpineLoadTask(spineView4, 9, loader4, handler4)).start()

        binding.spineView5.setController(spineController2)
        val spineView5 = binding.spineView5
        val loader5 = SpineAssetLoader(spineView5, "mainspine/ip.atlas.txt", "mainspine/ip.json")
        val handler5 = Handler(Looper.getMainLooper())
        Thread(SpineLoadTask(spineView5, 9, loader5, handler5)).start()


        binding.spineView6.setController(spineController3)
        val spineView6 = binding.spineView6
        val loader6 = SpineAssetLoader(spineView6, "mainspine/ip.atlas.txt", "mainspine/ip.json")
        val handler6 = Handler(Looper.getMainLooper())
        Thread(SpineLoadTask(spineView6, 9, loader6, handler6)).start()



        binding.btnWalk.clickWithEffect {
            // The ?. chain skips the call whenever the field or the result of a() is null.
            spineController?.animationState?.setAnimation(0, "daiji", true)
            spineController2.animationState?.setAnimation(0, "daiji", true)
            spineController3.animationState?.setAnimation(0, "daiji", true)
        }

        binding.btnRun.clickWithEffect {
            spineController2.animationState?.setAnimation(0, "daiji", true)
        }

        binding.btn1.clickWithEffect {
            spineController3.animationState?.setAnimation(0, "daiji", true)
        }
    }


}
