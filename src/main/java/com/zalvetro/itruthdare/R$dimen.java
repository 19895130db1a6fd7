/*
 * Three dimension ids, 0x7f0b0000 to 0x7f0b0002, one per field without gaps.
 */
package com.zalvetro.itruthdare;

public final class R$dimen {
	public final static int alphabet_size = 0x7f0b0000;
	
	public static final int umeng_socialize_pad_window_height = 0x7f0b0001;
    public static final int umeng_socialize_pad_window_width = 0x7f0b0002;
}
