package com.norvino.calc;

import com.norvino.utils.FarmVariables;

/**
 * Every state of a cow's place in the herd: its monthly income over feed and its next states
 * with their chances. An open cow still open in month 20 must be replaced.
 */
public class Herd {
	static final int STATES = Bio.LACTATIONS * Bio.MONTHS * (Bio.PREGNANT + 1);

	double[] income = new double[STATES];
	int[][] next = new int[STATES][];
	double[][] chance = new double[STATES][];
	boolean[] replace = new boolean[STATES];
	double leave;

	public Herd(Bio bio) {
		double price = FarmVariables.getMilkPrice()
				+ FarmVariables.getFatPercent() / 100 * FarmVariables.getFatPrice()
				+ FarmVariables.getProteinPercent() / 100 * FarmVariables.getProteinPrice()
				- FarmVariables.getFeedCost();
		leave = bio.leave;
		for(int l = 1; l <= Bio.LACTATIONS; l++) {
			for(int m = 1; m <= Bio.MONTHS; m++) {
				for(int p = 0; p <= Bio.PREGNANT; p++) {
					int s = state(l, m, p);
					income[s] = bio.milk(l, m, p) * price;
					if(p == Bio.PREGNANT) {
						// she calves into the next lactation, open
						next[s] = new int[] {state(Math.min(l + 1, Bio.LACTATIONS), 1, 0)};
						chance[s] = new double[] {1};
					} else if(p > 0) {
						// month 20 before month 9 of a pregnancy cannot be reached; it stays in range
						next[s] = new int[] {state(l, Math.min(m + 1, Bio.MONTHS), p + 1)};
						chance[s] = new double[] {1};
					} else if(m == Bio.MONTHS) {
						replace[s] = true;
						next[s] = new int[0];
						chance[s] = new double[0];
					} else {
						double c = bio.conception[m];
						next[s] = new int[] {state(l, m + 1, 1), state(l, m + 1, 0)};
						chance[s] = new double[] {c, 1 - c};
					}
				}
			}
		}
	}

	static int state(int lactation, int month, int pregnant) {
		return ((lactation - 1) * Bio.MONTHS + month - 1) * (Bio.PREGNANT + 1) + pregnant;
	}
}
