/*
 * Provides one KBTrackerConfig instance, created when the nested Singleton class is initialised
 * and returned by both getInstance methods.
 */
package com.solnoren.kbbank.util.kbtracker;

public class KBTrackerConfig {
    public static class Singleton {
        public static final KBTrackerConfig kb = new KBTrackerConfig();

        private Singleton() {
        }

        public static KBTrackerConfig getInstance() {
            return kb;
        }
    }

    private KBTrackerConfig() {
    }

    public static KBTrackerConfig getInstance() {
        return Singleton.getInstance();
    }

}
