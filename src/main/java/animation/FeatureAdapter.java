/*
 * Bundles a second family of kind-selected callbacks: the integer fixed at construction picks
 * which job runs inside each multi-branch method. apply covers calendar passthrough and
 * normalization, a SQLite query that maps transport contexts to routes, and a non-empty-cursor
 * check. readJson builds a BinaryImage record, and setEnabled wires up event monitoring, indexing
 * or the crash-handling stack. getAnimator and create supply animators and rows. The instance
 * holds only kind; state changed by setEnabled lives in static fields of SettingsLoader, Indexer,
 * CrashHandler, ExceptionLogger and CrashGuard.
 */
package animation;

import android.animation.Animator;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;

import carbon.widget.DropDown;

import com.applandeo.materialcalendarview.CalendarView;
import com.facebook.GraphRequest;
import com.facebook.login.widget.LoginButton;

import app.crash.CrashGuard;

import crashes.CrashHandler;

import dates.CalendarUtils;
import dates.DateItem;

import encoders.DataEncoder;

import events.EventMonitor;
import events.EventMonitorListener;

import eventstore.EventStore;

import features.FeatureToggles;
import features.SettingsLoader;
import features.Utility;

import indexing.Indexer;

import instrument.CrashReport;
import instrument.ExceptionLogger;
import instrument.ReportFiles;
import instrument.ReportFilter;

import interpolators.SplineInterpolator;

import model.BinaryImage;
import model.Report;

import priority.PriorityMapping;

import report.ReportJson;

import routing.AutoRoute;
import routing.Route;

import rows.ListRow;
import rows.Row;
import rows.TypedRow;

import sdk.Callbacks;
import sdk.ReportUploadCallback;
import sdk.RequestBatch;
import sdk.RuntimeFlags;

import strings.StringUtils;

