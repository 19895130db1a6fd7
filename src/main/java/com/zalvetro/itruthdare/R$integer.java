/*
 * Declares one integer resource id, starts, valued 0x7f090000.
 */
package com.zalvetro.itruthdare;

public final class R$integer {
	public final static int starts = 0x7f090000;
}
