package com.norvino.calc;

import com.norvino.utils.FarmVariables;

/**
 * One cow's biology, a step a month, from FarmVariables: milk by lactation and month in milk, dry
 * months, conception and involuntary leaving.
 * State: lactation 1 to 12 (12 takes older cows), month in milk 1 to 20, months pregnant 0 to 9.
 */
public class Bio {
	static final int LACTATIONS = 12;
	static final int MONTHS = 20;
	static final int PREGNANT = 9;
	static final double DAYS_PER_MONTH = 30.4;
	// Wood curve y(t) = t^b * e^(-c*t), highest at t = b/c
	static final double WOOD_B = 0.15;
	static final double WOOD_C = 0.003;

	double peak; // herd peak, lb/day
	int dryMonths;
	double[] conception = new double[MONTHS + 1]; // chance an open cow conceives in month m
	double leave; // chance of leaving involuntarily in a month

	public Bio() {
		peak = FarmVariables.getPeak_milk();
		if(peak <= 0) {
			// the peak at which a 100 % cow gives milkYield in 305 days
			double total = 0;
			for(int t = 1; t <= 305; t++)
				total += wood(t);
			peak = FarmVariables.getMilkYield() / total * wood(WOOD_B / WOOD_C);
		}
		dryMonths = (int) Math.round(FarmVariables.getDryPeriodLength() / DAYS_PER_MONTH);
		double service = FarmVariables.getHerdServiceRate() / 100.0;
		for(int m = 3; m <= 11; m++)
			conception[m] = service * (m == 3 ? FarmVariables.getHerdConceptionRate_FirstService()
					: FarmVariables.getHerdConceptionRate_SecondPlusService()) / 100.0;
		leave = FarmVariables.getAnnualCullRate() / 1200.0;
	}

	static double wood(double t) {
		return Math.pow(t, WOOD_B) * Math.exp(-WOOD_C * t);
	}

	/**
	 * Monthly milk in lb; none in the last dryMonths months of a pregnancy.
	 */
	double milk(int lactation, int month, int pregnant) {
		if(pregnant > PREGNANT - dryMonths)
			return 0;
		int percent = lactation == 1 ? FarmVariables.getParityOne()
				: lactation == 2 ? FarmVariables.getParityTwo() : FarmVariables.getParityThreePlus();
		double t = DAYS_PER_MONTH * month - 15;
		return peak * percent / 100 * wood(t) / wood(WOOD_B / WOOD_C) * DAYS_PER_MONTH;
	}
}
