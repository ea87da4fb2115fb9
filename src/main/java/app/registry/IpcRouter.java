package app.registry;

import android.content.Intent;
import android.os.Bundle;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public final class IpcRouter {
    public final AbstractList keys;
    public final HashMap registry;

    public IpcRouter(int mode){
        if (mode != 1) {
            this.keys = new ArrayList();
            this.registry = new HashMap();
            return;
        }
        this.keys = new LinkedList(Arrays.asList(new e5.b[]{new e5.a(7), new e5.a(3), new e5.a(0), new e5.a(1), new e5.a(2), new e5.a(4), new e5.a(6), new e5.a(5)}));
        this.registry = new HashMap();

        for (e5.b processor : (LinkedList<e5.b>)keys) {
            registry.put(processor.getClass().getName(), processor);
        }

    }

    public final Object handleIntent(Intent intent) {
        if (intent == null) {
            return null;
        } else {
            String name = intent.getStringExtra("leb_ipc_processor_name");
            Bundle bundle = intent.getBundleExtra("leb_ipc_bundle");
            if (name == null || name.length() == 0 || bundle == null) {
                return null;
            }
            if (!registry.containsKey(name)) {

                try {
                    Class<?> processorClass = Class.forName(name, false, IpcRouter.class.getClassLoader());
                    if (e5.b.class.isAssignableFrom(processorClass)) {
                        registry.put(name, (e5.b) processorClass.newInstance());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            e5.b processor = ((e5.b) registry.get(name));
            if (processor == null) {
                return null;
            }

            try {
                return ((e5.a)processor).a(bundle);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

        }
    }

    public final synchronized List getOrCreateEntries(String bucket) {
        if (!keys.contains(bucket)) {
            keys.add(bucket);
        }

        List entries = (List) registry.get(bucket);
        if (entries == null) {
            entries = new ArrayList();
            this.registry.put(bucket, entries);
        }
        // 此处拿到的是一个对象的引用。
        return entries;
    }

    public final synchronized ArrayList findMatching(Class modelClass, Class dataClass) {
        ArrayList matchedDataClasses = new ArrayList();
        // 遍历所有的 key
        for (String bucket : (AbstractList<String>)keys) {
            // 从所有的 key 对应的 List 中开始查找
            List entries = (List) registry.get(bucket);
            if (entries == null) {
                continue;
            }

            for (ModelLoaderEntry entry : (List<ModelLoaderEntry>) entries) {
                if (entry.modelClass.isAssignableFrom(modelClass)
                                && dataClass.isAssignableFrom(entry.dataClass)) {
                    if (!matchedDataClasses.contains(entry.dataClass)) {
                        matchedDataClasses.add(entry.dataClass);
                    }
                }
            }
        }
        return matchedDataClasses;
    }


}
