/*
 * Binds one mood chat record into an ItemMoodChatRecordBinding row for the MoodRecordAdapter it
 * was given. It fills in the record's timestamps, scene and initial-scene icons, mood icon, user
 * and AI text, and the look-all control. Most icons exist twice: a header variant (the views
 * ending in First) and a row variant. Position 0 shows the header set, and other positions show
 * the row set. The scene rule runs last: it hides both scene icons when the scene is the initial
 * one and otherwise shows the one of the row's set. Clicks on shadowLayout go back through the adapter's clickBinder.
 */
package com.melmenia.beloved.page.sky.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.ItemMoodChatRecordBinding
import com.melmenia.beloved.page.sky.model.MoodRecordItem
import com.melmenia.beloved.page.sky.model.MoodSelectModelE
import com.melmenia.beloved.utils.AppUtils
import com.melmenia.core.utils.ext.clickWithEffect
import com.blankj.utilcode.util.SizeUtils
import app.recycler.ViewHolderBinder

class MoodRecordDelegate2(val adapter: TimeStampAdapter):ViewHolderBinder {
    override fun bindViewHolder(position: Int, holder: RecyclerView.ViewHolder, data: Any?) {
        // The casts assume the adapter pairs this binder with MoodChatRecordViewHolder and
        // MoodRecordItem data. A null item skips all content binding but still goes through the
        // position and scene visibility steps below.
        val myHolder = holder as MoodChatRecordViewHolder
        val item = data as MoodRecordItem?
        val binding = myHolder.binding
        item?.let {
            // Both texts come from the same createdAt value. The header text goes through
            // AppUtils.formatDate, and the row text goes through the adapter's own formatTime.
            binding.tvFirstTime.text = AppUtils.formatDate(it.createdAt.toString())
            binding.tvTime.text = TimeStampAdapter.formatTime(it.createdAt.toString())
            // Scene codes 1, 2 and 3 pick distinct moon icons. Any other code, such as 0 or 4,
            // falls back to the same icon as 1.
            when (it.scene) {
                1 -> {
                    binding.ivCj.setImageResource(R.mipmap.ic_moon_choice)
                    binding.ivCjFirst.setImageResource(R.mipmap.ic_moon_choice)
                }
                2 -> {
                    binding.ivCj.setImageResource(R.mipmap.ic_moon_now)
                    binding.ivCjFirst.setImageResource(R.mipmap.ic_moon_now)
                }
                3 -> {
                    binding.ivCj.setImageResource(R.mipmap.ic_moon_sun)
                    binding.ivCjFirst.setImageResource(R.mipmap.ic_moon_sun)
                }
                else -> {
                    binding.ivCj.setImageResource(R.mipmap.ic_moon_choice)
                    binding.ivCjFirst.setImageResource(R.mipmap.ic_moon_choice)
                }
            }

            // This uses the same code-to-icon mapping as scene, applied to the initial-scene
            // views.
            when (it.initialScene) {
                1 -> {
                    binding.ivInitCj.setImageResource(R.mipmap.ic_moon_choice)
                    binding.ivInitCjFirst.setImageResource(R.mipmap.ic_moon_choice)
                }
                2 -> {
                    binding.ivInitCj.setImageResource(R.mipmap.ic_moon_now)
                    binding.ivInitCjFirst.setImageResource(R.mipmap.ic_moon_now)
                }
                3 -> {
                    binding.ivInitCj.setImageResource(R.mipmap.ic_moon_sun)
                    binding.ivInitCjFirst.setImageResource(R.mipmap.ic_moon_sun)
                }
                else -> {
                    binding.ivInitCj.setImageResource(R.mipmap.ic_moon_choice)
                    binding.ivInitCjFirst.setImageResource(R.mipmap.ic_moon_choice)
                }
            }
            // When findByType returns null for the mood, both mood views fall back to
            // ic_mood_choose.
            val moodSelectModel = MoodSelectModelE.findByType(it.mood)

            binding.ivMoodFirst.setImageResource(moodSelectModel?.image ?: R.mipmap.ic_mood_choose)
            binding.ivMood.setImageResource(moodSelectModel?.image ?: R.mipmap.ic_mood_choose)
            // MoodRecordListAdapter clears isLine for the last record of each group, so only that
            // record takes the else branch for ivLineBtm and vYuan.
            if(it.isLine){
                binding.ivLineBtm.visibility = View.VISIBLE
                binding.vYuan.visibility = View.VISIBLE
            }else{
                ViewHelpers.gone(binding.ivLineBtm)
                ViewHelpers.gone(binding.vYuan)
            }

            // Type 2 records show bubbleContent in the single AI block. Other types use the paired
            // block, preferring content over bubblePrompt and reply over moodReply when the
            // preferred field is null or empty. Every text has each "<br/>" replaced with a
            // newline, and a null field leaves the view with null text.
            if(it.type==2){
                binding.llAiContentOne.visibility = View.VISIBLE
                ViewHelpers.gone(binding.llAiContent)
                binding.tvAiContentOne.text = it.bubbleContent?.replace("<br/>","\n")
                binding.tvUserContent.text = it.bubblePrompt?.replace("<br/>","\n")
            }else{
                binding.llAiContent.visibility = View.VISIBLE
                ViewHelpers.gone(binding.llAiContentOne)
                if (it.content.isNullOrEmpty()) {
                    binding.tvUserContent.text = it.bubblePrompt?.replace("<br/>","\n")
                } else {
                    binding.tvUserContent.text = it.content?.replace("<br/>","\n")
                }
                if (it.reply.isNullOrEmpty()) {
                    binding.tvAiContent.text = it.moodReply?.replace("<br/>","\n")
                } else {
                    binding.tvAiContent.text = it.reply?.replace("<br/>","\n")
                }
            }


            // Only chatStatus 2 shows tvLookAll and enables shadowLayout. The click handler below
            // is attached whatever the status.
            if(it.chatStatus == 2){
                binding.tvLookAll.visibility = View.VISIBLE
                binding.shadowLayout.isEnabled=true
            }else{
                ViewHelpers.gone(binding.tvLookAll)
                binding.shadowLayout.isEnabled=false
            }

            // "查看全部" opens the record's chat (OpenChatClick).
            binding.shadowLayout.clickWithEffect(block = OpenChatClick(adapter, it))
        }


        // The first record of a group carries the header views
        if (position == 0) {
            binding.ivTitleBg.visibility = View.VISIBLE
            binding.ivMoodFirst.visibility = View.VISIBLE
            binding.ivCjFirst.visibility = View.VISIBLE
            binding.ivInitCjFirst.visibility = View.VISIBLE
            binding.ivClose.visibility = View.VISIBLE
            binding.tvFirstTime.visibility = View.VISIBLE

            ViewHelpers.gone(binding.ivMood)
            ViewHelpers.gone(binding.ivCj)
            ViewHelpers.gone(binding.ivInitCj)
            ViewHelpers.gone(binding.ivLineTop)

            // Header rows get top padding of SizeUtils.dp2px(10f) on clContent and SizeUtils.dp2px(30f) on tvTime, while
            // other rows pass SizeUtils.dp2px(0f) for both tops. Sides and bottom are the same in both cases.
            binding.clContent.setPadding(SizeUtils.dp2px(15f), SizeUtils.dp2px(10f), SizeUtils.dp2px(15f), SizeUtils.dp2px(15f))
            binding.tvTime.setPadding(SizeUtils.dp2px(0f), SizeUtils.dp2px(30f), SizeUtils.dp2px(0f), SizeUtils.dp2px(0f))
        } else {
            binding.ivMood.visibility = View.VISIBLE
            binding.ivCj.visibility = View.VISIBLE
            binding.ivInitCj.visibility = View.VISIBLE
            binding.ivLineTop.visibility = View.VISIBLE

            ViewHelpers.gone(binding.tvFirstTime)
            ViewHelpers.gone(binding.ivTitleBg)
            ViewHelpers.gone(binding.ivMoodFirst)
            ViewHelpers.gone(binding.ivCjFirst)
            ViewHelpers.gone(binding.ivInitCjFirst)
            ViewHelpers.gone(binding.ivClose)
            binding.clContent.setPadding(SizeUtils.dp2px(15f), SizeUtils.dp2px(0f), SizeUtils.dp2px(15f), SizeUtils.dp2px(15f))
            binding.tvTime.setPadding(SizeUtils.dp2px(0f), SizeUtils.dp2px(0f), SizeUtils.dp2px(0f), SizeUtils.dp2px(0f))
        }



        // The scene icon is only shown when the scene differs from the initial one
        if (item?.initialScene == item?.scene) {
            // This block runs after the position block, so it decides ivCj and ivCjFirst for every
            // row, header rows included. For example, scene 2 with initialScene 1 shows the icon
            // of the row's set. A null item compares null with null and takes this branch.
            ViewHelpers.gone(binding.ivCj)
            ViewHelpers.gone(binding.ivCjFirst)
        } else if (position == 0) {
            binding.ivCjFirst.visibility = View.VISIBLE
        } else {
            binding.ivCj.visibility = View.VISIBLE
        }
    }

    /**
     * The row is inflated without attaching it to pt, because RecyclerView attaches item views
     * itself.
     */
    override fun createViewHolder(pt: ViewGroup, inflater: Context): RecyclerView.ViewHolder {
        val item = ItemMoodChatRecordBinding.inflate(LayoutInflater.from(inflater), pt, false)
        return MoodChatRecordViewHolder(item)
    }
}
