/*
 * Five raw resource ids, 0x7f050000 to 0x7f050004, numbered in alphabetical order of their names.
 */
package com.zalvetro.itruthdare;

public final class R$raw {
	public final static int bomb_explosion = 0x7f050000;
	public final static int emptybox = 0x7f050001;
	public final static int fanroll = 0x7f050002;
	public final static int next = 0x7f050003;
	public final static int rollbottle = 0x7f050004;
}
