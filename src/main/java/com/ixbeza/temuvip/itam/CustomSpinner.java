/*
 * A Spinner that fills itself from the JSON array in SplashIXBEZA.jsonResult and, on each
 * selection past the first row, copies ten string fields of the chosen object into Prefs, where
 * SplashIXBEZA.buildPanelUrl reads them. Row 0 shows a fixed decoded label instead of a name from
 * the array, so the array's first object is never listed or stored. Outside code registers through
 * a separate overload that takes this class's own interface. The internal AdapterView listener
 * forwards the selection and nothing-selected events to it, and performClick reports each opening.
 */
package com.ixbeza.temuvip.itam;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import com.britetro.reviptv.R;
import com.ixbeza.temuvip.activity.SplashIXBEZA;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomSpinner extends Spinner {

    private OnItemSelectedListener mListener;
    /**
     * Kept after init so a row position maps straight to the object at the same index.
     */
    private JSONArray jsonArray;

    public CustomSpinner(Context context) {
        super(context);
        init();
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor, so the list must already be loaded when the view is inflated.
     */
    private void init() {
        String json = SplashIXBEZA.jsonResult;
        try {
            if (json == null) {
                // A missing result takes the same catch path as malformed text: the trace is
                // printed and no adapter is set.
                throw new JSONException("server list not loaded");
            }
            jsonArray = new JSONArray(json);
            // One row per array element keeps rows and indices aligned; for three objects the rows
            // are the fixed label, then the names of objects 1 and 2.
            String[] items = new String[jsonArray.length()];
            items[0] = NativeBridge.decrypt(new byte[]{});

            for (int i = 1; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                items[i] = jsonObject.getString(NativeBridge.decrypt(new byte[]{}));
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item_ixbeza,items);
            setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // This resolves to AdapterView's method, not the overload below, because the argument is
        // the platform listener type, so it installs the handler that forwards and saves.
        setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The outside listener runs first, so if it reads Prefs during this call it still
                // sees the previously saved values.
                if (mListener != null) {
                    mListener.onItemSelected(parent, view, position, id);
                }


                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(position);
                    // Position 0 is the placeholder row, so choosing it keeps whatever was saved
                    // before.
                    if(position != 0){

                        // All fields are read before any write; getString throws on a missing key,
                        // so a bad entry changes no saved value.
                        String dnsurl = jsonObject.getString(
                            NativeBridge.decrypt(
                                new byte[]{}
                            )
                        );
                        String dnsname = jsonObject.getString(
                            NativeBridge.decrypt(
                                new byte[]{}
                            )
                        );
                        String Movies_later = jsonObject.getString(
                            NativeBridge.decrypt(
                                new byte[]{}
                            )
                        );
                        String Series_later = jsonObject.getString(
                            NativeBridge.decrypt(
                                new byte[]{}
                            )
                        );
                        String tab1 = jsonObject.getString(NativeBridge.decrypt(new byte[]{}));
                        String tab2 = jsonObject.getString(NativeBridge.decrypt(new byte[]{}));
                        String tab3 = jsonObject.getString(NativeBridge.decrypt(new byte[]{}));
                        String tab4 = jsonObject.getString(NativeBridge.decrypt(new byte[]{}));
                        String tab5 = jsonObject.getString(NativeBridge.decrypt(new byte[]{}));
                        String tab6 = jsonObject.getString(NativeBridge.decrypt(new byte[]{}));
                        // Save the data you need to Prefs
                        Prefs.putString(NativeBridge.decrypt(
                            new byte[]{}
                        ), dnsurl);
                        Prefs.putString(NativeBridge.decrypt(
                            new byte[]{}
                        ), dnsname);
                        Prefs.putString(NativeBridge.decrypt(
                            new byte[]{}
                        ), Movies_later);
                        Prefs.putString(NativeBridge.decrypt(
                            new byte[]{}
                        ), Series_later);
                        Prefs.putString(NativeBridge.decrypt(
                            new byte[]{}), tab1
                        );
                        Prefs.putString(NativeBridge.decrypt(
                            new byte[]{}), tab2
                        );
                        Prefs.putString(NativeBridge.decrypt(
                            new byte[]{}), tab3
                        );
                        Prefs.putString(NativeBridge.decrypt(
                            new byte[]{}), tab4
                        );
                        Prefs.putString(NativeBridge.decrypt(
                            new byte[]{}), tab5
                        );
                        Prefs.putString(NativeBridge.decrypt(
                            new byte[]{}), tab6
                        );
                    }

                } catch (JSONException e) {
                    // The error is logged under a decoded tag and prefix; the selection itself
                    // still stands.
                    String jsonerr = NativeBridge.decrypt(
                        new byte[]{}
                    ) + e;
                    Log.d(
                        NativeBridge.decrypt(
                            new byte[]{}
                        ), jsonerr
                    );
                    e.printStackTrace();
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (mListener != null) {
                    mListener.onNothingSelected(parent);
                }
            }
        });
    }

    /**
     * Only stores the listener; being a separate overload, it leaves the handler installed in init
     * in place.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        // Call the superclass method to perform the click action
        boolean result = super.performClick();

        if (mListener != null) {
            // Called after the superclass has handled the click, which for a Spinner opens the
            // dropdown.
            mListener.onSpinnerOpened();
        }

        return result;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id);
        void onNothingSelected(AdapterView<?> parent);
        void onSpinnerOpened();
    }
}
