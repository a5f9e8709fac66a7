/*
 * Maps the column headers of two spreadsheet export layouts, one with English names and one with
 * Dutch names, onto a single positional order. getSoftwareType must run first: it inspects a
 * parsed header map and picks the layout. convertCSVRecord then uses that result to copy nineteen
 * named columns into fixed array slots. Slot i holds the same kind of value whichever layout was
 * read, because both lists keep matching positions. dataCleaningHeader names the output columns
 * used by Utils.writeToCSV.
 */
package com.norvino.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.csv.CSVRecord;

public class CSVDictionary {
	public static enum SoftwareType {
	    PCDART_ENGLISH,
	    PCDART_DUTCH;
	}
	
	/**
	 * Index i here pairs with index i in pcDartDutch, so reordering either list changes both
	 * detection and the meaning of every output slot. convertCSVRecord reads only positions 0 to
	 * 18.
	 */
	public static final List<String> pcDartEnglish = new ArrayList<String>(
			Arrays.asList("Index","Lact#","DIM","DaysSBrd","DaysTilNxtHt",
					"DaysTilDue","DaysDry","Repr","DIM_Tst","Milk","Fat%",
					"Pro%","SCCAct","Proj305MEM","Rat","Stat","Brd",
					"Merit$","HfrMerit$","Grp","DayValPrd","Current Est Feed $",
					"Current Est IOFC $"));
	
	public static final List<String> pcDartDutch = new ArrayList<String>(
			Arrays.asList("naam","lactatite#","dcalv","dinsem","destrus",
					"dtotdroog","dagendroog","reproductie","dagt","dagmelk",
					"vet%","eiwit%","SCC","305dvoorsp","Categorie","Waard",
					"breed","LVI","HLVI","groep","melkwaarde","voerkosten","saldo"));
	
	/**
	 * Order must match the argument order of printRecord in Utils.writeToCSV. A name containing
	 * ", " would be split into two columns there.
	 */
	public static final List<String> dataCleaningHeader = new ArrayList<String>(
			Arrays.asList("cowid","parity","current dim","days after breeding","repro status",
					"days next breeding","gestation length","days dry","test DIM",
					"test milk","test fat%","test protein%","test scc","305d ME milk","test bodyweight",
					"future days dry","future gestation length","breed","NM$","KeepValue"));
	
	/**
	 * Only the first three names of each list are tested, and English is tested first, so a header
	 * containing both sets resolves to PCDART_ENGLISH. Example: a header with Index and Lact# but
	 * no DIM breaks the English loop with found false, and then the Dutch names naam, lactatite#
	 * and dcalv are tried. The method returns null when neither layout matches.
	 */
	public static SoftwareType getSoftwareType(Map<String, Integer> headerMap) {
		Set<String> keySet = headerMap.keySet();
		boolean found=false;
		for(int i=0;i<3;i++) {
			if(keySet.contains(pcDartEnglish.get(i)))
				found=true;
			else {
				// Resetting found matters, because otherwise an earlier hit would survive the
				// missing name that broke the loop.
				found=false;
				break;
			}
		}
		if(found)
			return SoftwareType.PCDART_ENGLISH;
		for(int i=0;i<3;i++) {
			if(keySet.contains(pcDartDutch.get(i)))
				found=true;
			else {
				found=false;
				break;
			}
		}
		if(found)
			return SoftwareType.PCDART_DUTCH;
		return null;
	}
	
	/**
	 * A null type throws NullPointerException at type.equals, so callers must handle a null from
	 * getSoftwareType before calling this. Commons CSV's get(String) throws when a name is not in
	 * the record's header.
	 */
	public static String[] convertCSVRecord(CSVRecord record, SoftwareType type) {
		// The array has twenty-five slots, but only 0 to 18 are filled, so slots 19 to 24 stay
		// null.
		String result[] = new String[25];
		if(type.equals(SoftwareType.PCDART_ENGLISH)) {
			result[0] = record.get(pcDartEnglish.get(0));
			result[1] = record.get(pcDartEnglish.get(1));
			result[2] = record.get(pcDartEnglish.get(2));
			result[3] = record.get(pcDartEnglish.get(3));
			result[4] = record.get(pcDartEnglish.get(4));
			result[5] = record.get(pcDartEnglish.get(5));
			result[6] = record.get(pcDartEnglish.get(6));
			result[7] = record.get(pcDartEnglish.get(7));
			result[8] = record.get(pcDartEnglish.get(8));
			result[9] = record.get(pcDartEnglish.get(9));
			result[10] = record.get(pcDartEnglish.get(10));
			result[11] = record.get(pcDartEnglish.get(11));
			result[12] = record.get(pcDartEnglish.get(12));
			result[13] = record.get(pcDartEnglish.get(13));
			result[14] = record.get(pcDartEnglish.get(14));
			result[15] = record.get(pcDartEnglish.get(15));
			result[16] = record.get(pcDartEnglish.get(16));
			result[17] = record.get(pcDartEnglish.get(17));
			result[18] = record.get(pcDartEnglish.get(18));
		}
		else if(type.equals(SoftwareType.PCDART_DUTCH)) {
			result[0] = record.get(pcDartDutch.get(0));
			result[1] = record.get(pcDartDutch.get(1));
			result[2] = record.get(pcDartDutch.get(2));
			result[3] = record.get(pcDartDutch.get(3));
			result[4] = record.get(pcDartDutch.get(4));
			result[5] = record.get(pcDartDutch.get(5));
			result[6] = record.get(pcDartDutch.get(6));
			result[7] = record.get(pcDartDutch.get(7));
			result[8] = record.get(pcDartDutch.get(8));
			result[9] = record.get(pcDartDutch.get(9));
			result[10] = record.get(pcDartDutch.get(10));
			result[11] = record.get(pcDartDutch.get(11));
			result[12] = record.get(pcDartDutch.get(12));
			result[13] = record.get(pcDartDutch.get(13));
			result[14] = record.get(pcDartDutch.get(14));
			result[15] = record.get(pcDartDutch.get(15));
			result[16] = record.get(pcDartDutch.get(16));
			result[17] = record.get(pcDartDutch.get(17));
			result[18] = record.get(pcDartDutch.get(18));
		}
		return result;
	}
	
}
