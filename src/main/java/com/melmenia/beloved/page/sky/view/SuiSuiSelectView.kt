/*
 * Shows a list of SuiSuiModel entries that accepts one pick per data set, then fades the list out
 * after the pick or when a 60-second countdown ends. Assigning suiSuiData refills the adapter,
 * shows the list again and clears the clicked flag, so new data must be set before another pick
 * counts. handleTrigger asks DispatchHolder whether trigger 1, 2 or 3 is due, records the time,
 * period and count under that trigger's AppPreferences keys, and starts the countdown. Both timers
 * are cancelled when the view leaves the window.
 */
package com.melmenia.beloved.page.sky.view

import android.content.Context
import app.recycler.OnItemClickCallback
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.common.DispatchHolder
import com.melmenia.beloved.databinding.ViewSuiSuiViewBinding
import com.melmenia.beloved.page.sky.adapter.SuiSuiSelectAdapter
import com.melmenia.beloved.page.sky.model.SuiSuiModel
import com.melmenia.beloved.utils.animateAlphaNoDelay
import com.melmenia.beloved.utils.animateAlphaSilentlyNoDelay
import com.melmenia.beloved.utils.hide
import com.melmenia.beloved.utils.preference.AppPreferences

class SuiSuiSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,defStyleAttr: Int=0)  : FrameLayout(context, attrs,defStyleAttr) {
    /**
     * Inflating with attachToRoot true adds the layout as a child of this view. The first access
     * happens in init.
     */
    private val binding: ViewSuiSuiViewBinding by lazy {
        ViewSuiSuiViewBinding.inflate(LayoutInflater.from(context),this,true)
    }

    private val mAdapter: SuiSuiSelectAdapter by lazy {
        SuiSuiSelectAdapter()
    }
    val shortTimeout :Long= 6000L;
    /**
     * With 1000 ms ticks, the countdown runs 60 ticks before onFinish hides the list.
     */
    val countDownMillis :Long= 60000L;
    val tickInterval :Long= 1000L;
    var countDownTimer: CountDownTimer? = null
    var autoHideTimer: CountDownTimer? = null
    /**
     * Receives the adapter position and the item, including empty items.
     */
    var onItemClickListener: ((Int, SuiSuiModel) -> Unit)? = null
    var onCountEnd: ((Int) -> Unit)? = null
    var onTenCountEnd: ((Int) -> Unit)? = null
    /**
     * The getter returns a new list from toList, so callers cannot change the adapter's items
     * through it.
     */
    var suiSuiData :List<SuiSuiModel>
        get() {
            return mAdapter.items.toList() as List<SuiSuiModel>
        }
        set(data){
            mAdapter.submitList(data)
            //重设已点击状态
            binding.rlv.visibility = View.VISIBLE
            clicked = false
            binding.rlv.animateAlphaSilentlyNoDelay(1000L, 0f, 1f)
        }

    init {
        binding.rlv.adapter = mAdapter
        // vh is used as the row index. getOrNull drops positions outside the current items, and
        // clicked is still set in that case.
        mAdapter.onItemClickCallback = OnItemClickCallback { _, view, vh ->
                if(!clicked){
                    // Set before the item check, so a click on an empty item also blocks every
                    // later click until suiSuiData is assigned again.
                    clicked = true
                    (mAdapter.items.getOrNull(vh) as SuiSuiModel?)?.let {
                        // Empty items are not selected and the list is not hidden, but the
                        // listener below is still called.
                        if(it.isEmpty){
                        }else{
                            //选择结果
                            mAdapter.selectedPosition = vh
                            // Redraws every row so the new selectedPosition shows.
                            mAdapter.notifyDataSetChanged()
                            binding.rlv.animateAlphaNoDelay(1000L, 1f, 0f) { binding.rlv.hide() }
                            autoHideTimer?.run {
                                cancel()
                            }
                            autoHideTimer = null
                            // Stops the running countdown so its onFinish cannot start a second
                            // fade on a list that is already hidden.
                            countDownTimer?.run {
                                cancel()
                            }
                            countDownTimer = null
                        }

                        onItemClickListener?.invoke(vh,it)
                    }
                }
        }
    }

    /**
     * 已点击
     */
     var clicked = false

