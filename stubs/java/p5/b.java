/*
 * Stand-in for the unserved StarrySky music library: a repeat mode, a (100 none, 200 one,
 * 300 shuffle) and whether the queue loops, b.
 */
package p5;

public class b {
    public final int a;
    public final boolean b;

    public b(int mode, boolean loop) {
        this.a = mode;
        this.b = loop;
    }
}
