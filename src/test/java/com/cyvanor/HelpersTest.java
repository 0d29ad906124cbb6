/*
 * Robolectric unit tests for small helpers: coroutine scope and job setup, routing of coroutine
 * exceptions, dispatcher and continuation string forms, an outcome receiver, locale list wrappers,
 * the user-unlocked check, list building, SQL argument binding, and colour state list loading and
 * caching. Each test builds its inputs directly and asserts on returned values or recorded side
 * effects. The two recording classes stand in for an exception handler and an SQLite program so
 * that the calls made to them can be inspected afterwards. Some tests set shared static state: the
 * main dispatcher loader, the thread's uncaught exception handler, and a context-keyed colour
 * cache. globallyHandled restores the handler it replaces.
 */
package com.cyvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.LocaleList;
import android.os.UserManager;

import app.coroutine.CoroutineExceptions;
import app.coroutine.ExceptionHandler;
import app.coroutine.Job;
import app.coroutine.JobSupport;
import app.coroutine.JsSessionCloser;
import app.coroutine.MainDispatcher;
import app.coroutine.SupervisorJob;

import appcompat.resources.ColorStateListCache;

import calralin.ContinuationOutcomeReceiver;
import calralin.LocaleListCompat;
import calralin.LocaleListPlatform;
import calralin.UserStateCheck;

import com.google.android.gms.internal.ads.bq;
import com.google.android.gms.internal.ads.ss;

import collections.ListsKt;

import coroutinecore.Continuation;
import coroutinecore.CoroutineContext;
import coroutines.CancellableContinuationImpl;
import coroutinesinternal.ContextScope;
import coroutinesinternal.DispatchedContinuation;
import coroutinesinternal.MainDispatcherLoader;

import empty.EmptyItemList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import results.ResultValues;

