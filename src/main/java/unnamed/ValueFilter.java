/*
 * CodeFilter with a native a(CodeWriter) override and a threshold fixed at construction; natives
 * register under index 15.
 */
package unnamed;

import jni.Loader;

public class ValueFilter extends CodeFilter {
    private final int threshold;

	public ValueFilter(int rows, int columns, ThresholdSource source) {
		super(rows, columns);
		// Read once, so later changes in the ThresholdSource are not seen by this filter.
		this.threshold = source.getThreshold();
	}

    @Override
    public native boolean a(CodeWriter node);
	private native static void native_special_clinit2();
	static { Loader.registerNativesForClass(15); native_special_clinit2(); }
}
