/*
 * The home ("forest") page in MainActivity's pager: the scene, Muki (a Spine character) with its
 * chat line above it (tvTopDh), and the guide overlays in flGuide. The first visit shows the intro
 * guide. MainFragmentObserver reacts to chat, guide and login events; MainFragmentFlowCollector
 * shows the streamed chat text and fades the line in by the chat's status.
 */
package com.melmenia.beloved.page.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.esotericsoftware.spine.android.SpineController
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.melmenia.beloved.databinding.FragmentMainBinding
import com.melmenia.beloved.event.GoLoginEvent
import com.melmenia.beloved.page.common.viewmodel.ChatViewModel
import com.melmenia.beloved.page.customize.view.SpineCache
import com.melmenia.beloved.page.fire.activity.FireActivity
import com.melmenia.beloved.page.main.dialog.LeftDrawerDialog
import com.melmenia.beloved.page.main.dialog.RightDrawerDialog
import com.melmenia.beloved.page.main.event.MainChatEvent
import com.melmenia.beloved.page.main.helper.MainGuideHelperThree
import com.melmenia.beloved.page.treehouse.activity.TreeHouseActivity
import com.melmenia.beloved.utils.preference.AppPreferences
import com.melmenia.core.BaseFragment
import com.melmenia.core.utils.ext.clickWithEffect
import eventbus.EventBus
import kotlinx.coroutines.launch
import unnamed.QueueTask

class MainFragment : BaseFragment() {

    companion object

    private var viewBinding: FragmentMainBinding? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: FragmentMainBinding
        get() = viewBinding!!

    private val chatViewModelLazy: ChatViewModel by viewModels()

    fun getChatViewModel() = chatViewModelLazy

    /** Plays Muki; its QueueTask starts the idle loop once the Spine resource is loaded. */
    @JvmField
    var spineController: SpineController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun initViews() {
        spineController = SpineController(QueueTask(this, -1))
        binding.spineView.setController(spineController)
        binding.spineView.a(SpineCache.loadSpine(requireContext()))
        if (!AppPreferences.isGuideMainCompleted) {
            MainGuideHelperThree.mainGuideOne(requireActivity(), binding.root, binding.flGuide, "MainFragment")
        }
    }

    /**
     * The settings icon opens the left drawer (account, about, feedback), the music icon the sound
     * drawer; the tree house and the campfire open their scenes.
     */
    override fun bindListeners() {
        binding.ivSetting.clickWithEffect { showDrawer(LeftDrawerDialog(requireContext()), PopupPosition.Left) }
        binding.ivMusic.clickWithEffect { showDrawer(RightDrawerDialog(requireContext()), PopupPosition.Right) }
        binding.tvShuWu.clickWithEffect { startActivity(Intent(requireContext(), TreeHouseActivity::class.java)) }
        binding.lavFire.clickWithEffect { startActivity(Intent(requireContext(), FireActivity::class.java)) }
    }

    private fun showDrawer(drawer: BasePopupView, position: PopupPosition) {
        XPopup.Builder(requireContext()).popupPosition(position).asCustom(drawer).show()
    }

    override fun observeLoginState() {
        super.observeLoginState()
        EventBus.get(MainChatEvent::class.java.name).observe(this, MainFragmentObserver(this, 0))
        EventBus.get("event_guide_close").observe(this, MainFragmentObserver(this, 1))
        EventBus.get("event_guide_refresh_select").observe(this, MainFragmentObserver(this, 2))
        EventBus.get(GoLoginEvent::class.java.name).observe(this, MainFragmentObserver(this, 5))
        // One launch per flow: collect never returns, so a second collect in the same launch
        // would not start.
        viewLifecycleOwner.lifecycleScope.launch {
            getChatViewModel().streamingTextFlow.collect(MainFragmentFlowCollector(this@MainFragment, 0))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            getChatViewModel().statusFlowCopy.collect(MainFragmentFlowCollector(this@MainFragment, 1))
        }
    }
}
