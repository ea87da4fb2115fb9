/*
 * The chat list's reply row (view type 0): the reply text in item_ai_chat.
 */
package chatadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ViewHolderBinder
import com.melmenia.beloved.databinding.ItemAiChatBinding
import com.melmenia.beloved.page.chat.model.ChatInfo

class ChatTextProvider : ViewHolderBinder {

    /**
     * Inflates item_ai_chat with attachToParent false, because RecyclerView adds the row itself.
     * The Holder keeps the binding, so bindViewHolder reaches tvAiContent without a view lookup.
     */
    override fun createViewHolder(parent: ViewGroup, context: Context): RecyclerView.ViewHolder =
        Holder(ItemAiChatBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * The holder must come from createViewHolder above, or the cast throws. A null item or a null
     * content sets null text, which the TextView shows as empty.
     */
    override fun bindViewHolder(position: Int, holder: RecyclerView.ViewHolder, item: Any?) {
        (holder as Holder).binding.tvAiContent.text = (item as ChatInfo?)?.content
    }

    class Holder(val binding: ItemAiChatBinding) : RecyclerView.ViewHolder(binding.root)
}
