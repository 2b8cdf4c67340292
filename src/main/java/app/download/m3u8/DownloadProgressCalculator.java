/*
 * Tracks batch download progress as a fraction per task, keyed by an md5 string, and turns the sum
 * of those fractions into a whole percent. It also keeps thread-safe counters of finished and
 * returned segments, which callers read and bump separately. reset clears all of this so the
 * calculator can be reused.
 */
package app.download.m3u8;

import com.belvovia.common.utils.LogUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadProgressCalculator {


    private ConcurrentHashMap<String,Float> taskProgress;
    private AtomicInteger mTsRetCount;
    private AtomicInteger mTsFinishedCount;
    private volatile int mProcessPercent;

    public DownloadProgressCalculator(){
        taskProgress = new ConcurrentHashMap<>();
        mTsRetCount = new AtomicInteger();
        mTsFinishedCount = new AtomicInteger();
        mProcessPercent = 0;
    }


    public int getProcessPercent() {
        return mProcessPercent;
    }

    public int getTsFinishedCount(){
        return mTsFinishedCount.get();
    }
    public int getTsRetCount(){
        return  mTsRetCount.get();
    }

    public void incrementTsFinishedCount(){
        mTsFinishedCount.incrementAndGet();
    }
    public void incrementTsRetCount(){
        mTsRetCount.incrementAndGet();
    }
    public void singleTaskCompleted(String md5){
        taskProgress.put(md5,1f);
    }


    /**
     * Stores curr/total for this task, then adds up every stored fraction. For example, totalCount
     * 4 with one task at 50 of 100 and another completed gives 1.5*100/4 = 37.5, which truncates
     * to 37. Tasks that have not reported yet count as zero.
     */
    public void calPercentAllTotal(int totalCount, String md5,long curr,long total) {
        taskProgress.put(md5,((float)curr)/total);
        Float floatvalue = 0f;
        for (Float s : taskProgress.values()) {
            floatvalue += s;
        }
        mProcessPercent = (int)(floatvalue*100/totalCount);
        LogUtils.d("DownloadPercentCal","floatvalue====="+floatvalue+"===mTsFinishedCount:"+mTsFinishedCount+"==mTotalTsCount:"+totalCount);
    }


    public void reset(){
        taskProgress.clear();
        mTsRetCount.getAndSet(0);
        mTsFinishedCount.getAndSet(0);
        mProcessPercent = 0;
    }
}
