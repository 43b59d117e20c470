/*
 * Holds a fixed table of nine integer resource ids in one public static array, read directly by
 * callers.
 */
package app.resources;

public final class ResourceIds {

	// Consecutive attribute resource ids
	public static final int[] attributeIds = {
	        0x7f030218,
	        0x7f030219,
	        0x7f03021a,
	        0x7f03021b,
	        0x7f03021c,
	        0x7f03021d,
	        0x7f03021e,
	        0x7f03021f,
	        0x7f030220 ,};


}
