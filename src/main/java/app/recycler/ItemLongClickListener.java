/*
 * A long-click handler whose payload and owner are untyped and cast according to type. For type 0
 * they are a ViewHolder and its DelegateAdapter. The row text is taken from the SystemInfoActivity
 * reached through the adapter's activityHolder and copied to the system clipboard as plain text,
 * and a toast confirms the copy. Returning true consumes the long click, so no ordinary click
 * follows; every other outcome returns false.
 */
package app.recycler;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.compat.ToastUtils;

import com.melmenia.beloved.page.setting.activity.SystemInfoActivity;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;


public final class ItemLongClickListener implements View.OnLongClickListener {

    public final int type;
    public final Object payload;
    public final Object owner;

    /**
     * The type picks the branch in onLongClick, and payload and owner must be of the classes that
     * branch casts them to, or the long click throws a ClassCastException.
     */
    public ItemLongClickListener(int type, Object payload, Object owner) {
        this.type = type;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View view) {
        Object payloadObj = payload;
        Object ownerObj = owner;

        switch (type) {
            case 0:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) payloadObj;
                DelegateAdapter delegateAdapter = (DelegateAdapter) ownerObj;
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // The position is read at click time, and a holder with no position copies
                // nothing.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    androidx.constraintlayout.core.state.f_2 activityHolder = delegateAdapter.activityHolder;
                    // With no activityHolder set, nothing is copied and the event is not consumed.
                    if (activityHolder != null) {
                        KProperty[] delegatedProperties = SystemInfoActivity.propertyDelegates;
                        SystemInfoActivity systemInfoActivity = (SystemInfoActivity) activityHolder.b;
                        // The text comes from the activity's adapter items at this adapter's
                        // position, so both adapters must list the same rows in the same order.
                        CharSequence charSequence = (CharSequence) CollectionsKt.getOrNull(systemInfoActivity.adapter.items, bindingAdapterPosition);
                        //拿到ClipboardManager对象
                        ClipboardManager clipboardManager = (ClipboardManager) com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);//剪贴板管理器
                        //创建ClipData对象
                        ClipData clipData = ClipData.newPlainText(com.blankj.utilcode.util.Utils.getApp().getPackageName(), charSequence);
                        //添加ClipData对象到剪切板中
                        clipboardManager.setPrimaryClip(clipData);
                        ToastUtils.show("复制成功");
                        return true;
                    }
                }
                // Returning false lets the view fall back to its default long-click handling.
                return false;
            default:
                com.lxj.easyadapter.d_2 easyAdapter = (com.lxj.easyadapter.d_2) payloadObj;
                com.lxj.easyadapter.e_2 easyViewHolder = (com.lxj.easyadapter.e_2) ownerObj;
                if (easyAdapter.e != null) {
                    easyViewHolder.getAdapterPosition();
                    easyAdapter.b.size();
                }
                return false;
        }
    }

}
