package com.dortanex.ggacur;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
