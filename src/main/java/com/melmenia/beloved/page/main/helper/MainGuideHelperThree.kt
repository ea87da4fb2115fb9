/*
 * Builds the home screen's two first-run guide overlays by inflating a layout into fl, wiring its
 * taps and fading its room view in. mainGuideOne plays the intro dialogue through its text, reveal
 * and skip actions. mainSelectGuide offers only the scenes not yet completed and hands taps to
 * MainSelectGuideItemClickListener. Both end in setSPineView, which binds the character to one
 * controller shared across calls.
 */
package com.melmenia.beloved.page.main.helper

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.esotericsoftware.spine.android.SpineController
import com.esotericsoftware.spine.android.SpineResource
import com.esotericsoftware.spine.android.SpineView
import com.melmenia.beloved.R
import com.melmenia.beloved.page.customize.view.SpineCache
import com.melmenia.beloved.utils.PictureImageEngine
import com.melmenia.beloved.utils.preference.AppPreferences
import com.melmenia.core.utils.ext.clickWithEffect
import eventbus.EventBus
import guide.MainSelectAdapter
import kotlin.jvm.internal.Ref

/**
 * 首页引导：
 * - mainGuideOne: 显示首次引导对话
 * - mainSelectGuide: 显示场景选择引导
 */
object MainGuideHelperThree {
    
    /**
     * Taken from SpineCache.sharedSkeleton, so every guide view set up afterwards binds to the
     * same instance.
     */
    private var spineController: SpineController? = null
    
    fun mainGuideOne(activity: FragmentActivity, vRoot: ConstraintLayout, fl: FrameLayout, from: String) {
        Log.e("fsdfsfsdfdf", "mainGuideOne--$from")
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.layout_main_guide_01, vRoot, false)
        fl.addView(view)
        
        val rlRoom = view.findViewById<ConstraintLayout>(R.id.rl_room)!!
        val tvNext = view.findViewById<TextView>(R.id.mg_fist_tv_next)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvReveal = view.findViewById<TextView>(R.id.tv_title_reveal)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
        val tvSkip = view.findViewById<TextView>(R.id.tv_skip)!!
        
        rlRoom.clickWithEffect(0L, MainGuideHelperThreeMainGuideOne1)
        
        // Fades rlRoom from alpha 0 to 1, with delay and duration both 1000 ms; the text action
        // pairs each view with its line.
        PictureImageEngine.animateAlphaWithDelay(
            rlRoom, 1000, 1000, floatArrayOf(0f, 1f),
            MainGuideHelperThreeMainGuideOne2(
                ref(tvNext), "你好呀，我是Muki，是你将我唤醒！\n这是梦境，也是你的内心世界",
                ref(tvContent), "你说这是我的内心世界？\n我好像记得，我刚睡下了，然后…",
                ref(tvTitle), ref(tvSkip), ref(tvReveal), "嗯呐～ 也可以是深度梦境吧！Muki知道的哦～你现在一定很迷茫吧～想不想四处去看看？"
            )
        )
        
        tvTitle.clickWithEffect(2000L, MainGuideHelperThreeMainGuideOne3(ref(tvTitle), ref(rlRoom), ref(tvReveal), fl, view, activity, vRoot))
        
        tvSkip.clickWithEffect(0L, MainGuideHelperThreeMainGuideOne4(fl, view))
        
