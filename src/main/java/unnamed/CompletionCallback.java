package unnamed;

import com.esotericsoftware.spine.t_2;

public final class CompletionCallback implements t_2 {

   public final int mode;
   public final h8.a completionCallback;

    public CompletionCallback(h8.a completionCallback, int modeValue) {
        this.mode = modeValue;
        this.completionCallback = completionCallback;
    }

    @Override
    public final void a() {
    }
    @Override
    public final void b() {
    }
    @Override
    public final void complete() {
        switch (mode){
            case 0:
                if (completionCallback != null) completionCallback.invoke();
                break;
            case 1:
                if (completionCallback != null) completionCallback.invoke();
                break;
            default:
                if (completionCallback != null) completionCallback.invoke();
        }
    }
    @Override
    public final void dispose() {
    }
    @Override
    public final void event() {
    }
    @Override
    public final void start() {
    }

}
