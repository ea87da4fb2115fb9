package app.prompt;

import android.view.View;

/**
 * 提示目标接口
 */
public interface PromptTarget {

    /**
     * 设置消息
     */
    void setPromptMessage(String message);

    /**
     * 获取内容布局
     */
    View getView();

}
