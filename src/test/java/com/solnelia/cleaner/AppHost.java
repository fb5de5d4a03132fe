package com.solnelia.cleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.solnelia.base.R;
import com.solnelia.base.global.SpUtils;
import com.solnelia.base.manager.CacheManager;
import com.solnelia.base.manager.MemoryManager;
import com.solnelia.base.manager.ProcessManager;
import com.solnelia.file.manager.FileManager;
import com.solnelia.main.ui.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import settingsserver.SettingsServer;

/**
 * Does the Android host's part for a run under Robolectric, and no more: starts each activity the
 * app asks for, keeps the task's stack, and runs the main looper while the app's background
 * threads work. Used as a JUnit rule, it ends them with the test.
 */
public class AppHost implements TestRule {
    private static final Duration STEP = Duration.ofMillis(50);

    public final Application app = RuntimeEnvironment.getApplication();
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Activity> reached = new ArrayList<>();
    /** What the app asked other apps and the system for (pickers, viewers, settings), in order. */
    public final List<Intent> external = new ArrayList<>();

    /**
     * Each test runs in the JVM of the tests before it. What the app and the libraries keep in
     * static fields from an earlier test's Application and system services is pointed at this
     * test's, as a new process would have it.
     */
    public AppHost() {
        try {
            set(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), null, "mContext", app);
            set(MemoryManager.class, null, "instance", null);
            set(ProcessManager.class, null, "instance", null);
            set(CacheManager.class, CacheManager.getInstance(), "mContext", app);
            FileManager files = FileManager.getInstance();
            set(FileManager.class, files, "mContext", app);
            for (List<?> list : Arrays.asList(files.mImageFileList, files.mVideoFileList, files.mAudioFileList,
                    files.mDocFileList, files.mApkFileList, files.mAllFileList)) {
                list.clear();
            }
            files.imageSize = files.videoSize = files.audioSize = files.docSize = files.apkSize = 0;
            com.solnelia.base.base.Application.needRestart = true;
            // A device's shared storage.
            ShadowEnvironment.addExternalDir("emulated");
            Field preferences = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            preferences.setAccessible(true);
            ((Map<?, ?>) preferences.get(null)).clear();
            Method attach = ProcessLifecycleOwner.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(ProcessLifecycleOwner.get(), app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** As a rule, the host ends the test's activities and process, so the next test starts a new one. */
    @Override
    public Statement apply(Statement base, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                try {
                    base.evaluate();
                } finally {
                    end();
                }
            }
        };
    }

    private void end() throws ReflectiveOperationException {
        for (int i = stack.size() - 1; i >= 0; i--) {
            end(stack.get(i));
        }
        stack.clear();
        // A new process's ProcessLifecycleOwner: created, no activity started.
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        set(ProcessLifecycleOwner.class, owner, "mStartedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "mResumedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "mPauseSent", true);
        set(ProcessLifecycleOwner.class, owner, "mStopSent", true);
        LifecycleRegistry registry = new LifecycleRegistry(owner);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        set(ProcessLifecycleOwner.class, owner, "mRegistry", registry);
    }

