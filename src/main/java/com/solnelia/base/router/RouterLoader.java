package com.solnelia.base.router;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solnelia.clean.ui.CleanFragment;
import com.solnelia.file.ui.FileFragment;

import java.lang.reflect.Method;

/**
 * What ARouter's register plugin writes into LogisticsCenter.loadRouterMap() at build time: the
 * route classes that arouter-compiler generated, and arouter-api's own. Without them ARouter.init
 * finds routes only by scanning the APK's dex files.
 */
public final class RouterLoader {
    private static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
    };

    private RouterLoader() {
    }

    /** Runs before ARouter.init. */
    public static void loadRouterMap() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String className : ROUTE_CLASSES) {
                register.invoke(null, className);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter's LogisticsCenter.register is missing", e);
        }
    }

    /**
     * Runs after ARouter.init: the androidx fragments, which arouter-compiler does not take, each
     * in its own group.
     */
    public static void addFragmentRoutes() {
        addFragmentRoute(RouterPath.Clean.MAIN, "clean", CleanFragment.class);
        addFragmentRoute(RouterPath.File.MAIN, "file", FileFragment.class);
    }

    private static void addFragmentRoute(String path, String group, Class<?> fragment) {
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path,
                RouteMeta.build(RouteType.FRAGMENT, fragment, path, group, null, -1, Integer.MIN_VALUE)));
    }
}
