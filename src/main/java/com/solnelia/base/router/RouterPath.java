/*
 * Route path constants for ARouter, grouped by feature in nested classes. Each sub-path joins its
 * group's root with a suffix, so Memory.MAIN is "/memory/main". They are compile-time constants,
 * which lets them appear in @Route annotations.
 */
package com.solnelia.base.router;

public class RouterPath {

    public static class Base {

        public static final String BASE = "/Base";

        public static final String ANIM = BASE + "/anim";
    }

    public static class Main {

        /**
         * This group root is upper case, so Main paths start with "/MAIN", unlike the lower-case
         * roots of the other groups.
         */
        public final static String MAIN = "/MAIN";

        public final static String MAIN_PAGE = MAIN + "/main";

        public final static String SPLASH = MAIN + "/splash";
    }

    public static class Vpn {

        public final static String VPN = "/vpn";

        public final static String MAIN = VPN + "/main";
    }

    public static class File {

        public final static String FILE = "/file";

        public final static String MAIN = FILE + "/main";
    }

    public static class Memory {

        public final static String MEMORY = "/memory";

        public final static String MAIN = MEMORY + "/main";

        public final static String ANIMATION = MEMORY + "/anim";

    }

    public static class Battery {

        public final static String BATTERY = "/battery";

        public final static String MAIN = BATTERY + "/main";

        public final static String ANIMATION = BATTERY + "/anim";

    }

    public static class Clean {


        public final static String CLEAN = "/clean";

        public final static String MAIN = CLEAN + "/main";
    }
}
