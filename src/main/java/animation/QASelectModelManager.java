/*
 * Keeps one process-wide list of QASelectModel entries, loaded from app preferences as JSON when
 * the class initializes and written back on every save. The static initializer starts from an
 * empty list and swaps in the stored one only when a non-blank string parses to a non-null list. A
 * parse exception is logged and leaves the empty list in place. saveModel matches entries by scene
 * and rewrites the whole list to preferences each time.
 */
package animation;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.melmenia.beloved.page.customize.model.QASelectModel;
import com.melmenia.beloved.page.customize.model.QASelectModelList;
import com.melmenia.beloved.utils.preference.AppPreferences;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

public abstract class QASelectModelManager {
    /**
     * Never null once the class has initialized; saveModel mutates its inner list in place.
     */
    public static QASelectModelList modelList;

    static {
        QASelectModelList defaultList = new QASelectModelList();
        defaultList.setList(new ArrayList());
        modelList = defaultList;
        try {
            String selectQaModel = AppPreferences.getSelectQaModel();
            if (selectQaModel != null) {
                // A blank stored value is treated as absent.
                if (StringsKt.isBlank(selectQaModel)) {
                    selectQaModel = null;
                }
                if (selectQaModel != null) {
                    QASelectModelList storedList = JSON.parseObject(selectQaModel, QASelectModelList.class);
                    if (storedList != null) {
                        modelList = storedList;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("QASelectModelManager", "JSON parse error", e);
        }
    }

    // Replaces the model of the same scene, or adds it, and persists the list.
    public static void saveModel(QASelectModel model) {
        QASelectModelList list = modelList;
        Iterator<QASelectModel> it = list.getList().iterator();
        // i ends as the index of the first entry whose scene equals the model's, or -1 when none
        // does; later duplicates are never touched.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            // Scenes are compared with ==, so what counts as equal depends on getScene's return
            // type.
            if (it.next().getScene() == model.getScene()) {
                break;
            } else {
                i++;
            }
        }
        if (i >= 0) {
            list.getList().set(i, model);
            // The whole list is serialized, not just the changed model, so preferences always
            // mirror modelList.
            AppPreferences.setSelectQaModel(JSON.toJSONString(list));
            Log.d("qa\u6570\u636e\u66ff\u6362", "Scene " + model.getScene() + " updated: " + JSON.toJSONString(model));
            return;
        }
        list.getList().add(model);
        AppPreferences.setSelectQaModel(JSON.toJSONString(list));
        Log.d("qa\u6570\u636e\u65b0\u589e", "Scene " + model.getScene() + " added: " + JSON.toJSONString(model));
    }
}
