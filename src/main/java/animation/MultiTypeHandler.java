/*
 * One class serves many unrelated interfaces, and the integer type fixed at construction picks the
 * behavior. Parsing, mapping, animator creation and error-report sending each switch on that type.
 * Methods such as authenticate, b and create ignore it. The public constants are shared preset
 * instances, one per type value. Callers can also construct other values, which then reach the
 * default branches.
 */
package animation;

import android.animation.Animator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;
import android.view.ViewGroup;

import c1.AnimationInterpolator;

import carbon.widget.DropDown;

import d2.Factory;

import f6.Format;

import h4.ReportCallback;
import h4.RuntimeFlags;

import hb.VersionInfo;

import i2.Mapper;
import i2.Transformer;

import ja.JsonParsers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import m5.FeatureChecker;
import m5.FileFilters;
import m5.SdkUtils;

import o4.FeatureMonitor;

import o5.ReportStorage;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.json.JSONArray;

import p2.CalendarUtils;
import p2.Record;

import p6.DatabaseStore;

import q6.StorageException;

import app.crash.CrashGuard;

import s5.ReportComparator;
import s5.ReportFile;

import y1.BasicViewHolder;
import y1.ViewHolder;

public final class MultiTypeHandler implements carbon.animation.a.e_2, Mapper, DropDown.f_2,
    Factory, Transformer, FeatureChecker.Callback, DatabaseStore.Function, VersionInfo.Extractor,
    JsonParsers.Parser,
    Authenticator {
  public static final MultiTypeHandler TYPE_ZERO = new MultiTypeHandler(0);
  public static final MultiTypeHandler TYPE_ONE = new MultiTypeHandler(1);
  public static final MultiTypeHandler TYPE_TWO = new MultiTypeHandler(2);
  public static final MultiTypeHandler TYPE_FOUR = new MultiTypeHandler(4);
  public static final MultiTypeHandler TYPE_SIX = new MultiTypeHandler(6);
  public static final MultiTypeHandler TYPE_EIGHT = new MultiTypeHandler(8);
  public static final MultiTypeHandler TYPE_NINE = new MultiTypeHandler(9);
  public static final MultiTypeHandler TYPE_TEN = new MultiTypeHandler(10);
  public static final MultiTypeHandler TYPE_ELEVEN = new MultiTypeHandler(11);
  public static final MultiTypeHandler TYPE_TWELVE = new MultiTypeHandler(12);
  public static final MultiTypeHandler TYPE_FOURTEEN = new MultiTypeHandler(14);
  public static final MultiTypeHandler TYPE_FIFTEEN = new MultiTypeHandler(15);
  public static final MultiTypeHandler TYPE_EIGHTEEN = new MultiTypeHandler(18);

  /**
   * Picks the branch in each switch; a value with no explicit case falls through to that switch's
   * default branch.
   */
  public final int type;

  public MultiTypeHandler(int type) {
    this.type = type;
  }

  @Override
  public Request authenticate(Route route, Response response) {
    return Authenticator.a(route, response);
  }

  /**
   * Returns the given text unchanged, whatever the type.
   */
  @Override
  public Object b(String text) {
    int value = DropDown.Q0;
    return text;
  }

  /**
   * Only type 16 uses the secondary parser; every other type, including all of the preset
   * constants, uses the primary one.
   */
  @Override
  public Object parse(JsonReader reader) throws IOException {
    switch (type) {
      case 16:
        return JsonParsers.parseSecondary(reader);
      default:
        return JsonParsers.parsePrimary(reader);
    }
  }

  @Override
  public ViewHolder create(ViewGroup parent) {
    return new BasicViewHolder<>(parent);
  }

  /**
   * Type 8 unwraps a Record, and type 9 adjusts the Calendar in place and returns the same object.
   * Type 13 always throws, keeping the given Throwable as the cause. Any other type, for example
   * TYPE_ZERO, treats the input as a Cursor and returns whether it moved to another row. A wrongly
   * typed input throws ClassCastException.
   */
  @Override
  public Object apply(Object object) {
    switch (type) {
      case 8:
        return ((Record) object).value;
      case 9: {
        Calendar calendar = (Calendar) object;
        CalendarUtils.adjust(calendar);
        return calendar;
      }
      case 13: {
        Throwable throwable = (Throwable) object;
        Format format = DatabaseStore.DEFAULT_FORMAT;
        throw new StorageException("Timed out while trying to open db.", throwable);
      }
      default:
        return ((Cursor) object).moveToNext();
    }
  }

  /**
   * Returns the target SDK level as a decimal string, so 34 becomes "34". When the context has no
   * application info it returns an empty string. The labeled block only routes both outcomes to
   * the single return.
   */
  @Override
  public String getTargetSdkVersion(Object context) {
    String version;
    label:
    {
      ApplicationInfo information = ((Context) context).getApplicationInfo();
      if (information != null) {
        version = String.valueOf(information.targetSdkVersion);
        break label;
      }

      version = "";
    }

    return version;
  }

  /**
   * Type 0 supplies no animator, and type 1 delegates. Every other type builds a fresh
   * TargetAnimator on each call, and its start callback and update listener both receive the
   * animator and the code 2.
   */
  @Override
  public Animator getAnimator() {
    switch (type) {
      case 0:
        return null;
      case 1:
        return carbon.animation.a.a();
      default:
        TargetAnimator animator = new TargetAnimator();
        animator.setInterpolator(new AnimationInterpolator());
        animator.callback = new TargetStartListener(animator, 2);
        animator.addUpdateListener(new TargetUpdateListener(animator, 2));
        return animator;
    }
  }

  /**
   * Passing false does nothing for every type.
   */
  @Override
  public void sendErrorReports(boolean send) {
    switch (type) {
      case 10:
        RuntimeFlags instance = RuntimeFlags.instance;
        if (send) {
          RuntimeFlags.active = true;
        }

        break;
      case 11:
        if (send) {
          FeatureMonitor monitor = FeatureMonitor.instance;
          // Skipped when the crash guard ignores the monitor class; a failure while enabling or
          // starting the monitor is reported to the guard instead of being thrown.
          if (!CrashGuard.isIgnored(FeatureMonitor.class)) {
            try {
              FeatureMonitor.enabled.set(true);
              FeatureMonitor.start();
            } catch (Throwable throwable) {
              CrashGuard.reportCrash(throwable, FeatureMonitor.class);
            }
          }
        }

        break;
      // Runs only when sending is requested, reporting is enabled and the SDK is not restricted.
      default:
        if (send) {
          instance = RuntimeFlags.instance;
          if (RuntimeFlags.isEnabled() && !SdkUtils.isRestricted()) {
            File file = ReportStorage.getReportDir();
            File[] reportFiles;
            // A missing directory and a failed listing both become an empty array, so the loop
            // below runs zero times and an empty array is sent.
            if (file == null) {
              reportFiles = new File[0];
            } else {
              reportFiles = file.listFiles(FileFilters.ERROR_REPORT_FILTER);
              if (reportFiles == null) {
                reportFiles = new File[0];
              }
            }

            ArrayList<ReportFile> validReports = new ArrayList<>();
            File[] files = reportFiles;
            int count = reportFiles.length;

            for (int index = 0; index < count; ++index) {
              File reportFile = files[index];
              ReportFile report = new ReportFile(reportFile);
              // Report files whose parsed contents or timestamp is null are left out.
              if (report.contents != null && report.timestamp != null) {
                validReports.add(report);
              }
            }

            // Sorting is skipped when there are zero or one reports, since their order is already
            // fixed.
            if (validReports.size() > 1) {
              Collections.sort(validReports, ReportComparator.INSTANCE);
            }
            JSONArray reportArray = new JSONArray();

            int i;
            // At most the first 1000 sorted reports go into the array, but the callback gets the
            // whole valid list. With 1200 valid reports, 1000 are sent and the callback holds all
            // 1200.
            for (i = 0; i < validReports.size() && i < 1000; ++i) {
              reportArray.put(validReports.get(i));
            }

            ReportStorage.sendReports("error_reports", reportArray, new ReportCallback(validReports));
          }
        }
    }

  }
}
