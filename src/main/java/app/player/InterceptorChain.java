/*
 * The music player's interceptor chain: index is the interceptor it runs next, -1 before the first.
 */
package app.player;

public final class InterceptorChain {
    public int index;
}
