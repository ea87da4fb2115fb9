/*
 * Receives row clicks forwarded by ItemClickListener, with the adapter, clicked view and current
 * binding position.
 */
package app.recycler;

import android.view.View;

public interface OnItemClickCallback {

  /**
   * 监听Item被点击事件回调
   * @param gvAdapter 适配器
   * @param view 被点击的View
   * @param position 点击的position
   */
  void onItemClick(DelegateAdapter gvAdapter, View view, int position);
}
