package tw.com.telmerio.utility;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps JSON keys to these package-private fields by field name. Renaming a field changes the
 * key read or written, except for result, which is pinned by its annotation. result has no setter.
 */
public class QRCodeInfo {
    int multiperiod;
    int future_draw;
    int number_per_draw;
    String lotto_data;
    /**
     * Pins the JSON key to "result", so renaming this field keeps the key.
     */
    @SerializedName("result")
    String[] result;
    String game_type;
    int multiplier;
    int subtype;

    /**
     * Gets result. Get result.
     *
     * @return the result
     */
    public String[] getResult() {
        return result;
    }



    /**
     * Gets game type. Get Game Type.
     *
     * @return the game type
     */
    public String getGame_type() {
        return game_type;
    }

    /**
     * Sets game type.  Set Game Type.
     *
     * @param game_type the game type
     */
    public void setGame_type(String game_type) {
        this.game_type = game_type;
    }

    /**
     * Gets multiperiod. Get multi period.
     *
     * @return the multiperiod
     */
    public int getMultiperiod() {
        return multiperiod;
    }

    /**
     * Sets multiperiod. Set multi period.
     *
     * @param multiperiod the multiperiod
     */
    public void setMultiperiod(int multiperiod) {
        this.multiperiod = multiperiod;
    }

    /**
     * Gets future draw. Get future draws.
     *
     * @return the future draw
     */
    public int getFuture_draw() {
        return future_draw;
    }

    /**
     * Sets future draw. Set future draws.
     *
     * @param future_draw the future draw
     */
    public void setFuture_draw(int future_draw) {
        this.future_draw = future_draw;
    }

    /**
     * Gets number per draw. Get number per every draws.
     *
     * @return the number per draw
     */
    public int getNumber_per_draw() {
        return number_per_draw;
    }

    /**
     * Sets number per draw. Set number per every draws.
     *
     * @param number_per_draw the number per draw
     */
    public void setNumber_per_draw(int number_per_draw) {
        this.number_per_draw = number_per_draw;
    }

    /**
     * Gets lotto data. Get lotto data.
     *
     * @return the lotto data
     */
    public String getLotto_data() {
        return lotto_data;
    }

    /**
     * Sets lotto data. Set lotto data.
     *
     * @param lotto_data the lotto data
     */
    public void setLotto_data(String lotto_data) {
        this.lotto_data = lotto_data;
    }

    /**
     * Gets multiplier. Get multiplier.
     *
     * @return the multiplier
     */
    public int getMultiplier() {
        return multiplier;
    }

    /**
     * Sets multiplier. Set multiplier.
     *
     * @param multiplier the multiplier
     */
    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }

    /**
     * Gets subtype. Get subtype.
     *
     * @return the subtype
     */
    public int getSubtype() {
        return subtype;
    }

    /**
     * Sets subtype. Set subtype.
     *
     * @param subtype the subtype
     */
    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }
}
