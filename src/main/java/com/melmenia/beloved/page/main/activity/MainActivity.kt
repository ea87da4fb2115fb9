/*
 * Hosts the main screen: a ViewPager2 holding the river (RiverFragment, page 0) and MainFragment,
 * two looping background music players, a one-time sound pool setup, and event-bus observers that
 * switch tracks or open the upgrade dialog. While the pager is on item 1, touch dispatch is
 * intercepted so that a vertical drag feeds pullAnimator instead of the pager. A double back press
 * is required to leave.
 */
package com.melmenia.beloved.page.main.activity

import android.app.Activity
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Handler
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import viewbinding.ViewBindingDelegate
import eventbus.EventBus
import com.blankj.utilcode.util.ActivityUtils
import com.melmenia.beloved.R
import com.melmenia.beloved.config.Configurations
import com.melmenia.beloved.config.DialogConfig
import com.melmenia.beloved.databinding.ActivityMainBinding
import com.melmenia.beloved.event.SwitchHomeTabEvent
import com.melmenia.beloved.page.home.activity.MainFragment
import com.melmenia.beloved.page.launcher.manager.UpgradeManager
import com.melmenia.beloved.page.main.vm.HomeViewModel
import com.melmenia.beloved.page.river.fragment.RiverFragment
import com.melmenia.beloved.utils.musicplayer.BackgroundMusicPlayer
import com.melmenia.beloved.utils.musicplayer.BackgroundMusicPlayerTwo
import com.melmenia.beloved.utils.musicplayer.PlayerHolder
import com.melmenia.beloved.utils.musicplayer.PlayerListener
import com.melmenia.beloved.utils.preference.AppPreferences
import com.melmenia.core.BaseActivity
import com.melmenia.core.event.MainOnForegroundEvent
import app.compat.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import kotlin.math.abs
import pager.bindFragments

class MainActivity : BaseActivity(),PlayerListener {
    override fun onCompletion() {

    }

    override fun onError(what: String) {

    }

    override fun onReset() {

    }

    override fun onPaused() {

    }

    /**
     * Runs when a player reports it is prepared; both players start together, and only when the
     * background music preference is on.
     */
    override fun onPrepared() {
        if (AppPreferences.isOpenBgMusic){
            BackgroundMusicPlayer.start(mMusicPlayer)
            mMusicPlayerTwo.start()
        }
    }

    @JvmField
    var exitPending = false
    private val mainActivityBinding: ActivityMainBinding by ViewBindingDelegate(ActivityMainBinding::class.java)
    fun getMainActivityBinding2() = mainActivityBinding
    private val mainViewModel: HomeViewModel by viewModels()
    private val mMusicPlayer: BackgroundMusicPlayer by lazy {
        BackgroundMusicPlayer.getInstance()
    }
    private val mMusicPlayerTwo: BackgroundMusicPlayerTwo by lazy {
        BackgroundMusicPlayerTwo.getInstance()
    }
    private val musicManager: PlayerHolder = PlayerHolder.getInstance()

    private val touchSlop = SizeUtils.dp2px(50f)
    private var downX = 0f
    private var downY = 0f

    private var pulling = false  // 是否已识别出拖动方向
    private var horizontalDrag = false  // 是否判定为垂直拖动

