package org.cocos2dx.xjmt49you.wdj;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
