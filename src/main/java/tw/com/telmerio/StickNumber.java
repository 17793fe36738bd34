/*
 * Serializable holder for one pick: the main-check flag, round, lotto type, pick type, entered
 * number strings and zone-2 option, plus the ball and stick limits. The limits are set in two
 * places: the five-argument constructor derives them from lottoType, and setPickType derives them
 * from the pick type. Whichever runs last wins, and the other two constructors leave both limits
 * at 0.
 */
package tw.com.telmerio;

import java.io.Serializable;

public class StickNumber implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across compatible changes to
     * the class.
     */
    private static final long serialVersionUID = 1888425657993448072L;
    /**
     * 主選號
     */
    boolean isMainCheck = false;
    /**
     * 期數
     */
    int round;
    /**
     * 彩種
     */
    int lottoType;
    /**
     * 玩法1
     */
    int pickType;
    /**
     * 號碼
     */
    String[] numbers;

    /**
     * 玩法2
     */
    int zone2selfSelect = 1 ;

    /**
     * Stays 0 until the five-argument constructor or setPickType assigns it.
     */
    int maxBall = 0;
    int minStick = 0;

    public StickNumber() {
        super();
        // The field is assigned directly rather than through setPickType, so maxBall and minStick
        // stay 0 here.
        this.pickType = 2;
    }

    public StickNumber(boolean isMainCheck, int lottoType, int round, String[] numbers) {
        super();
        this.pickType = 2;
        this.isMainCheck = isMainCheck;
        this.lottoType = lottoType;
        this.round = round;
        this.numbers = numbers;
    }


    public StickNumber(boolean isMainCheck, int lottoType, int round, String[] numbers,int SelectZone2) {
        super();
        this.pickType = 2;
        this.isMainCheck = isMainCheck;
        this.lottoType = lottoType;
        this.round = round;
        this.numbers = numbers;
        this.zone2selfSelect = SelectZone2;

        // Lotto type 740 gives 7 and 7; 638 and 649 give 6, 539 gives 5, and any other type leaves
        // both at 0.
        switch (lottoType) {
            case 638:
            case 649:
                this.maxBall = 6;
                this.minStick = 6;
                break;
            case 740:
                this.maxBall = 7;
                this.minStick = 7;
                break;
            case 539:
                this.maxBall = 5;
                this.minStick = 5;
                break;
        }

    }

    public int getPickType() {
        return pickType;
    }

    public void setPickType(int pickType) {
        this.pickType = pickType;
        // Pick types outside 2 to 5 keep the previous limits. For example, an instance built with
        // 649 has 6 and 6; setPickType(3) changes both to 3, while setPickType(9) leaves them at
        // 6.
        switch (this.pickType) {
            case 2:
                maxBall = 2;
                minStick = 2;
                break;
            case 3:
                maxBall = 3;
                minStick = 3;
                break;
            case 4:
                maxBall = 4;
                minStick = 4;
                break;
            case 5:
                maxBall = 5;
                minStick = 5;
                break;
        }
    }

    public int getMaxBall() {
        return maxBall;
    }


    public int getMinStick() {
        return minStick;
    }

    public boolean hasInputNumber() {
        // numbers and each element must be non-null; the no-argument constructor leaves numbers
        // unset. {" ", "07"} gives true, while {"", " "} or an empty array gives false.
        if (numbers.length > 0) {
            for (String number : numbers) {
                if (number.trim().length() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public int isZone2selfSelect() {
        return zone2selfSelect;
    }

    public void setZone2selfSelect(int zone2selfSelect) {
        this.zone2selfSelect = zone2selfSelect;
    }

    public final boolean isMainCheck() {
        return isMainCheck;
    }

    public final void setMainCheck(boolean isMainCheck) {
        this.isMainCheck = isMainCheck;
    }

    public final int getLottoType() {
        return lottoType;
    }

    public final void setLottoType(int lottoType) {
        this.lottoType = lottoType;
    }

    public final int getRound() {
        return round;
    }

    public final void setRound(int round) {
        this.round = round;
    }

    public final String[] getNumbers() {
        return numbers;
    }

    /**
     * Stores the given array reference as is.
     */
    public final void setNumbers(String[] numbers) {
        this.numbers = numbers;
    }

}
