/*
 * Tests small shared helpers: a longest-common-subsequence diff that yields ADD, REMOVE and KEEP
 * steps, mappers that return Optionals, combining a list of Observables, map helpers that return
 * Optionals, and wrappers that contain checked exceptions. The edit helper replays the diff steps
 * on a copy of the source list and must end up with exactly the target list.
 */
package com.global.guacamole.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.global.guacamole.utils.algorithm.SequencesKt;
import com.global.guacamole.utils.algorithm.Step;
import com.global.guacamole.utils.data.MapUtilsKt;
import com.global.guacamole.utils.rx.ObservablesKt;
import com.global.guacamole.utils.rx.RxMappersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import java8.util.Optional;
import rx.Observable;
import rx.observers.TestSubscriber;

/** RxJava 1 reads the Android version, so these run on Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class RxHelpersTest {

    /** Applies the steps as the list adapters do: one index walks both lists. */
    private static List<String> edit(final List<String> from, final List<String> to) {
        // A copy is needed because the inputs come from Arrays.asList or Collections.emptyList,
        // which reject add and remove, and the source list must stay unchanged.
        final List<String> list = new ArrayList<>(from);
        // One index serves both lists: ADD and KEEP advance it, while REMOVE does not, because the
        // next element shifts into the removed slot.
        int index = 0;
        for (Step step : SequencesKt.findLongestSubsequence(from, to)) {
            switch (step) {
                // The inserted element is taken from the target list at the same index.
                case ADD: list.add(index, to.get(index)); index++; break;
                case REMOVE: list.remove(index); break;
                // A kept element must already equal the target at this position, or the steps are
                // wrong.
                case KEEP: assertEquals(to.get(index), list.get(index)); index++; break;
            }
        }
        // Once every step is applied the index must have reached the end of the list, so no
        // leftover source elements remain.
        assertEquals(list.size(), index);
        return list;
    }

    @Test
    public void listChangesKeepTheLongestCommonRun() {
        // Holds pairs: each source list is followed by its target, and the loop below steps by
        // two.
        final List<List<String>> cases = Arrays.asList(
                Arrays.asList("a", "b", "c"), Arrays.asList("b", "c", "d"),
                Arrays.asList("a", "b", "c"), Arrays.asList("c", "b", "a"),
                Arrays.asList("a", "b"), Collections.emptyList(),
                Collections.emptyList(), Arrays.asList("x", "y"));
        for (int i = 0; i < cases.size(); i += 2) {
            // Covers a shift, a reversal, deleting everything and building from empty.
            assertEquals(cases.get(i + 1), edit(cases.get(i), cases.get(i + 1)));
        }
        // Tracing a,b,c to b,c,d: REMOVE drops a (list b,c, index 0), KEEP b (index 1), KEEP c
        // (index 2), ADD d at 2, giving b,c,d with index 3 equal to the size.
        assertEquals(Arrays.asList(Step.REMOVE, Step.KEEP, Step.KEEP, Step.ADD),
                SequencesKt.findLongestSubsequence(Arrays.asList("a", "b", "c"), Arrays.asList("b", "c", "d")));
    }

    @Test
    public void optionalMappersTreatNullAsEmpty() {
        final List<String> names = Arrays.asList("heart", "capital", "lbc");
        // find returns the first element matching the predicate; here only capital starts with c.
        assertEquals(Optional.of("capital"), RxMappersKt.find((String s) -> s.startsWith("c")).call(names));
        assertFalse(RxMappersKt.find((String s) -> s.isEmpty()).call(names).isPresent());
        // filter keeps only the matching elements in order: heart is the only name containing e.
        assertEquals(Arrays.asList("heart"), RxMappersKt.filter((String s) -> s.contains("e")).call(names));
        // A mapper that returns null yields an empty Optional instead of failing.
        assertFalse(RxMappersKt.mapOptional((String s) -> null).call(Optional.of("x")).isPresent());
        assertEquals("fallback", RxMappersKt.orElse("fallback").call(Optional.empty()));
    }

    @Test
    public void listsOfObservablesCombineInOrder() {
        final TestSubscriber<List<Integer>> zipped = new TestSubscriber<>();
        // zip pairs the i-th items of each source in list order, so it emits [1,3] and then [2,4].
        ObservablesKt.zip(Arrays.asList(Observable.just(1, 2), Observable.just(3, 4))).subscribe(zipped);
        zipped.assertValues(Arrays.asList(1, 3), Arrays.asList(2, 4));

        final TestSubscriber<List<Integer>> none = new TestSubscriber<>();
        // An empty list makes zip complete without emitting, so the only value seen is the one
        // from defaultIfEmpty.
        ObservablesKt.<Integer>zip(Collections.emptyList()).defaultIfEmpty(Collections.singletonList(0)).subscribe(none);
        none.assertValue(Collections.singletonList(0));

        final TestSubscriber<List<Integer>> latest = new TestSubscriber<>();
        // combineLatest over an empty list instead emits a single empty list.
        ObservablesKt.<Integer>combineLatest(Collections.emptyList()).subscribe(latest);
        latest.assertValue(Collections.emptyList());
    }

    @Test
    public void mapEntriesAreMadeOnce() {
        final Map<String, Object> map = new HashMap<>();
        final AtomicInteger made = new AtomicInteger();
        // The counter records how many times the first supplier runs.
        final Object first = MapUtilsKt.putIfAbsent(map, "k", () -> { made.incrementAndGet(); return new Object(); });
        // The second call must return the stored object, not one built by its own supplier.
        assertSame(first, MapUtilsKt.putIfAbsent(map, "k", Object::new));
        assertEquals(1, made.get());
        // removeOptional returns the removed value, after which the key is absent.
        assertEquals(Optional.of(first), MapUtilsKt.removeOptional(map, "k"));
        assertFalse(MapUtilsKt.getOptional(map, "k").isPresent());
    }

    @Test
    public void checkedExceptionsAreContained() {
        final IOException failure = new IOException("gone");
        // tryRun reports the failure as false rather than throwing.
        assertFalse(ExceptionUtilsKt.tryRun(() -> { throw failure; }));
        try {
            ExceptionUtilsKt.unsafe(() -> { throw failure; });
            fail();
        } catch (RuntimeException e) {
            // unsafe rethrows the checked exception wrapped in a RuntimeException whose cause is
            // the original.
            assertSame(failure, e.getCause());
        }
        final AtomicInteger runs = new AtomicInteger();
        // The action throws only on its first run; each subscription runs it again.
        final Observable<Object> run = ExceptionUtilsKt.observeRun(() -> {
            if (runs.incrementAndGet() == 1) {
                throw failure;
            }
        });
        final TestSubscriber<Object> retried = new TestSubscriber<>();
        // retry resubscribes after the first failure; the second run succeeds, so the stream
        // completes with no items and the action ran twice.
        run.retry().subscribe(retried);
        retried.assertNoValues();
        retried.assertCompleted();
        assertEquals(2, runs.get());
    }
}
