package com.zalvetro.itruthdare;

public final class R {
}
