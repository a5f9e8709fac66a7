/*
 * Builds the herd model from the current FarmVariables, runs the value iteration and checks its
 * rankings and convergence, the forced replacement of a long-open cow, the moves between states
 * and the dry months without milk.
 */
package com.norvino.calc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norvino.utils.FarmVariables;

import org.junit.jupiter.api.Test;

class FutTest {

	@Test
	void valueIterationRanksCowsAsMainJoinsIt() {
		Bio bio = new Bio();
		Herd herd = new Herd(bio);
		Fut fut = new Fut();
		fut.valueiteration(herd, fut);

		int heifer = Herd.state(1, 1, 0);
		// keep[heifer] is k[heifer] minus the replace value, which is k[heifer] minus heifer cost,
		// so it equals the heifer cost.
		assertEquals(FarmVariables.getHeiferCost(), fut.keep[heifer], 1e-6);
		assertTrue(fut.keep[Herd.state(1, 18, 0)] < 0);
		assertTrue(fut.keep[Herd.state(2, 6, 2)] > fut.keep[Herd.state(2, 6, 0)]);
		assertTrue(fut.keep[Herd.state(1, 6, 0)] > 0);
		// converged: one more sweep changes no value by more than the tolerance
		double[] before = fut.value.clone();
		// The second call reads and overwrites fut.value in place, which is why the values are
		// cloned before it.
		fut.valueiteration(herd, fut);
		assertArrayEquals(before, fut.value, Fut.TOLERANCE);
	}

	@Test
	void openCowInMonthTwentyIsReplaced() {
		Herd herd = new Herd(new Bio());
		Fut fut = new Fut();
		fut.valueiteration(herd, fut);

		int open = Herd.state(3, 20, 0);
		assertTrue(herd.replace[open]);
		assertEquals(0, herd.next[open].length);
		// A replace state takes k[heifer] minus heifer cost, and the test expects that to be the
		// heifer state's value less the same cost.
		assertEquals(fut.value[Herd.state(1, 1, 0)] - FarmVariables.getHeiferCost(), fut.value[open], 1e-6);
		assertTrue(fut.value[Herd.state(3, 20, 9)] > fut.value[open]);
	}

	@Test
	void pregnantCowCalvesIntoNextLactationOpen() {
		Herd herd = new Herd(new Bio());

		assertArrayEquals(new int[] {Herd.state(2, 1, 0)}, herd.next[Herd.state(1, 15, 9)]);
		// From lactation 12 the next lactation is capped at 12, so older cows stay in that
		// lactation.
		assertArrayEquals(new int[] {Herd.state(12, 1, 0)}, herd.next[Herd.state(12, 15, 9)]);
		assertArrayEquals(new int[] {Herd.state(1, 16, 5)}, herd.next[Herd.state(1, 15, 4)]);
		// an open cow conceives only from month 3 to month 11
		assertArrayEquals(new int[] {Herd.state(1, 4, 1), Herd.state(1, 4, 0)}, herd.next[Herd.state(1, 3, 0)]);
		// Conception chances are filled only for months 3 to 11, so months 2 and 12 keep chance 0.
		assertEquals(0, herd.chance[Herd.state(1, 12, 0)][0]);
		assertEquals(0, herd.chance[Herd.state(1, 2, 0)][0]);
	}

	@Test
	void dryMonthsGiveNoMilk() {
		Bio bio = new Bio();
		Herd herd = new Herd(bio);

		// 60 dry days over 30.4 days a month rounds to 2 months, so pregnancy months 8 and 9 give
		// no milk while month 7 does.
		assertEquals(2, bio.dryMonths);
		assertEquals(0, herd.income[Herd.state(2, 16, 8)]);
		assertEquals(0, herd.income[Herd.state(2, 17, 9)]);
		assertTrue(herd.income[Herd.state(2, 15, 7)] > 0);
	}
}
