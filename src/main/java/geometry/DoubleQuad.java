/*
 * Holds four public mutable doubles; both constructors leave all four at zero, one explicitly, one
 * through Java defaults.
 */
package geometry;

public final class DoubleQuad {
    public double first;
    public double second;
    public double third;
    public double fourth;

    public DoubleQuad() {
        this.first = 0.0d;
        this.second = 0.0d;
        this.third = 0.0d;
        this.fourth = 0.0d;
    }

    // Leaves every component at its default value.
    public DoubleQuad(int ignored) {
    }
}
