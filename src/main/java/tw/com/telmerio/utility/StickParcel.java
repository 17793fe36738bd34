/*
 * Carries one selection state as a Serializable object. Each setter stores the caller's collection
 * itself rather than a copy, and each getter returns that same reference, so changes made through
 * it show up here.
 */
package tw.com.telmerio.utility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StickParcel implements Serializable {
    String no;
    ArrayList<HashMap<String, String>> items;
    HashMap<String, Integer> currBalls;
    public int buttonZone2SelfChoose = 1;
    /**
     * Declared as List, so Java serialization of this object works only if the list stored here is
     * itself serializable.
     */
    public List<String> zone2Selected;
    /**
     * The only collection created up front, so getSortResult gives an empty map rather than null
     * before any setter call. The other collections stay null until set.
     */
    Map<Integer, String> sortResult = new HashMap<Integer, String>();

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public ArrayList<HashMap<String, String>> getItems() {
        return items;
    }

    public void setItems(ArrayList<HashMap<String, String>> items) {
        this. items = items;
    }

    public HashMap<String, Integer> getCurrBalls() {
        return currBalls;
    }

    public void setCurrBalls(HashMap<String, Integer> currBalls) {
        this. currBalls = currBalls;
    }

    public int getButtonZone2SelfChoose() {
        return buttonZone2SelfChoose;
    }

    public void setButtonZone2SelfChoose(int buttonZone2SelfChoose) {
        this.buttonZone2SelfChoose = buttonZone2SelfChoose;
    }

    public List<String> getZone2Selected() {
        return zone2Selected;
    }

    public void setZone2Selected(List<String> zone2Selected) {
        this.zone2Selected = zone2Selected;
    }

    public Map<Integer, String> getSortResult() {
        return sortResult;
    }

    public void setSortResult(Map<Integer, String> sortResult) {
        this.sortResult = sortResult;
    }
}
