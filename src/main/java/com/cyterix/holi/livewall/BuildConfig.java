package com.cyterix.holi.livewall;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
