package telviza.love.lock.screen;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
