/*
 * Groups several callbacks in one class, with the kind fixed at construction choosing the branch
 * in create, onCompleted and getAnimator, and one shared instance per listed kind. It wraps lock
 * failures, filters sizes, parses JSON objects, builds row components, names the device type, sets
 * a runtime flag or queues job tasks on completion, supplies fade animators, and resolves host
 * names through Dns. Methods without a switch behave the same for every instance.
 */
package animation;

import android.animation.Animator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.JsonReader;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.crash.CrashGuard;

import carbon.widget.AutoCompleteLayout;
import carbon.widget.RecyclerView;

import sdk.RuntimeFlags;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Dns;

public final class MultiFactoryB implements carbon.animation.a.e_2, rows.RowFactory, items.ItemAction,
        rows.RowSource.Filter, features.FeatureRegistry.Callback, store.EventStore.Function,
        platform.DeviceInfo.Extractor, reportjson.ReportJson.ObjectParser, Dns {
    public static final MultiFactoryB KIND_0_INSTANCE = new MultiFactoryB(0);
    public static final MultiFactoryB KIND_1_INSTANCE = new MultiFactoryB(1);
    public static final MultiFactoryB KIND_2_INSTANCE = new MultiFactoryB(2);
    public static final MultiFactoryB KIND_3_INSTANCE = new MultiFactoryB(3);
    public static final MultiFactoryB KIND_5_INSTANCE = new MultiFactoryB(5);
    public static final MultiFactoryB KIND_7_INSTANCE = new MultiFactoryB(7);
    public static final MultiFactoryB KIND_8_INSTANCE = new MultiFactoryB(8);
    public static final MultiFactoryB KIND_9_INSTANCE = new MultiFactoryB(9);
    public static final MultiFactoryB KIND_11_INSTANCE = new MultiFactoryB(11);
    public static final MultiFactoryB KIND_12_INSTANCE = new MultiFactoryB(12);
    public static final MultiFactoryB KIND_13_INSTANCE = new MultiFactoryB(13);

    public final int kind;

    public MultiFactoryB(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object f) {
        // Never returns normally: the argument, which must be a Throwable, is always rethrown as
        // the cause of a LockTimeoutException.
        Throwable t = (Throwable) f;
        transport.Encoding logger = store.EventStore.DEFAULT_ENCODING;
        throw new sync.LockTimeoutException("Timed out while trying to acquire the lock.", t);
    }

    @Override
    public boolean accept(int size) {
        int[] ignored = RecyclerView.F1;
        // Accepts only positive sizes; 0 and negative values are rejected.
        return size > 0;
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        return reportjson.ReportJson.readObject(reader);
    }

    @Override
    public components.Component create(ViewGroup parent) {
        // Kinds 2 and 3 get their own components; every other kind falls through to
        // DefaultComponent.
        switch (this.kind) {
            case 2:
                return new components.SimpleComponent(parent);
            case 3:
                return new AutoCompleteLayout.a(parent);
            default:
                break;
        }
        return new components.DefaultComponent(parent);
    }

    @Override
    public String extract(Object context) {
        Context ctx = (Context) context;
        // Checks run in a fixed order and the first match wins, so a device reporting both
        // television and watch features yields "tv"; a device matching none gets an empty string.
        if (ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
            return "tv";
        } else if (ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH)) {
            return "watch";
        } else if (ctx.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        } else if (Build.VERSION.SDK_INT >= 26 && ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
            return "embedded";
        } else {
            return "";
        }
    }

    @Override
    public void onCompleted(boolean z) {
        switch (this.kind) {
            case 8: {
                RuntimeFlags instance = RuntimeFlags.instance;
                if (z) {
                    // The flag is only ever set to true; a false completion leaves it unchanged.
                    RuntimeFlags.enabled = true;
                }
                break;
            }
            default:
                // Job tasks are queued on the RuntimeFlags executor only for a true flag and only
                // when CrashGuard does not ignore JobHandler.
                if (z) {
                    jobs.JobHandler listener = jobs.JobHandler.instance;
                    if (!CrashGuard.isIgnored(jobs.JobHandler.class)) {
                        try {
                            try {
                                RuntimeFlags instance = RuntimeFlags.instance;
                                Executor service = RuntimeFlags.getExecutor();
                                service.execute(jobs.JobTasks.DEFAULT);
                            } catch (Exception e) {
                                RuntimeFlags instance = RuntimeFlags.instance;
                                RuntimeFlags instance2 = RuntimeFlags.instance;
                            }
                        } catch (Throwable t) {
                            CrashGuard.reportCrash(t, jobs.JobHandler.class);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public Animator getAnimator() {
        switch (this.kind) {
            // Kind 0 is an 800 ms fade-out from 1 to 0 that also desaturates. The animator and the
            // listener get the same interpolator instance, so the listener's extra easing follows
            // the same curve.
            case 0: {
                TargetAnimator animator = new TargetAnimator();
                AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
                animator.setInterpolator(interpolator);
                animator.callback = new FadeAnimationSetup(animator, 3);
                animator.addUpdateListener(new DesaturationListener(animator, interpolator));
                return animator;
            }
            default:
                // Other kinds fade in from the current alpha and set X and Y scale to the same
                // value as alpha, so the view grows as it becomes opaque.
                TargetAnimator animator = new TargetAnimator();
                animator.setInterpolator(new DecelerateInterpolator());
                animator.callback = new ViewAnimationSetup(animator, 5);
                animator.addUpdateListener(new ViewAnimationListener(animator, 5));
                return animator;
        }
    }

    @Override
    public List lookup(String hostname) {
        return Dns.a(hostname);
    }
}
