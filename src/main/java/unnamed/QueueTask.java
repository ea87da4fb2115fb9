package unnamed;

import android.graphics.Bitmap;

import app.loader.Task;
import com.esotericsoftware.spine.android.SpineController;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.z_2;
import com.esotericsoftware.spine.AnimationState;
import com.lzx.starrysky.SongInfo;
import com.melmenia.beloved.page.home.activity.MainFragment;

import i2.k_2;

import j4.j_2;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import v7.o_2;

public final class QueueTask implements Task, androidx.constraintlayout.core.c_2, r2.a, o_2 {

   public Object payload;
   public int tag;

    public QueueTask(Object payload, int tag) {
        this.tag = tag;
        this.payload = payload;
    }
    public QueueTask(){
       this.payload = new Object[256];
    }
    public QueueTask(int variant) {
        if (variant != 2) return;

        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        this.payload = format;
        this.tag = 100;
    }

    public Object pop() {
        int index = this.tag;
        if (index > 0) {
            --index;
            Object item = ((Object[])this.payload)[index];
            ((Object[])this.payload)[index] = null;
            this.tag = index;
            return item;
        } else {
            return null;
        }
    }
    @Override
    public Object apply(Object input) {
        int index = this.tag;
        Object payload = this.payload;
        switch (index) {
            case 0:
                return this.invokeWithArgs((Object[])input);
            case 1:
                return this.invokeWithArgs((Object[])input);
            case 2:
                return this.invokeWithArgs((Object[])input);
            case 3:
                return this.invokeWithArgs((Object[])input);
            case 4:
                return this.invokeWithArgs((Object[])input);
            case 5:
                return this.invokeWithArgs((Object[])input);
            case 6:
                return this.invokeWithArgs((Object[])input);
            case 7:
                return this.invokeWithArgs((Object[])input);
            case 8:
                return ((Class) payload).cast(input);
            default:
                List list = (List)input;
                Collections.sort(list,(Comparator) payload);
                return list;
        }
    }


   public Object invokeWithArgs(Object[] args) {
        int index = this.tag;
        Object target = this.payload;
        switch (index) {
           case 0:
              if (args.length != 2) {
                 throw new IllegalArgumentException("Array of size 2 expected but got " + args.length);
              }

              return ((v7.c_2) target).apply(args[0], args[1]);
           case 1:
              if (args.length != 3) {
                 throw new IllegalArgumentException("Array of size 3 expected but got " + args.length);
              }

              a4.a.y(target);
              Object value = args[0];
              Object second = args[1];
              Object third = args[2];
              throw null;
           case 2:
              if (args.length != 4) {
                 throw new IllegalArgumentException("Array of size 4 expected but got " + args.length);
              }

              a4.a.y(target);
              value = args[0];
              second = args[1];
              third = args[2];
              value = args[3];
              throw null;
           case 3:
              if (args.length != 5) {
                 throw new IllegalArgumentException("Array of size 5 expected but got " + args.length);
              }

              a4.a.y(target);
              value = args[0];
              second = args[1];
              third = args[2];
              value = args[3];
              value = args[4];
              throw null;
           case 4:
              if (args.length != 6) {
                 throw new IllegalArgumentException("Array of size 6 expected but got " + args.length);
              }

              a4.a.y(target);
              value = args[0];
              second = args[1];
              third = args[2];
              value = args[3];
              value = args[4];
              value = args[5];
              throw null;
           case 5:
              if (args.length != 7) {
                 throw new IllegalArgumentException("Array of size 7 expected but got " + args.length);
              }

              a4.a.y(target);
              value = args[0];
              second = args[1];
              third = args[2];
              value = args[3];
              value = args[4];
              value = args[5];
              value = args[6];
              throw null;
           case 6:
              if (args.length != 8) {
                 throw new IllegalArgumentException("Array of size 8 expected but got " + args.length);
              }

              a4.a.y(target);
              value = args[0];
              second = args[1];
              third = args[2];
              value = args[3];
              value = args[4];
              value = args[5];
              value = args[6];
              value = args[7];
              throw null;
           default:
              if (args.length != 9) {
                 throw new IllegalArgumentException("Array of size 9 expected but got " + args.length);
              }

              a4.a.y(target);
              value = args[0];
              second = args[1];
              third = args[2];
              value = args[3];
              value = args[4];
              value = args[5];
              value = args[6];
              value = args[7];
              value = args[8];
              throw null;
        }
   }

    public SongInfo getSongInfo(boolean hard) {
        p5.b mode = com.google.gson.internal.a.d();
        List list;
        // Repeat mode 300 reads from the alternative list unless the caller asks for the regular one.
        if (!hard && mode.a == 300) {
            list = ((j_2) payload).c();
        } else {
            list = ((j_2) payload).d();
        }
        return (SongInfo)getOrNull(this.tag, list);
    }

    public boolean push(Object item) {
        int index = this.tag;
        Object items = this.payload;
        if (index < ((Object[])items).length) {
            ((Object[])items)[index] = item;
            this.tag = index + 1;
            return true;
        } else {
            return false;
        }
   }

    public boolean skipQueue(int skipPosition) {
        ArrayList list = ((j_2) payload).d();
        if (list.size() == 0) {
            return false;
        } else {
            int position = this.tag + skipPosition;
            if (position < 0) {
                p5.b mode = com.google.gson.internal.a.d();
                int repeatMode = mode.a;
                position = mode.b ? list.size() - 1 : (repeatMode != 200 && repeatMode != 300 ? 0 : kotlin.collections.CollectionsKt.getLastIndex(list));
            } else {
                position %= list.size();
            }

            if (position >= 0 && position < list.size()) {
                this.tag = position;
                h1.a.D("skipQueuePosition#mCurrentIndex=" + this.tag);
                return true;
            } else {
                return false;
            }
        }
    }
    @Override
    public void execute() {
        switch (this.tag) {
            case 0: {
                h8.a callback = (h8.a) payload;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            case 1: {
                h8.a callback = (h8.a) payload;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            case 2: {
                h8.a callback = (h8.a) payload;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            case 3: {
                h8.a callback = (h8.a) payload;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            case 4: {
                h8.a callback = (h8.a) payload;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            case 5: {
                h8.a callback = (h8.a) payload;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            default:
                MainFragment fragment = (MainFragment) payload;
                SpineController controller = fragment.spineController;
                if (controller != null) {
                    AnimationState animation = controller.getAnimationState();
                    if (animation != null) {
                        animation.setAnimation(0, "daiji", true);
                    }
                }
        }

    }


    @Override
    public Resource h(Resource resource, k_2 options) {
        int quality = this.tag;
        Object format = this.payload;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ((Bitmap)resource.get()).compress((Bitmap.CompressFormat) format, quality, stream);
        resource.recycle();
        return new z_2(stream.toByteArray());
    }

    public QueueTask(int first, int second) {}
}
