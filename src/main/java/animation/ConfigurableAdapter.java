/*
 * Gathers several unrelated callback implementations into one class whose behaviour is chosen by
 * the integer kind fixed at construction. Methods with more than one branch switch on kind, and
 * the static fields are shared preset variants. apply maps transport-context cursor rows to route
 * objects, and readJson builds a FileEntry from a filename/contents object. setEnabled switches
 * EventTracker or CaptureManager behind CrashGuard, extract reports the installer package, and
 * getAnimator and create build animators and rows. The instance holds only kind; every side effect
 * lands in static fields of other classes.
 */
package animation;

import android.animation.Animator;
import android.content.Context;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import capture.CaptureManager;

import carbon.widget.AutoCompleteLayout;

import com.google.firebase.FirebaseCommonRegistrar;

import app.crash.CrashGuard;

import deferred.DeferredHandlers;

import encoders.DataEncoder;

import eventstore.EventStore;

import inject.Deferred;
import inject.Provider;

import interpolators.CurveInterpolator;

import model.FileEntry;

import monitor.SessionMonitor;

import priority.PriorityMapping;

import report.ReportJson;

import routing.AutoRoute;
import routing.Route;

import rows.ListRow;
import rows.Row;

import strings.StringUtils;

import tracking.EventTracker;

