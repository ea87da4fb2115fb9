/*
 * Binds a MoodRecordItem into a timeline row built from ItemMoodRecordBinding. The row shows text,
 * mood, scene icons and connector lines, and row 0 is drawn in a header style. Each view has a
 * "First" copy and a plain copy, and the position decides which copy is visible. Visibility is set
 * in both directions every time because recycled holders keep their earlier state. Time text comes
 * from the adapter's formatTime.
 */
package com.melmenia.beloved.page.sky.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ViewHolderBinder
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.ItemMoodRecordBinding
import com.melmenia.beloved.page.sky.model.MoodRecordItem
import com.melmenia.beloved.page.sky.model.MoodSelectModelE
import com.melmenia.beloved.utils.AppUtils
import com.melmenia.beloved.utils.dp
import com.melmenia.beloved.utils.gone

class MoodRecordDelegate(val adapter: TimeStampAdapter) : ViewHolderBinder {

    override fun bindViewHolder(
        position: Int,
        holder: RecyclerView.ViewHolder,
        data: Any?
    ) {
        // A holder or data of the wrong type throws here. Null data skips the content block, but
        // position and scene visibility are still applied.
        holder as MoodRecordViewHolder
        data as MoodRecordItem?
        holder.binding.run {
            if (data != null) {

                tvFirstTime.setText(AppUtils.formatDate(data.createdAt.toString()))
                tvTime.setText(TimeStampAdapter.formatTime(data.createdAt.toString()))
                // For type 2, a non-empty bubblePrompt takes priority over all other text.
                if(data.type == 2 && !data.bubblePrompt.isNullOrEmpty()){
                    tvContent.setText(data.bubblePrompt)
                }else{
                    //聊天内容与回复都为空时，兜底展示
                    if(data.status != 2 && data.content.isNullOrEmpty() && data.reply.isNullOrEmpty()){
                        tvContent.setText("还没有与Muki进行对话哟~")
                    }else{
                        // Shows the first non-empty text in the order prompt, content, reply,
                        // moodReply. For example, with prompt null, content "" and reply
                        // "a<br/>b", the row shows "a" and "b" on two lines.
                        val list = listOf(data.bubblePrompt,data.content,data.reply,data.moodReply).filter { !it.isNullOrEmpty() }
                        if(list.size > 0){
                            tvContent.text = list[0]?.replace("<br/>","\n")
                        }else{
                            tvContent.text = ""
                        }
                    }
                }
                // Both icon copies are set, because the position block decides which one is
                // visible. A scene outside 1 to 3 falls back to request_1.
                when(data.scene){
                    1-> {ivCj.setImageResource(R.mipmap.request_1);ivCjFirst.setImageResource(R.mipmap.request_1) }
                    2-> {ivCj.setImageResource(R.mipmap.request_2);ivCjFirst.setImageResource(R.mipmap.request_2) }
                    3-> {ivCj.setImageResource(R.mipmap.request_3);ivCjFirst.setImageResource(R.mipmap.request_3) }
                    else->{ivCj.setImageResource(R.mipmap.request_1);ivCjFirst.setImageResource(R.mipmap.request_1)}
                }
                when(data.initialScene){
                    1-> {ivInitCj.setImageResource(R.mipmap.request_1);ivInitCjFirst.setImageResource(R.mipmap.request_1) }
                    2-> {ivInitCj.setImageResource(R.mipmap.request_2);ivInitCjFirst.setImageResource(R.mipmap.request_2) }
                    3-> {ivInitCj.setImageResource(R.mipmap.request_3);ivInitCjFirst.setImageResource(R.mipmap.request_3) }
                    else->{ivInitCj.setImageResource(R.mipmap.request_1);ivInitCjFirst.setImageResource(R.mipmap.request_1)}
                }
                // findByType returning null, for an unknown mood, falls back to the happiness
                // image.
                MoodSelectModelE.findByType(data.mood)?.let {
                    ivMoodFirst.setImageResource(it.image)
                    ivMood.setImageResource(it.image)
                }?: run {
                    ivMoodFirst.setImageResource(R.mipmap.happiness)
                    ivMood.setImageResource(R.mipmap.happiness)
                }

                // isLine controls the bottom connector and vYuan, so each item decides whether the
                // timeline continues below it.
                if(data.isLine){
                    ivLineBtm.visibility = View.VISIBLE
                    vYuan.visibility = View.VISIBLE
                }else{
                    ivLineBtm.gone()
                    vYuan.gone()
                }
            }

            // Row 0 uses the header views and extra top padding, and it hides the top connector
            // because no row is above it.
            if(position == 0){
                ivTitleBg.visibility = View.VISIBLE
                ivMoodFirst.visibility = View.VISIBLE
                ivCjFirst.visibility = View.VISIBLE
                ivInitCjFirst.visibility = View.VISIBLE
                ivClose.visibility = View.VISIBLE
                tvFirstTime.visibility = View.VISIBLE
                ivMood.gone()
                ivCj.gone()
                ivInitCj.gone()
                ivLineTop.gone()
                tvContent.setPadding(15.dp,10.dp,15.dp,15.dp)
                tvTime.setPadding(0.dp,30.dp,0.dp,0.dp)
            }else{
                ivMood.visibility = View.VISIBLE
                ivCj.visibility = View.VISIBLE
                ivInitCj.visibility = View.VISIBLE
                ivLineTop.visibility = View.VISIBLE
                tvFirstTime.gone()
                ivTitleBg.gone()
                ivMoodFirst.gone()
                ivCjFirst.gone()
                ivInitCjFirst.gone()
                ivClose.gone()
                tvContent.setPadding(15.dp,0.dp,15.dp,15.dp)
                tvTime.setPadding(0.dp,0.dp,0.dp,0.dp)
            }

            //相等代表没得变化的必要
            if(data?.initialScene == data?.scene){
                ivCj.gone()
                ivCjFirst.gone()
            }else{
                if(position == 0){
                    ivCjFirst.visibility = View.VISIBLE
                }else{
                    ivCj.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Inflating with attachToParent false lets RecyclerView attach the view while still using the
     * parent's layout params.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        context: Context
    ): RecyclerView.ViewHolder {
        return MoodRecordViewHolder(ItemMoodRecordBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
