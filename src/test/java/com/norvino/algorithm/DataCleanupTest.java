/*
 * Writes small herd exports to a temporary file and checks what performCleanup makes of them: both
 * header layouts fill the same CowModel fields, rows without an index or with too few columns are
 * dropped, unparsable numbers become zero, gestation fields are derived from days till due, and an
 * unknown header or a missing file gives an empty list.
 */
package com.norvino.algorithm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norvino.model.CowModel;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataCleanupTest {

	/**
	 * The two headers name the same 23 columns in different languages, and COW is one data row
	 * that fits either of them.
	 */
	static final String ENGLISH = "Index,Lact#,DIM,DaysSBrd,DaysTilNxtHt,DaysTilDue,DaysDry,Repr,DIM_Tst,Milk,Fat%,Pro%,"
			+ "SCCAct,Proj305MEM,Rat,Stat,Brd,Merit$,HfrMerit$,Grp,DayValPrd,Current Est Feed $,Current Est IOFC $\n";
	static final String DUTCH = "naam,lactatite#,dcalv,dinsem,destrus,dtotdroog,dagendroog,reproductie,dagt,dagmelk,"
			+ "vet%,eiwit%,SCC,305dvoorsp,Categorie,Waard,breed,LVI,HLVI,groep,melkwaarde,voerkosten,saldo\n";
	static final String COW = "7,2,150,95,0,188,0,PREG,140,80.5,3.9,3.2,210,26000,B,3,JE,350,320,1,11,5,6\n";

	@TempDir
	Path dir;

	List<CowModel> clean(String csv) throws Exception {
		Path file = dir.resolve("in.csv");
		Files.writeString(file, csv);
		return new DataCleanup().performCleanup(file.toString());
	}

	@Test
	void dutchLayoutFillsTheSameFields() throws Exception {
		List<CowModel> cows = clean(DUTCH + COW);

		assertEquals(1, cows.size());
		CowModel c = cows.get(0);
		// Joining all nineteen read fields into one string checks them in a single assertion; the
		// float fields print as written, such as 80.5.
		assertEquals("7 2 150 95 0 188 0 PREG 140 80.5 3.9 3.2 210 26000 B 3 JE 350 320",
				c.getCowIndex() + " " + c.getLactation() + " " + c.getDim() + " " + c.getDaysSBrd() + " "
				+ c.getDaysTilNxtHt() + " " + c.getDaysTilDue() + " " + c.getDaysDry() + " "
				+ c.getReproduction_status() + " " + c.getDim_tst() + " " + c.getMilk() + " " + c.getFat() + " "
				+ c.getProtein() + " " + c.getSccAct() + " " + c.getProj305MEM() + " " + c.getRat() + " "
				+ c.getStat() + " " + c.getBreed() + " " + c.getMerit() + " " + c.getHeiferMerit());
	}

	@Test
	void cleaningDropsRowsWithoutIndexAndZeroesBadNumbers() throws Exception {
		// Of the six data lines, the all-empty line, the summary line starting with text and the
		// two-column line are dropped, leaving cows 7, 8 and 9 in input order.
		List<CowModel> cows = clean(ENGLISH + COW
				+ "8,1,30,0,5,0,0,OPEN,25,x,,3.0,n/a,22000,A,1,HO,200,0,1,9,4,5\n"
				+ "9,3,300,250,0,30,30,DRY,,,,,,24000,C,4,HO,150,0,5,0,3,-3\n"
				+ ",,,,,,,,,,,,,,,,,,,,,,\n"
				+ "Average,2,160\n"
				+ "10,2\n");

		assertEquals(3, cows.size());
		CowModel pregnant = cows.get(0);
		assertEquals(350, pregnant.getNmDollar());
		assertEquals(95, pregnant.getGestation_length());
		assertEquals(188, pregnant.getFuture_gestation_length());
		// With 188 days till due, future days dry is the smaller of 188 and the farm's dry period,
		// so 60 here is that period's length.
		assertEquals(60, pregnant.getFutureDaysDry());
		CowModel open = cows.get(1);
		assertEquals(8, open.getCowIndex());
		assertEquals(0f, open.getMilk());
		assertEquals(0f, open.getFat());
		assertEquals(0, open.getSccAct());
		// Cow 8 has 0 days till due, so none of the three gestation fields is set and their sum
		// stays 0.
		assertEquals(0, open.getGestation_length() + open.getFuture_gestation_length() + open.getFutureDaysDry());
		CowModel dry = cows.get(2);
		// Cow 9 is due in 30 days, under 60, so its future days dry is 30; its empty DIM_Tst reads
		// as 0.
		assertEquals(30, dry.getFutureDaysDry());
		assertEquals(0, dry.getDim_tst());
	}

	@Test
	void unknownLayoutOrMissingFileGivesNoCows() throws Exception {
		assertTrue(clean("Cow,Lactation,Days\n7,2,150\n").isEmpty());
		assertTrue(new DataCleanup().performCleanup(dir.resolve("missing.csv").toString()).isEmpty());
	}
}
