package com.norvino.calc;

import com.norvino.utils.FarmVariables;

/**
 * Future values of the herd's states from a keep-or-replace value iteration, in dollars.
 */
public class Fut {
	static final double DISCOUNT = 0.995; // a month
	static final double TOLERANCE = 0.01;
	static final int MAX_ITERATIONS = 20000;

	double[] value = new double[Herd.STATES];
	/**
	 * Worth of keeping the cow over replacing her now; negative: replace her now.
	 */
	double[] keep = new double[Herd.STATES];

	/**
	 * Iterates until no value changes by more than TOLERANCE, and stores the results in fut.
	 */
	public void valueiteration(Herd herd, Fut fut) {
		int heifer = Herd.state(1, 1, 0);
		double heiferCost = FarmVariables.getHeiferCost();
		double[] v = fut.value;
		double[] k = new double[Herd.STATES];
		double replace = 0;
		for(int iteration = 0; iteration < MAX_ITERATIONS; iteration++) {
			for(int s = 0; s < Herd.STATES; s++) {
				double future = 0;
				for(int j = 0; j < herd.next[s].length; j++)
					future += herd.chance[s][j] * v[herd.next[s][j]];
				k[s] = herd.income[s] + DISCOUNT * ((1 - herd.leave) * future + herd.leave * (v[heifer] - heiferCost));
			}
			replace = k[heifer] - heiferCost;
			double change = 0;
			for(int s = 0; s < Herd.STATES; s++) {
				double updated = herd.replace[s] ? replace : Math.max(k[s], replace);
				change = Math.max(change, Math.abs(updated - v[s]));
				v[s] = updated;
			}
			if(change <= TOLERANCE)
				break;
		}
		for(int s = 0; s < Herd.STATES; s++)
			fut.keep[s] = k[s] - replace;
	}
}