        // mainSelectGuide passes "zhengmian" here; the value ends up in MainGuideHelperThreeSetSpineView1,
        // at once or 500 ms later.
        setSPineView(view, "daiji")
    }
    
    fun mainSelectGuide(context: Context, vRoot: ViewGroup, fl: FrameLayout, content: String, from: String) {
        Log.e("fsdfsfsdfdf", "mainSelectGuide--$from")
        
        // With both scenes finished nothing is left to pick, so "event_guide_close" is sent and
        // nothing is inflated.
        if (AppPreferences.isGuideFireCompleted && AppPreferences.isGuideTreeCompleted) {
            EventBus.get("event_guide_close").post("")
            return
        }
        
        SpineCache.clear()
        
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_main_select_guide, vRoot, false)
        fl.addView(view)
        
        // Ref holders let the click listener read the same room view and adapter that this method
        // sets up.
        val rlRoom = Ref.ObjectRef<View>()
        rlRoom.element = view.findViewById(R.id.rl_room)
        val rlBottom = view.findViewById<RelativeLayout>(R.id.rl_bottom)
        val tvBottom = view.findViewById<TextView>(R.id.tv_title_reveal)
        val rvBtn = view.findViewById<RecyclerView>(R.id.rv_sfg_btn)!!
        
        (rlRoom.element as ConstraintLayout).clickWithEffect(0L, MainGuideHelperThreeMainSelectGuide1)
        
        setSPineView(view, "zhengmian")
        
        // Options follow progress: with neither scene done the list holds both scenes; with only
        // the tree house done it holds the campfire plus the explore option, which needs at least
        // one finished scene.
        val data = ArrayList<String>()
        if (!AppPreferences.isGuideTreeCompleted) {
            data.add("树屋里坐坐")
        }
        if (!AppPreferences.isGuideFireCompleted) {
            data.add("篝火夜谈")
        }
        if (AppPreferences.isGuideTreeCompleted || AppPreferences.isGuideFireCompleted) {
            data.add("自行探索")
        }
        
        val mAdapter = Ref.ObjectRef<MainSelectAdapter>()
        mAdapter.element = MainSelectAdapter()
        rvBtn.adapter = mAdapter.element
        
        mAdapter.element!!.submitList(data)
        
        val isClick = Ref.BooleanRef()
        mAdapter.element!!.onItemClickCallback = MainSelectGuideItemClickListener(mAdapter, isClick, rlRoom, fl, view, context, vRoot)
        
        // Fades rlRoom in from 0 to 1 over 1000 ms, handing content to the action together with
        // tvBottom and rlBottom.
        PictureImageEngine.animateAlphaNoDelay(
            rlRoom.element, 1000, floatArrayOf(0f, 1f),
            MainGuideHelperThreeMainSelectGuide3(content, ref(tvBottom), ref(rlBottom))
        )
        
        if (!AppPreferences.isGuideTreeCompleted) {
            return
        }
        AppPreferences.isGuideFireCompleted
    }
    
    /**
     * Takes the resource cached under ip_spine_guide, building it from the atlas and skeleton
     * paths on a miss, and gives it to the SpineView. Any exception, such as a missing
     * svMainSelect making the cast fail, is swallowed and the overlay stays without the character.
     */
    fun setSPineView(view: View, from: String?) {
        try {
            val spineViewRef = Ref.ObjectRef<SpineView>()
            spineViewRef.element = view.findViewById(R.id.svMainSelect)
            val itemSpine = spineViewRef.element!!
            
            val context = view.context
            val cache = SpineCache.cache
            val resourceAtlas = "mainspine/ip.atlas.txt"
            val resourceSkeleton = "mainspine/ip.json"
            val resKey = "ip_spine_guide"
            
            var resource = cache[resKey] as SpineResource?
            if (resource == null) {
                resource = SpineResource.load(context, resourceAtlas, resourceSkeleton)
                cache[resKey] = resource
            }
            itemSpine.a(resource)
            
            Log.e("fsdsdfdf", "123")
            val onInitialized = MainGuideHelperThreeSetSpineView1(spineViewRef, from)
            // Only the first call creates the shared skeleton, so only its onInitialized, with
            // that call's view and from, is attached; later calls reuse it unchanged.
            if (SpineCache.sharedSkeleton == null) {
                SpineCache.sharedSkeleton = SpineController { onInitialized() }
            }
            this.spineController = SpineCache.sharedSkeleton!!
            itemSpine.setController(this.spineController)
            
            val controller = this.spineController
            // Once the shared controller has its animation state (it ran its first view's task),
            // this call's from and view get the same task 500 ms later.
            if (controller?.animationState != null) {
                Log.e("fsdsdfdf", "789")
                itemSpine.postDelayed(MainGuideHelperThreeSetSpineView1(spineViewRef, from)::invoke, 500L)
            }
        } catch (e: Exception) {
        }
    }

    /** A holder of v, as the guide's step classes take their views. */
    private fun <T> ref(v: T?) = Ref.ObjectRef<T>().apply { element = v }
}
