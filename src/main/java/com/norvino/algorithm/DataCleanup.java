package com.norvino.algorithm;

import com.norvino.model.CowModel;
import com.norvino.utils.CSVDictionary;
import com.norvino.utils.FarmVariables;
import com.norvino.utils.Utils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

/**
 * Reads a herd export in either layout of CSVDictionary and cleans it into one CowModel per cow,
 * in input order. An unknown layout or an unreadable file gives an empty list.
 */
public class DataCleanup {

	public List<CowModel> performCleanup(String path) {
		List<CowModel> result = new ArrayList<CowModel>();
		try (CSVParser parser = new CSVParser(new BufferedReader(new InputStreamReader(new FileInputStream(path), "utf-8")),
				CSVFormat.DEFAULT.withFirstRecordAsHeader())) {
			CSVDictionary.SoftwareType type = CSVDictionary.getSoftwareType(parser.getHeaderMap());
			if(type == null) {
				System.out.println("Unknown input format, no cows read from: " + path);
				return result;
			}
			for(CSVRecord record : parser) {
				String[] row;
				try {
					row = CSVDictionary.convertCSVRecord(record, type);
				} catch(IllegalArgumentException e) {
					// the record or the header lacks a column
					continue;
				}
				// blank and summary lines have no index
				if(Utils.parseInteger(row[0]) == Integer.MIN_VALUE)
					continue;
				result.add(toCow(row));
			}
		} catch(Exception e) {
			System.out.println("Cannot read input file: " + e);
		}
		return result;
	}

	private static CowModel toCow(String[] row) {
		CowModel cow = new CowModel();
		cow.setCowIndex(toInt(row[0]));
		cow.setLactation(toInt(row[1]));
		cow.setDim(toInt(row[2]));
		cow.setDaysSBrd(toInt(row[3]));
		cow.setDaysTilNxtHt(toInt(row[4]));
		cow.setDaysTilDue(toInt(row[5]));
		cow.setDaysDry(toInt(row[6]));
		cow.setReproduction_status(row[7]);
		cow.setDim_tst(toInt(row[8]));
		cow.setMilk(toFloat(row[9]));
		cow.setFat(toFloat(row[10]));
		cow.setProtein(toFloat(row[11]));
		cow.setSccAct(toInt(row[12]));
		cow.setProj305MEM(toInt(row[13]));
		cow.setRat(row[14]);
		cow.setStat(toInt(row[15]));
		cow.setBreed(row[16]);
		cow.setMerit(toInt(row[17]));
		cow.setHeiferMerit(toInt(row[18]));

		// Merit$ is the cow's net merit in dollars
		cow.setNmDollar(cow.getMerit());
		if(cow.getDaysTilDue() > 0) {
			cow.setGestation_length(cow.getDaysSBrd());
			cow.setFuture_gestation_length(cow.getDaysTilDue());
			cow.setFutureDaysDry(Math.min(cow.getDaysTilDue(), FarmVariables.getDryPeriodLength()));
		}
		return cow;
	}

	// a number that does not parse becomes 0
	private static int toInt(String s) {
		int i = Utils.parseInteger(s);
		return i == Integer.MIN_VALUE ? 0 : i;
	}

	private static float toFloat(String s) {
		float f = Utils.parseFloat(s);
		return f == Float.MIN_VALUE ? 0 : f;
	}
}