import sqlite.SQLiteProgram;
import sqlite.SimpleSQLiteQuery;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Runs under Robolectric so Android classes such as LocaleList, UserManager and ColorStateList
 * have working implementations on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /** Records what reaches it, or throws what it is given. */
    private static final class RecordingHandler implements ExceptionHandler {
        /**
         * Every exception passed to handleException, in call order; tests compare it with the list
         * they expect.
         */
        final List<Throwable> handled = new ArrayList<>();
        /**
         * When non-null, handleException throws this after recording, so a test can see what
         * happens when the handler itself fails; null makes the handler only record.
         */
        final RuntimeException toThrow;

        RecordingHandler(RuntimeException toThrow) {
            this.toThrow = toThrow;
        }

        /**
         * Returning the handler key lets this object serve as a whole context: createScope is
         * given it directly, and lookups by ExceptionHandler.ExceptionHandlerKey find it.
         */
        @Override
        public CoroutineContext.Key<?> getKey() {
            return ExceptionHandlerKey.INSTANCE;
        }

        @Override
        public void handleException(CoroutineContext context, Throwable exception) {
            // Records before throwing, so handled holds the exception even in the failing-handler
            // case.
            handled.add(exception);
            if (toThrow != null) {
                throw toThrow;
            }
        }
    }

    @Test
    public void createScopeAddsAParentlessSupervisorJobOnlyWithoutAJob() {
        RecordingHandler handler = new RecordingHandler(null);
        // Given only a handler, createScope adds a SupervisorJob whose parent handle is null and
        // keeps the handler reachable under its key.
        ContextScope scope = app.coroutine.CoroutineScopes.createScope(handler);
        Job job = scope.coroutineContext.get(Job.Key.INSTANCE);
        assertTrue(job instanceof SupervisorJob);
        assertNull(JobSupport.PARENT_HANDLE.get((JobSupport) job));
        assertSame(handler, scope.coroutineContext.get(ExceptionHandler.ExceptionHandlerKey.INSTANCE));

        // A context that is already a JobSupport comes back as the scope's context itself, with
        // nothing added.
        JobSupport own = new JobSupport(true);
        assertSame(own, app.coroutine.CoroutineScopes.createScope(own).coroutineContext);
    }

    @Test
    public void supervisorJobIsSupervisorWhenAnAncestorIs() {
        // isSupervisor is false with no parent and with a plain JobSupport parent, and becomes
        // true only once some ancestor reports true.
        assertEquals(false, new SupervisorJob(null).isSupervisor());
        assertEquals(false, new SupervisorJob(new JobSupport(true)).isSupervisor());
        JobSupport supervising = new JobSupport(true) {
            @Override
            public boolean isSupervisor() {
                return true;
            }
        };
        JobSupport middle = new JobSupport(true);
        // Links middle under supervising, so the supervising job sits two levels up and the check
        // must look past the direct parent.
        middle.initParentJob(supervising);
        assertEquals(true, new SupervisorJob(middle).isSupervisor());
    }

    /**
     * Swaps in a recording uncaught-exception handler on the current thread, runs
     * handleCoroutineException, and returns whatever reached that thread-level handler. The
     * finally block puts the previous handler back even if the call throws, so later code does not
     * inherit the recorder.
     */
    private static List<Throwable> globallyHandled(CoroutineContext context, Throwable exception) {
        List<Throwable> global = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> global.add(e));
        try {
            CoroutineExceptions.handleCoroutineException(context, exception);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        return global;
    }

    @Test
    public void coroutineExceptionsGoToTheContextHandlerElseTheGlobalOne() {
        IllegalStateException failure = new IllegalStateException("boom");
        RecordingHandler handler = new RecordingHandler(null);
        // A context handler that does not throw takes the exception, and nothing reaches the
        // thread handler.
        assertEquals(Collections.emptyList(), globallyHandled(handler, failure));
        assertEquals(Collections.singletonList(failure), handler.handled);

        // A plain JobSupport carries no handler, so the exception goes straight to the thread
        // handler.
        assertEquals(Collections.singletonList(failure), globallyHandled(new JobSupport(true), failure));

        // When the handler throws a different exception, the thread handler gets a new exception
        // with a fixed message. Its cause is the handler's fault, and the original exception is
        // attached as suppressed.
        RuntimeException handlerFault = new RuntimeException("handler broke");
        Throwable wrapped = globallyHandled(new RecordingHandler(handlerFault), failure).get(0);
        assertEquals("Exception while trying to handle coroutine exception", wrapped.getMessage());
        assertSame(handlerFault, wrapped.getCause());
        assertSame(failure, wrapped.getSuppressed()[0]);

        // When the handler rethrows the very exception it was given, that same object reaches the
        // thread handler unwrapped.
        RuntimeException rethrown = new RuntimeException("same");
        assertSame(rethrown, globallyHandled(new RecordingHandler(rethrown), rethrown).get(0));
    }

    private static class TestDispatcher extends MainDispatcher {
        /**
         * Stays null until a test sets it; getImmediate throws UnsupportedOperationException until
         * then, so naming can be checked both with and without an immediate dispatcher.
         */
        MainDispatcher immediate;

        @Override
        public MainDispatcher getImmediate() {
            if (immediate == null) {
                throw new UnsupportedOperationException();
            }
            return immediate;
        }
    }

    @Test
    public void mainDispatcherNamesMainAndImmediate() {
        TestDispatcher main = new TestDispatcher();
        TestDispatcher immediate = new TestDispatcher();
        TestDispatcher other = new TestDispatcher();
        // Makes main the loaded dispatcher before any name is checked.
        MainDispatcherLoader.dispatcher = main;
        assertEquals("Dispatchers.Main", main.toString());
        // Any other instance falls back to its simple class name, "@" and its identity hash in
        // hex.
        assertEquals("TestDispatcher@" + JsSessionCloser.identityHex(other), other.toString());
        main.immediate = immediate;
        // Once linked as main's immediate, that instance is named "Dispatchers.Main.immediate".
        assertEquals("Dispatchers.Main.immediate", immediate.toString());
        // other keeps the fallback form after the link, so only main and its immediate get the
        // special names.
        assertEquals("TestDispatcher@" + JsSessionCloser.identityHex(other), other.toString());
    }

    @Test
    public void safeToStringNeverThrows() {
        Object target = new Object();
        // identityHex is System.identityHashCode in hex; an identity hash of 255, for example,
        // gives "ff".
        assertEquals(Integer.toHexString(System.identityHashCode(target)), JsSessionCloser.identityHex(target));
        CancellableContinuationImpl<String> plain = new CancellableContinuationImpl<>();
        // For a CancellableContinuationImpl, the expected string is its own toString followed by
        // "@" and its identity hex.
        assertEquals(plain + "@" + JsSessionCloser.identityHex(plain), JsSessionCloser.safeToString(plain));
        DispatchedContinuation<String> dispatched = new DispatchedContinuation<>(null, plain);
        // A DispatchedContinuation is expected to come out exactly as its own toString.
        assertEquals(dispatched.toString(), JsSessionCloser.safeToString(dispatched));
        // A toString that throws must not escape safeToString, which then falls back to the class
        // name, "@" and the identity hex.
        Continuation<String> broken = new Continuation<String>() {
            @Override
            public void resumeWith(Object result) {
            }

            @Override
            public String toString() {
                throw new IllegalStateException();
            }
        };
        assertEquals(broken.getClass().getName() + "@" + JsSessionCloser.identityHex(broken),
                JsSessionCloser.safeToString(broken));
    }

    @Test
    public void endingASessionUnregistersEveryHandler() {
        ss engine = new ss(null);
        ss session = new ss(engine);
        AbstractMap.SimpleEntry<String, bq> click = new AbstractMap.SimpleEntry<>("click", new bq());
        AbstractMap.SimpleEntry<String, bq> load = new AbstractMap.SimpleEntry<>("load", new bq());
        AbstractMap.SimpleEntry<String, bq> other = new AbstractMap.SimpleEntry<>("other", new bq());
        // click and load are the same entry objects added to both lists; other is added only to
        // engine's list.
        engine.q.addAll(Arrays.asList(click, load, other));
        session.q.addAll(Arrays.asList(click, load));
        new JsSessionCloser().e(session);
        assertTrue(session.q.isEmpty());
        assertEquals(Collections.singleton(other), engine.q);
    }

    @Test
    public void outcomeReceiverResumesOnceWithTheResultOrTheFailure() {
        CancellableContinuationImpl<String> resultFirst = new CancellableContinuationImpl<>();
        ContinuationOutcomeReceiver<String, Exception> receiver = new ContinuationOutcomeReceiver<>(resultFirst);
        // Only the first outcome counts: the later onError and onResult calls leave the result as
        // "done", and toString reports that an outcome was received.
        receiver.onResult("done");
        receiver.onError(new Exception("late"));
        receiver.onResult("again");
        assertEquals("done", resultFirst.result);
        assertEquals("ContinuationOutcomeReceiver(outcomeReceived = true)", receiver.toString());

        CancellableContinuationImpl<String> errorFirst = new CancellableContinuationImpl<>();
        Exception failure = new Exception("failed");
        // When an error arrives first, the continuation's result carries that exception, read back
        // through ResultValues.exceptionOrNull.
        new ContinuationOutcomeReceiver<String, Exception>(errorFirst).onError(failure);
        assertSame(failure, ResultValues.exceptionOrNull(errorFirst.result));
    }

    @Test
    public void localeListsFollowTheWrappedList() {
        LocaleListCompat first = new LocaleListCompat(new LocaleListPlatform(new LocaleList(Locale.FRANCE, Locale.US)));
        LocaleListCompat same = new LocaleListCompat(new LocaleListPlatform(new LocaleList(Locale.FRANCE, Locale.US)));
        LocaleListCompat other = new LocaleListCompat(new LocaleListPlatform(new LocaleList(Locale.US)));
        // Wrappers around platform lists with the same locales in the same order are equal and
        // share a hash code, while a list with different locales is not equal.
        assertEquals(first, same);
        assertEquals(first.hashCode(), same.hashCode());
        assertNotEquals(first, other);
        // toString matches the platform LocaleList's, and localeList.get() yields the first
        // locale, FRANCE here.
        assertEquals(new LocaleList(Locale.FRANCE, Locale.US).toString(), first.toString());
        assertEquals(Locale.FRANCE, first.localeList.get());
    }

    @Test
    public void userUnlockedFollowsTheUserManager() {
        Context context = RuntimeEnvironment.getApplication();
        // The Robolectric UserManager shadow sets the unlocked state, and isUserUnlocked is
        // expected to follow it both ways.
        shadowOf((UserManager) context.getSystemService(Context.USER_SERVICE)).setUserUnlocked(false);
        assertEquals(false, UserStateCheck.isUserUnlocked(context));
        shadowOf((UserManager) context.getSystemService(Context.USER_SERVICE)).setUserUnlocked(true);
        assertEquals(true, UserStateCheck.isUserUnlocked(context));
    }

    @Test
    public void toListPicksTheFormBySize() {
        // toList takes an Iterable written as a lambda, so each call yields a fresh iterator. No
        // items gives the shared EmptyItemList.INSTANCE.
        assertSame(EmptyItemList.INSTANCE, ListsKt.toList(() -> Collections.emptyIterator()));
        // One item gives a single-element list that rejects add with
        // UnsupportedOperationException.
        List one = ListsKt.toList(() -> Collections.singletonList("a").iterator());
        assertEquals(Collections.singletonList("a"), one);
        assertThrows(UnsupportedOperationException.class, () -> one.add("b"));
        // Several items give an ArrayList holding them in iteration order.
        List many = ListsKt.toList(() -> Arrays.asList("a", "b", "c").iterator());
        assertEquals(Arrays.asList("a", "b", "c"), many);
        assertTrue(many instanceof ArrayList);
    }

    /** Writes down each bind as "kind index value". */
    private static final class RecordingProgram implements SQLiteProgram {
        /**
         * One entry per bind in call order, holding the kind, the 1-based index and the value;
         * blobs record only their length, so byte contents are not compared.
         */
        final List<String> binds = new ArrayList<>();

        @Override
        public void bindBlob(int index, byte[] value) {
            binds.add("blob " + index + " " + value.length);
        }

        @Override
        public void bindDouble(int index, double value) {
            binds.add("double " + index + " " + value);
        }

        @Override
        public void bindLong(int index, long value) {
            binds.add("long " + index + " " + value);
        }

        @Override
        public void bindNull(int index) {
            binds.add("null " + index);
        }

        @Override
        public void bindString(int index, String value) {
            binds.add("string " + index + " " + value);
        }

        /**
         * Does nothing; SQLiteProgram requires it.
         */
        @Override
        public void close() {
        }
    }

    @Test
    public void sqlQueryGivesItsSqlAndArgumentsBindByType() {
        SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT 1");
        RecordingProgram program = new RecordingProgram();
        // A query built from SQL alone binds nothing.
        query.bindTo(program);
        assertEquals("SELECT 1", query.getSql());
        assertEquals(Collections.emptyList(), program.binds);

        // A null argument array is accepted and also binds nothing.
        SimpleSQLiteQuery.ArgumentBinder.bindArguments(program, null);
        assertEquals(Collections.emptyList(), program.binds);
        // Indices start at 1 and follow array position. Float widens to double (1.5f becomes 1.5),
        // while Int, Short and Byte widen to long. Booleans bind as long 1 or 0, and null uses
        // bindNull.
        SimpleSQLiteQuery.ArgumentBinder.bindArguments(program, new Object[] {
                null, new byte[2], 1.5f, 2.5, 3L, 4, (short) 5, (byte) 6, "seven", true, false});
        assertEquals(Arrays.asList("null 1", "blob 2 2", "double 3 1.5", "double 4 2.5", "long 5 3", "long 6 4",
                "long 7 5", "long 8 6", "string 9 seven", "long 10 1", "long 11 0"), program.binds);
        // A Character is not a supported type, so binding throws IllegalArgumentException. The
        // message names the value, its 1-based index (2 here) and the supported types.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> SimpleSQLiteQuery.ArgumentBinder.bindArguments(program, new Object[] {"a", 'c'}));
        assertEquals("Cannot bind c at index 2 Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String",
                error.getMessage());
    }

    @Test
    public void colorStateListsComeFromThePlatformAndCacheByContext() {
        Context context = RuntimeEnvironment.getApplication();
        // For a platform colour, loadColorStateList gives the same default colour as
        // Context.getColorStateList.
        ColorStateList white = ColorStateListCache.loadColorStateList(context, android.R.color.white);
        assertEquals(context.getColorStateList(android.R.color.white).getDefaultColor(), white.getDefaultColor());

        ColorStateList cached = ColorStateList.valueOf(0xFF00FF00);
        // Stored first by context and then by id; the entry keeps the very list object along with
        // the context's current configuration.
        ColorStateListCache.cacheColorStateList(context, 42, cached);
        ColorStateListCache.CachedColorStateList entry = ColorStateListCache.colorStateListCache.get(context).get(42);
        assertSame(cached, entry.colorStateList);
        assertEquals(context.getResources().getConfiguration(), entry.configuration);

        // loadDrawable is expected to return a drawable for an app resource.
        assertNotNull(ColorStateListCache.loadDrawable(context, R.drawable.ic_copy));
    }
}
