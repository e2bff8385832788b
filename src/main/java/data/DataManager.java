package data;

import org.json.JSONObject;

import api.ApiHelper;

public interface DataManager extends ApiHelper {

    /**
     * Wraps a section name in the JSON object the ApiHelper calls take.
     */
    JSONObject buildRequestParams(String section);

    String getExpiryDate();

    int getPlayerType();

    // The user's info, under the names that UserInfoFragment reads it by.
    boolean K0();

    String p0();

    String Y();

    String I0();

    String k0();
}
