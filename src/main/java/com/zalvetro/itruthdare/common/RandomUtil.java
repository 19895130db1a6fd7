package com.zalvetro.itruthdare.common;

import java.util.Date;
import java.util.Random;

public class RandomUtil {

    private static Random sharedRandom;

    /**
     * Both bounds are inclusive, e.g. random(1, 6) gives 1..6. If to is less than from, nextInt
     * throws IllegalArgumentException.
     */
    public static int random(int from, int to) {
        return random().nextInt(to - from + 1) + from;
    }

    /**
     * Lazily creates a shared generator seeded from the current time, the process CPU time and the pid.
     * @return the shared random number generator
     */
    public static Random random() {

    	// Lazy creation is unsynchronized, so simultaneous first calls may each create a
    	// generator.
    	if( sharedRandom == null ){
    		Date now = new java.util.Date();
    		long seedTime = now.getTime() - android.os.Process.getElapsedCpuTime() + android.os.Process.myPid();
    		sharedRandom = new Random(seedTime);
    	}
        return sharedRandom;
    }
}