    private static void set(Class<?> type, Object target, String field, Object value) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }

    /** Starts the activity that the manifest's launcher intent filter names. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        return start(main.setClassName(app, info.activityInfo.name));
    }

    /**
     * Starts the app as a user with consent stored does, from its launcher through the splash,
     * and returns the home screen. Screens that the app opens from there run in its foreground.
     */
    public Activity home() {
        SPUtils.getInstance().put(SpUtils.PRIVACY_CHECK, true);
        launch();
        for (int i = 0; i < 100; i++) {
            run(STEP.multipliedBy(4));
            for (Activity activity : reached) {
                if (activity instanceof MainActivity && !activity.isFinishing()) {
                    run(Duration.ofMillis(500));
                    return activity;
                }
            }
        }
        throw new IllegalStateException("no home screen: " + reached);
    }

    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> controller : stack) {
                    controller.get().finish();
                }
            } else if (!stack.isEmpty() && !top().isFinishing()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            // As Android does, an activity that finishes in onCreate is not started.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            if (!controller.get().isFinishing()) {
                controller.start().postCreate(null).resume().visible();
            }
            stack.add(controller);
            reached.add(controller.get());
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity on top of the task, or null when none is left. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Every activity started so far, in order. */
    public List<Activity> reached() {
        return reached;
    }

    /**
     * Runs the main looper for this much time, starting and ending activities as the app asks. App
     * time keeps pace with real time, which the app's RxJava timers and background threads run on.
     */
    public void run(Duration time) {
        for (Duration done = Duration.ZERO; done.compareTo(time) < 0; done = done.plus(STEP)) {
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            try {
                Thread.sleep(STEP.toMillis());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    start(next);
                } else {
                    external.add(next);
                }
            }
            removeFinished();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void end(ActivityController<? extends Activity> controller) {
        Lifecycle.State state = ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            controller.pause();
        }
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            controller.stop();
        }
        if (state != Lifecycle.State.DESTROYED) {
            controller.destroy();
        }
    }

    private void removeFinished() {
        boolean topGone = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                topGone |= i == stack.size() - 1;
                end(controller);
                stack.remove(i);
            }
        }
        if (topGone && !stack.isEmpty()) {
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    /** The top activity is recreated, as after a configuration change, and the new one is returned. */
    public Activity recreate() {
        ActivityController<? extends Activity> controller = stack.get(stack.size() - 1);
        controller.recreate();
        reached.add(controller.get());
        return controller.get();
    }

    /** How many fragments the activity holds in this container. */
    public static long fragmentsIn(FragmentActivity activity, int containerId) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getId() == containerId).count();
    }

    /** The user leaves the app: its top activity is paused and stopped. */
    public void toBackground() {
        stack.get(stack.size() - 1).pause().stop();
        run(Duration.ofSeconds(1));
    }

    /** The user comes back to the app's top activity. */
    public void toForeground() {
        stack.get(stack.size() - 1).restart().resume();
        run(Duration.ofSeconds(1));
    }

    /** Installs an app with this label, its APK at sourceDir (may be null), with these ApplicationInfo flags. */
    public void install(String packageName, String label, String sourceDir, int flags) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        app.applicationInfo.nonLocalizedLabel = label;
        app.applicationInfo.sourceDir = sourceDir;
        app.applicationInfo.flags = flags;
        shadowOf(this.app.getPackageManager()).installPackage(app);
    }

    /** Serves these settings (JSON, as stubs/settingsserver/settings.json) at the app's server address. */
    public static HttpServer serve(String settings) throws IOException {
        Path file = Files.createTempFile("settings", ".json");
        Files.write(file, settings.getBytes(StandardCharsets.UTF_8));
        return serve(file);
    }

    public static HttpServer serve(Path settingsFile) throws IOException {
        return SettingsServer.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort(), settingsFile);
    }

    /** The texts of the activity's views that are shown, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (TextView view : textViews(activity.getWindow().getDecorView(), true, new ArrayList<>())) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /** The shown view of the activity whose text this is. */
    public static View viewWithText(Activity activity, String text) {
        for (TextView view : textViews(activity.getWindow().getDecorView(), true, new ArrayList<>())) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        throw new IndexOutOfBoundsException("no shown view with the text " + text);
    }

    /** The text of the latest toast, which utilcode's ToastUtils puts in a view of its own. */
    public static String toastText() {
        return textViews(ShadowToast.getLatestToast().getView(), false, new ArrayList<>()).get(0).getText().toString();
    }

    /** The TextViews with a text under view, in layout order; with shownOnly, the shown ones alone. */
    private static List<TextView> textViews(View view, boolean shownOnly, List<TextView> found) {
        if (shownOnly && !view.isShown()) {
            return found;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textViews(((ViewGroup) view).getChildAt(i), shownOnly, found);
            }
        }
        return found;
    }
}
