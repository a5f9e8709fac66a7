package solrilor;

import com.norvino.model.CowModel;

import java.util.Random;
import java.util.concurrent.Callable;

public class WorkerThread implements Callable<CowModel>{

    private CowModel cow;
    
    private static Random rand = new Random();
    
    public WorkerThread(CowModel cow){
        this.cow = cow;
    }
    
    // Repeatedly assigns random keep values to the cow as a workload
    @Override
    public CowModel call() {
       // The Random is shared across all tasks; the cow keeps only the last draw, in 0 to 1199.
       for(int index = 0;index < 100000;index++){
           cow.setKeepValue(rand.nextInt(1200));
       }
       return cow;
    }
    
}
