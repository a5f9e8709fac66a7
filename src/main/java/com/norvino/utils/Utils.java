/*
 * Provides lenient number parsing and the CSV export of cow records. The two parse methods swallow
 * format errors and return a sentinel instead, so callers must test for Integer.MIN_VALUE or
 * Float.MIN_VALUE. writeToCSV builds its header from CSVDictionary.dataCleaningHeader and prints
 * one row per CowModel in that header's order. It reports the outcome through its return string
 * rather than by throwing.
 */
package com.norvino.utils;

import com.norvino.model.CowModel;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;

public class Utils {
	/**
	 * Failure returns Integer.MIN_VALUE: "abc", an empty string and null all give -2147483648,
	 * since Integer.parseInt reports null as a NumberFormatException. An input of exactly
	 * -2147483648 looks the same as a failure.
	 */
	public static int parseInteger(String s) {
	    int i = Integer.MIN_VALUE;
	    try {
	        i = Integer.parseInt(s);
	    } catch(final NumberFormatException e) {
	    }
	    return i;
	}
	
	/**
	 * Float.MIN_VALUE is the smallest positive float, about 1.4E-45, not a negative number, so a
	 * check such as value < 0 misses failures. A null argument makes Float.parseFloat throw
	 * NullPointerException, which this catch does not cover.
	 */
	public static float parseFloat(String s) {
	    float i = Float.MIN_VALUE;
	    try {
	        i = Float.parseFloat(s);
	    } catch(final NumberFormatException e) {
	    }
	    return i;
	}
	
	/**
	 * Returns out_file_path on success and the exception's message on failure, and that message
	 * can itself be null, so callers compare the result with the path. An existing file at the
	 * path is overwritten.
	 */
	public static String writeToCSV(String out_file_path, List<CowModel> resultList, CSVDictionary.SoftwareType type) {
		String resultStatus = out_file_path;
		BufferedWriter writer = null;
		CSVPrinter csvPrinter = null;
		try{
			writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(resultStatus), "utf-8"));
	        //write header:
	        String header = CSVDictionary.dataCleaningHeader.toString();
	        // List.toString gives "[cowid, parity, ...]", so the brackets are removed before
	        // splitting on the ", " between names.
	        header = header.substring(1, header.length()-1);        
	        csvPrinter = new CSVPrinter(writer, CSVFormat.DEFAULT.withHeader(header.split(", ")));
	        for(CowModel c: resultList){
	            String index = Integer.valueOf(c.getCowIndex()).toString();
	            String parity = Integer.valueOf(c.getLactation()).toString();
	            String dim = Integer.valueOf(c.getDim()).toString();
	            String daysAfterBreeding = Integer.valueOf(c.getDaysSBrd()).toString();
	            String reproStatus = c.getReproduction_status();
	            String daysNextBreeding = Integer.valueOf(c.getDaysTilNxtHt()).toString();
	            String gestationLength = Integer.valueOf(c.getGestation_length()).toString();
	            String daysDry = Integer.valueOf(c.getDaysDry()).toString();
	            String testDim = Integer.valueOf(c.getDim_tst()).toString();
	            String testMilk = Float.valueOf(c.getMilk()).toString();
	            String testFat = Float.valueOf(c.getFat()).toString();
	            String testPro = Float.valueOf(c.getProtein()).toString();
	            String testScc = Integer.valueOf(c.getSccAct()).toString();
	            String d305MEMilk = Integer.valueOf(c.getProj305MEM()).toString();
	            String testBodyWeight = Integer.valueOf(c.getTest_bodyweight()).toString();
	            String futureDaysDry = Integer.valueOf(c.getFutureDaysDry()).toString();
	            String futureGestationLength = Integer.valueOf(c.getFuture_gestation_length()).toString();
	            String breed = c.getBreed();
	            String nmDollar = Integer.valueOf(c.getNmDollar()).toString();
	            String keepvalue = Float.toString(c.getKeepValue());
	            
	            // The argument order must follow dataCleaningHeader, because a mismatch puts
	            // values under the wrong headers without raising any error.
	            csvPrinter.printRecord(index, parity, dim, daysAfterBreeding, reproStatus, daysNextBreeding, gestationLength, daysDry, testDim, testMilk, testFat
	            		, testPro, testScc, d305MEMilk , testBodyWeight, futureDaysDry, futureGestationLength
	            		, breed, nmDollar, keepvalue);
	        }
	        // Pushes the buffered rows into the file before the finally block closes anything.
	        csvPrinter.flush();
	        
		} catch (Exception e){
			// on failure the error message is returned in place of the path
			resultStatus = e.getMessage();
		} finally {    
			// The writer closes before the printer, and closing the printer then closes the same
			// writer again, which BufferedWriter ignores. Errors here are only printed and do not
			// change the returned string.
			try{        
				if(writer != null){            
					writer.close();        
				}
				if(csvPrinter != null){            
					csvPrinter.close();        
				}
			} catch (IOException e){
				e.printStackTrace();
			} 
		}
		
		return resultStatus;
	}
}
