/*
 * The chat list's user row (view type 1): what the user wrote, in item_user_chat.
 */
package chatadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ViewHolderBinder
import com.melmenia.beloved.databinding.ItemUserChatBinding
import com.melmenia.beloved.page.chat.model.ChatInfo

class ChatImageProvider : ViewHolderBinder {

    /**
     * Inflates item_user_chat with attachToParent false, because RecyclerView adds the row itself.
     * The Holder keeps the binding, so bindViewHolder reaches tvUserContent without a view lookup.
     */
    override fun createViewHolder(parent: ViewGroup, context: Context): RecyclerView.ViewHolder =
        Holder(ItemUserChatBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * The holder must come from createViewHolder above, or the cast throws. A null item or a null
     * content sets null text, which the TextView shows as empty.
     */
    override fun bindViewHolder(position: Int, holder: RecyclerView.ViewHolder, item: Any?) {
        (holder as Holder).binding.tvUserContent.text = (item as ChatInfo?)?.content
    }

    class Holder(val binding: ItemUserChatBinding) : RecyclerView.ViewHolder(binding.root)
}
