/*
 * Bundles many small callbacks in one class, with the int kind fixed at construction choosing the
 * behaviour and one shared instance per kind exposed as constants. It converts values (a date
 * entry, a calendar, a single long read from a cursor), parses a thread entry from JSON, reacts to
 * completion signals by checking report features or launching event tasks under crash protection,
 * and supplies animators and row components. Methods that ignore kind behave the same for every
 * instance.
 */
package animation;

import android.animation.Animator;
import android.database.Cursor;
import android.util.JsonReader;
import android.view.ViewGroup;

import carbon.widget.DropDown;

import components.DataComponent;

import features.BackgroundTasks;

import java.io.IOException;
import java.util.Calendar;
import java.util.Objects;

import report.ReportList;

import app.crash.CrashGuard;

import sdk.RuntimeFlags;

import strings.StringUtils;

public final class MultiFactory implements carbon.animation.a.e_2, rows.RowFactory, items.ItemAction, DropDown.f_2,
        items.ItemCallback, features.FeatureRegistry.Callback, transport.ScheduleCallback, store.EventStore.Function,
        reportjson.ReportJson.ObjectParser {
    public static final MultiFactory KIND_0_INSTANCE = new MultiFactory(0);
    public static final MultiFactory KIND_1_INSTANCE = new MultiFactory(1);
    public static final MultiFactory KIND_2_INSTANCE = new MultiFactory(2);
    public static final MultiFactory KIND_4_INSTANCE = new MultiFactory(4);
    public static final MultiFactory KIND_8_INSTANCE = new MultiFactory(8);
    public static final MultiFactory KIND_9_INSTANCE = new MultiFactory(9);
    public static final MultiFactory KIND_10_INSTANCE = new MultiFactory(10);
    public static final MultiFactory KIND_11_INSTANCE = new MultiFactory(11);
    public static final MultiFactory KIND_12_INSTANCE = new MultiFactory(12);
    public static final MultiFactory KIND_13_INSTANCE = new MultiFactory(13);
    public static final MultiFactory KIND_14_INSTANCE = new MultiFactory(14);

    /**
     * Picks the branch in apply, onCompleted and getAnimator; the other methods ignore it.
     */
    public final int kind;

    public MultiFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object v) {
        switch (this.kind) {
            case 8:
                return ((dates.DateEntry) v).value;
            case 9:
                Calendar calendar = (Calendar) v;
                // The calendar passed in is normalized in place and returned as the same object,
                // so the caller's own instance changes.
                dates.CalendarUtils.normalize(calendar);
                return calendar;
            default:
                {
                    Cursor cursor = (Cursor) v;
                    transport.Encoding logger = store.EventStore.DEFAULT_ENCODING;
                    // Advances one row and returns its first column as a Long; if there is no next
                    // row, as with an empty cursor, the result is null.
                    if (cursor.moveToNext()) {
                        return cursor.getLong(0);
                    } else {
                        return null;
                    }
                }
        }
    }

    @Override
    public Object b(String ip) {
        int ignored = DropDown.Q0;
        return ip;
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        serialization.JsonEncoder json = reportjson.ReportJson.ENCODER;
        reader.beginObject();
        String name = null;
        Integer id = null;
        ReportList extension = null;
        // Keys may come in any order; unknown keys are skipped, and a repeated key keeps its last
        // value.
        while (reader.hasNext()) {
            String key = JsonKeys.read(reader);
            switch (key) {
                case "frames":
                    extension = reportjson.ReportJson.readArray(reader, ValueAdapter.VARIANT_17);
                    break;
                case "importance":
                    id = reader.nextInt();
                    break;
                case "name":
                    name = reader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Collects the name of each absent required field so that one exception lists all of them:
        // missing name and frames give "Missing required properties: name frames".
        String str = "";
        if (name == null) {
            str += " name";
        }
        if (id == null) {
            str = StringUtils.concat(str, " importance");
        }
        if (extension == null) {
            str = StringUtils.concat(str, " frames");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException(StringUtils.concat("Missing required properties:", str));
        }
        // The fourth constructor argument is always null here.
        return new report.ThreadEntry(name, id, extension, null);
    }

    @Override
    public void onScheduled(Exception e) {
    }

    @Override
    public void onCompleted(boolean z) {
        switch (this.kind) {
            case 10: {
                RuntimeFlags instance = RuntimeFlags.instance;
                // Only when the flag is true and RuntimeFlags reports ready are the crash, error
                // and ANR report features checked, each with its own adapter value.
                if (z && RuntimeFlags.isReady()) {
                    features.FeatureRegistry reporter = features.FeatureRegistry.INSTANCE;
                    features.FeatureRegistry.check(features.FeatureRegistry.Feature.CrashReport, FeatureAdapter.VARIANT_13);
                    features.FeatureRegistry.check(features.FeatureRegistry.Feature.ErrorReport, MultiTypeHandler.TYPE_TWELVE);
                    features.FeatureRegistry.check(features.FeatureRegistry.Feature.AnrReport, ValueAdapter.VARIANT_11);
                }
                break;
            }
            default:
                // Event tasks start only on a true flag and when CrashGuard does not ignore
                // ReportHandler; any Throwable from starting them goes to CrashGuard instead of up
                // to the caller.
                if (z) {
                    reporting.ReportHandler listener = reporting.ReportHandler.instance;
                    if (!CrashGuard.isIgnored(reporting.ReportHandler.class)) {
                        try {
                            BackgroundTasks.run(events.EventTasks.DEFAULT);
                        } catch (Throwable t) {
                            CrashGuard.reportCrash(t, reporting.ReportHandler.class);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public Animator getAnimator() {
        switch (this.kind) {
            // Kind 0 collapses a ProgressBar: the setup animates the bar width down to 0, and the
            // listener keeps width plus padding constant.
            case 0: {
                TargetAnimator animator = new TargetAnimator();
                animator.setInterpolator(new interpolation.EaseInterpolator());
                animator.callback = new ViewAnimationSetup(animator, 1);
                animator.addUpdateListener(new ViewAnimationListener(animator, 1));
                return animator;
            }
            default:
                // Every other kind delegates to carbon.animation.a.c().
                return carbon.animation.a.c();
        }
    }

    @Override
    public components.Component create(ViewGroup parent) {
        // Every kind builds a DataComponent for the given parent.
        return new DataComponent<>(parent);
    }
}
