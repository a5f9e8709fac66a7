/*
 * Entry point that reads an input path, an output path and, optionally, ten farm settings from the
 * command line, storing the settings in static FarmVariables before other work. It cleans the
 * input into CowModel objects, times a Fut.valueiteration run over a Herd built from a Bio, then
 * submits one WorkerThread per cow to a fixed pool and writes the collected results to CSV.
 */
package solrilor;

import com.norvino.algorithm.DataCleanup;
import com.norvino.calc.Bio;
import com.norvino.calc.Fut;
import com.norvino.calc.Herd;
import com.norvino.model.CowModel;
import com.norvino.utils.FarmVariables;
import com.norvino.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SolriLor {

    private static Random rand = new Random();
    /**
     * One and a half times the processor count, rounded down: 8 processors give 8 + 4 = 12
     * threads, and 1 processor gives 1 + 0 = 1.
     */
    private static int thread_count = Runtime.getRuntime().availableProcessors() + Runtime.getRuntime().availableProcessors() / 2;

    public static void main(String[] args) {

        DataCleanup dataCleanup = new DataCleanup();

        /*
            ============================
            GETTING CLI ARGS
            ============================
        
         */
        System.out.println("No of threads = " + thread_count);
        // Both paths are required; with fewer than two arguments the program stops with exit
        // status 0.
        if (args.length < 2) {
            System.out.println("Please pass input and output file path as cli arguments");
            System.exit(0);
        }

        // Farm variables are parsed only for 3 to 12 arguments, with arguments 2 to 11 mapped in
        // order to the ten setters. With exactly 2 or more than 12 arguments this block is
        // skipped.
        if (args.length > 2 && args.length <= 12) {

            try {
                /*
                ============================
                SETTING FARMS VARIABLES
                ============================

                 */

                FarmVariables.setPeak_milk(Integer.parseInt(args[2]));
                FarmVariables.setDryPeriodLength(Integer.parseInt(args[3]));
                FarmVariables.setFatPercent(Float.parseFloat(args[4]));
                FarmVariables.setProteinPercent(Float.parseFloat(args[5]));
                FarmVariables.setHerdServiceRate(Integer.parseInt(args[6]));
                FarmVariables.setAnnualCullRate(Integer.parseInt(args[7]));
                FarmVariables.setMilkPrice(Float.parseFloat(args[8]));
                FarmVariables.setFatPrice(Float.parseFloat(args[9]));
                FarmVariables.setHeiferCost(Float.parseFloat(args[10]));
                FarmVariables.setFeedCost(Float.parseFloat(args[11]));

                System.out.println("peak_milk = " + FarmVariables.getPeak_milk());
            } catch (Exception e) {
                // Too few or unparsable farm variables stop the run with exit status 1.
                System.out.println("Cannot parse farm variables");
                System.out.println(e);
                System.exit(1);
            }

        }

        String in = args[0];
        String out = args[1];

        List<CowModel> resultList = dataCleanup.performCleanup(in);

        long startTime = System.currentTimeMillis();
        Bio bio = new Bio();
        Herd herd = new Herd(bio);
        Fut fut = new Fut();
        // fut is passed both as receiver and as argument, and this call finishes before any worker
        // is submitted.
        fut.valueiteration(herd, fut);

        long endtime = System.currentTimeMillis();

        System.out.println("Matrix calculation Time - " + ((endtime - startTime) / 1000) + "s");

        // Multi Thread Executor
        ThreadPoolExecutor executor
                = (ThreadPoolExecutor) Executors.newFixedThreadPool(thread_count);

        List<Future<CowModel>> future = new ArrayList<>();

        // Performing calculation
        // testing multi thread executor capability
        startTime = System.currentTimeMillis();
        resultList.forEach(
                (cowModel) -> {
                    future.add(
                            executor.submit(
                                    new WorkerThread(
                                            cowModel
                                    )
                            )
                    );
                }
        );
        endtime = System.currentTimeMillis();

        // Clearing does not touch the workers, since each WorkerThread holds its own reference to
        // its cow; the list is refilled in the loop below.
        resultList.clear();

        /*
            Result updation
         */
        startTime = System.currentTimeMillis();
        // get blocks until each task finishes, walking futures in submission order so output rows
        // keep input order; a failed or interrupted task is logged and its cow left out.
        future.forEach(
                (result) -> {
                    try {
                        resultList.add(result.get());
                    } catch (InterruptedException | ExecutionException ex) {
                        Logger.getLogger(SolriLor.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
        );
        endtime = System.currentTimeMillis();

        System.out.println("Multi Thread Time - " + (endtime - startTime) / 1000 + "s");

        /*
            Outputing file
         */
        String outputFilePath = Utils.writeToCSV(out, resultList, null);
        // Success is recognised only when the returned string equals the requested path.
        if (!out.equals(outputFilePath)) {
            // writeToCSV returns the error message in place of the path
            System.out.println("Cannot write output file: " + outputFilePath);
            System.exit(1);
        }
        System.out.println("Output file generated at: " + outputFilePath);

        // The pool is never shut down, and its non-daemon threads would otherwise keep the JVM
        // running.
        System.exit(0);
    }

}