    /**
     * 启动倒计时，结束后隐藏列表
     */
    private fun startAutoHideTimer() {
        // onTick does nothing. Only onFinish acts, fading the list from 1 to 0 over 1000 ms and
        // then hiding it, without setting clicked.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(countDownMillis, tickInterval) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                binding.rlv.animateAlphaNoDelay(1000L, 1f, 0f) { binding.rlv.hide() }
            }
        }.start()
    }

    /**
     * Returns whether the trigger is due. Triggers 1, 2 and 3 run the same steps against the base,
     * River and Sky preference keys. Any other value returns false and changes nothing.
     */
    fun handleTrigger(trigger:Int) :Boolean{

        when(trigger){
            1 ->{
                Log.e("碎碎念日志", "1触发时间--${AppPreferences.suiSuiTriggerSysTime}")
                val isTrigger = DispatchHolder(17).isTimeToRefresh(trigger)
                Log.e("碎碎念日志", "s是否触发--${isTrigger}")
                if(isTrigger){
                    // Runs before any preference is written.
                    onCountEnd?.invoke(0)
                    val dispatchHolder = DispatchHolder(17)
                    //下面保存可以避免应用重启之后无法读取到最新的触发时间
                    val currentPeriod = DispatchHolder.currentPeriod()
                    AppPreferences.suiSuiTriggerTimePeriod = currentPeriod.name
                    val current = System.currentTimeMillis()
                    val suiSuiTriggerSysTime = current
                    AppPreferences.suiSuiTriggerSysTime = suiSuiTriggerSysTime
                    // The count goes up first and is reset afterwards, so in the same period a
                    // count of 3 becomes 4, while in a different period it ends at 0 and the click
                    // flag is set to false.
                    AppPreferences.suiSuiShowTriggerTime++
                    if(!dispatchHolder.matchesCurrentPeriod(trigger)){
                        //如果不是同一时段则重置触发次数
                        AppPreferences.suiSuiShowTriggerTime = 0
                        AppPreferences.suiSuiTriggerClick = false
                    }
                    Log.e("碎碎念日志", "2触发时间--${AppPreferences.suiSuiTriggerSysTime}")
                    Log.e("碎碎念日志", "2触发次数--${AppPreferences.suiSuiShowTriggerTime}")
                    // Runs on every due trigger, so the list hides 60 s later unless an item is
                    // picked first.
                    startAutoHideTimer()
                }
                return isTrigger
            }
            2 ->{
                // Same steps as trigger 1, using the River keys and without logging.
                val isTrigger = DispatchHolder().isTimeToRefresh(trigger)
                if(isTrigger){
                    onCountEnd?.invoke(0)
                    val dispatchHolder = DispatchHolder()
                    //下面保存可以避免应用重启之后无法读取到最新的触发时间
                    val currentPeriod = DispatchHolder.currentPeriod()
                    AppPreferences.suiSuiTriggerTimePeriodRiver = currentPeriod.name
                    val current = System.currentTimeMillis()
                    val suiSuiTriggerSysTime = current
                    AppPreferences.suiSuiTriggerSysTimeRiver = suiSuiTriggerSysTime
                    AppPreferences.suiSuiShowTriggerTimeRiver++
                    if(!dispatchHolder.matchesCurrentPeriod(trigger)){
                        //如果不是同一时段则重置触发次数
                        AppPreferences.suiSuiShowTriggerTimeRiver = 0
                        AppPreferences.suiSuiTriggerClickRiver = false
                    }
                    startAutoHideTimer()
                }
                return isTrigger
            }
            3 ->{
                // Same steps as trigger 1, using the Sky keys and without logging.
                val isTrigger = DispatchHolder().isTimeToRefresh(trigger)
                if(isTrigger){
                    onCountEnd?.invoke(0)
                    val dispatchHolder = DispatchHolder()
                    //下面保存可以避免应用重启之后无法读取到最新的触发时间
                    val currentPeriod = DispatchHolder.currentPeriod()
                    AppPreferences.suiSuiTriggerTimePeriodSky = currentPeriod.name
                    val current = System.currentTimeMillis()
                    val suiSuiTriggerSysTime = current
                    AppPreferences.suiSuiTriggerSysTimeSky = suiSuiTriggerSysTime
                    AppPreferences.suiSuiShowTriggerTimeSky++
                    if(!dispatchHolder.matchesCurrentPeriod(trigger)){
                        //如果不是同一时段则重置触发次数
                        AppPreferences.suiSuiShowTriggerTimeSky = 0
                        AppPreferences.suiSuiTriggerClickSky = false
                    }
                    startAutoHideTimer()
                }
                return isTrigger
            }
            else ->{
                return false
            }
        }
    }

    /**
     * Cancelling both timers keeps onFinish from animating a detached view, and nulling them drops
     * the references.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        autoHideTimer?.run {
            cancel()
        }
        autoHideTimer = null
        countDownTimer?.run {
            cancel()
        }
        countDownTimer = null
    }

    companion object {
        /** The view's binding, for its timers. */
        @JvmStatic
        fun bindingOf(view: SuiSuiSelectView) = view.binding
    }
}
