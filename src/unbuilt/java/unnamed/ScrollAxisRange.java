/*
 * Holds two suppliers for a scroll value and its maximum; this class calls them only when toString
 * runs.
 */
package unnamed;

public final class ScrollAxisRange {
    public final fw2 maxValue;
    public final fw2 value;

    public ScrollAxisRange(fw2 value, fw2 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    public final String toString() {
        // Each call invokes both suppliers and casts the results to Number, and reverseScrolling
        // is always printed as false.
        return "ScrollAxisRange(value=" + ((Number) this.value.invoke()).floatValue() + ", maxValue=" + ((Number) this.maxValue.invoke()).floatValue() + ", reverseScrolling=false)";
    }
}
