/*
 * Third bundle of kind-selected callbacks, following the same pattern: a final kind chosen at
 * construction drives each switch. apply turns a Calendar into epoch millis, reads one long from a
 * cursor, joins blob rows into a single byte array, or serializes a Report to UTF-8 bytes.
 * readJson chooses between two report parsers. setEnabled sets a runtime flag, requests
 * cloudbridge settings, or starts periodic sampling once. getAnimator and create produce animators
 * and rows. Besides kind, nothing is stored; enabling touches static state in RuntimeFlags,
 * SamplingController and Sampler.
 */
package animation;

import android.animation.Animator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import bridge.SettingsCallback;

import carbon.widget.AutoCompleteLayout;

import com.facebook.GraphRequest;

import app.crash.CrashGuard;

import eventstore.EventStore;

import features.Logger;

import interpolators.SplineInterpolator;

import items.Item;

import app.common.Logger2;

import model.Report;

import report.ReportJson;

import rows.PlainRow;
import rows.Row;
import rows.TypedRow;

import sampling.Sampler;
import sampling.SamplingController;

import sdk.HttpVerb;
import sdk.LogCategory;
import sdk.RuntimeFlags;

import serialize.ReportSerializer;

import transport.Encoding;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public final class ValueAdapter implements carbon.animation.a.e_2, views.ViewFactory, factory.RowFactory, factory.ItemFactory, features.FeatureToggles.Callback, EventStore.Function, version.VersionComponent.Extractor, ReportJson.ObjectParser, transport.Converter {

    public static final ValueAdapter VARIANT_8 = new ValueAdapter(8);

    public static final ValueAdapter VARIANT_14 = new ValueAdapter(14);

    public static final ValueAdapter VARIANT_2 = new ValueAdapter(2);

    public static final ValueAdapter VARIANT_10 = new ValueAdapter(10);

    public static final ValueAdapter VARIANT_18 = new ValueAdapter(18);

    public static final ValueAdapter VARIANT_13 = new ValueAdapter(13);

    public static final ValueAdapter VARIANT_1 = new ValueAdapter(1);

    public static final ValueAdapter VARIANT_4 = new ValueAdapter(4);

    public static final ValueAdapter VARIANT_6 = new ValueAdapter(6);

    public static final ValueAdapter VARIANT_0 = new ValueAdapter(0);

    public static final ValueAdapter VARIANT_16 = new ValueAdapter(16);

    public static final ValueAdapter VARIANT_3 = new ValueAdapter(3);

    public static final ValueAdapter VARIANT_7 = new ValueAdapter(7);

    public static final ValueAdapter VARIANT_11 = new ValueAdapter(11);

    public static final ValueAdapter VARIANT_15 = new ValueAdapter(15);

    public static final ValueAdapter VARIANT_9 = new ValueAdapter(9);

    public static final ValueAdapter VARIANT_17 = new ValueAdapter(17);

    public static final ValueAdapter VARIANT_5 = new ValueAdapter(5);

    /**
     * Read by apply, readJson, setEnabled, getAnimator and create; extract and requireNonNull do
     * the same thing for every kind.
     */
    public final int kind;

    public ValueAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 8:
                // Kind 8 returns a boxed Long of milliseconds since the epoch.
                return ((Calendar) obj).getTimeInMillis();
            case 13:
                Cursor cursor = (Cursor) obj;
                Encoding encoding = EventStore.DEFAULT_ENCODING;
                // Only column 0 of the next row is read. An empty cursor yields 0L, so a stored
                // zero and no row at all give the same result.
                if (cursor.moveToNext()) {
                    return cursor.getLong(0);
                }
                return 0L;
            case 14:
                Cursor cursor2 = (Cursor) obj;
                Encoding encoding2 = EventStore.DEFAULT_ENCODING;
                ArrayList arrayList = new ArrayList();
                int total = 0;
                // Works in two passes: first it collects each row's column-0 blob and sums the
                // lengths, then it copies them into one exact-sized array. For example, blobs of 3
                // and 5 bytes give a total of 8, copied at offsets 0 and 3. An empty cursor gives
                // a zero-length array.
                while (cursor2.moveToNext()) {
                    byte[] blob = cursor2.getBlob(0);
                    arrayList.add(blob);
                    total += blob.length;
                }
                byte[] result = new byte[total];
                int offset = 0;
                for (int index = 0; index < arrayList.size(); index++) {
                    byte[] chunk = (byte[]) arrayList.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            default:
                Report reportData = (Report) obj;
                // Every other kind serializes the report with ReportSerializer.DEFAULT and encodes
                // the resulting string as UTF-8 bytes.
                return ReportSerializer.DEFAULT.serialize(reportData).getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        // Kind 16 parses with ReportJson.parseVariant; every other kind uses parseDefault.
        switch (this.kind) {
            case 16:
                return ReportJson.parseVariant(jsonReader);
            default:
                return ReportJson.parseDefault(jsonReader);
        }
    }

    @Override
    public String extract(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // Returns minSdkVersion as decimal text, so 21 becomes "21"; a null ApplicationInfo gives
        // the empty string.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    public void requireNonNull(Object obj) {
        switch (this.kind) {
            default:
                // A null argument throws NullPointerException and a non-Item throws
                // ClassCastException; otherwise nothing happens.
                Objects.requireNonNull((Item) obj);
                return;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        switch (this.kind) {
            // Kind 9 acts only on true, setting RuntimeFlags.flagEnabled; false leaves the flag as
            // it was.
            case 9:
                RuntimeFlags flags = RuntimeFlags.instance;
                if (enabled) {
                    RuntimeFlags.flagEnabled = true;
                    return;
                }
                return;
            case 10:
                // On enable, kind 10 builds a GET request to "<app id>/cloudbridge_settings" with
                // SettingsCallback as its callback, checks the APP_EVENTS category, then calls d
                // on the request. A JSONException is logged through Logger2, and the same category
                // check follows.
                if (enabled) {
                    LogCategory category = LogCategory.APP_EVENTS;
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        SettingsCallback callback = SettingsCallback.instance;
                        Object requestDefaults = GraphRequest.m;
                        StringBuilder path = new StringBuilder();
                        RuntimeFlags runtimeFlags = RuntimeFlags.instance;
                        path.append(RuntimeFlags.getAppId());
                        path.append("/cloudbridge_settings");
                        GraphRequest graphRequest = new GraphRequest(null, path.toString(), null, HttpVerb.GET, callback, null, 32);
                        Logger.Helper helper = Logger.HELPER;
                        RuntimeFlags.checkBehavior(category);
                        graphRequest.d();
                        return;
                    } catch (JSONException e) {
                        Logger.Helper helper = Logger.HELPER;
                        Logger2.log(e);
                        RuntimeFlags runtimeFlags = RuntimeFlags.instance;
                        RuntimeFlags.checkBehavior(category);
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Every other kind starts sampling at most once. The class lock plus
                // started.getAndSet(true) let only the first enabling call through, and later
                // calls skip everything. SamplingController.init runs only when RuntimeFlags is
                // active, but the sampler is scheduled either way.
                if (enabled) {
                    SamplingController controller = SamplingController.instance;
                    synchronized (SamplingController.class) {
                        if (!CrashGuard.isIgnored(SamplingController.class)) {
                            try {
                                if (!SamplingController.started.getAndSet(true)) {
                                    RuntimeFlags currentFlags = RuntimeFlags.instance;
                                    if (RuntimeFlags.isActive()) {
                                        SamplingController.init();
                                    }
                                    Sampler sampler = Sampler.instance;
                                    if (!CrashGuard.isIgnored(Sampler.class)) {
                                        try {
                                            // Sampler.task runs on Sampler.executor with no
                                            // initial delay and then every 500 ms. A scheduling
                                            // failure is reported against Sampler, and started
                                            // stays true, so a later enable does not retry.
                                            Sampler.executor.scheduleAtFixedRate(Sampler.task, 0L, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable e) {
                                            CrashGuard.reportCrash(e, Sampler.class);
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                CrashGuard.reportCrash(e, SamplingController.class);
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public Animator getAnimator() {
        switch (this.kind) {
            // Kind 0 uses one AccelerateDecelerateInterpolator instance both as the animator's
            // interpolator and as the argument to SaturationListener, alongside FadeAnimationSetup
            // given 2.
            case 0:
                TargetAnimator targetAnimator = new TargetAnimator();
                AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
                targetAnimator.setInterpolator(accelerateDecelerateInterpolator);
                targetAnimator.setupListener = new FadeAnimationSetup(targetAnimator, 2);
                targetAnimator.addUpdateListener(new SaturationListener(targetAnimator, accelerateDecelerateInterpolator));
                return targetAnimator;
            case 1:
                // Kind 1 delegates to carbon.animation.a.b(). Every other kind gets a
                // SplineInterpolator animator with SlideAnimationSetup given 80 and
                // ViewAnimationListenerB given 2.
                return carbon.animation.a.b();
            default:
                TargetAnimator targetAnimator2 = new TargetAnimator();
                targetAnimator2.setInterpolator(new SplineInterpolator());
                targetAnimator2.setupListener = new SlideAnimationSetup(targetAnimator2, 80);
                targetAnimator2.addUpdateListener(new ViewAnimationListenerB(targetAnimator2, 2));
                return targetAnimator2;
        }
    }

    @Override
    public Row create(ViewGroup group) {
        // Kind 3 gives an AutoCompleteLayout.a and kind 5 gives a PlainRow; every other kind gives
        // a TypedRow.
        switch (this.kind) {
            case 3:
                return new AutoCompleteLayout.a(group);
            case 5:
                return new PlainRow(group);
            default:
                return new TypedRow<>(group);
        }
    }
}