import transport.Encoding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeatureAdapter implements carbon.animation.a.e_2, views.ViewFactory, rows.RowCallback, factory.RowFactory, DropDown.f_2, factory.ItemFactory, FeatureToggles.Callback, ActivityResultCallback, EventStore.Function, ReportJson.ObjectParser {

    public static final FeatureAdapter VARIANT_3 = new FeatureAdapter(3);

    public static final FeatureAdapter VARIANT_11 = new FeatureAdapter(11);

    public static final FeatureAdapter VARIANT_16 = new FeatureAdapter(16);

    public static final FeatureAdapter VARIANT_10 = new FeatureAdapter(10);

    public static final FeatureAdapter VARIANT_9 = new FeatureAdapter(9);

    public static final FeatureAdapter VARIANT_14 = new FeatureAdapter(14);

    public static final FeatureAdapter VARIANT_17 = new FeatureAdapter(17);

    public static final FeatureAdapter VARIANT_5 = new FeatureAdapter(5);

    public static final FeatureAdapter VARIANT_0 = new FeatureAdapter(0);

    public static final FeatureAdapter VARIANT_12 = new FeatureAdapter(12);

    public static final FeatureAdapter VARIANT_1 = new FeatureAdapter(1);

    public static final FeatureAdapter VARIANT_7 = new FeatureAdapter(7);

    public static final FeatureAdapter VARIANT_15 = new FeatureAdapter(15);

    public static final FeatureAdapter VARIANT_13 = new FeatureAdapter(13);

    public static final FeatureAdapter VARIANT_2 = new FeatureAdapter(2);

    /**
     * Read by apply, setEnabled, getAnimator and create; readJson and b behave the same for every
     * kind.
     */
    public final int kind;

    public FeatureAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        // Kind 9 hands the Calendar back untouched. Kind 10 passes the same Calendar object to
        // CalendarUtils.normalize and then into DateItem, so whatever normalize changes is also
        // visible in the caller's instance.
        int kind = this.kind;
        boolean result = true;
        switch (kind) {
            case 9:
                Calendar calendar = (Calendar) obj;
                int calendarConstant = CalendarView.x;
                return calendar;
            case 10:
                Calendar calendar2 = (Calendar) obj;
                CalendarUtils.normalize(calendar2);
                return new DateItem(calendar2);
            case 15:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Encoding encoding = EventStore.DEFAULT_ENCODING;
                // The join yields each transport context that has at least one event, and DISTINCT
                // collapses contexts with many events to one row. Columns are read by index, so
                // the SELECT order (_id, backend_name, priority, extras) must stay in step with
                // the indices 1, 2 and 3 used below; _id is selected but not read.
                Cursor query = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                ArrayList arrayList;
                try {
                    arrayList = new ArrayList();
                    while (query.moveToNext()) {
                        Route.Builder builder = Route.builder();
                        builder.setBackendName(query.getString(1));
                        builder.setPriority(PriorityMapping.valueOf(query.getInt(2)));
                        String string = query.getString(3);
                        byte[] extras = string == null ? null : Base64.decode(string, 0);
                        AutoRoute.Builder routeBuilder = (AutoRoute.Builder) builder;
                        routeBuilder.extras = extras;
                        arrayList.add(routeBuilder.build());
                    }
                } finally {
                    query.close();
                }
                return arrayList;
            default:
                // Every other kind treats the input as a cursor and answers whether it has rows: a
                // count of 0 gives false, and a count of 3 gives true.
                Cursor cursor = (Cursor) obj;
                Encoding encoding2 = EventStore.DEFAULT_ENCODING;
                if (cursor.getCount() <= 0) {
                    result = false;
                }
                return result;
        }
    }

    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = ReportJson.ENCODER;
        jsonReader.beginObject();
        Long baseAddress = null;
        Long size = null;
        String name = null;
        String uuid = null;
        while (jsonReader.hasNext()) {
            // JsonNames.nextName supplies the key. Keys other than the four below are skipped, and
            // a repeated key overwrites the earlier value.
            switch (JsonNames.nextName(jsonReader)) {
                case "name":
                    name = jsonReader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    break;
                case "size":
                    size = jsonReader.nextLong();
                    break;
                case "uuid":
                    // uuid arrives as Base64 text and is turned back into a string with
                    // Report.UTF_8; malformed Base64 makes decode throw IllegalArgumentException.
                    byte[] decoded = Base64.decode(jsonReader.nextString(), 2);
                    uuid = new String(decoded, Report.UTF_8);
                    break;
                case "baseAddress":
                    baseAddress = jsonReader.nextLong();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // baseAddress, size and name are required and are listed in that order, such as "
        // baseAddress" when only size and name were read. uuid is optional and may reach
        // BinaryImage as null.
        String missing = baseAddress == null ? " baseAddress" : "";
        if (size == null) {
            missing = StringUtils.concat(missing, " size");
        }
        if (name == null) {
            missing = StringUtils.concat(missing, " name");
        }
        if (missing.isEmpty()) {
            return new BinaryImage(baseAddress, size, name, uuid, null);
        }
        throw new IllegalStateException(StringUtils.concat("Missing required properties:", missing));
    }

    @Override
    public void setEnabled(boolean enabled) {
        switch (this.kind) {
            // Kind 11 acts only on true and only when CrashGuard does not ignore EventMonitor. A
            // fresh EventMonitorListener is added to SettingsLoader.listeners before load runs, so
            // it is already registered when loading happens. Each enabling call adds another new
            // listener, and any Throwable is reported instead of thrown.
            case 11:
                RuntimeFlags flags = RuntimeFlags.instance;
                if (enabled && !CrashGuard.isIgnored(EventMonitor.class)) {
                    try {
                        SettingsLoader loader = SettingsLoader.instance;
                        EventMonitorListener listener = new EventMonitorListener();
                        SettingsLoader.listeners.add(listener);
                        SettingsLoader.load();
                        return;
                    } catch (Throwable e) {
                        CrashGuard.reportCrash(e, EventMonitor.class);
                        return;
                    }
                } else {
                    return;
                }
            case 12:
                // Kind 12 sets Indexer.enabled before calling start, so the flag stays true if
                // start throws and the failure is reported. A false argument changes nothing.
                if (enabled) {
                    Indexer indexer = Indexer.instance;
                    if (!CrashGuard.isIgnored(Indexer.class)) {
                        try {
                            Indexer.enabled = true;
                            indexer.start();
                            return;
                        } catch (Throwable e) {
                            CrashGuard.reportCrash(e, Indexer.class);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Every other kind does work only on true. Under the CrashHandler.helper lock,
                // helper.flush is called first when RuntimeFlags.isActive. A second enable finds
                // CrashHandler.current already set and only logs "Already enabled!" instead of
                // wrapping the handler again.
                if (enabled) {
                    CrashHandler.Helper helper = CrashHandler.helper;
                    synchronized (helper) {
                        RuntimeFlags currentFlags = RuntimeFlags.instance;
                        if (RuntimeFlags.isActive()) {
                            helper.flush();
                        }
                        if (CrashHandler.current != null) {
                            CrashHandler.Helper currentHelper = CrashHandler.helper;
                            Log.w(CrashHandler.TAG, "Already enabled!");
                        } else {
                            // The previous default handler is captured and passed into the new
                            // CrashHandler. current is assigned before the swap, so the null check
                            // above sees it on the next call.
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            CrashHandler crashHandler = new CrashHandler(defaultUncaughtExceptionHandler, null);
                            CrashHandler.current = crashHandler;
                            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                        }
                    }
                    FeatureToggles toggles = FeatureToggles.instance;
                    // The rest runs only when the CrashShield feature is on. It sets
                    // ExceptionLogger.enabled, turns stored report files into requests when
                    // RuntimeFlags is active and Utility.isRestricted is false, then sets
                    // CrashGuard.enabled.
                    if (FeatureToggles.isEnabled(FeatureToggles.Feature.CrashShield)) {
                        ExceptionLogger.enabled = true;
                        if (RuntimeFlags.isActive() && !Utility.isRestricted()) {
                            File directory = ReportFiles.getDirectory();
                            File[] listFiles;
                            // A null report directory and a failed listing (listFiles returning
                            // null) both become an empty array, so the loop below simply does
                            // nothing.
                            if (directory == null || (listFiles = directory.listFiles(ReportFilter.INSTANCE)) == null) {
                                listFiles = new File[0];
                            }
                            ArrayList<GraphRequest> requests = new ArrayList<>();
                            for (File file : listFiles) {
                                CrashReport crashReport = ((CrashReport.Factory) null).load(file);
                                // Reports that fail isValid are skipped, and a JSONException while
                                // building one body drops only that report.
                                if (crashReport.isValid()) {
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("crash_shield", crashReport.toString());
                                        // Each request targets "<app id>/instruments" and carries
                                        // the report's text under crash_shield, with a
                                        // ReportUploadCallback bound to that same report.
                                        GraphRequest.c_2 companion = GraphRequest.j;
                                        StringBuilder path = new StringBuilder();
                                        RuntimeFlags pathFlags = RuntimeFlags.instance;
                                        path.append(RuntimeFlags.getAppId());
                                        path.append("/instruments");
                                        requests.add(companion.j(null, path.toString(), jsonObject, new ReportUploadCallback(crashReport)));
                                    } catch (JSONException ignored) {
                                    }
                                }
                            }
                            // All requests are handed over together as one RequestBatch, and only
                            // when at least one report produced a request.
                            if (!requests.isEmpty()) {
                                RequestBatch batch = new RequestBatch(requests);
                                GraphRequest.j.d(batch);
                            }
                        }
                        CrashGuard crashGuard = CrashGuard.instance;
                        CrashGuard.enabled = true;
                    }
                    FeatureToggles threadToggles = FeatureToggles.instance;
                    FeatureToggles.isEnabled(FeatureToggles.Feature.ThreadCheck);
                    return;
                }
                return;
        }
    }

    @Override
    public Animator getAnimator() {
        switch (this.kind) {
            // Kind 0 supplies no animator and returns null, so its callers must cope with null.
            // Every other kind gets a SplineInterpolator animator with ViewAnimationSetup and
            // ViewAnimationListener, each given 4.
            case 0:
                return null;
            default:
                TargetAnimator targetAnimator = new TargetAnimator();
                targetAnimator.setInterpolator(new SplineInterpolator());
                targetAnimator.setupListener = new ViewAnimationSetup(targetAnimator, 4);
                targetAnimator.addUpdateListener(new ViewAnimationListener(targetAnimator, 4));
                return targetAnimator;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        Callbacks.ActivityResult parameters = (Callbacks.ActivityResult) obj;
        int buttonConstant = LoginButton.M;
    }

    @Override
    public Object b(String str) {
        // Returns the input string unchanged for every kind.
        int dropDownConstant = DropDown.Q0;
        return str;
    }

    @Override
    public Row create(ViewGroup group) {
        // Kind 2 gives a TypedRow; every other kind gives a ListRow built with 1.
        switch (this.kind) {
            case 2:
                return new TypedRow<>(group);
            default:
                return new ListRow(group, 1);
        }
    }
}