    /**
     * The first move beyond touchSlop fixes the direction once per gesture. If touchSlop were 50,
     * then dx 10 and dy 80 counts as vertical: pulling and horizontalDrag are both set, and later
     * moves go to pullAnimator. With dx 80 and dy 10 it counts as horizontal, only pulling is set,
     * and the animator is left alone.
     */
    override fun dispatchTouchEvent(ev: android.view.MotionEvent): Boolean {

        if(mainActivityBinding.viewPager2.currentItem==1){
            when (ev.actionMasked) {
                // Flags are reset for the new gesture, and the down event is forwarded before
                // returning true so the rest of the gesture keeps arriving here.
                android.view.MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    ev.rawY
                    pulling = false
                    horizontalDrag = false
                    super.dispatchTouchEvent(ev)
                    return true
                }

                android.view.MotionEvent.ACTION_MOVE -> {
                    if (!pulling) {
                        val dx = ev.x - downX
                        val dy = ev.y - downY

                        // 首次识别方向
                        if (!horizontalDrag && !pulling) {
                            if (abs(dy) > abs(dx) && abs(dy) > touchSlop) {
                                // 判断为垂直拖动
                                pulling = true
                                horizontalDrag = true

                                // 通知 ViewPager2 放弃事件流
                                val cancelEvent = android.view.MotionEvent.obtain(ev)
                                cancelEvent.action = android.view.MotionEvent.ACTION_CANCEL
                                super.dispatchTouchEvent(cancelEvent)
                                cancelEvent.recycle()
                            } else if (abs(dx) > abs(dy) && abs(dx) > touchSlop) {
                                // 水平拖动
                                horizontalDrag = false
                                pulling = true
                            }
                        }
                    }

                    if (pulling && horizontalDrag&&DialogConfig.isDialogListEnabled) {
                            pullAnimator.pull(ev)
                    }
                    // When isDialogListAutoLoad is false, move events are not forwarded and are
                    // reported unhandled, so children see no moves on this page.
                    if (DialogConfig.isDialogListAutoLoad) {
                        return super.dispatchTouchEvent(ev)
                    }else{
                        return false
                    }
                }

                // The animator is released only if a direction was decided; the event then still
                // falls through to the superclass.
                android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> {
                    if (pulling) pullAnimator.release(ev)
                    pulling = false
                    horizontalDrag = false
                }
            }

            // 正常交给父类处理
            return super.dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev);
    }
    private lateinit var pullAnimator: PullAnimator

    override fun finish() {
        super.finish()
    }

    /**
     * The first press sets exitPending and shows a toast, and a Handler on the current looper
     * clears the flag after 2000 ms. A second press 0.5 s later therefore exits, while one 2.5 s
     * later shows the toast again.
     */
    override fun onBackPressed() {
        if (exitPending) {
            super.onBackPressed()
            return
        }
        exitPending = true
        ToastUtils.show("再按一次退出程序")
        Handler().postDelayed({
            exitPending = false
        }, 2000)
    }

    override fun initData() {
        // the server's global settings (daily chat limit, feedback page, ...) for the scenes
        Configurations.getDialogListConfigInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMusicPlayer.release()
        mMusicPlayerTwo.release()
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()

    }

    override fun initView() {
        // Every entry from index 1 onward in the list from ActivityUtils.getActivityList() is finished with its
        // transition suppressed, leaving only the entry at index 0.
        val descendingList = ActivityUtils.getActivityList()
        for (index in 1 until descendingList.size) {
            val shutdownItem = descendingList[index] as Activity
            shutdownItem.finish()
            shutdownItem.overridePendingTransition(0, 0)
        }
        val am = context.getSystemService(AUDIO_SERVICE) as AudioManager
        dismissProcessingDialog()
        // One second later, true is sent on the room-change event if
        // CacheSkyguideGame.isInDialogPage is set.
        mainActivityBinding.room.postDelayed(MainActivityTask(this, 1), 1000)
        mainActivityBinding.viewPager2.bindFragments(supportFragmentManager, lifecycle,
            arrayListOf<Fragment>(
                RiverFragment(),
                MainFragment().apply { arguments = null }
            ))
        mainActivityBinding.viewPager2.setUserInputEnabled(true) // false 禁用，true 启用（默认是启用）
        mainActivityBinding.viewPager2.setCurrentItem(1)
        pullAnimator = PullAnimator(mainActivityBinding.viewPager2)
        mainActivityBinding.viewPager2.registerOnPageChangeCallback(MainPageChangeCallback())
        // A deep link's home?tab= names the page to show, here or once this screen is open
        switchTab(intent.data?.getQueryParameter("tab"))
        EventBus.get(SwitchHomeTabEvent::class.java.name).observe(this) { switchTab((it as? SwitchHomeTabEvent)?.tab) }


        // Player one loops bg8 at half volume and registers this activity as a listener, so
        // onPrepared can start both players.
        mMusicPlayer.play(this, R.raw.bg8)
        mMusicPlayer.config.isLooping=true
        mMusicPlayer.applyConfig()
        mMusicPlayer.setVolume(0.5f, 0.5f)
        mMusicPlayer.listeners.add(this)

        mMusicPlayerTwo.play(this, R.raw.bg1)
        mMusicPlayerTwo.config.isLooping=true
        mMusicPlayerTwo.applyConfig()
        // applyConfig runs a second time because these volumes are set on config after the first
        // call.
        mMusicPlayerTwo.config.leftVolume=0.15f.coerceIn(0f, 1f)
        mMusicPlayerTwo.config.rightVolume=0.15f.coerceIn(0f, 1f)
        mMusicPlayerTwo.applyConfig()
        // 首次进入时初始化音效池
        if (!Caches.initialized) {
            val attributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            // Built with up to five streams for game sonification, and only while
            // Caches.initialized is false; setting the flag makes later creations of this activity
            // skip this step.
            SoundPool.Builder().setMaxStreams(5).setAudioAttributes(attributes).build()
            Caches.initialized = true
        }
        EventBus.get("event_bg_music_change").observe(this){
            when(it){
                // the sound drawer's background switch posts its new value
                is Boolean -> MainActivityObserver(this, 1).onChanged(it)
                is BgMusic ->{
                    val bgPlayer=mMusicPlayerTwo
                    val mapValue=mapOf( "再怎么练我们也不在一起" to R.raw.bg1,
                       "你是我不愿意忘记的人" to R.raw.bg2,
                       "散" to R.raw.bg3,
                       "爱慕" to R.raw.bg4,
                       "爱莲说" to R.raw.bg5,
                       "喜欢你" to R.raw.bg6,
                       "Required" to R.raw.bg7,
                       "喜欢你2" to R.raw.bg8)
                    // The event path is looked up as a track title, so 散 plays bg3. An unknown
                    // title leaves the current track as it is, but start is still called when the
                    // preference is on.
                    mapValue.get(it.path)?.let {
                        bgPlayer.play(this,it)
                    }
                    if(AppPreferences.isOpenBgMusic){
                        bgPlayer.start()
                    }
                }
            }
        }
        EventBus.get("event_cj_music_change").observe(this,::onUpdateAudio)
        EventBus.get(MainOnForegroundEvent::class.java.name)
            .observe(this, MainActivityObserver(this, 2))
        EventBus.get("event_guide_river").observe(this){
        }
    }

    fun getMusicPlayerTwo()=mMusicPlayerTwo

    fun getMusicPlayer() = mMusicPlayer

    /** Posted from initView (MainActivityTask kind 1). */
    fun runDelayedAction() {
        if (CacheSkyguideGame.isInDialogPage){
                EventBus.get(CacheSkyguideGame.event_change_room).post(true)
        }
    }

    /** The scene sound switch ("event_cj_music_change"): the second (ambient) track follows it. */
    private fun onUpdateAudio(open: Any?) {
        if (open == true) mMusicPlayerTwo.start() else mMusicPlayerTwo.pause()
    }

    private fun switchTab(tab: String?) {
        mainActivityBinding.viewPager2.currentItem = tab?.toIntOrNull() ?: return
    }
    override fun observe() {
        super.observe()
        // Each result that the home view model emits opens an upgrade dialog built from it.
        mainViewModel.result.observe(this, Observer{
            UpgradeManager(this,it!!).showUpgradeDialog()
        })
        EventBus.get("event_guide_sky").observe(this){
        }

    }
}
