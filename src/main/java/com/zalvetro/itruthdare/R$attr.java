/*
 * Declares no fields, so this class contributes no attribute ids to the program.
 */
package com.zalvetro.itruthdare;

public final class R$attr {
}
