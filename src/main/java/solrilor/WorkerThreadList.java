/*
 * Callable that, on one thread, runs WorkerThread's random keep-value loop over a whole list of
 * cows and returns that same list.
 */
package solrilor;

import com.norvino.model.CowModel;

import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;

public class WorkerThreadList implements Callable<List<CowModel>>{

    private List<CowModel> cowlist;
    
    /**
     * Shared by every instance; java.util.Random is thread-safe, so concurrent tasks contend on it
     * without corrupting it.
     */
    private static Random rand = new Random();
   
    public WorkerThreadList(List<CowModel> cowlist){
        this.cowlist = cowlist;
    }
    
    // Repeatedly assigns random keep values to every cow as a workload
    @Override
    public List<CowModel> call() {
        for(CowModel cowModel : this.cowlist){
            for(int index = 0;index < 100000;index++){
                cowModel.setKeepValue(rand.nextInt(1200));
            }
        }
        return this.cowlist;
    }
    
}
