package app.prompt;

import android.view.View;

/**
 * 提示加载容器
 *
 */
public interface PromptHost {

    /**
     * 设置提示信息
     *
     * @param message 消息
     */
    void setPromptMessage(String message);

    /**
     * @return 内容布局
     */
    View getView();
}
