/*
 * Checks under Robolectric that a Timber line is kept only when Android deems its cut tag loggable
 * at that level, and that an error's throwable both reaches Crashlytics and is printed to logcat.
 */
package ca.jalvilia.taxicoop.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

/** The log trees the application plants at its start: the tag's level decides, errors reach Crashlytics. */
@RunWith(RobolectricTestRunner.class)
public class LoggingTest {

    @Test
    public void theAppsLogFollowsTheTagsLevelAndRecordsErrors() {
        // Android's log takes tags of at most 23 characters.
        String tag = "LoggingTest.aTagLongerThanAndroidAllows";
        // The first 23 characters, 12 for "LoggingTest." and 11 for "aTagLongerT", so the shadow's
        // level and its logs are looked up under this cut tag.
        String actual = "LoggingTest.aTagLongerT";
        ShadowLog.setLoggable(actual, Log.WARN);
        IllegalStateException failure = new IllegalStateException("socket closed");

        Timber.tag(tag).i("quiet");
        Timber.tag(tag).w("shown");
        Timber.tag(tag).e(failure, "failed");

        // Below WARN the info line is dropped, and the kept line is keyed by the full, uncut tag.
        assertFalse(FirebaseCrashlytics.LOGS.contains(tag + " - quiet"));
        assertTrue(FirebaseCrashlytics.LOGS.contains(tag + " - shown"));
        assertTrue(FirebaseCrashlytics.EXCEPTIONS.contains(failure));
        // The throwable's message follows "failed" in the logcat entry.
        assertTrue(ShadowLog.getLogsForTag(actual).stream().anyMatch(l -> l.type == Log.ERROR
                && l.msg.startsWith("failed") && l.msg.contains("socket closed")));
        // Nothing below WARN reaches logcat either.
        assertEquals(0, ShadowLog.getLogsForTag(actual).stream().filter(l -> l.msg.equals("quiet")).count());
    }
}
