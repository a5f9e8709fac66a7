/*
 * Holds one cow's record as package-private fields, each exposed through a plain getter and setter
 * that does no checking or conversion. Utils.writeToCSV reads these getters to emit one CSV row
 * per cow, in the column order of CSVDictionary.dataCleaningHeader. A field that is never set
 * keeps its Java default, so numbers print as 0 or 0.0 and the two String fields stay null.
 */
package com.norvino.model;

public class CowModel {
	/**
	 * A cow used for Model Abstraction
	 *
	 */
	
	int cowIndex;
	int lactation;
	int dim;
	int daysSBrd;
	int daysTilNxtHt;
	/**
	 * daysTilDue is not among the columns Utils.writeToCSV prints, and neither are rat, stat,
	 * merit or heiferMerit, so values set in these fields stay only in memory.
	 */
	int daysTilDue;
	int daysDry;
	/**
	 * Written to the repro status column as it is, so a null here reaches CSVPrinter unchanged.
	 */
	String reproduction_status;
	int dim_tst;
	/**
	 * milk, fat and protein are floats, and if they are filled through Utils.parseFloat, an
	 * unparsable input arrives as Float.MIN_VALUE, a tiny positive number rather than zero.
	 */
	float milk;
	float fat;
	float protein;
	int sccAct;
	int proj305MEM;
	String rat;
	int stat;
	String breed;
	int merit;
	int heiferMerit;
	int gestation_length;
	int test_bodyweight;
	int futureDaysDry;
	int future_gestation_length;
	int nmDollar; // NM$
	/**
	 * Printed as the final KeepValue column, and nothing in this class derives it from the other
	 * fields.
	 */
	float keepValue;
	public float getKeepValue() {
		return keepValue;
	}

	public void setKeepValue(float keepValue) {
		this.keepValue = keepValue;
	}

	public int getNmDollar() {
		return nmDollar;
	}

	public void setNmDollar(int nmDollar) {
		this.nmDollar = nmDollar;
	}

	public int getCowIndex() {
		return cowIndex;
	}

	public void setCowIndex(int cowIndex) {
		this.cowIndex = cowIndex;
	}

	public int getLactation() {
		return lactation;
	}

	public void setLactation(int lactation) {
		this.lactation = lactation;
	}

	public int getDim() {
		return dim;
	}

	public void setDim(int dim) {
		this.dim = dim;
	}

	public int getDaysSBrd() {
		return daysSBrd;
	}

	public void setDaysSBrd(int daysSBrd) {
		this.daysSBrd = daysSBrd;
	}

	public int getDaysTilNxtHt() {
		return daysTilNxtHt;
	}

	public void setDaysTilNxtHt(int daysTilNxtHt) {
		this.daysTilNxtHt = daysTilNxtHt;
	}

	public int getDaysTilDue() {
		return daysTilDue;
	}

	public void setDaysTilDue(int daysTilDue) {
		this.daysTilDue = daysTilDue;
	}

	public int getDaysDry() {
		return daysDry;
	}

	public void setDaysDry(int daysDry) {
		this.daysDry = daysDry;
	}

	public String getReproduction_status() {
		return reproduction_status;
	}

	public void setReproduction_status(String reproduction_status) {
		this.reproduction_status = reproduction_status;
	}

	public int getDim_tst() {
		return dim_tst;
	}

	public void setDim_tst(int dim_tst) {
		this.dim_tst = dim_tst;
	}

	public float getMilk() {
		return milk;
	}

	public void setMilk(float milk) {
		this.milk = milk;
	}

	public float getFat() {
		return fat;
	}

	public void setFat(float fat) {
		this.fat = fat;
	}

	public float getProtein() {
		return protein;
	}

	public void setProtein(float protein) {
		this.protein = protein;
	}

	public int getSccAct() {
		return sccAct;
	}

	public void setSccAct(int sccAct) {
		this.sccAct = sccAct;
	}

	public int getProj305MEM() {
		return proj305MEM;
	}

	/**
	 * The parameter differs in case from the field, so the assignment reaches the field without
	 * needing this.
	 */
	public void setProj305MEM(int proj305mem) {
		proj305MEM = proj305mem;
	}

	public String getRat() {
		return rat;
	}

	public void setRat(String rat) {
		this.rat = rat;
	}

	public int getStat() {
		return stat;
	}

	public void setStat(int stat) {
		this.stat = stat;
	}

	public String getBreed() {
		return breed;
	}

	public void setBreed(String breed) {
		this.breed = breed;
	}

	public int getMerit() {
		return merit;
	}

	public void setMerit(int merit) {
		this.merit = merit;
	}

	public int getHeiferMerit() {
		return heiferMerit;
	}

	public void setHeiferMerit(int heiferMerit) {
		this.heiferMerit = heiferMerit;
	}

	public int getGestation_length() {
		return gestation_length;
	}

	public void setGestation_length(int gestation_length) {
		this.gestation_length = gestation_length;
	}

	public int getTest_bodyweight() {
		return test_bodyweight;
	}

	public void setTest_bodyweight(int test_bodyweight) {
		this.test_bodyweight = test_bodyweight;
	}

	public int getFutureDaysDry() {
		return futureDaysDry;
	}

	public void setFutureDaysDry(int futureDaysDry) {
		this.futureDaysDry = futureDaysDry;
	}

	public int getFuture_gestation_length() {
		return future_gestation_length;
	}

	public void setFuture_gestation_length(int future_gestation_length) {
		this.future_gestation_length = future_gestation_length;
	}
}
