/*
 * Two data layouts share the keys list and the registry map, and the constructor's mode picks
 * between them. With mode 1, keys holds eight LiveEventBus processors and registry maps each
 * processor's class name to it. handleIntent then reads a processor name and a bundle from the
 * intent, loads an unknown Processor class by name if needed, and returns what the processor
 * builds from the bundle, or null on any missing input or failure. With any other mode, keys lists
 * bucket names and registry maps each bucket to a list of ModelLoaderEntry. The synchronized
 * getOrCreateEntries and findMatching methods work on that bucket layout.
 */
package app.registry;

import android.content.Intent;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.ipc.core.BooleanProcessor;
import com.jeremyliao.liveeventbus.ipc.core.DoubleProcessor;
import com.jeremyliao.liveeventbus.ipc.core.FloatProcessor;
import com.jeremyliao.liveeventbus.ipc.core.IntProcessor;
import com.jeremyliao.liveeventbus.ipc.core.LongProcessor;
import com.jeremyliao.liveeventbus.ipc.core.ParcelableProcessor;
import com.jeremyliao.liveeventbus.ipc.core.Processor;
import com.jeremyliao.liveeventbus.ipc.core.SerializableProcessor;
import com.jeremyliao.liveeventbus.ipc.core.StringProcessor;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public final class IpcRouter {
    public final AbstractList keys;
    public final HashMap registry;

    /**
     * Any value other than 1 starts with empty bucket storage for getOrCreateEntries and
     * findMatching.
     */
    public IpcRouter(int mode){
        if (mode != 1) {
            this.keys = new ArrayList();
            this.registry = new HashMap();
            return;
        }
        // This mode uses a LinkedList, and the cast in the loop below depends on that.
        this.keys = new LinkedList(Arrays.asList(new Processor[]{new StringProcessor(), new IntProcessor(), new BooleanProcessor(), new DoubleProcessor(), new FloatProcessor(), new LongProcessor(), new SerializableProcessor(), new ParcelableProcessor()}));
        this.registry = new HashMap();

        for (Processor processor : (LinkedList<Processor>)keys) {
            // Keys are fully qualified class names, the same form handleIntent expects in the
            // processor-name extra.
            registry.put(processor.getClass().getName(), processor);
        }

    }

    public final Object handleIntent(Intent intent) {
        if (intent == null) {
            return null;
        } else {
            String name = intent.getStringExtra("leb_ipc_processor_name");
            Bundle bundle = intent.getBundleExtra("leb_ipc_bundle");
            // An empty name is rejected along with a null one, so Class.forName never receives it.
            if (name == null || name.length() == 0 || bundle == null) {
                return null;
            }
            if (!registry.containsKey(name)) {

                try {
                    // Loading uses this class's own class loader and passes false, so the class's
                    // static initialisation is delayed. A class that does not implement Processor
                    // is never registered, and the lookup below then returns null.
                    Class<?> processorClass = Class.forName(name, false, IpcRouter.class.getClassLoader());
                    if (Processor.class.isAssignableFrom(processorClass)) {
                        registry.put(name, (Processor) processorClass.newInstance());
                    }
                } catch (Exception e) {
                    // A failed load or instantiation, such as a class without an accessible
                    // no-argument constructor, is printed and leaves the name unregistered.
                    e.printStackTrace();
                }
            }

            Processor processor = ((Processor) registry.get(name));
            if (processor == null) {
                return null;
            }

            try {
                // Exceptions thrown while building from the bundle are printed and turned into
                // null, so callers see null for every kind of failure.
                return processor.createFromBundle(bundle);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

        }
    }

    public final synchronized List getOrCreateEntries(String bucket) {
        // contains is a linear scan. Each bucket name is stored once and keeps its first position,
        // and that position sets the search order in findMatching.
        if (!keys.contains(bucket)) {
            keys.add(bucket);
        }

        List entries = (List) registry.get(bucket);
        if (entries == null) {
            // The new list is stored before it is returned, so entries the caller adds land
            // directly in the registry.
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
                // An entry matches when it accepts a supertype of modelClass and produces a
                // subtype of dataClass. For example, an entry from String to InputStream matches
                // the request (String, Object) but not the request (Object, InputStream).
                if (entry.modelClass.isAssignableFrom(modelClass)
                                && dataClass.isAssignableFrom(entry.dataClass)) {
                    // Duplicates are dropped, so the result lists each data class once, in the
                    // order buckets and entries were searched.
                    if (!matchedDataClasses.contains(entry.dataClass)) {
                        matchedDataClasses.add(entry.dataClass);
                    }
                }
            }
        }
        return matchedDataClasses;
    }


}
