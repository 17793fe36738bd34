/*
 * A plain data holder with three int fields and two String fields, read and written through
 * getters and setters that store and return values as given.
 */
package tw.com.telmerio.utility;

public class CloudInfo {

    /**
     * The fields are package-private, so code in the same package can bypass the setters. Until
     * they are set, the ints read 0 and the strings read null.
     */
    int cloudId;
    int lottotype;
    String lottonums;
    int totalpots;

    String memo;

    public int getCloudId() {
        return cloudId;
    }

    public void setCloudId(int cloudId) {
        this.cloudId = cloudId;
    }

    public int getLottotype() {
        return lottotype;
    }

    public void setLottotype(int lottotype) {
        this.lottotype = lottotype;
    }

    public String getLottonums() {
        return lottonums;
    }

    public void setLottonums(String lottonums) {
        this.lottonums = lottonums;
    }

    public int getTotalpots() {
        return totalpots;
    }

    public void setTotalpots(int totalpots) {
        this.totalpots = totalpots;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }


}
