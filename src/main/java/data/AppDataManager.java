/*
 * Adds to AppApiHelper's panel calls the DataManager reads, and each read takes a string from
 * Prefs with a default.
 */
package data;

import com.britetro.reviptv.remote.AppApiHelper;
import com.ixbeza.temuvip.itam.Prefs;

import java.util.Collections;

import org.json.JSONObject;

/** The panel calls of AppApiHelper, and what the app keeps in Prefs. */
public class AppDataManager extends AppApiHelper implements DataManager {

    public static final String KEY_EXPIRY_DATE = "expiry_date";
    public static final String KEY_PLAYER_TYPE = "player_type";

    @Override
    public JSONObject buildRequestParams(String section) {
        // Builds a one-key object, for example {"section":"movies_latest"}.
        return new JSONObject(Collections.singletonMap("section", section));
    }

    @Override
    public String getExpiryDate() {
        return Prefs.getString(KEY_EXPIRY_DATE, "");
    }

    @Override
    public int getPlayerType() {
        // A stored "3" gives 3, and nothing stored gives 0; a stored value that is not an integer
        // throws NumberFormatException.
        return Integer.parseInt(Prefs.getString(KEY_PLAYER_TYPE, "0"));
    }

    @Override
    public boolean K0() {
        // Only a stored "true", in any letter case, gives true.
        return Boolean.parseBoolean(Prefs.getString("K0", "false"));
    }

    @Override
    public String p0() {
        return Prefs.getString("p0", "");
    }

    @Override
    public String Y() {
        return Prefs.getString("Y", "");
    }

    @Override
    public String I0() {
        return Prefs.getString("I0", "");
    }

    @Override
    public String k0() {
        return Prefs.getString("k0", "");
    }
}
