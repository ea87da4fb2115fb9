package app.prompt;

import android.view.View;

/**
 * 提示持有者
 */
public interface PromptHolder {

    /**
     * 设置提示
     *
     * @param message 消息
     */
    void setPromptMessage(String message);

    /**
     * @return 内容布局
     */
    View getView();
}
