/*
 * Keeps farm-wide parameters as static fields with starting values, which are read and replaced
 * through static getters and setters. Because the state is static, one setter call changes the
 * value that every later caller in the same class loader sees, and nothing synchronizes concurrent
 * access. No method checks ranges, so negative or zero values are stored as given.
 */
package com.norvino.utils;

public class FarmVariables {

	
	public static int getParityOne() {
		return parityOne;
	}

	public static int getParityTwo() {
		return parityTwo;
	}

	public static int getParityThreePlus() {
		return parityThreePlus;
	}

	public static int getMilkYield() {
		return milkYield;
	}

	public static int getDryPeriodLength() {
		return dryPeriodLength;
	}

	public static double getFatPercent() {
		return fatPercent;
	}

	public static double getProteinPercent() {
		return proteinPercent;
	}

	public static int getHerdServiceRate() {
		return herdServiceRate;
	}

	public static int getHerdConceptionRate_FirstService() {
		return herdConceptionRate_FirstService;
	}

	public static int getHerdConceptionRate_SecondPlusService() {
		return herdConceptionRate_SecondPlusService;
	}

	public static int getAnnualCullRate() {
		return annualCullRate;
	}

	public static double getMilkPrice() {
		return milkPrice;
	}

	public static double getFatPrice() {
		return fatPrice;
	}

	public static double getProteinPrice() {
		return proteinPrice;
	}

	public static double getHeiferCost() {
		return heiferCost;
	}

	public static double getFeedCost() {
		return feedCost;
	}

	public static int getPeak_milk() {
		return peak_milk;
	}

	/**
	 * Characteristics of Farm
	 * 
	 */
	static int parityOne = 77;
	static int parityTwo = 95;
	static int parityThreePlus = 104;
	static int milkYield = 25456;
	
	static int dryPeriodLength = 60;
	/**
	 * Percentages are held as whole percent numbers, 3.5 rather than 0.035, and the rates below
	 * work the same way (60, 45, 40, 35).
	 */
	static double fatPercent = 3.5;
	static double proteinPercent = 3.2;
	
	/**
	 * The rates are ints, so a value such as 37.5 cannot be stored, and callers must round before
	 * calling the int setters.
	 */
	static int herdServiceRate = 60;
	static int herdConceptionRate_FirstService = 45;
	static int herdConceptionRate_SecondPlusService = 40;
	
	static int annualCullRate = 35;
	
	static double milkPrice = 0.083 ;
	static double fatPrice = 2.6 ; 
	static double proteinPrice = 1.5 ;
	static double heiferCost = 1800;

	static double feedCost = 0.1356;
	/**
	 * This is the only field without an initializer, so it reads 0 until setPeak_milk is called.
	 */
	static int peak_milk;
	
	public static void setParityOne(int parityOne) {
		FarmVariables.parityOne = parityOne;
	}

	public static void setParityTwo(int parityTwo) {
		FarmVariables.parityTwo = parityTwo;
	}

	public static void setParityThreePlus(int parityThreePlus) {
		FarmVariables.parityThreePlus = parityThreePlus;
	}

	public static void setMilkYield(int milkYield) {
		FarmVariables.milkYield = milkYield;
	}

	public static void setDryPeriodLength(int dryPeriodLength) {
		FarmVariables.dryPeriodLength = dryPeriodLength;
	}

	public static void setFatPercent(double fatPercent) {
		FarmVariables.fatPercent = fatPercent;
	}

	public static void setProteinPercent(double proteinPercent) {
		FarmVariables.proteinPercent = proteinPercent;
	}

	public static void setHerdServiceRate(int herdServiceRate) {
		FarmVariables.herdServiceRate = herdServiceRate;
	}

	public static void setHerdConceptionRate_FirstService(
			int herdConceptionRate_FirstService) {
		FarmVariables.herdConceptionRate_FirstService = herdConceptionRate_FirstService;
	}

	public static void setHerdConceptionRate_SecondPlusService(
			int herdConceptionRate_SecondPlusService) {
		FarmVariables.herdConceptionRate_SecondPlusService = herdConceptionRate_SecondPlusService;
	}

	public static void setAnnualCullRate(int annualCullRate) {
		FarmVariables.annualCullRate = annualCullRate;
	}

	public static void setMilkPrice(double milkPrice) {
		FarmVariables.milkPrice = milkPrice;
	}

	public static void setFatPrice(double fatPrice) {
		FarmVariables.fatPrice = fatPrice;
	}

	public static void setProteinPrice(double proteinPrice) {
		FarmVariables.proteinPrice = proteinPrice;
	}

	/**
	 * This takes a float although the field is a double, so a fractional cost such as 1800.1 is
	 * stored as the nearest float widened to double, not as the nearest double.
	 */
	public static void setHeiferCost(float heiferCost) {
		FarmVariables.heiferCost = heiferCost;
	}

	public static void setFeedCost(double feedCost) {
		FarmVariables.feedCost = feedCost;
	}

	public static void setPeak_milk(int peak_milk) {
		FarmVariables.peak_milk = peak_milk;
	}

}