import transport.Encoding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public final class ConfigurableAdapter implements carbon.animation.a.e_2, views.ViewFactory, factory.RowFactory, sdk.RuntimeFlags.Callback, features.FeatureToggles.Callback, EventStore.Function, version.VersionComponent.Extractor, Deferred.Handler, ReportJson.ObjectParser {

    /**
     * Preset instances; the constructor argument becomes kind, which only setEnabled, getAnimator
     * and create read.
     */
    public static final ConfigurableAdapter VARIANT_0 = new ConfigurableAdapter(0);

    public static final ConfigurableAdapter VARIANT_2 = new ConfigurableAdapter(2);

    public static final ConfigurableAdapter VARIANT_3 = new ConfigurableAdapter(3);

    public static final ConfigurableAdapter VARIANT_10 = new ConfigurableAdapter(10);

    public static final ConfigurableAdapter VARIANT_13 = new ConfigurableAdapter(13);

    public static final ConfigurableAdapter VARIANT_1 = new ConfigurableAdapter(1);

    public static final ConfigurableAdapter VARIANT_9 = new ConfigurableAdapter(9);

    public static final ConfigurableAdapter VARIANT_8 = new ConfigurableAdapter(8);

    public static final ConfigurableAdapter VARIANT_12 = new ConfigurableAdapter(12);

    public static final ConfigurableAdapter VARIANT_14 = new ConfigurableAdapter(14);

    /**
     * Final, so an instance's branch choice cannot change after construction.
     */
    public final int kind;

    public ConfigurableAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        // Reads from the cursor's current position to its end. Column 1 is the backend name,
        // column 2 the integer priority mapped through PriorityMapping, and column 3 optional
        // Base64 extras; column 0 is not read. Each row yields one route, in cursor order, and the
        // cursor is left open.
        Cursor cursor = (Cursor) obj;
        Encoding encoding = EventStore.DEFAULT_ENCODING;
        ArrayList arrayList = new ArrayList();
        while (cursor.moveToNext()) {
            Route.Builder builder = Route.builder();
            builder.setBackendName(cursor.getString(1));
            builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
            String string = cursor.getString(3);
            // A NULL in column 3 leaves extras null instead of decoding, so no empty array stands
            // in for missing extras.
            byte[] extras = null;
            if (string != null) {
                extras = Base64.decode(string, 0);
            }
            // The builder from Route.builder() is cast to AutoRoute.Builder so the extras field
            // can be written directly; any other builder type throws ClassCastException here.
            AutoRoute.Builder routeBuilder = (AutoRoute.Builder) builder;
            routeBuilder.extras = extras;
            arrayList.add(routeBuilder.build());
        }
        return arrayList;
    }

    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = ReportJson.ENCODER;
        // Expects the reader to be positioned at an object. Unknown keys are skipped with
        // skipValue, and a repeated key overwrites the earlier value.
        jsonReader.beginObject();
        String fileName = null;
        byte[] contents = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            if (nextName.equals("filename")) {
                fileName = jsonReader.nextString();
                Objects.requireNonNull(fileName, "Null filename");
            } else if (nextName.equals("contents")) {
                // Base64.decode throws IllegalArgumentException on malformed text, so a bad
                // contents value aborts the whole parse.
                contents = Base64.decode(jsonReader.nextString(), 2);
                Objects.requireNonNull(contents, "Null contents");
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Builds a space-prefixed list of absent required fields, such as " filename" when only
        // contents was seen, and that list becomes the exception detail.
        String missing = fileName == null ? " filename" : "";
        if (contents == null) {
            missing = StringUtils.concat(missing, " contents");
        }
        if (missing.isEmpty()) {
            return new FileEntry(fileName, contents, null);
        }
        throw new IllegalStateException(StringUtils.concat("Missing required properties:", missing));
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Kind 9 can only switch EventTracker on, and false is ignored. Any other kind writes the
        // argument into CaptureManager.active, on or off.
        switch (this.kind) {
            case 9:
                if (enabled) {
                    EventTracker tracker = EventTracker.instance;
                    if (!CrashGuard.isIgnored(EventTracker.class)) {
                        try {
                            // The flag is set before start, so it stays true even when start
                            // throws; that Throwable goes to CrashGuard.reportCrash instead of
                            // reaching the caller.
                            EventTracker.enabled = true;
                            tracker.start();
                        } catch (Throwable e) {
                            CrashGuard.reportCrash(e, EventTracker.class);
                        }
                    }
                }
                return;
            default:
                SessionMonitor monitor = SessionMonitor.instance;
                // The two branches differ only in the value written. Each is skipped when
                // CrashGuard ignores CaptureManager, and each reports any Throwable rather than
                // rethrowing it.
                if (enabled) {
                    CaptureManager manager = CaptureManager.instance;
                    if (!CrashGuard.isIgnored(CaptureManager.class)) {
                        try {
                            CaptureManager.active.set(true);
                        } catch (Throwable e) {
                            CrashGuard.reportCrash(e, CaptureManager.class);
                        }
                    }
                } else {
                    CaptureManager manager = CaptureManager.instance;
                    if (!CrashGuard.isIgnored(CaptureManager.class)) {
                        try {
                            CaptureManager.active.set(false);
                        } catch (Throwable e) {
                            CrashGuard.reportCrash(e, CaptureManager.class);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public String extract(Object obj) {
        Context context = (Context) obj;
        // getInstallerPackageName returns null when no installer is recorded; in that case the
        // empty string is returned and FirebaseCommonRegistrar.a is not called.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public Animator getAnimator() {
        // Kind 0 pairs a CurveInterpolator with FadeAnimationSetup and ViewAnimationListenerB,
        // each given 1. Every other kind pairs a DecelerateInterpolator with ViewAnimationSetup
        // and ViewAnimationListener, each given 6. Every setup and listener receives the animator
        // it attaches to.
        switch (this.kind) {
            case 0:
                TargetAnimator targetAnimator = new TargetAnimator();
                targetAnimator.setInterpolator(new CurveInterpolator());
                targetAnimator.setupListener = new FadeAnimationSetup(targetAnimator, 1);
                targetAnimator.addUpdateListener(new ViewAnimationListenerB(targetAnimator, 1));
                return targetAnimator;
            default:
                TargetAnimator targetAnimator2 = new TargetAnimator();
                targetAnimator2.setInterpolator(new DecelerateInterpolator());
                targetAnimator2.setupListener = new ViewAnimationSetup(targetAnimator2, 6);
                targetAnimator2.addUpdateListener(new ViewAnimationListener(targetAnimator2, 6));
                return targetAnimator2;
        }
    }

    @Override
    public Row create(ViewGroup group) {
        // Kind 2 returns a ListRow built with 0; every other kind returns an AutoCompleteLayout.a
        // for the same parent group.
        switch (this.kind) {
            case 2:
                return new ListRow(group, 0);
            default:
                return new AutoCompleteLayout.a(group);
        }
    }

    @Override
    public void handle(Provider provider) {
        Deferred.Handler<Object> handler = DeferredHandlers.DEFAULT;
    }
}
